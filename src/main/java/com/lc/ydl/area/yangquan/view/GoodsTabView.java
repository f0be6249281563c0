/*
 * Shows a store's goods in a two-column list, each card with picture, name, price, monthly sales
 * and a horizontal row of tags. Callers replace the list with setInitData or append a page with
 * addData. Tapping a card builds a goods detail fragment carrying the item id under "goods_id" and
 * hands it to the listener set through setHomeControlListener; with no listener set, the tap does
 * nothing.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.shop_api.StoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.Arrays;
import java.util.List;

public class GoodsTabView extends QMUIWindowInsetLayout {

    /**
     * Receives the detail fragments to open; stays null until setHomeControlListener is called,
     * and startFragment checks for that.
     */
    private GoodsTabListener mGoodsTabListener;
    @BindView(R.id.rv)
    RecyclerView rv;

    private GoodsAdapter adapter;

    public GoodsTabView(Context context) {
        super(context);
        // Inflation has to come before ButterKnife.bind, because bind looks up rv among the views
        // just added to this layout.
        LayoutInflater.from(context).inflate(R.layout.view_tab_goods, this);
        ButterKnife.bind(this);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter = new GoodsAdapter());
        // The empty layout stands in for the list while the adapter holds no items, for example
        // before setInitData or after an empty list is passed.
        adapter.setEmptyView(R.layout.view_empty2, rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
            Bundle bundle = new Bundle();
            // Uses this.adapter because the lambda's own adapter parameter shadows the field.
            bundle.putString("goods_id", this.adapter.getItem(position).getId());
            frtGoodsDetailMain.setArguments(bundle);
            startFragment(frtGoodsDetailMain);

        });
    }

    public void setInitData(List<StoreInfoApi.Data.StoreGoodlistBean> list) {
        adapter.setNewData(list);
    }

    public void addData(List<StoreInfoApi.Data.StoreGoodlistBean> list) {
        adapter.addData(list);
    }

    public void setHomeControlListener(GoodsTabListener mGoodsTabListener) {
        this.mGoodsTabListener = mGoodsTabListener;
    }

    protected void startFragment(BaseFrt frt) {
        if (mGoodsTabListener != null) {
            mGoodsTabListener.startFragment(frt);
        }
    }


    public interface GoodsTabListener {
        void startFragment(BaseFrt frt);
    }


    public class GoodsAdapter extends BaseQuickAdapter<StoreInfoApi.Data.StoreGoodlistBean, BaseViewHolder> {

        private GoodsTagAdapter adapter;
        private LinearLayoutManager manager;

        public GoodsAdapter() {
            super(R.layout.item_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInfoApi.Data.StoreGoodlistBean item) {

            GlideImageUtils.Display(mContext, item.getPicurl(), helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_price,  MoneyUtils.formatMoney("¥" + item.getPrice()))
                    .setText(R.id.tv_sold, "月售" + item.getSold() + "件");
            // Each bind sets a fresh listener on the whole card that captures this item, so a
            // recycled card always opens the goods it currently shows.
            helper.itemView.setOnClickListener(v -> {

                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getId());
                frtGoodsDetailMain.setArguments(bundle);

                startFragment(frtGoodsDetailMain);
            });

            // A new horizontal layout manager and tag adapter are made on every bind; the manager
            // and adapter fields only keep the ones from the latest bind.
            RecyclerView recyclerView = helper.getView(R.id.rv_tag);
            recyclerView.setLayoutManager(manager = new LinearLayoutManager(mContext));
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setAdapter(adapter = new GoodsTagAdapter());

            // An empty or null label is replaced in the item itself, so the tag row shows one
            // placeholder chip instead of nothing, and later binds of the same item see the
            // placeholder.
            if (TextUtils.isEmpty(item.label))
                item.label = "暂无标签";

            // Labels are comma-separated: "a,b" gives two chips, "a,,b" gives an empty chip
            // between them, and trailing commas are dropped by split.
            List<String> tabs = Arrays.asList(item.label.split(","));
            adapter.setNewData(tabs);
        }

        /**
         * Binds each tag string to the text of one chip.
         */
        class GoodsTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

            public GoodsTagAdapter() {
                super(R.layout.item_goods_tag);
            }

            @Override
            protected void convert(BaseViewHolder helper, String item) {

                helper.setText(R.id.tv_tag, item);
            }
        }

    }


}
