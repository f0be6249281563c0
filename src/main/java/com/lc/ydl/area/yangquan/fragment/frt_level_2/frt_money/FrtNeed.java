/*
 * Notice screen shown before a transfer. It loads a page whose address is stored in Hawk under
 * "money_url". On confirm it replaces itself with the withdrawal or deposit form chosen by the
 * "type" argument, forwarding the asset type and the minimum amount, and cancel just goes back.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtNeed extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_yes)
    TextView tvYes;

    @BindView(R.id.tv_no)
    TextView tvNo;

    @BindView(R.id.webview)
    WebView webView;

    private String type, assetType, yue;

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_need, null);
        ButterKnife.bind(this, frameLayout);
        // Three arguments are read once: type picks the direction, type1 is passed on as the next
        // screen's "type", and yue is forwarded only to the withdrawal form.
        type = getArguments().getString("type");
        assetType = getArguments().getString("type1");
        yue = getArguments().getString("yue");
        topBar.setTitle("相关需知");
        webView.loadUrl(Hawk.get("money_url"));
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        initListener();
        return frameLayout;
    }

    private void initListener() {
        tvYes.setOnClickListener(v -> {
            // Putting the constant first makes a null type fall through both branches, so confirm
            // then does nothing. ti_price is read from the arguments at click time.
            // startFragmentAndDestroyCurrent removes this notice, so going back from the form
            // skips it.
            if ("out".equals(type)) {
                FrtOutMoney frtOutMoney = new FrtOutMoney();
                Bundle bundle = new Bundle();
                bundle.putString("type", assetType);
                bundle.putString("yue", yue);
                bundle.putString("ti_price", getArguments().getString("ti_price"));
                frtOutMoney.setArguments(bundle);
                startFragmentAndDestroyCurrent(frtOutMoney);
            } else if ("into".equals(type)) {
                FrtIntoMoney frtIntoMoney = new FrtIntoMoney();
                Bundle bundle = new Bundle();
                bundle.putString("ti_price", getArguments().getString("ti_price"));
                bundle.putString("type", assetType);
                frtIntoMoney.setArguments(bundle);
                startFragmentAndDestroyCurrent(frtIntoMoney);
            }
        });
        tvNo.setOnClickListener(v -> popBackStack());
    }
}
