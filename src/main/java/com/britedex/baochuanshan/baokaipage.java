/*
 * Shows a full-screen splash ad page: onCreate sets the layout, takes an ad loader from TTAdSdk
 * and hides the system bars. It then starts the ad SDK the first time in the process, or calls a
 * SplashSdkInitCallback's success directly when the SDK is already running. AdConfigProvider's
 * static instance and initialized flag are shared with the start page, which runs the same guarded
 * setup. After the page has been stopped, its next resume sends the user on to the logo page and
 * closes this one.
 */
package com.britedex.baochuanshan;

import ads.SplashSdkInitCallback;
import ads.AdConfigProvider;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.baogongxi.R;
import com.britedex.baogongxi.baoxiangbase;

public class baokaipage extends baoxiangbase {
    public FrameLayout adContainer;
    public TTAdNative adNative;
    public static baokaipage instance;
    public boolean wasStopped;

    /**
     * The ad views are cleared and the page finished after the logo page is started, so going back
     * never returns to this ad.
     */
    public final void goToLogoPage() {
        startActivity(new Intent(this, baologopage.class));
        adContainer.removeAllViews();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baokaiadlayout);
        adContainer = findViewById(R.id.adContainer);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (AdConfigProvider.instance == null) {
            AdConfigProvider.instance = new AdConfigProvider();
        }
        // initialized is a process-wide static flag, so TTAdSdk.init and start run only for the
        // first page that finds it false.
        if (!AdConfigProvider.initialized) {
            TTAdSdk.init(this, AdConfigProvider.buildConfig());
            Log.d("log TTAdManagerHolder", "TTAdSdk:" + TTAdSdk.isSdkReady());
            TTAdSdk.start(new SplashSdkInitCallback());
            AdConfigProvider.initialized = true;
        } else {
            // Already started in this process: go on as the start callback's success does.
            new SplashSdkInitCallback().success();
        }
    }

    @Override
    public final void onResume() {
        // wasStopped only turns true in onStop, so the first resume after creation stays here,
        // while a return from the background leaves for the logo page.
        if (wasStopped) {
            goToLogoPage();
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        wasStopped = true;
    }
}
