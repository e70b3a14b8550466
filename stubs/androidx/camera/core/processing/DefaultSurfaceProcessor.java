// Stand-in for CameraX's DefaultSurfaceProcessor (CameraX is not served): the constructor and static helpers MultiTaskRunnable and TransitionInterpolator call.
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DefaultSurfaceProcessor {
    /** Completes the completer at once; no shader is compiled. */
    public static void a(DefaultSurfaceProcessor processor, ShaderProvider provider,
            CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
    }

    /** Does nothing: there is no texture to update or snapshot. */
    public static void l(DefaultSurfaceProcessor processor, Runnable updateTexture, Runnable snapshot) {
    }
}
