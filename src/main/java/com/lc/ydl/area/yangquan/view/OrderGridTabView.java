/*
 * Lists goods of one category in a two-column grid, loaded from the server through JiRiDaGoodsApi.
 * setInitData sets the category id and starts the request only while the grid is still empty, so
 * calls after a successful load fetch nothing. The success callback fills the adapter, and tapping
 * a card sends a goods detail fragment with the id under "goods_id" to the listener, if one was
 * set.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.JiRiDaGoodsApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.zcx.helper.http.AsyCallBack;

public class OrderGridTabView extends QMUIWindowInsetLayout {

    private OrderTabListener mOrderTabListener;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OrderGridAdapter adapter;


    public OrderGridTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_tab_order1, this);
        ButterKnife.bind(this);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(adapter = new OrderGridAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);

    }

    /**
     * Because the check is on the adapter's data, calling again with another class_id after a load
     * keeps the old goods; a failed or empty load leaves the data empty, so the next call requests
     * again.
     */
    public void setInitData(int class_id) {

        if (adapter.getData().isEmpty()) {
            // The id is set on the single request object owned by this view right before it runs.
            jiRiDaGoodsApi.class_id = class_id;
            jiRiDaGoodsApi.execute(getContext(),true);
        }
    }

    public void setHomeControlListener(OrderTabListener mOrderTabListener) {
        this.mOrderTabListener = mOrderTabListener;
    }

    protected void startFragment(BaseFrt frt) {
        if (mOrderTabListener != null) {
            mOrderTabListener.startFragment(frt);
        }
    }


    public interface OrderTabListener {
        void startFragment(BaseFrt frt);
    }


    /**
     * Uses the same card layout as the store goods list, bound from JiRiDaGoodsApi fields; the
     * card's tag row is not filled here.
     */
    class OrderGridAdapter extends BaseQuickAdapter<JiRiDaGoodsApi.Data.ListBean, BaseViewHolder> {

        OrderGridAdapter() {
            super(R.layout.item_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiRiDaGoodsApi.Data.ListBean item) {


            helper.setText(R.id.tv_title, item.goodsTitle)
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.goodsPrice))
                    .setText(R.id.tv_sold, "月售" + item.goodsSold + "件");

            GlideImageUtils.Display(mContext, item.shopPic, helper.getView(R.id.iv_icon));

            // The listener captures this item, so a recycled card opens the goods it currently
            // shows.
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.goodsId);
                frtGoodsDetailMain.setArguments(bundle);
                startFragment(frtGoodsDetailMain);
            });


        }

    }

    /**
     * 获取分类详情
     */

    private JiRiDaGoodsApi jiRiDaGoodsApi = new JiRiDaGoodsApi(new AsyCallBack<JiRiDaGoodsApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, JiRiDaGoodsApi.Data d) throws Exception {
            super.onSuccess(toast, type, d);
            // An empty result only turns the empty view on and leaves any existing items; a
            // non-empty one replaces the whole list.
            if (d.getList().isEmpty()) {
                adapter.isUseEmpty(true);
            } else {
                adapter.setNewData(d.getList());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only runs the base callback; the grid keeps whatever it held before.
            super.onFail(toast, type);

        }
    });
}
