/*
 * Lists flash-sale goods; each row counts down to its sale end and offers a buy button while the
 * sale is open. onCreateView installs LowRushAdapter and requests the list, whose success callback
 * replaces the adapter data. convert computes the time left from endTime and the current clock on
 * every bind. onResume rebinds all rows so those values are recomputed when the screen comes back.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.MiaoshaListApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtLowRush extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;
    private LowRushAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onCreateView having set adapter. Rebinding runs convert again, so each
        // countdown restarts from the time left now.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_low_rush, null);
        ButterKnife.bind(this, frameLayout);

        topBar.setTitle("秒杀专区");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new LowRushAdapter());
        miaoshaListApi.execute(getContext(), true);

        adapter.setEmptyView(R.layout.view_empty2, rv);

        return frameLayout;
    }

    class LowRushAdapter extends BaseQuickAdapter<MiaoshaListApi.Data.Datas, BaseViewHolder> {
        /**
         * Points at the countdown of the row bound last. refreshTime acts on this field, so
         * convert must set it before calling refreshTime.
         */
        private CountdownView countdownView;

        public LowRushAdapter() {
            super(R.layout.item_low_rush);
        }

        @Override
        protected void convert(BaseViewHolder helper, MiaoshaListApi.Data.Datas item) {
            countdownView = helper.getView(R.id.count_time);

            TextView btSave = helper.getView(R.id.bt_save);

            // endTime is read as epoch milliseconds. With endTime 90000 ms after now, the
            // countdown starts at 90000; a non-numeric endTime makes parseLong throw.
            refreshTime(Long.parseLong(item.endTime) - System.currentTimeMillis());
            if (Long.parseLong(item.endTime) - System.currentTimeMillis() <= 0) {
                btSave.setText("已结束");
                btSave.setBackground(FrtLowRush.this.getContext().getResources().getDrawable(R.drawable.shape_time_rush2));
                btSave.setClickable(false);
            } else {
                // A recycled row may still show an ended sale's label and background.
                btSave.setText("马上抢");
                btSave.setBackground(null);
            }

            GlideImageUtils.Display(FrtLowRush.this.getContext(), item.goodsImage, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.goodsTitle)
                    .setText(R.id.tv_shop_name, item.storeName)
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.goodsPrice))
                    .setText(R.id.tv_old_price, "敬请期待")
                    .setText(R.id.tv_kc, "仅剩" + item.goodsStorage + "件");

            // endTime is checked again at tap time, so a sale that ended after this row was bound
            // opens no detail page.
            btSave.setOnClickListener(v -> {
                if (Long.parseLong(item.endTime) - System.currentTimeMillis() > 0) {
                    FrtGoodsDetailMain frt = new FrtGoodsDetailMain();
                    Bundle bundle = new Bundle();
                    // The detail fragment gets the item's goodsId under the "goods_id" key.
                    bundle.putString("goods_id", item.goodsId);
                    frt.setArguments(bundle);
                    outer().startFragment(frt);
                }
            });
        }

        /**
         * A positive time starts the countdown from that many milliseconds. Zero or less, for
         * example an endTime 5 ms in the past giving -5, stops it and shows all zeros.
         */
        public void refreshTime(long time) {
            if (time > 0) {
                countdownView.start(time);
            } else {
                countdownView.stop();
                countdownView.allShowZero();
            }
        }

        private FrtLowRush outer() {
            return FrtLowRush.this;
        }

    }

    private MiaoshaListApi miaoshaListApi = new MiaoshaListApi(new AsyCallBack<MiaoshaListApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, MiaoshaListApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);

            // Swaps in the whole server list, while onFail below keeps whatever rows are shown.
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });
}
