// Stand-in for the ad SDK's loaded ads (the real SDK is not served): one blank ad of every kind, whose view is a plain grey View.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

final class BlankAd implements CSJSplashAd, TTNativeExpressAd, TTFullScreenVideoAd {
    /** Splash close type reported when the countdown runs out. */
    static final int CLOSE_COUNTDOWN = 2;

    final AdSlot slot;
    final View view;
    /** The height it shows at, in dp. */
    final float heightDp;
    final Handler handler = new Handler(Looper.getMainLooper());
    int slideIntervalTime;
    ExpressAdInteractionListener expressListener;
    Activity dislikeActivity;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;
    TTAppDownloadListener downloadListener;
    FullScreenVideoAdInteractionListener fullScreenListener;

    BlankAd(Context context, AdSlot slot) {
        this.slot = slot;
        // An express height of 0 means "fit the width": the blank ad is then half as high as wide.
        heightDp = slot.expressViewHeight > 0 ? slot.expressViewHeight : slot.expressViewWidth / 2;
        view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    }

    /** 3 is a plain landing-page ad; 4 would be a download ad. */
    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public View getSplashView() {
        return view;
    }

    /**
     * Posts onSplashAdShow, then after a 3000 ms countdown onSplashAdClose(this, CLOSE_COUNTDOWN);
     * the countdown ends with the view, so no close comes once it has left the window.
     */
    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        handler.post(() -> listener.onSplashAdShow(this));
        handler.postDelayed(() -> {
            if (view.isAttachedToWindow()) {
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
            }
        }, 3000);
    }

    @Override
    public void setSlideIntervalTime(int intervalTime) {
        slideIntervalTime = intervalTime;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    /** Posts onRenderSuccess(view, the slot's express width, the height it shows at) to the interaction listener. */
    @Override
    public void render() {
        handler.post(() -> {
            if (expressListener != null) {
                expressListener.onRenderSuccess(view, slot.expressViewWidth, heightDp);
            }
        });
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    /** Posts onAdShow then onAdClose to the interaction listener. */
    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String extra) {
        handler.post(() -> {
            if (fullScreenListener != null) {
                fullScreenListener.onAdShow();
                fullScreenListener.onAdClose();
            }
        });
    }
}
