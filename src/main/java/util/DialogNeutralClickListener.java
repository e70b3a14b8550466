/*
 * Dialog click listener tied to the start page. With type 1 it finishes that page whatever button
 * index arrives, and any other type ignores the click.
 */
package util;

import android.content.DialogInterface;

import com.britedex.baochuanshan.baostartpage;

/**
 * Type 1: 不同意 on the start dialog leaves the app.
 */
public final class DialogNeutralClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final baostartpage activity;

    public DialogNeutralClickListener(int type, baostartpage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 1 -> activity.finish();
        }
    }
}
