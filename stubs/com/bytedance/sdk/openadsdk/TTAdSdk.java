// Stand-in for the ad SDK's entry point (the real SDK is not served): start answers on the main looper, succeeding only after init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The config given to init; null until init is called. */
    public static TTAdConfig config;
    /** True once start has reported success. */
    public static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Posts success to the main looper after init, or fail(4000, ...) without it. */
    public static void start(Callback callback) {
        final boolean initDone = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initDone) {
                ready = true;
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return BlankAdNative::new;
    }
}
