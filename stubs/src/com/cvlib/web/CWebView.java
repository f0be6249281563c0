// Stand-in for cvlib CWebView: written from this app's callers, members they use only.
// A WebView with JavaScript on that opens links inside itself.
package com.cvlib.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CWebView extends WebView {
    public CWebView(Context context) {
        this(context, null);
    }

    public CWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
