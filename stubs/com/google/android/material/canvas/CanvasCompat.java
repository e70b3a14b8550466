// Stand-in for Material's CanvasCompat (the Material AAR cannot be linked here): the CanvasOperation the app implements.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public final class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
