/*
 * Handles a click on the start page's dialog: any button stores FIRST_START as false, then
 * launches the next screen and finishes the start page, in that order.
 */
package ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.britedex.baochuanshan.baostartpage;

public final class StartDialogClickListener implements DialogInterface.OnClickListener {
    public final baostartpage activity;
    public final SharedPreferences prefs;

    public StartDialogClickListener(baostartpage activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is not read, so every button of the dialog takes this path.
        this.prefs.edit().putBoolean("FIRST_START", false).apply();
        activity.launchNextScreen();
        activity.finish();
    }
}
