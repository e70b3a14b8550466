// Stand-in for Material's NavigationView (the Material AAR cannot be linked here): a FrameLayout and the static helper DelegatingCallback calls.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context) {
        super(context);
    }

    /** Draws nothing. */
    public static void a(NavigationView view, Canvas canvas) {
    }
}
