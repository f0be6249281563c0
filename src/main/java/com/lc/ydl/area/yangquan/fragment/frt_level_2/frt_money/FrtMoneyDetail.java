/*
 * Shows the balance, principal, profit and text for one product type, and leads to the records
 * list and to the transfer-out and transfer-in screens. onCreateView reads "type", titles the bar
 * from it, adds the details button and the out/into listeners, then loads MoneyDetailApi. The
 * success callback fills the views and stores the balance, the two limits and the phone number in
 * fields that later clicks read. Each click passes these values and the type on as Bundle
 * arguments.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.money.MoneyDetailApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtMoneyDetail extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.tv_all_price)
    TextView tvYue;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * tel, yue, ti_price and jia_price are written only by the detail callback. type is set once
     * in onCreateView; all five are read by the click handlers.
     */
    private String tel;
    private String type;
    private String yue;
    private String ti_price;
    private String jia_price;

    /**
     * yue, ti_price, jia_price and tel stay null until this succeeds, so tapping out or into
     * earlier passes null, and the phone icon does nothing.
     */
    private MoneyDetailApi moneyDetailApi = new MoneyDetailApi(new AsyCallBack<MoneyDetailApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, MoneyDetailApi.Data o) throws Exception {
            super.onSuccess(toast, type, o);
            // The values are shown as text with prefixes; for example price_yu "20" shows as
            // "¥20".
            tvPrice.setText("本金:¥" + o.price);
            tvYl.setText("盈利:¥" + o.profit);
            tvYue.setText("¥" + o.price_yu);
            yue = o.price_yu;
            ti_price = o.ti_price;
            jia_price = o.jia_price;
            tvContent.setText(o.content);
            tel = o.phone;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_money_detail, null);
        ButterKnife.bind(this, frameLayout);
        // With no arguments, type stays null, the request runs without a type, and no title is
        // set. A type outside "2" to "6" also leaves the title unset.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            moneyDetailApi.type = type;
            // A switch on a null String throws NullPointerException, which happens when arguments
            // exist but hold no "type".
            switch (type) {
                case "2":
                    topBar.setTitle("国际黄金");
                    break;
                case "3":
                    topBar.setTitle("原油");
                    break;
                case "4":
                    topBar.setTitle("螺纹钢");
                    break;
                case "5":
                    topBar.setTitle("比特币");
                    break;
                case "6":
                    topBar.setTitle("财富管家");
                    break;
            }
        }
        // R.id.main_aty is used as this button's view id.
        Button btRight = topBar.addRightTextButton("明细", R.id.main_aty);
        btRight.setTextSize(12);
        btRight.setTextColor(getResources().getColor(R.color.white));
        btRight.setOnClickListener(v -> {
            FrtDetailInformation information = new FrtDetailInformation();
            Bundle bundle = new Bundle();
            // Forwards the product type, which FrtDetailInformation uses as its request type.
            bundle.putString("type", type);
            information.setArguments(bundle);
            startFragment(information);
        });
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        initListener();

        // Runs after ButterKnife.bind, because the callback writes to the bound views.
        moneyDetailApi.execute(getContext(), true);
        return frameLayout;
    }

    @OnClick(R.id.iv_tel)
    void onTel() {
        // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission. Before the
        // detail loads tel is null, and the tap does nothing.
        if (tel == null) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    private void initListener() {
        tvOut.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // "type" carries the direction ("out" or "into") and "type1" the product type.
            // Transfer-out passes yue and ti_price. Transfer-in passes jia_price under the key
            // "ti_price" and no yue, so FrtNeed reads either limit from that one key.
            bundle.putString("type", "out");
            bundle.putString("type1", type);
            bundle.putString("yue", yue);
            bundle.putString("ti_price", ti_price);
            FrtNeed frtNeed = new FrtNeed();
            frtNeed.setArguments(bundle);
            startFragment(frtNeed);
        });
        tvInto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "into");
            bundle.putString("type1", type);
            bundle.putString("ti_price", jia_price);
            FrtNeed frtNeed = new FrtNeed();
            frtNeed.setArguments(bundle);
            startFragment(frtNeed);
        });
    }
}
