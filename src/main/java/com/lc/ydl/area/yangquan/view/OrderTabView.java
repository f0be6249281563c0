/*
 * Shows goods of one category as a vertical list under a banner header, loaded through
 * JiRiDaGoodsApi: setInitData requests only while the list is empty, and a successful non-empty
 * response replaces the items. setHomeControlListener both stores the listener that opens goods
 * detail fragments and feeds the banner with picture URLs taken from the banner beans, so it
 * belongs after the banners are known. Tapping a row sends a detail fragment with the id under
 * "goods_id" to that listener, if set.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.JiRiDaClassApi;
import com.lc.ydl.area.yangquan.http.JiRiDaGoodsApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.view.header.BannerHeaderView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderTabView extends QMUIWindowInsetLayout {

    private OrderTabListener mOrderTabListener;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in the constructor and added as the adapter's header, so it sits above the goods
     * rows and scrolls with them.
     */
    private BannerHeaderView headerView;


    private OrderTabAdapter adapter;

    public OrderTabView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_tab_order, this);
        ButterKnife.bind(this);
        // One row per goods item, unlike the two-column grid tab.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new OrderTabAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);

        headerView = new BannerHeaderView(getContext());
        adapter.setHeaderView(headerView);


    }

    /**
     * Fetches only while empty; a second call with another class_id after a successful load does
     * nothing, while an empty or failed load lets the next call try again.
     */
    public void setInitData(int class_id) {

        if (adapter.getData().isEmpty()) {
            // The id is set on the single request object owned by this view right before it runs.
            jiRiDaGoodsApi.class_id = class_id;
            jiRiDaGoodsApi.execute(getContext(),true);
        }
    }

    public void setHomeControlListener(OrderTabListener mOrderTabListener, List<JiRiDaClassApi.Data.BannerBean> bean) {
        this.mOrderTabListener = mOrderTabListener;

        List<String> banners = new ArrayList<>();
        // Copies only each banner's picture, in order; an empty bean list gives the header an
        // empty list.
        for (int i = 0; i < bean.size(); i++) {
            banners.add(bean.get(i).getPic());
        }

        headerView.setBannerOneDatas(banners);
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
     * Rows use the item_tab_order layout, which unlike the grid card also shows the store name.
     */
    class OrderTabAdapter extends BaseQuickAdapter<JiRiDaGoodsApi.Data.ListBean, BaseViewHolder> {

        public OrderTabAdapter() {
            super(R.layout.item_tab_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiRiDaGoodsApi.Data.ListBean item) {


            GlideImageUtils.Display(mContext, item.shopPic, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.goodsTitle)
                    .setText(R.id.tv_shop, item.storeName)
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.goodsPrice))
                    .setText(R.id.tv_sold, "月售" + item.goodsSold + "件");

            // The listener captures this item, so a recycled row opens the goods it currently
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

            // An empty result only turns the empty view on and leaves existing items; a non-empty
            // one replaces the whole list.
            if (d.getList().isEmpty()) {
                adapter.isUseEmpty(true);
            } else {
                adapter.setNewData(d.getList());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only runs the base callback; the list and banner keep what they showed
            // before.
            super.onFail(toast, type);

        }
    });
}
