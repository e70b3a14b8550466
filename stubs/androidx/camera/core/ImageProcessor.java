// Stand-in for CameraX's ImageProcessor (CameraX is not served): only the Request type MultiTaskRunnable casts to.
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }
}
