/*
 * Reuses the inherited page. After its onCreate has built the views and webView, it swaps one
 * layout's background and loads the bundled asset index.html.
 */
package com.britedex.baogongxi;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.britedex.myutil.common.wode_yinsiactivity;

public class baowoyinsipage extends wode_yinsiactivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout LinearLayout_1 = findViewById(R.id.wode_yinsi_LinearLayout_2);
        LinearLayout_1.setBackgroundResource(R.drawable.baosetpage_background_1);
        webView.loadUrl("file:///android_asset/index.html");
    }
}
