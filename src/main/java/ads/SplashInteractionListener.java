/*
 * Follows a shown splash ad: closing it sends the owning baokaipage on through goToLogoPage, while
 * clicks and shows are only logged.
 */
package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final SplashLoadListener owner;

    public SplashInteractionListener(SplashLoadListener owner) {
        this.owner = owner;
    }

    // 点击广告
    @Override
    public final void onSplashAdClick(CSJSplashAd bean) {
        Log.d("log baokaipage", "onAdClicked 开屏广告点击");
    }

    // 广告关闭
    @Override
    public final void onSplashAdClose(CSJSplashAd bean, int closeType) {
        Log.d("log baokaipage", "onAdClicked 开屏广告关闭");
        // closeType is not checked, so every kind of close leads to the same page.
        this.owner.activity.goToLogoPage();
    }

    // 广告展示
    @Override
    public final void onSplashAdShow(CSJSplashAd bean) {
        Log.d("log baokaipage", "onAdShow 开屏广告展示");
    }
}
