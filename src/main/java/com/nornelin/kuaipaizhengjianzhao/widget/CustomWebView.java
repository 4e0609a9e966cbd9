/*
 * Sets itself up in its only constructor, the one taking attributes, so every instance has
 * JavaScript on and an in-view client.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that opens followed links in itself rather than in a browser, so its history holds
 * every page and back can walk it.
 */
public class CustomWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // WebView leaves JavaScript off by default, and this turns it on for every page the view
        // loads.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
