package com.britedex.myutil.chuanshanjia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.britedex.myutil.R;

/**
 * The logo page's layout; subclasses set its images and what follows.
 */
public class applogopage extends Activity {
    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applogopage);
        logoImage = findViewById(R.id.logoImage);
    }
}
