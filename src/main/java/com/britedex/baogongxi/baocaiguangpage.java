/*
 * Estimates which daytime hours get sunlight today, for a given latitude and alt value. onCreate
 * parses the three strings passed in the launching intent, closes the page on bad input, and
 * starts the text with today's date and weekday. It takes the sun's declination from the day of
 * the year and finds the sun's height above the horizon at the middle of each hour from 6:00 to
 * 20:00. An hour is marked lit when that height exceeds the angle atan(15 / alt), and the result
 * is shown as one line per hour.
 */
package com.britedex.baogongxi;

import util.AppUtils;
import util.StringUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public class baocaiguangpage extends baoxiangbase {
    public TextView resultText;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
           // Only the back button has this listener, so any click finishes the page.
           finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baocaiguangpage);
        ImageButton btn = findViewById(R.id.backbtndr);
        btn.setOnClickListener(baocaiguangpage.this);

        resultText = findViewById(R.id.rzjieguo);

        bannerContainer = findViewById(R.id.aaa);

        String longitString = getIntent().getStringExtra("jingdust");
        String latitString = getIntent().getStringExtra("weidust");
        String altitString = getIntent().getStringExtra("jianjust");

        double alt;
        double latitude;
        double longitude;
        try {
            alt = Double.parseDouble(altitString);
            latitude = Double.parseDouble(latitString);
            longitude = Double.parseDouble(longitString);
        } catch (NumberFormatException e) {
            // On unparsable input the page shows a toast, finishes and returns, so nothing below
            // runs.
            AppUtils.showToast(baocaiguangpage.this, "请输入数字", 3);
            finish();
            return;
        }

        Date jinridate = new Date();

        LocalDate jinri = LocalDate.now();
        DateTimeFormatter rigeshi = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String riqiString = jinri.format(rigeshi);
        DayOfWeek dayOfWeek = jinri.getDayOfWeek();
        String chinese = "";
        // All seven DayOfWeek values have a case, so chinese is always filled in.
        switch (dayOfWeek) {
            case MONDAY:
                chinese = "星期一";
                break;
            case TUESDAY:
                chinese = "星期二";
                break;
            case WEDNESDAY:
                chinese = "星期三";
                break;
            case THURSDAY:
                chinese = "星期四";
                break;
            case FRIDAY:
                chinese = "星期五";
                break;
            case SATURDAY:
                chinese = "星期六";
                break;
            case SUNDAY:
                chinese = "星期天";
                break;
        }
        riqiString = riqiString + " " + chinese;
        StringBuilder builder = StringUtils.startBuilder(riqiString, "\n");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(jinridate);

        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int xinrizhuan = 10;
        // Day 355 gives b = 360 and a declination of -23.44; day 172 gives b of about 179.5 and a
        // declination of about +23.44.
        double b = 360.0 / 365.0 * (dayOfYear + xinrizhuan);
        double declination = -23.44 * Math.cos(Math.toRadians(b));

        double latitudeRad = Math.toRadians(latitude);
        double declinationRad = Math.toRadians(declination);

        double hourAngle = Math.acos(-Math.tan(latitudeRad) * Math.tan(declinationRad));

        boolean hasLight[] = new boolean[14];

        double[] a1 = new double[14];
        // Index g = shi - 6 covers 14 hours, each taken at its half hour with 12 as noon: shi 9
        // gives 9.5, -2.5 hours from noon and an hour angle of -37.5 degrees.
        for (int shi = 6; shi < 20; shi++) {
            int g = shi - 6;
            double localSolarTime = shi + 0.5;
            double timefromNoon = localSolarTime - 12;
            double hourAngleRadFromNoon = Math.toRadians(15.0 * timefromNoon);
            double sinAltitude = Math.sin(latitudeRad) * Math.sin(declinationRad) +
                    Math.cos(latitudeRad) * Math.cos(declinationRad) * Math.cos(hourAngleRadFromNoon);
            a1[g] = Math.asin(sinAltitude);
            // For alt 15 the limit is 45 degrees, and for alt 30 about 26.57; alt 0 turns 15 / 0.0
            // into infinity and the limit into 90 degrees.
            double fudu = Math.toDegrees(Math.atan(15.0 / alt));
            boolean shifouyouguang = a1[g] > Math.toRadians(fudu);
            hasLight[g] = shifouyouguang;

        }
        String guangzhao = "";
        for (int t = 0; t < 14; t++) {
            // Row t is labelled from t + 6 to t + 7, so t = 0 reads 6:00 - 7:00, followed by the
            // lit or unlit word.
            guangzhao = StringUtils.concat(guangzhao, StringUtils.appendField(new StringBuilder((t + 6) + ":00 - " + (t + 7) + ":00" + "     "), hasLight[t] ? "有光照" : "无光照", "\n"));
        }

        riqiString = builder.append(guangzhao).toString();
        resultText.setText(riqiString);
    }
}
