package util;

import com.britedex.baochuanshan.baostartpage;

/**
 * Type 2: the start page goes on to the next screen and closes, as its agree button does.
 */
public final class DelayedStartStep implements Runnable {
    public final int type;
    public final baostartpage activity;

    public DelayedStartStep(int type, baostartpage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2 -> {
                activity.launchNextScreen();
                activity.finish();
            }
        }
    }
}
