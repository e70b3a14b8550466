/*
 * Reuses the feedback screen of wode_fankuiactivity and only restyles it. After the parent's
 * onCreate has built the screen, it swaps the backgrounds, sets the action button's text to white
 * and picks up the ad container; the views must exist by then, so the super call comes first.
 */
package com.britedex.baogongxi;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.britedex.myutil.common.wode_fankuiactivity;

public class baofankuipage extends wode_fankuiactivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout overallLayout=findViewById(R.id.baooverallsituation);
        overallLayout.setBackgroundResource(R.drawable.yuanjiaobeijingfankui);
        backgroundView.setBackgroundResource(R.drawable.baofankuiview);
        actionButton.setBackgroundResource(R.drawable.xuxiantibaofankui);
        actionButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        bannerContainer=findViewById(R.id.adcontainer);
    }
}
