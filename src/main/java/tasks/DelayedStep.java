/*
 * Runnable for the logo page: with type 4 it starts the main menu and finishes the logo page, so
 * that page leaves the back stack. Any other type does nothing.
 */
package tasks;

import android.content.Intent;

import com.britedex.baochuanshan.baologopage;
import com.britedex.baogongxi.MainActivity;

/**
 * Type 4: the logo page opens the main menu and closes.
 */
public final class DelayedStep implements Runnable {
    public final int type;
    public final baologopage activity;

    public DelayedStep(int type, baologopage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4 -> {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }
}
