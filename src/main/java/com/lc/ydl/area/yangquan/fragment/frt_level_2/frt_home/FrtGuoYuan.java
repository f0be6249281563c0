/*
 * Shows a page with a top bar and a web view that loads a bundled HTML page, with the stored user
 * id in the query string. Script on the page gets a bridge object. Calling its method shows the
 * given text as a toast and opens the invite screen.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cvlib.web.ProgressWebView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtGuoYuan extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.webview)
    ProgressWebView webView;

    @SuppressLint("JavascriptInterface")
    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_guoyuan, null);
        ButterKnife.bind(this, root);
        topBarLayout.setTitle("果园");
        topBarLayout.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty).setOnClickListener(v -> popBackStack());
        webView.getfWebView().setWebChromeClient(new WebChromeClient());
        webView.getfWebView().getSettings().setJavaScriptEnabled(true);
        // Registered under the name control, so the page reaches the inner class as
        // window.control. Script can see only the methods marked @JavascriptInterface.
        webView.getfWebView().addJavascriptInterface(new JsInteraction(), "control");
        // If no uid is stored and the get returns null, string concatenation writes the text null
        // into the query.
        webView.loadUrl("file:///android_asset/index.html?uid="+ Hawk.get("uid"));
        return root;
    }

    public class JsInteraction {
        //HTML调用JAVA层带参数函数
        //js里调用方法：window.control.toastMessage("hello");
        @JavascriptInterface
        public void toastMessage(String message) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            startFragment(new FrtInvite());
        }
    }
}
