// Stand-in for Material's TextInputLayout (the Material AAR cannot be linked here): a LinearLayout, the LengthCounter the app implements and the static helper it calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    /** The default count: the text's length. */
    public static int a(Editable text) {
        return text.length();
    }

    public interface LengthCounter {
        int countLength(Editable text);
    }
}
