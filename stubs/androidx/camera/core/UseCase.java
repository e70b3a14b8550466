// Stand-in for CameraX's UseCase (CameraX is not served): the base of the use cases, knows whether it is bound.
package androidx.camera.core;

public abstract class UseCase {
    /** Set by ProcessCameraProvider.bindToLifecycle, cleared by unbindAll. */
    public boolean bound;
}
