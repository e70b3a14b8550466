// Stand-in for CameraX video's AudioSource (CameraX is not served): the static helpers DelegatingCallback and MultiTaskRunnable call.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
    /** Completes the completer at once; the returned tag names the helper. */
    public static Object a(AudioSource source, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "AudioSource";
    }

    /** Does nothing: no audio is recorded here. */
    public static void b(AudioSource source, Executor executor, AudioSourceCallback callback) {
    }

    public interface AudioSourceCallback {
    }
}
