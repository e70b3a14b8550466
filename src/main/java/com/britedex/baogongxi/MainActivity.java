/*
 * Home screen that opens the app's tool pages and shows two ads. onCreate finds fourteen image
 * buttons by raw numeric id and makes this page their listener; onClick maps each clicked id to
 * the page it starts. The top ad uses a process-wide StreamAdManager, created when none is held,
 * then given this page, its container, two callbacks and an ad loader before an express ad is
 * loaded. The bottom banner is requested through loadBannerAd. onDestroy drops the shared manager
 * only if this page still owns it.
 */
package com.britedex.baogongxi;

import ads.StreamAdManager;

import app.photo.DelegatingCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class MainActivity extends baoxiangbase {
    public FrameLayout topAdContainer;
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id = view.getId();
        // The id checked here is registered in onCreate but has no page below, so its clicks start
        // nothing.
        if (id != 2131230839) {
            // Each id in this chain must equal the number passed to findViewById in onCreate; an
            // id changed in one place only leaves a button that opens nothing.
            if (id == 2131230817) {
                startActivity(new Intent(MainActivity.this, baoerweipage.class));
            } else if (id == 2131230841) {
                startActivity(new Intent(MainActivity.this, baowopage.class));
            } else if (id == 2131230816) {
                startActivity(new Intent(MainActivity.this, baodidiansetpage.class));
            } else if (id == 2131230815) {
                startActivity(new Intent(MainActivity.this, baodianpage.class));
            } else if (id == 2131230846) {
                startActivity(new Intent(MainActivity.this, baizhinanpage.class));
            } else if (id == 2131230831) {
                startActivity(new Intent(MainActivity.this, baoshuixiangcepage.class));
            } else if (id == 2131230812) {
                startActivity(new Intent(MainActivity.this, baobmisetpage.class));
            } else if (id == 2131230829) {
                startActivity(new Intent(MainActivity.this, baorenmibipage.class));
            } else if (id == 2131230813) {
                startActivity(new Intent(MainActivity.this, baociaguangsetpage.class));
            } else if (id == 2131230845) {
                startActivity(new Intent(MainActivity.this, baoyingjianpage.class));
            } else if (id == 2131230811) {
                startActivity(new Intent(MainActivity.this, baoneicunpage.class));
            } else if (id == 2131230837) {
                startActivity(new Intent(MainActivity.this, baotizhisetpage.class));
            } else if (id == 2131230818) {
                startActivity(new Intent(MainActivity.this, baoerweimasaopage.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Raw numbers are used instead of R.id constants, so these lookups only find the buttons
        // while the layout's resource ids keep exactly these values.
        ImageButton btn1 = findViewById(2131230839);
        btn1.setOnClickListener(MainActivity.this);
        ImageButton btn2 = findViewById(2131230841);
        btn2.setOnClickListener(MainActivity.this);
        ImageButton btn4 = findViewById(2131230846);
        btn4.setOnClickListener(MainActivity.this);
        ImageButton btn5 = findViewById(2131230831);
        btn5.setOnClickListener(MainActivity.this);
        ImageButton btnmm1 = findViewById(2131230812);
        btnmm1.setOnClickListener(MainActivity.this);
        ImageButton btnmm3 = findViewById(2131230829);
        btnmm3.setOnClickListener(MainActivity.this);
        ImageButton btnmm5 = findViewById(2131230813);
        btnmm5.setOnClickListener(MainActivity.this);
        ImageButton btnmm6 = findViewById(2131230845);
        btnmm6.setOnClickListener(MainActivity.this);
        ImageButton btnmm7 = findViewById(2131230811);
        btnmm7.setOnClickListener(MainActivity.this);
        ImageButton btn6 = findViewById(2131230818);
        btn6.setOnClickListener(MainActivity.this);
        ImageButton btnguai = findViewById(2131230837);
        btnguai.setOnClickListener(MainActivity.this);
        ImageButton yongb = findViewById(2131230815);
        yongb.setOnClickListener(MainActivity.this);
        ImageButton gng = findViewById(2131230816);
        gng.setOnClickListener(MainActivity.this);
        ImageButton tgng = findViewById(2131230817);
        tgng.setOnClickListener(MainActivity.this);

        // bannerContainer is assigned here so it is in place before loadBannerAd is called at the
        // end of onCreate.
        bannerContainer=findViewById(R.id.aaa);
        topAdContainer=findViewById(R.id.aaabbb);

        String[] strings=new String[1];
        strings[0]="YOUR_AD_SLOT_ID";
        // StreamAdManager is a shared singleton, created with loaded set to false whenever none is
        // held.
        if (StreamAdManager.instance==null){
            StreamAdManager manager=new StreamAdManager();
            manager.loaded=false;
            StreamAdManager.instance=manager;
        }
        StreamAdManager manager=StreamAdManager.instance;
        // Two separate DelegatingCallback objects, each built with 0 and this page, become the
        // show and hide holders.
        DelegatingCallback showCallback=new DelegatingCallback(0,MainActivity.this);
        DelegatingCallback hideCallback=new DelegatingCallback(0,MainActivity.this);
        // The manager's fields are overwritten on every onCreate, so the newest home page owns the
        // shared manager; context is set before the ad loader is created from it.
        manager.context=MainActivity.this;
        manager.container = topAdContainer;
        manager.showHolder=showCallback;
        manager.hideHolder=hideCallback;
        manager.adNative = TTAdSdk.getAdManager().createAdNative(manager.context);
        // The load starts only after container, callbacks and loader are in place; the slot id is
        // passed both alone and inside its one-element array.
        manager.loadExpressAd(strings[0],0,strings);

        loadBannerAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shared manager lets go of this page once it closes, so the page is not kept alive.
        if (StreamAdManager.instance != null && StreamAdManager.instance.context == MainActivity.this) {
            StreamAdManager.instance = null;
        }
    }
}
