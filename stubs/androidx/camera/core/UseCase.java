// Stand-in for CameraX's UseCase (CameraX is not served): the base of the use cases, knows whether it is bound.
package androidx.camera.core;

import android.graphics.Color;

public abstract class UseCase {
    /** The plain frame that the camera sees: one colour. */
    static final int FRAME_COLOR = Color.DKGRAY;

    /** Set by ProcessCameraProvider.bindToLifecycle, cleared by unbindAll. */
    public boolean bound;
}
