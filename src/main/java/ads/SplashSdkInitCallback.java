/*
 * Reacts to the ad SDK init on the splash page held in baokaipage.instance: failure opens
 * baologopage and finishes the splash page, success computes the ad size and requests a splash ad
 * whose result goes to SplashLoadListener. baokaipage.instance and its adNative must be set before
 * either callback runs.
 */
package ads;

import util.AppUtils;

import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.baochuanshan.baokaipage;
import com.britedex.baochuanshan.baologopage;

public final class SplashSdkInitCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int code, String msg) {
        Log.i("log TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
        // On failure no ad is tried; the user goes straight to baologopage.
        baokaipage activity = baokaipage.instance;
        activity.startActivity(new Intent(activity, baologopage.class));
        activity.finish();
    }

    @Override
    public final void success() {
        Log.d("log TTAdManagerHolder", "TTAdSdk:success");

        baokaipage activity = baokaipage.instance;

        float widthDp;
        float heightDp;


        // The express view size is given in dp and the image size in pixels; both come from the
        // display metrics.
        widthDp = AppUtils.getScreenWidthDp(activity);

        int pxWidth = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        float screenHeight = activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        // The status bar height is looked up by name among framework dimens; if it is not found
        // resId is 0 and the height counts as 0.
        int resId = activity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resId > 0) { // 状态栏高度
            statusBarHeight = activity.getApplicationContext().getResources().getDimensionPixelSize(resId);
        }
        // The requested height is the display height plus the status bar, for example 2340 + 80 =
        // 2420 px.
        int pxHeight = (int) (screenHeight + statusBarHeight);
        float density = activity.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1.0f;
        }
        // Pixels to dp with rounding: 2420 px at density 2.75 gives 880.0, plus 0.5 is 880.5, cut
        // to 880. The guard above keeps density positive for this division.
        heightDp = (int) (pxHeight / density + 0.5f);
        Log.d("log baokaipage", "loadSplashAd: width" + pxWidth + " - " + pxHeight);
        TTAdNative adNative = activity.adNative;

        TTAdLoadType adLoadType = TTAdLoadType.LOAD;

        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setImageAcceptedSize(pxWidth, pxHeight)
            .setExpressViewAcceptedSize(widthDp, heightDp)
            .setAdLoadType(adLoadType)
            .build();
        // 3000 is the load timeout in milliseconds; SplashLoadListener moves the page on when
        // loading or rendering fails.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(activity), 3000);
    }
}
