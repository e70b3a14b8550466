/*
 * A menu page: each of four rows opens its own page class, and the image button starts
 * MainActivity, with every target launched without finishing this page. onClick matches on the
 * resource id of the tapped view, so each id checked there must be the one wired in onCreate.
 * Creation also assigns the banner container and runs the full-screen ad check.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.britedex.myutil.common.wode_xieyiactivity;

public class baowopage extends baoxiangbase {
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.baoapp_wopage_5) {
            Intent intent = new Intent(this, baowoaboutpage.class);
            startActivity(intent);
        } else if (id == R.id.baoapp_wopage_8) {
            Intent intent = new Intent(this, baowoyinsipage.class);
            startActivity(intent);
        } else if (id == R.id.baoapp_wopage_7) {
            Intent intent = new Intent(this, wode_xieyiactivity.class);
            startActivity(intent);
        } else if (id == R.id.baoapp_wopage_6) {
            Intent intent = new Intent(this, baofankuipage.class);
            startActivity(intent);
        } else if (id == R.id.baoapp_wopage_3) {
            // This page is not finished here, unlike the back buttons on the other pages.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoda_wode);
        LinearLayout linearLayout_1 = findViewById(R.id.baoapp_wopage_5);
        linearLayout_1.setOnClickListener(this);
        LinearLayout linearLayout_2 = findViewById(R.id.baoapp_wopage_8);
        linearLayout_2.setOnClickListener(this);
        LinearLayout linearLayout_3 = findViewById(R.id.baoapp_wopage_7);
        linearLayout_3.setOnClickListener(this);
        // Set before onStart so the base class's banner logic can load into it.
        bannerContainer = findViewById(2131230978);
        LinearLayout linearLayout_4 = findViewById(R.id.baoapp_wopage_6);
        linearLayout_4.setOnClickListener(this);
        ImageButton button = findViewById(R.id.baoapp_wopage_3);
        button.setOnClickListener(this);
        checkAndShowAds();
    }
}
