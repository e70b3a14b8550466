// Stand-in for CameraX's internal Futures utility (CameraX is not served): the one static helper DelegatingCallback calls.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.CompleterHolder;

public final class Futures {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object a(CompleterHolder holder, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "Futures";
    }
}
