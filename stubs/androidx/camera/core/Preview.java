// Stand-in for CameraX's Preview (CameraX is not served): once bound, hands the camera's plain frame to its surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {
    SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Called by ProcessCameraProvider.bindToLifecycle: the frame goes to the surface provider, if any. */
    public void showFrame() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(FRAME_COLOR);
        }
    }

    /** Where the frames go; here the frame is the camera's plain colour. */
    public interface SurfaceProvider {
        void onSurfaceRequested(int frameColor);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
