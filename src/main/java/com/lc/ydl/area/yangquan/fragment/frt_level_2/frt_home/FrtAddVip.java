/*
 * Shows the membership offer screen. On creation it binds its views, styles the top bar and the
 * card, and requests the offer details. The details callback fills the privilege text, the rule
 * text and the monthly price, and it stores the raw price. Tapping the add button sends an order
 * request, and its success callback opens FrtPayVip with that stored price and the returned order
 * number. The price field is the only state the two callbacks share, so the pay screen gets a
 * price only after the details request has succeeded.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtPayVip;
import com.lc.ydl.area.yangquan.http.AddVipApi;
import com.lc.ydl.area.yangquan.http.OrderAddVipApi;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtAddVip extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qm_lat)
    QMUILinearLayout qmLat;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_guize)
    TextView tvGuize;

    /**
     * Holds the raw price string from the details response and is reused as order_price; it stays
     * null until that response arrives.
     */
    private String price;

    private OrderAddVipApi orderAddVipApi = new OrderAddVipApi(new AsyCallBack<OrderAddVipApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, OrderAddVipApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            FrtPayVip frt = new FrtPayVip();
            Bundle bundle = new Bundle();
            // Passes the unformatted price, not the formatted text shown in tvPrice.
            bundle.putString("order_price",price);
            bundle.putString("order_num",data.ordersn);
            frt.setArguments(bundle);
            startFragment(frt);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.bt_add)
    void onAddVip() {
        // Each call sends a new order request; the binding's click listener is what filters out
        // rapid repeat taps.
        orderAddVipApi.execute(getContext(), true);
    }

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_add_vip, null);
        ButterKnife.bind(this, frameLayout);

        topBar.setTitle("加入会员");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> FrtAddVip.this.popBackStack());

        qmLat.setRadiusAndShadow(20,15,0.5f);

        // Runs after ButterKnife.bind because the success callback writes into tvDetail, tvGuize
        // and tvPrice, which must already be bound.
        addVipApi.execute(getContext(),true);


        return frameLayout;
    }

    @BindView(R.id.tv_price)
    TextView tvPrice;
    private AddVipApi addVipApi = new AddVipApi(new AsyCallBack<AddVipApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, AddVipApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            price = data.price;
            tvDetail.setText(data.privilegeText);
            tvGuize.setText(data.ruleText);
            // The displayed price goes through MoneyUtils.setLevel and is wrapped in parentheses
            // with a per-month unit, while the price field keeps the raw value.
            tvPrice.setText("("+ MoneyUtils.setLevel(data.price)+"元/月)");
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
