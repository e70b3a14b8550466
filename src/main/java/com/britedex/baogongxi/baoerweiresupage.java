/*
 * Shows a scan result passed in the "saoneirong" extra after a fixed label, and closes on the back
 * button.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class baoerweiresupage extends baoxiangbase{

    public TextView resultText;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.back){
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoerweiresu);

        ImageButton baoerweiresuback=findViewById(R.id.back);
        baoerweiresuback.setOnClickListener(this);

        resultText=findViewById(R.id.baoerweiduqunei);

        Intent baoerweichangdu=getIntent();
        String baoerweichangdunum=baoerweichangdu.getStringExtra("saoneirong");

        String baoerweiduqustr="扫描结果：";
        // If the extra is missing, getStringExtra returns null, and the concatenation shows the
        // label followed by the word "null".
        String baoerweiretextstr=baoerweiduqustr + baoerweichangdunum;

        resultText.setText(baoerweiretextstr);
    }
}
