/*
 * Packs a target and two arguments with an integer type, and when run dispatches to one of six
 * tasks chosen by type. Type 0 looks up an address from two strings and reports the outcome on the
 * activity's UI thread; types 1 to 4 and the default arm forward the three objects to static
 * helpers. Each arm casts target, first and second to its own types, so a mismatched combination
 * fails with ClassCastException inside run. Any type outside 0 to 4 takes the AudioSource arm.
 */
package app.photo;

import util.AppUtils;
import common.DispatchRunnable;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.britedex.baogongxi.baodidiansetpage;

import java.util.Map;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    /**
     * Untyped slots whose meaning depends on type; the constructor takes them in target, first,
     * second order with type as the last parameter.
     */
    public final Object target, first, second;

    public MultiTaskRunnable(Object target, Object first, Object second, int type){
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (type) {
            case 0 -> {
                String firstValue = (String) first;
                String secondValue = (String) second;
                baodidiansetpage baodidiansetpage = (baodidiansetpage) target;
                try {
                    // The returned value is not kept; only whether this call throws decides which
                    // runnable is posted next.
                    AppUtils.fetchAddress(firstValue, secondValue);
                    // Both outcomes go through runOnUiThread, so the follow-up work or the dialog
                    // runs on the UI thread even when this runnable executes on a worker thread.
                    baodidiansetpage.runOnUiThread(new DispatchRunnable(3, baodidiansetpage));
                } catch (Exception exception) {
                    // Any Exception from the try block ends here: the user sees the fixed error
                    // dialog and the stack trace goes to the log.
                    baodidiansetpage.runOnUiThread(new ErrorDialogRunnable(baodidiansetpage));
                    exception.printStackTrace();
                }
            }
            case 1 -> {
                ShaderProvider provider = (ShaderProvider) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                // The processor comes first, then the ShaderProvider from first and the Completer
                // from second.
                DefaultSurfaceProcessor.a(
                        (DefaultSurfaceProcessor) target,
                        provider,
                        completer);
            }
            case 2 -> {
                Runnable updateTextureRunnable = (Runnable) first;
                Runnable snapshotRunnable = (Runnable) second;
                // Both slots must hold Runnables here, and they keep their first, second order in
                // the call.
                DefaultSurfaceProcessor.l(
                        (DefaultSurfaceProcessor) target,
                        updateTextureRunnable,
                        snapshotRunnable);
            }
            case 3 -> {
                ImageProcessor.Request request = (ImageProcessor.Request) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                InternalImageProcessor.b(
                        (InternalImageProcessor) target,
                        request,
                        completer);
            }
            case 4 -> {
                SurfaceEdge surfaceEdge = (SurfaceEdge) first;
                Map.Entry entry = (Map.Entry) second;
                SurfaceProcessorNode.a(
                        (SurfaceProcessorNode) target,
                        surfaceEdge,
                        entry);
            }
            default -> {
                Executor executor = (Executor) first;
                AudioSource.AudioSourceCallback audioSourceCallback = (AudioSource.AudioSourceCallback) second;
                // Reached for type 5 or any other value outside 0 to 4, so the slots must then
                // hold an AudioSource, an Executor and an AudioSourceCallback.
                AudioSource.b(
                        (AudioSource) target,
                        executor,
                        audioSourceCallback);
            }
        }
    }
}
