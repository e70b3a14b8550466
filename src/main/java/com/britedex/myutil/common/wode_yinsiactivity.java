package com.britedex.myutil.common;

import android.os.Bundle;
import android.webkit.WebView;

import com.britedex.myutil.R;

/**
 * A page that shows a document in webView; subclasses load the document.
 */
public class wode_yinsiactivity extends yinghuobaseactivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_yinsi);
        webView = findViewById(R.id.webView);
    }
}
