// Stand-in for kotlinx.coroutines.flow's renamed marker interface c (no served artifact has the renamed members): empty.
package kotlinx.coroutines.flow;

public interface c {
}
