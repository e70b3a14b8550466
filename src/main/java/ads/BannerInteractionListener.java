/*
 * Handles render and interaction events of a loaded banner express ad; render success is the only
 * event that changes the UI, by putting the rendered view into the holder's container.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerHolder holder;

    public BannerInteractionListener(BannerHolder holder) {
        this.holder = holder;
    }

    // 广告被点击
    @Override
    public final void onAdClicked(View view, int type) {
        Log.d("log BannerActivity", "广告被点击");
    }

    // 广告展示
    @Override
    public final void onAdShow(View view, int type) {
        Log.d("log BannerActivity", "广告展示");
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // A failed render is only logged with a timestamp and its code; the container keeps
        // whatever it already held.
        Log.e("ExpressView", "render fail:" + (System.currentTimeMillis()));
        Log.d("log BannerActivity", " code:" + code);
    }

    // 广告渲染成功
    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Log.e("ExpressView", "render suc:" + (System.currentTimeMillis()));
        Log.d("log BannerActivity", " 渲染成功");
        // Clearing before adding keeps a single ad view in the container even if render success is
        // reported more than once.
        this.holder.container.removeAllViews();
        this.holder.container.addView(view);
    }
}
