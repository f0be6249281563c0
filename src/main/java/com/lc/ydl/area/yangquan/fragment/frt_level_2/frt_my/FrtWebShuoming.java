/*
 * Shows one web page whose address comes from the "url" argument, and the top bar title follows
 * the page's own title. Any exception during setup, such as missing arguments, closes the screen
 * and shows the exception message as a toast.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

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
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtWebShuoming extends BaseFrt {
    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_web_view,null);
        ButterKnife.bind(this,view);
        try {
            String url = getArguments().getString("url");
            webView.loadUrl(url);
            // The title is set only once the page reports one, so the bar stays untitled until
            // then.
            webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    topBar.setTitle(title);
                }
            });
            topBar.setBackgroundResource(R.drawable.shape_title_bg);
            // The back button destroys the web view before leaving the screen.
            topBar.addLeftBackImageButton().setOnClickListener(v ->  {
                webView.destroy();
                popBackStack();
            });

        }catch (Exception e){
            popBackStack();
            ToastManage.s(getContext(),e.getMessage());
        }
        return view;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.web_view)
    CWebView webView;
}
