/*
 * Loads the URL passed in the "url" argument into a web view and shows the page's title in the top
 * bar as it arrives. The back button destroys the web view before leaving the fragment.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtWebView extends BaseFrt {

    @BindView(R.id.web_view)
    CWebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_web_view, null);
        ButterKnife.bind(this, view);
        // Requires arguments containing a "url" string.
        webView.loadUrl(getArguments().getString("url"));
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the top bar title with each title the page reports.
                topBar.setTitle(title);
            }
        });
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            // The web view is destroyed before popBackStack, so it is not used again after this.
            webView.destroy();
            popBackStack();
        });
        return view;
    }
}
