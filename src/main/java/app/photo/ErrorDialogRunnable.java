/*
 * Shows a fixed address-failure alert whose single button dismisses it.
 */
package app.photo;

import android.app.AlertDialog;
import android.content.Context;

import com.britedex.baogongxi.baodidiansetpage;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ErrorDialogRunnable(baodidiansetpage context){
        this.context = context;
        this.message = "获取地址失败!";
    }

    public final void run() {
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // the button is the only way out; show must run on the UI thread.
        new AlertDialog.Builder(context).setMessage(this.message)
                .setPositiveButton("知道了", new DialogDismissListener(1)).setCancelable(false).show();
    }
}
