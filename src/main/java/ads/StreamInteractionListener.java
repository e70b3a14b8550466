package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.britedex.baogongxi.MainActivity;

import app.photo.DelegatingCallback;

/**
 * Shows the stream ad once it renders. Clicks, shows and render failures are ignored.
 */
public final class StreamInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final StreamAdManager manager;

    public StreamInteractionListener(StreamAdManager manager) {
        this.manager = manager;
    }

    // 广告被点击
    @Override
    public final void onAdClicked(View view, int type) {
    }

    // 广告展示
    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    // 广告渲染成功
    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        StreamAdManager manager = this.manager;
        DelegatingCallback callback = manager.showHolder;
        // showHolder is optional. When set, its target must be a MainActivity, and its top
        // container is made visible before the view goes in.
        if (callback != null) {
            MainActivity activity = (MainActivity) callback.target;
            activity.topAdContainer.setVisibility(View.VISIBLE);
        }
        // Clear before adding, so at most one ad view stays in the container.
        manager.container.removeAllViews();
        manager.container.addView(view);
    }
}
