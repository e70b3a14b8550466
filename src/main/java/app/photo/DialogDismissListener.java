/*
 * Dismisses the dialog whose button was pressed. Every type value, including ones outside 0 to 4,
 * leads to the same dismiss call, and the button index is ignored.
 */
package app.photo;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Read only by the switch below, where no arm behaves differently from another.
     */
    public final int type;

    public DialogDismissListener(int type){
        this.type = type;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0 -> {
                dialogInterface.dismiss();
            }
            case 1 -> dialogInterface.dismiss();
            case 2 -> {
                dialogInterface.dismiss();
            }
            case 3 -> {
                dialogInterface.dismiss();
            }
            case 4 -> {
                dialogInterface.dismiss();
            }
            default -> {
                dialogInterface.dismiss();
            }
        }
    }
}
