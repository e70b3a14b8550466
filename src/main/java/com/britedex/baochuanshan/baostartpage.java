/*
 * Gates the first launch and picks the screen that follows it. On a first start, read from the
 * NB_FIRST_START preferences, onCreate shows a dialog that cannot be cancelled; its text holds two
 * tappable links, and its agree and disagree buttons have their own listeners. Later starts post a
 * DelayedStartStep after 2000 ms. launchNextScreen reads an ad date, count and time from a
 * MultiTypeAdapter store, then opens either the splash ad page or the logo page, starting the ad
 * SDK itself first when needed. The back key is swallowed on this page.
 */
package com.britedex.baochuanshan;

import util.DelayedStartStep;
import util.DialogNeutralClickListener;

import ads.AdSdkInitLogCallback;
import ads.AdConfigProvider;
import ads.StartDialogClickListener;
import ads.PrivacyLinkSpan;

import app.ads.support.MultiTypeAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.baogongxi.R;
import com.britedex.baogongxi.baoxiangbase;
import com.britedex.myutil.common.yinghuobaseactivity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class baostartpage extends baoxiangbase {
    /**
     * Default ad count used when none has been stored yet.
     */
    public static final int initialValue = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install or cleared data shows the agreement
        // dialog.
        boolean isFirstStart = preferences.getBoolean("FIRST_START", true);

        if (isFirstStart) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            TextView textView = new TextView(this);
            textView.setText(Html.fromHtml("<font color='#FFBD49F2'>" + "用户协议和隐私政策" + "</font>"));
            textView.setPadding(0, 30, 0, 15);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(18);
            textView.setTextColor(Color.BLACK);
            SpannableStringBuilder text = new SpannableStringBuilder("欢迎您下载使用APP，根据个人信息安全规范的要求，尊重并保护用户的个人隐私安全，请您在使用前仔细阅读");

            SpannableString xieyi = new SpannableString("《用户协议》");
            // The span on this link text is built with 0 and the one on the privacy link with 1;
            // the colour span only changes how the text looks.
            xieyi.setSpan(new PrivacyLinkSpan(this, this, 0), 0, xieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            xieyi.setSpan(new ForegroundColorSpan(Color.parseColor("#008b8b")), 0, xieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(xieyi);
            text.append("与");

            SpannableString zhengce = new SpannableString("《隐私政策》");
            zhengce.setSpan(new PrivacyLinkSpan(this, this, 1), 0, zhengce.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zhengce.setSpan(new ForegroundColorSpan(Color.parseColor("#008b8b")), 0, zhengce.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(zhengce);
            text.append("条款，同意后开启我们的服务。");

            TextView twoTextView = new TextView(this);
            // Without LinkMovementMethod the clickable spans would not react to taps.
            twoTextView.setMovementMethod(LinkMovementMethod.getInstance());
            twoTextView.setText(text);
            twoTextView.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.material_blue_grey_800));
            twoTextView.setPadding(40, 0, 40, 0);
            twoTextView.setTextSize(16);
            twoTextView.setLineSpacing(8, 1);
            twoTextView.setTextColor(Color.parseColor("#5C5C5C"));

            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(30);
            gd.setColor(Color.WHITE);

            // With setCancelable(false), back and outside taps do not close the dialog, so only
            // the two buttons end it.
            builder.setCustomTitle(textView)
                    .setView(twoTextView).setCancelable(false)
                    .setPositiveButton("同意", new StartDialogClickListener(this,preferences))
                    .setNeutralButton("不同意", new DialogNeutralClickListener(1,this));

            Dialog dialog = builder.create();
            // The dialog window exists only after create, so the rounded white background is set
            // between create and show.
            dialog.getWindow().setBackgroundDrawable(gd);
            dialog.show();
        } else {
            preferences.edit().putBoolean("FIRST_START", false).apply();
            new Handler().postDelayed(new DelayedStartStep(2, baostartpage.this),2000);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back; every other key gets the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    public final void launchNextScreen() {
        MultiTypeAdapter preferenceStore = MultiTypeAdapter.getInstance(baostartpage.this);
        SharedPreferences storedPreferences = (SharedPreferences) preferenceStore.target;
        // A missing date falls back to a fixed string, which sends a first run to the new-day
        // branch unless today matches it.
        String lastAdDate = storedPreferences.getString(lastAdDateKey, "2024-10-26");
        int adCount = storedPreferences.getInt(adCountKey, initialValue);
        String lastAdTime = storedPreferences.getString(lastAdTimeKey, "2024-10-26 00:00:00");

        LocalDate jinrid = LocalDate.now();
        DateTimeFormatter rigeshi = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Today's date and the timestamp use the same patterns as the stored strings, so equals
        // and isIntervalElapsed compare values of one format.
        String riqiString3 = jinrid.format(rigeshi);

        LocalDateTime nowdate = LocalDateTime.now();
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String currentDateTimeStr = nowdate.format(dateFormatter);


        String adopenlogo;
        boolean intervalElapsed=false;

        if (lastAdDate.equals(riqiString3)){
            intervalElapsed=yinghuobaseactivity.isIntervalElapsed(adInterval,lastAdTime,currentDateTimeStr);
            // On the same day, an ad is shown only while adCount is at most maxAdCount and
            // isIntervalElapsed returns true. For example, a stored count of 2 becomes 3 and the
            // current time is saved.
            if (adCount>maxAdCount||!intervalElapsed){
                adopenlogo="0";
            }else {
                adopenlogo="1";
                int nadd=adCount+1;
                preferenceStore.saveInt(nadd,adCountKey);
                preferenceStore.saveString(lastAdTimeKey, currentDateTimeStr);
            }
        }else {
            // On a new day the count is reset to 0 and the date saved, and an ad is picked without
            // counting it or updating lastAdTime. The next launch that day therefore sees a count
            // of 0 and a last time from an earlier day.
            preferenceStore.saveInt(0,adCountKey);
            preferenceStore.saveString(lastAdDateKey, riqiString3);
            adopenlogo="1";
        }

        // A stored true under guan sends the user to the logo page even when count and interval
        // allow an ad.
        boolean guan = storedPreferences.getBoolean("guan",false);
        if (adopenlogo.equals("1")&&!guan) {
            startActivity(new Intent(baostartpage.this, baokaipage.class));
        } else {
            // The splash page is skipped in this branch, so its SDK start runs here instead, with
            // AdSdkInitLogCallback and behind the same static flag.
            if (AdConfigProvider.instance == null) {
                AdConfigProvider.instance = new AdConfigProvider();
            }
            if (!AdConfigProvider.initialized) {
                TTAdSdk.init(this, AdConfigProvider.buildConfig());
                Log.d("log TTAdManagerHolder", "TTAdSdk:" + TTAdSdk.isSdkReady());
                TTAdSdk.start(new AdSdkInitLogCallback());
                AdConfigProvider.initialized = true;
            }
            // Neither branch finishes this page, so it stays under the next screen.
            startActivity(new Intent(baostartpage.this, baologopage.class));
        }
    }
}
