// Stand-in for Material's BottomSheetDragHandleView (the Material AAR cannot be linked here): a View and the static helper DelegatingCallback calls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetDragHandleView extends View {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Handles no command: returns false. */
    public static boolean a(BottomSheetDragHandleView handle, View view,
            AccessibilityViewCommand.CommandArguments arguments) {
        return false;
    }
}
