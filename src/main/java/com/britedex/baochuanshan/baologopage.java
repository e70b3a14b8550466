/*
 * Extends the shared logo page: after its setup, it starts Umeng analytics with the device maker
 * as channel and automatic page collection, and puts in this app's background and logo images.
 * After 4000 ms it runs a DelayedStep built with 4 and this page on the main thread.
 */
package com.britedex.baochuanshan;

import tasks.DelayedStep;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.britedex.baogongxi.R;
import com.britedex.myutil.chuanshanjia.applogopage;

public class baologopage extends applogopage {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String model = Build.MANUFACTURER;
        UMConfigure.init(getApplicationContext(),"YOUR_UMENG_APP_KEY", model, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        RelativeLayout logog = findViewById(R.id.logobackbackg);
        logog.setBackgroundResource(R.drawable.logopicgonga);
        logoImage.setImageResource(R.drawable.newlogozi);

        new Handler().postDelayed(new DelayedStep(4,this),4000);
    }
}
