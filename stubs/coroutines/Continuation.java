// Stand-in for a library-internal type the code names coroutines.Continuation (its library is not served): only a type to pass on.
package coroutines;

public interface Continuation {
}
