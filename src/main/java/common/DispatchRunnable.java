package common;

import util.AppUtils;

import com.britedex.baogongxi.baodidiansetpage;

/**
 * Type 3: on the UI thread, tells the user that the address was found.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final baodidiansetpage activity;

    public DispatchRunnable(int type, baodidiansetpage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 3 -> AppUtils.showToast(activity, "获取地址成功", 3);
        }
    }
}
