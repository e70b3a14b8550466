// Stand-in for CameraX's CameraRepository (CameraX is not served): the one static helper DelegatingCallback calls.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "CameraRepository";
    }
}
