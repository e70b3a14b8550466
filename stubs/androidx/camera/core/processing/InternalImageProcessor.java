// Stand-in for CameraX's InternalImageProcessor (CameraX is not served): the one static helper MultiTaskRunnable calls.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
    /** Completes the completer at once; the request is not processed. */
    public static void b(InternalImageProcessor processor, ImageProcessor.Request request,
            CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
    }
}
