// Stand-in for a library-internal class the code names async.CompleterHolder (its library is not served): only a type to cast to.
package async;

public final class CompleterHolder {
}
