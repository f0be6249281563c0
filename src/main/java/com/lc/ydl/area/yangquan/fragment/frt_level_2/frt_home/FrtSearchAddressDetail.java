/*
 * Shows one company's picture, name, address, phone and QQ from the arguments that
 * FrtSearchAddress passes, and loads its url into a web view below them. The text and image are
 * filled at once, while the page load is posted on the top bar to run 500 ms later. When the page
 * reports a title, that title replaces the top bar's title.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;

public class FrtSearchAddressDetail extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.qm_lat)
    QMUILinearLayout qmLat;
    @BindView(R.id.web_view)
    CWebView webView;

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_address_detail, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // QMUI's arguments here are the corner radius, the shadow elevation and the shadow alpha.
        qmLat.setRadiusAndShadow(10,10,0.5f);
        // Every key read here must match one put by the row click in FrtSearchAddress, or the view
        // gets null.
        String url = getArguments().getString("url");
        String img = getArguments().getString("img");
        String title = getArguments().getString("title");
        String address = getArguments().getString("address");
        String company_qq = getArguments().getString("company_qq");
        String company_tel = getArguments().getString("company_tel");
        topBar.postDelayed(() -> {
            // The chrome client is set right after loadUrl in the same delayed runnable, so the
            // page title can reach the bar only after the delay.
            webView.loadUrl(url);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String s) {
                    super.onReceivedTitle(view, s);
                    topBar.setTitle(s);
                }
            });
        },500);
        // Picasso loads the image asynchronously, so ivImg may fill in after the text fields are
        // set.
        Picasso.with(getContext()).load(img).into(ivImg);
        tvTitle.setText(title);
        tvAddress.setText(address);
        tvTel.setText(company_tel);
        tvQq.setText(company_qq);
        return frameLayout;
    }
}
