// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served): one camera whose provider is ready at once; binds and unbinds use cases, and a bound Preview shows its frame.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** An already completed future holding the process's provider. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** The owner is the page the camera is used by (an Activity here). */
    public void bindToLifecycle(Object lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.bound = true;
            boundUseCases.add(useCase);
            if (useCase instanceof Preview preview) {
                preview.showFrame();
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.bound = false;
        }
        boundUseCases.clear();
    }
}
