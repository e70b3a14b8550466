/*
 * Handles the splash ad's load and render results for baokaipage. A load or render failure moves
 * on through goToLogoPage; render success places the splash view in the page's ad container,
 * attaches SplashInteractionListener so closing also moves on, and adds a download listener for
 * download ads. Load success only logs, since the view is taken at render success.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.britedex.baochuanshan.baokaipage;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final baokaipage activity;

    public SplashLoadListener(baokaipage activity) {
        this.activity = activity;
    }

    @Override
    // 开屏广告加载失败回调
    public final void onSplashLoadFail(CSJAdError error) {
        // Code and message are joined with no separator, so code 4000 with message "x" logs
        // "4000x".
        Log.d("log baokaipage", "onSplashLoadFail开屏广告加载失败:" + error.getCode() + error.getMsg());
        activity.goToLogoPage();
    }

    @Override
    // 开屏广告加载成功回调
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
        Log.d("log baokaipage", "onSplashLoadSuccess开屏广告加载成功");
    }

    @Override
    // 开屏广告渲染失败回调
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        Log.d("log baokaipage", "onSplashRenderFail 开屏广告渲染失败:" + error.getCode() + error.getMsg());
        activity.goToLogoPage();
    }

    @Override
    // 开屏广告渲染成功回调
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        Log.d("log baokaipage", "onSplashRenderSuccess 开屏广告渲染成功");
        // A null ad returns here without calling goToLogoPage, so the page stays as it is.
        if (ad == null) {
            return;
        }

        // 获取SplashView
        View splashView = ad.getSplashView();
        baokaipage activity = this.activity;
        // A missing view or container, or a finishing page, skips showing and moves on; the
        // interaction and download listeners are still attached below.
        if (splashView != null && activity.adContainer != null && !activity.isFinishing()) {
            // 把SplashView 添加到ViewGroup中
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(splashView);
        } else {
            activity.goToLogoPage();
        }

        // 设置SplashView的交互监听器
        ad.setSplashAdListener(new SplashInteractionListener(this));

        // A download listener is attached only to a download ad.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // A new listener per ad gives each download its own downloadStarted flag.
            SplashDownloadListener listener = new SplashDownloadListener();
            listener.downloadStarted = false;
            ad.setDownloadListener(listener);
        }
    }
}
