// Stand-in for CameraX's LiveDataObservable (CameraX is not served): the one static helper DelegatingCallback calls.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable<T> {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object a(LiveDataObservable<?> observable, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "LiveDataObservable";
    }
}
