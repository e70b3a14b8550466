// Stand-in for kotlinx.coroutines.flow's renamed collector type d_2 (no served artifact has the renamed members): only a type to pass on.
package kotlinx.coroutines.flow;

public interface d_2 {
}
