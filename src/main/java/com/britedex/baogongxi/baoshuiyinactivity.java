/*
 * Collects a time and a note from two text fields. On the confirm button it passes both to
 * baoshuiinpage as raw strings, possibly empty, under the extras "shijian" and "baobeizhust", with
 * no validation. The other button finishes the page, and creation also runs the full-screen ad
 * check.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class baoshuiyinactivity extends baoxiangbase {
    public EditText timeInput;
    public EditText noteInput;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131230820) {
            finish();
        } else if (id == R.id.baoshuiyin_48) {
            // Read at click time, so the latest edits are the ones sent.
            String time = timeInput.getText().toString();
            String note = noteInput.getText().toString();
            Intent intent = new Intent(this, baoshuiinpage.class);
            intent.putExtra("shijian", time);
            intent.putExtra("baobeizhust", note);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoda_shuiyin);
        // Must be set in onCreate so the inherited onStart banner logic finds it.
        bannerContainer = findViewById(2131230978);
        ImageButton button_1 = findViewById(2131230820);
        button_1.setOnClickListener(this);
        Button button_2 = findViewById(R.id.baoshuiyin_48);
        button_2.setOnClickListener(this);
        timeInput = findViewById(R.id.baoshuiyin_export_inputshijian);
        noteInput = findViewById(R.id.baoshuiyin_export_inputbeizhu);
        //全屏视频广告
        checkAndShowAds();
    }

}
