/*
 * Drives a full-screen video ad from load to display: when the ad arrives it is stored in the
 * holder and given interaction and download listeners, and once its media is cached it is shown at
 * once. Load errors are only logged.
 */
package ads;

import app.util.MessageFormatter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.britedex.baogongxi.baoxiangbase;

import app.ads.support.MultiTypeAdapter;

public final class InsertAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final Context context;
    public final InsertAdHolder holder;

    /**
     * The activity also serves as the context that InsertAdInteractionListener uses to reach
     * preferences.
     */
    public InsertAdLoadListener(InsertAdHolder holder, baoxiangbase activity) {
        this.holder = holder;
        this.context = activity;
    }

    // 加载失败
    @Override
    public final void onError(int code, String message) {
        StringBuilder sb = MessageFormatter.startWithCode(code, "Callback --> onError: ", ", ");
        // String.valueOf turns a null message into the text "null" instead of failing.
        sb.append(String.valueOf(message));
        final String msg = sb.toString();
        Log.e("log InsertScreen", msg);
    }

    // 广告素材加载完毕
    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Log.e("log InsertScreen", "Callback --> onFullScreenVideoAdLoad");
        // 设置广告的交互监听回调
        holder.fullScreenAd = ad;
        // The ad is kept in the holder before listeners are attached, so the holder refers to the
        // latest loaded ad.
        holder.fullScreenAd.setFullScreenVideoAdInteractionListener(new InsertAdInteractionListener(this));
        ad.setDownloadListener(new MultiTypeAdapter(5, this));
    }

    @Override
    public final void onFullScreenVideoCached() {
        // The no-argument cached callback only logs; display waits for the variant that passes the
        // ad.
        Log.d("log InsertScreen", " onFullScreenVideoCached");
    }

    // 加载缓存成功
    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // The ad is shown as soon as its media is cached, not on load; the cast below needs
        // holder.context to be an Activity.
        Log.d("log InsertScreen", "Callback --> onFullScreenVideoCached");

        // 显示广告
        ad.showFullScreenVideoAd((Activity) holder.context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }
}
