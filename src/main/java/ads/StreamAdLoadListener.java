/*
 * Receives one feed express ad request from StreamAdManager. An empty result falls back to the
 * next code id, up to the third; a returned ad is stored in the manager, wired to stream listeners
 * and rendered. Each listener carries the index it was made for.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.support.MultiTypeAdapter;

import java.util.List;

public final class StreamAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final StreamAdManager manager;
    public final int retryIndex;
    public final String[] codeIds;
    public final String primeRit;

    public StreamAdLoadListener(StreamAdManager manager, int retryIndex, String[] codeIds, String primeRit) {
        this.manager = manager;
        this.retryIndex = retryIndex;
        this.codeIds = codeIds;
        this.primeRit = primeRit;
    }

    // 加载失败
    @Override
    public final void onError(int code, String message) {
        // An error does not retry, it only clears the container; the catch keeps a failure while
        // clearing, such as a null container, from escaping.
        try {
            this.manager.container.removeAllViews();
        } catch (Exception e) {
            Log.d("Stream", "loadExpressAd: Exception:" + e.toString());
        }
    }

    // 加载成功
    @Override
    public final void onNativeExpressAdLoad(List list) {
        StreamAdManager manager = this.manager;

        if (list == null || list.size() == 0) {
            // With indices 0, 1 and 2, an empty result at 0 requests index 1, at 1 requests 2, and
            // at 2 stops; a retry needs codeIds to hold that next index.
            int retryIndex = this.retryIndex;
            // 最多重试到第三个代码位
            if (retryIndex >= 2) {
                return;
            }
            manager.loadExpressAd(this.primeRit, retryIndex + 1, this.codeIds);
            return;
        }
        // Only the first ad is used; it is kept on the manager so later code works with the same
        // object.
        manager.expressAd = (TTNativeExpressAd) list.get(0);
        TTNativeExpressAd expressAd = manager.expressAd;

        expressAd.setExpressInteractionListener(new StreamInteractionListener(manager));
        // manager.context must be an Activity, or this cast throws ClassCastException.
        expressAd.setDislikeCallback((Activity) manager.context, new StreamDislikeListener(manager));
        if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            expressAd.setDownloadListener(new MultiTypeAdapter(6, manager));
        }

        // Render comes last so its result reaches StreamInteractionListener, which places the view
        // in the container.
        manager.expressAd.render();
    }
}
