// Stand-in for CameraX's PreviewView (CameraX is not served): a plain view that shows the camera's frame once a bound Preview hands it on.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each frame it is handed as this view's background. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return this::setBackgroundColor;
    }
}
