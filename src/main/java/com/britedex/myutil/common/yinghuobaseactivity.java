package com.britedex.myutil.common;

import util.AppUtils;

import ads.BannerHolder;
import ads.BannerLoadListener;

import app.ads.support.KeyboardHideListener;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Base of every page: the banner container, the ad preference keys and their daily limits, the
 * interval rule, and keyboard hiding.
 */
public class yinghuobaseactivity extends Activity implements View.OnClickListener {
    // 全屏视频广告: date, count and last time, at most fullAdMaxCount a day, fullAdInterval seconds apart
    public static final String fullAdDateKey = "fulladday";
    public static final String fullAdCountKey = "fulladcount";
    public static final String fullAdTimeKey = "fulladtime";
    public static final int fullAdMaxCount = 3;
    public static final int fullAdInterval = 60;

    // 横幅广告
    public static final String bannerDateKey = "bannerday";
    public static final String bannerCountKey = "bannercount";
    public static final String bannerTimeKey = "bannertime";
    public static final int bannerMaxCount = 3;
    public static final int bannerInterval = 30;

    // 开屏广告
    public static final String lastAdDateKey = "adday";
    public static final String adCountKey = "adcount";
    public static final String lastAdTimeKey = "adtime";
    public static final int maxAdCount = 3;
    public static final int adInterval = 60;

    public FrameLayout bannerContainer;

    /**
     * True when at least interval seconds lie between the two "yyyy-MM-dd HH:mm:ss" times.
     */
    public static boolean isIntervalElapsed(int interval, String lastTime, String now) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return Duration.between(LocalDateTime.parse(lastTime, format), LocalDateTime.parse(now, format)).getSeconds() >= interval;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Hides the keyboard on a touch of any view of the tree that is not a text field.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new KeyboardHideListener(this));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Requests a banner into bannerContainer now; without a container nothing loads.
     */
    public final void loadBannerAd() {
        FrameLayout container = bannerContainer;
        if (container == null) {
            return;
        }
        if (BannerHolder.instance == null) {
            BannerHolder newHolder = new BannerHolder();
            newHolder.loaded = false;
            BannerHolder.instance = newHolder;
        }
        BannerHolder holder = BannerHolder.instance;
        Log.d("log BannerActivity", "Init");
        holder.context = this;
        holder.container = container;
        holder.adNative = TTAdSdk.getAdManager().createAdNative(this);
        int width = (int) AppUtils.getScreenWidth(holder.context);
        // Requests a 300:45 strip with integer division, e.g. width 1080 gives height 162.
        int height = width * 45 / 300;
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_BANNER_AD_CODE_ID").setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(width, height).setAdLoadType(TTAdLoadType.PRELOAD).build();
        holder.adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(holder));
    }
}
