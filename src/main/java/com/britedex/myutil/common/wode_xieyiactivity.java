package com.britedex.myutil.common;

import android.os.Bundle;

/**
 * The user agreement, shown like the privacy page.
 */
public class wode_xieyiactivity extends wode_yinsiactivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.loadUrl("file:///android_asset/xieyi.html");
    }
}
