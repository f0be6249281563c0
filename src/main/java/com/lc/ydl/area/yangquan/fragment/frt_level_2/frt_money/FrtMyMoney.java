/*
 * Wealth-summary screen. Inflating the layout binds the views, sets up the top bar, starts one
 * request through moneyListApi and installs a pull-to-refresh listener that repeats it, and
 * onResume forces another refresh each time the fragment comes to the front. The shared callback
 * is the only place the views are filled: on success it ends the refresh, rebuilds the banner and
 * writes every amount and profit/loss field, and on failure it only ends the refresh so the
 * indicator does not stay open. The asset buttons each open FrtMoneyDetail with a different "type"
 * argument, and banner taps route to a shop, goods or web page.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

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
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtWebView;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.money.MoneyListApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtMyMoney extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_gold_price)
    TextView tvGoldPrice;
    @BindView(R.id.tv_yinkui)
    TextView tvYinkui;
    @BindView(R.id.tv_oil_price)
    TextView tvYuanyou;
    @BindView(R.id.tv_yuanyou_yinkui)
    TextView tvYuanyouYk;
    @BindView(R.id.tv_rebar_price)
    TextView tvLuowen;

    @BindView(R.id.tv_luowen_yk)
    TextView tvLuowenYk;
    @BindView(R.id.tv_btc_price)
    TextView tvBtb;
    @BindView(R.id.tv_bit_yk)
    TextView tvBitYk;

    @BindView(R.id.tv_my_money_price)
    TextView tvCaifu;

    @BindView(R.id.tv_caifu_yk)
    TextView tvCaifuYk;

    @BindView(R.id.tv_balance)
    TextView tvYue;
    @BindView(R.id.pull)
    RefreshLayout pull;

    /**
     * One request object with a fixed callback is kept for the fragment's life, so the first load,
     * every pull-to-refresh and every onResume refresh reuse it and all land in the same
     * onSuccess/onFail.
     */
    private MoneyListApi moneyListApi = new MoneyListApi(new AsyCallBack<MoneyListApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, MoneyListApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // The refresh is finished before the views are filled, so an exception in the lines
            // below still leaves the pull indicator closed.
            pull.finishRefresh();
            setBannerOneDatas(data.banner);
            // Each amount is concatenated straight from the response between a label prefix and a
            // currency suffix, so a null field shows as the text "null".
            tvGoldPrice.setText("本金:" + data.gold + "元");
            tvYinkui.setText("盈亏:" + data.goldProfit + "元");
            tvYuanyou.setText("本金:" + data.crudeOil + "元");
            tvYuanyouYk.setText("盈亏:" + data.crudeOilProfit + "元");
            tvLuowen.setText("本金:" + data.steel + "元");
            tvLuowenYk.setText("盈亏:" + data.steelProfit + "元");
            tvBtb.setText("本金:" + data.bitcoin + "元");
            tvBitYk.setText("盈亏:" + data.bitcoinProfit + "元");
            tvCaifu.setText("本金:" + data.financial + "元");
            tvCaifuYk.setText("盈亏:" + data.financialProfit + "元");
            tvYue.setText("余额:" + data.storePrice + "元");
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            pull.finishRefresh();
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_my_money, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("财富管家");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The first load passes true and later refreshes pass false. The pull listener is attached
        // after this call, so the first load does not go through the refresh layout.
        moneyListApi.execute(getContext(), true);
        pull.setOnRefreshListener(refreshLayout -> moneyListApi.execute(getContext(), false));
        return frameLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the listener set in onCreateView, so every return to this screen
        // re-requests the data, for example after FrtOutMoney pops back here on a successful
        // withdrawal. On the first resume this runs in addition to the load already started in
        // onCreateView.
        pull.autoRefresh();
    }

    @OnClick(R.id.bt_shop)
    void onShopClick() {
    }

    @OnClick(R.id.bt_gold)
    void onGoldClick() {
        // The asset buttons differ only in the "type" string given to FrtMoneyDetail: bt_gold "2",
        // bt_oil "3", bt_rebar "4", bt_btc "5" and bt_my_money "6".
        FrtMoneyDetail frtMoneyDetail = new FrtMoneyDetail();
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        frtMoneyDetail.setArguments(bundle);
        startFragment(frtMoneyDetail);
    }

    @OnClick(R.id.bt_oil)
    void onOilClick() {
        FrtMoneyDetail frtMoneyDetail = new FrtMoneyDetail();
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        frtMoneyDetail.setArguments(bundle);
        startFragment(frtMoneyDetail);

    }

    @OnClick(R.id.bt_rebar)
    void onRebarClick() {
        FrtMoneyDetail frtMoneyDetail = new FrtMoneyDetail();
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        frtMoneyDetail.setArguments(bundle);
        startFragment(frtMoneyDetail);
    }

    @OnClick(R.id.bt_btc)
    void onBtcClick() {
        FrtMoneyDetail frtMoneyDetail = new FrtMoneyDetail();
        Bundle bundle = new Bundle();
        bundle.putString("type", "5");
        frtMoneyDetail.setArguments(bundle);
        startFragment(frtMoneyDetail);
    }

    @OnClick(R.id.bt_my_money)
    void onMoneyClick() {
        FrtMoneyDetail frtMoneyDetail = new FrtMoneyDetail();
        Bundle bundle = new Bundle();
        bundle.putString("type", "6");
        frtMoneyDetail.setArguments(bundle);
        startFragment(frtMoneyDetail);
    }


    /**
     * Rebuilds the banner on each successful load. Images are added in list order, so a tap at
     * position N maps back to datas.get(N).
     */
    private void setBannerOneDatas(List<MoneyListApi.Data.Banner> datas) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        List<Object> images = new ArrayList<>();
        // A null or empty list shows a single local image, and this call attaches no tap listener.
        if (datas == null || datas.size() == 0) {
            // fall back to a local placeholder image
            images.add(R.mipmap.goods_icon);
            banner.setImages(images);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                images.add(datas.get(i).picture);
            }
            banner.setImages(images);
            // Taps route by the item's type: "1" opens FrtShopDetail with id as shop_id, "2" opens
            // FrtGoodsDetailMain with id as goods_id, and "3" opens FrtWebView with its url. Any
            // other type does nothing. For example, type "2" with id "15" starts the goods page
            // with goods_id "15".
            banner.setOnBannerListener(position -> {
                if (datas.get(position).type.equals("1")) {
                    FrtShopDetail frtShopDetail = new FrtShopDetail();
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", datas.get(position).id);
                    frtShopDetail.setArguments(bundle);
                    startFragment(frtShopDetail);
                } else if (datas.get(position).type.equals("2")) {
                    FrtGoodsDetailMain frtGoodsDetail = new FrtGoodsDetailMain();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", datas.get(position).id);
                    frtGoodsDetail.setArguments(bundle);
                    startFragment(frtGoodsDetail);
                } else if (datas.get(position).type.equals("3")) {
                    FrtWebView frtWebView = new FrtWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", datas.get(position).url);
                    frtWebView.setArguments(bundle);
                    startFragment(frtWebView);
                }
            });
        }
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Autoplay advances every 5000 ms, that is five seconds.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
