package com.britedex.baogongxi;

import ads.InsertAdHolder;
import ads.InsertAdLoadListener;

import app.ads.support.MultiTypeAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.myutil.common.yinghuobaseactivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Base for these screens: onStart loads a banner with a per-day limit, and checkAndShowAds loads a
 * full-screen ad. Subclasses must set bannerContainer in onCreate to get a banner.
 */
public class baoxiangbase extends yinghuobaseactivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call setContentView again after this, replacing this layout.
        setContentView(R.layout.baoxiang_base);
    }
    /**
     * On a new day it resets the stored count and always requests an ad. On the same day it
     * requests one only while the count is within fullAdMaxCount and isIntervalElapsed passes.
     */
    public final void checkAndShowAds() {
        boolean show = false;
        MultiTypeAdapter helper = MultiTypeAdapter.getInstance(this);
        SharedPreferences prefs = (SharedPreferences) helper.target;

        // The defaults are fixed strings, so unless today matches them, a fresh install takes the
        // new-day branch.
        String lastDate = prefs.getString(fullAdDateKey, "2024/11/02");    // 上次记录的日期
        int count = prefs.getInt(fullAdCountKey, 0);    // 当前累计展示量
        String lastTime = prefs.getString(fullAdTimeKey, "2024-11-02 00:00:00"); // 上一次展示时间
        LocalDateTime now = LocalDateTime.now();
        // This stored date uses "yyyy/MM/dd" while the banner uses "yyyy-MM-dd". Each stored date
        // is compared only against its own format.
        DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        String today = now.format(dateFormat);
        DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String nowTime = now.format(timeFormat);

        if(lastDate.equals(today)){
            if(count<=fullAdMaxCount){
                if(isIntervalElapsed(fullAdInterval, lastTime, nowTime)){
                    show = true;    // 展示广告

                    // ----更新数值------
                    helper.saveString(fullAdTimeKey,nowTime);
                }
            }
        }else{
            // saveInt takes the value first and the key second.
            helper.saveInt(0,fullAdCountKey);
            helper.saveString(fullAdDateKey,today);

            show = true;
        }

        //读取是否关闭广告
        // "guan" set to true suppresses only this full-screen ad. onStart does not read it for the
        // banner.
        boolean guan = prefs.getBoolean("guan", false);

        // 加载全屏视频广告
        if(show && !guan){
            // One holder is shared by every screen. activity and adNative are overwritten on each
            // request, so the latest caller owns it.
            if (InsertAdHolder.instance == null) {
                InsertAdHolder newHolder = new InsertAdHolder();
                newHolder.loaded = false;
                InsertAdHolder.instance = newHolder;
            }
            InsertAdHolder holder = InsertAdHolder.instance;
            holder.context = this;
            holder.adNative = TTAdSdk.getAdManager().createAdNative(holder.context);
            AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_FULLSCREEN_AD_CODE_ID").setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.PRELOAD).build();
            holder.adNative.loadFullScreenVideoAd(adSlot, new InsertAdLoadListener(holder, this));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MultiTypeAdapter helper = MultiTypeAdapter.getInstance(this);
        SharedPreferences prefs = (SharedPreferences) helper.target;

        String lastDate = prefs.getString(bannerDateKey, "2024-11-01");
        int count = prefs.getInt(bannerCountKey, 0);
        String lastTime = prefs.getString(bannerTimeKey, "2024-11-01 00:00:00");
        String today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        boolean show;
        if (lastDate.equals(today)) {
            boolean intervalReached = isIntervalElapsed(bannerInterval, lastTime, now);
            // Example with bannerMaxCount 3: the new-day load stores 0, then loads at counts 0 to
            // 3 pass and store 1 to 4. That allows at most five loads a day, each also gated by
            // isIntervalElapsed.
            if (count > bannerMaxCount || !intervalReached) {
                show = false;
            } else {
                // 更新横幅展示次数和时间
                helper.saveInt(count + 1, bannerCountKey);
                helper.saveString(bannerTimeKey, now);
                show = true;
            }
        } else {
            helper.saveInt(0, bannerCountKey);
            helper.saveString(bannerDateKey, today);
            show = true;
        }

        // 加载横幅广告
        // onStart follows onCreate, so this is the container the subclass assigned. If it stays
        // null, the counters still change but nothing loads.
        if (show) {
            loadBannerAd();
        }
    }

}
