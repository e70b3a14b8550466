// Stand-in for kotlinx.coroutines.flow's renamed flow type f_2 (no served artifact has the renamed members): the one collect method MultiTypeAdapter implements.
package kotlinx.coroutines.flow;

import coroutines.Continuation;

public interface f_2 {
    Object a(d_2 collector, Continuation continuation);
}
