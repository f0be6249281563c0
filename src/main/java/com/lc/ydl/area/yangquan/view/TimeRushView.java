/*
 * Shows a flash-sale list of goods under one shared countdown. initSetData asks the server for the
 * goods once, while the list is still empty. The response sets the remaining seconds, fills the
 * adapter and starts the countdown. Each row greys its button out once the time has run out. A tap
 * on a live row builds a goods-detail fragment and hands it to the registered TimeRushListener.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.TimeRushGoodsApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.zcx.helper.http.AsyCallBack;

public class TimeRushView extends QMUIWindowInsetLayout {
    @BindView(R.id.rv_rush)
    RecyclerView rvRush;
    @BindView(R.id.count_time)
    CountdownView countdownView;
    private TimeRushAdapter adapter;
    /**
     * May stay null; startFragment then drops the fragment it was given.
     */
    private TimeRushListener mTimeRushListener;
    /**
     * Remaining seconds from the last response, zero once the countdown ends. Zero or less marks the
     * sale as ended for every row at once.
     */
    private double time;

    public void setTimeRushListener(TimeRushListener listener) {
        this.mTimeRushListener = listener;
    }

    public TimeRushView(Context context) {
        super(context);
        // Inflates into this view itself, so rv_rush and count_time become its children;
        // ButterKnife.bind must come after this or the fields stay unbound.
        LayoutInflater.from(context).inflate(R.layout.view_time_rush, this);
        ButterKnife.bind(this);
        rvRush.setLayoutManager(new LinearLayoutManager(context));
        rvRush.setAdapter(adapter = new TimeRushAdapter());
        // Shown while the adapter holds no rows, which covers the time before the first response
        // and an empty shopList.
        adapter.setEmptyView(R.layout.view_empty2, rvRush);
        // At zero the sale has ended: the rows show it and no longer open the goods.
        countdownView.setOnCountdownEndListener(cv -> {
            time = 0;
            adapter.notifyDataSetChanged();
        });
    }

    private TimeRushGoodsApi timeRushGoodsApi = new TimeRushGoodsApi(new AsyCallBack<TimeRushGoodsApi.Data>() {
        @Override
        public void onSuccess(String toast, int code, TimeRushGoodsApi.Data data) throws Exception {
            super.onSuccess(toast, code, data);
            // data.time is whole seconds as a string: "90" gives time 90 and countdownTime 90,000
            // ms. time is set before setNewData so the new rows bind against the fresh value.
            time = Long.parseLong(data.time);
            countdownTime = Long.parseLong(data.time) * 1000;
            adapter.setNewData(data.shopList);
            countdownView.start(countdownTime);
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
        }
    });


    /**
     * Countdown length in milliseconds, written only in onSuccess.
     */
    private long countdownTime;

    /**
     * Only sends a request while the list is empty, so repeat calls after a load do nothing;
     * listings is set on the shared api object before execute.
     */
    public void initSetData(int listings) {
        if (adapter.getData().isEmpty()) {
            timeRushGoodsApi.listings = listings;
            timeRushGoodsApi.execute(getContext(), true);
        }
    }

    public interface TimeRushListener {
        void startFragment(BaseFrt frt);
    }

    /**
     * Passes the fragment to the listener; with no listener set, nothing happens.
     */
    protected void startFragment(BaseFrt frt) {
        if (mTimeRushListener != null) {
            mTimeRushListener.startFragment(frt);
        }
    }


    class TimeRushAdapter extends BaseQuickAdapter<TimeRushGoodsApi.ShopList,
            BaseViewHolder> {
        public TimeRushAdapter() {
            super(R.layout.item_time_rush);
        }


        @Override
        protected void convert(BaseViewHolder helper, TimeRushGoodsApi.ShopList item) {
            TextView bt = helper.getView(R.id.bt_save);
            GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_kc, "仅剩" + item.kucun + "件")
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.salePrice));
            TextView tvOldPrice = helper.getView(R.id.tv_old_price);
            tvOldPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // old price is drawn crossed out.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOldPrice.setText(MoneyUtils.formatMoney("¥" + item.oldPrice));
            // Reads the view-wide time, so when the end listener sets it to zero and refreshes the
            // adapter, every row switches to ended together.
            if (time <= 0) {
                bt.setText("已结束");
                bt.setBackground(getContext().getResources().getDrawable(R.drawable.shape_time_rush2));
                bt.setClickable(false);
            }
            // time is checked again on tap, so a row bound while the sale ran opens nothing once
            // time reaches zero; goods_id carries item.id to the detail fragment.
            helper.setOnClickListener(R.id.bt_save, view -> {
                if (time > 0) {
                    FrtGoodsDetailMain frt = new FrtGoodsDetailMain();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.id);
                    frt.setArguments(bundle);
                    startFragment(frt);
                }


            });
        }
    }

}
