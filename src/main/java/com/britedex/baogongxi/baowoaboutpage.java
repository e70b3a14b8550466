/*
 * Shows a static layout with the shared banner container. Its one button finishes the activity,
 * and no full-screen ad is requested.
 */
package com.britedex.baogongxi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class baowoaboutpage extends baoxiangbase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoda_woguanyu);
        bannerContainer = findViewById(2131230978);
        ImageButton button_1 = findViewById(2131230959);
        button_1.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131230959) {
            finish();
        }
    }
}
