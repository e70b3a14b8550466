/*
 * Hides the soft keyboard whenever a touch reaches the view this listener is attached to, using
 * the wrapped activity's focused view for the window token.
 */
package app.ads.support;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.britedex.myutil.common.yinghuobaseactivity;

public final class KeyboardHideListener implements View.OnTouchListener {
    public final yinghuobaseactivity activity;

    public KeyboardHideListener(yinghuobaseactivity base) {
        activity=base;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Activity activity = this.activity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both paths return false, so the touch is never consumed and the view's normal handling
        // still runs. With nothing focused, no hide request is made.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            return false;
        }
        return false;
    }
}
