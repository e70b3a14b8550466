/*
 * Receives the result of a banner express ad request and wires the first returned ad to
 * holder-based listeners before rendering it. Nothing is shown here; the view reaches the
 * container only when BannerInteractionListener gets render success.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.support.MultiTypeAdapter;

import java.util.List;

public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerHolder holder;

    public BannerLoadListener(BannerHolder holder) {
        this.holder = holder;
    }

    @Override // 加载失败
    public final void onError(int code, String message) {
        Log.d("log BannerActivity", "onError: " + code + ", " + message);
        this.holder.container.removeAllViews();
    }

    // 加载成功
    @Override
    public final void onNativeExpressAdLoad(List list) {

        // A null or empty list, or a null first entry, ends the load without touching the
        // container; any ads after the first are ignored.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return;
        }

        TTNativeExpressAd expressAd = (TTNativeExpressAd) list.get(0);
        // 30000 ms is the interval between banner slides.
        expressAd.setSlideIntervalTime(30000);

        BannerHolder holder = this.holder;
        expressAd.setExpressInteractionListener(new BannerInteractionListener(holder));
        // setDislikeCallback takes an Activity, so holder.context must be one or this cast throws
        // ClassCastException.
        expressAd.setDislikeCallback((Activity) holder.context, new BannerDislikeListener(holder));
        // Only download-type ads get a download listener.
        if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            expressAd.setDownloadListener(new MultiTypeAdapter(4, holder));
        }
        // Render comes after all listeners are set so its result reaches
        // BannerInteractionListener.
        expressAd.render();

        Log.d("log BannerActivity", "load success!");
    }
}
