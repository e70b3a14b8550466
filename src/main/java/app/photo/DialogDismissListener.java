package app.photo;

import android.content.DialogInterface;

import com.britedex.baogongxi.baobmisetpage;
import com.britedex.baogongxi.baoerweimasaopage;
import com.britedex.baogongxi.baorenmibipage;
import com.britedex.baogongxi.baoshuiinpage;
import com.britedex.baogongxi.baotizhisetpage;

/**
 * Every branch ends by dismissing the dialog, so any type, including values above 4, closes it the
 * same way.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int i){
        type = i;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0 -> {
                int defaultValue = baobmisetpage.defaultValue;
                dialogInterface.dismiss();
            }
            // ErrorDialogRunnable passes type 1 for its only button.
            case 1 -> dialogInterface.dismiss();
            case 2 -> {
                int defaultFlag = baoerweimasaopage.DEFAULT_FLAG;
                dialogInterface.dismiss();
            }
            case 3 -> {
                String[] digits = baorenmibipage.DIGITS;
                dialogInterface.dismiss();
            }
            case 4 -> {
                String[] permissions = baoshuiinpage.PERMISSIONS;
                dialogInterface.dismiss();
            }
            default -> {
                int defaultIndex = baotizhisetpage.DEFAULT_INDEX;
                dialogInterface.dismiss();
            }
        }
    }
}
