// Stand-in for Material's MaskableFrameLayout (the Material AAR cannot be linked here): a FrameLayout and the static helpers the app calls.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.google.android.material.shape.CornerSize;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Returns the corner size unchanged. */
    public static CornerSize a(CornerSize cornerSize) {
        return cornerSize;
    }

    /** Draws nothing. */
    public static void b(MaskableFrameLayout layout, Canvas canvas) {
    }
}
