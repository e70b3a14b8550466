// Stand-in for CameraX camera2's WaitForRepeatingRequestStart (CameraX is not served): the one static helper DelegatingCallback calls.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStart {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object b(WaitForRepeatingRequestStart workaround, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "WaitForRepeatingRequestStart";
    }
}
