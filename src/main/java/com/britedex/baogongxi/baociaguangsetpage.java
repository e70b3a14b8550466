/*
 * Input page for the sunlight estimate. The calculate button checks that the longitude, latitude
 * and third field are not empty, then passes them unchanged as string extras to baocaiguangpage,
 * which parses them. The back button finishes the page.
 */
package com.britedex.baogongxi;

import util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class baociaguangsetpage extends baoxiangbase {
    public EditText elevationInput;
    public EditText longitudeInput;
    public EditText latitudeInput;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbtndr:
                finish();
                break;
            case R.id.shijiangendr:
                // Only emptiness is checked here; blank or non-numeric text gets through and makes
                // parsing in baocaiguangpage fail.
                String longi = String.valueOf(longitudeInput.getText());
                String lati = String.valueOf(latitudeInput.getText());
                String elev = String.valueOf(elevationInput.getText());

                if (longi.isEmpty() || lati.isEmpty() || elev.isEmpty()) {
                    AppUtils.showToast(baociaguangsetpage.this, "请输入全部信息", 3);
                } else {
                    Intent intent = new Intent(baociaguangsetpage.this, baocaiguangpage.class);
                    // These three keys must match those baocaiguangpage reads: jingdust for
                    // longitude, weidust for latitude and jianjust for the third field.
                    intent.putExtra("jingdust", longi);
                    intent.putExtra("weidust", lati);
                    intent.putExtra("jianjust", elev);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baociaguangsetpage);
        ImageButton btn = findViewById(R.id.backbtndr);
        btn.setOnClickListener(baociaguangsetpage.this);

        Button branyanniendi = findViewById(R.id.shijiangendr);
        branyanniendi.setOnClickListener(baociaguangsetpage.this);

        elevationInput = findViewById(R.id.caiguangjianju);
        longitudeInput= findViewById(R.id.caiguangjingdu);
        latitudeInput = findViewById(R.id.caiguangweidu);

        bannerContainer = findViewById(R.id.aaa);
        // The first child of the content frame is the root of the layout set above, so this call
        // must come after setContentView.
        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }
}
