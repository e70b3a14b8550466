// Stand-in for CameraX's DeferrableSurface (CameraX is not served): the one static helper DelegatingCallback calls.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurface {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object a(DeferrableSurface surface, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "DeferrableSurface";
    }
}
