/*
 * Shows the user's saved goods and saved shops in one list, with a two-tab header to switch
 * between them. onCreateView sets up the top bar, the list and the tabs, then requests the goods
 * list. Picking a tab sends the matching request. Each callback rebuilds the shared datas list
 * from its response, tags every row as GOODS or SHOP, and hands the list to ShoucangAdapter. The
 * adapter picks a row layout by that tag and, on tap, opens the goods or shop detail screen with
 * the row's id.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.MultShoucangBean;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.CollectGoodsListApi;
import com.lc.ydl.area.yangquan.http.CollectShopApi;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.view.header.HeaderFixedTablayoutView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtShoucang extends BaseFrt {
    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_shoucang,null);
        ButterKnife.bind(this,view);
        topBar.setTitle("收藏宝贝");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter is created before any request is sent, so both callbacks always find it set
        // when they write to it.
        adapter = new ShoucangAdapter(datas);
        rv.setAdapter(adapter);
        // This layout is shown in place of rows when the list is empty and the empty view is
        // enabled.
        adapter.setEmptyView(R.layout.view_empty2,rv);

        // This local list only supplies the two tab labels. Its order
        // must match onTabSelect, where position 0 loads goods and 1 loads shops.
        List<ShopListClassApi.Data.KindList> tabs = new ArrayList<>();
        ShopListClassApi.Data.KindList goodsKind = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList shopKind = new ShopListClassApi.Data.KindList();
        goodsKind.name="商品";
        shopKind.name="店铺";
        tabs.add(goodsKind);
        tabs.add(shopKind);
        // The listener is registered together with the labels. Only onTabSelect does anything;
        // reselecting or leaving a tab is ignored.
        tablayoutView.setonHeaderTabListener(new HeaderFixedTablayoutView.HeaderTabListener() {
            @Override
            public void onTabSelect(TabLayout.Tab tab) {
                // Every selection sends a new request, and nothing is cached per tab, so switching
                // back to a tab reloads it.
                if (tab.getPosition()==0){
                    collectGoodsListApi.execute(getContext(),true);
                }else if (tab.getPosition()==1){
                    collectShopApi.execute(getContext(),true);
                }
            }

            @Override
            public void onReseTabSelect(TabLayout.Tab tab) {

            }

            @Override
            public void onUnTabSelect(TabLayout.Tab tab) {

            }
        },tabs);

        // The goods list is loaded directly at creation, which matches the label at position 0.
        collectGoodsListApi.execute(getContext(),true);
        return view;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tablayout_view)
    HeaderFixedTablayoutView tablayoutView;


    private ShoucangAdapter adapter;
    /**
     * Holds the rows of whichever tab loaded last, and both callbacks overwrite it. After quick
     * tab switches, the list shows the response that arrived last, which may not be the selected
     * tab.
     */
    private List<MultShoucangBean> datas;
    private CollectShopApi collectShopApi = new CollectShopApi(new AsyCallBack<CollectShopApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // Each response gets a fresh list. For 3 entries in data.store, it holds 3 rows, each
            // of type SHOP with only store set.
            datas=new ArrayList<>();
            for (int i = 0; i < data.store.size(); i++) {
                MultShoucangBean multShoucangBean = new MultShoucangBean();
                multShoucangBean.store=data.store.get(i);
                multShoucangBean.setItemType(MultShoucangBean.SHOP);

                datas.add(multShoucangBean);
            }
            adapter.setNewData(datas);
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
            // datas stays null until a list has been loaded once
            if (datas != null) {
                datas.clear();
            }
            adapter.setNewData(datas);
        }
    });
    /**
     * Goods entries are read from data.shop and wrapped as GOODS rows, with only goods set.
     */
    private CollectGoodsListApi collectGoodsListApi = new CollectGoodsListApi(new AsyCallBack<CollectGoodsListApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodsListApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            datas=new ArrayList<>();
            for (int i = 0; i < data.shop.size(); i++) {
                MultShoucangBean multShoucangBean = new MultShoucangBean();
                multShoucangBean.goods=data.shop.get(i);
                multShoucangBean.setItemType(MultShoucangBean.GOODS);

                datas.add(multShoucangBean);
            }
            adapter.setNewData(datas);
            // The empty view is turned on only when the response has no goods; otherwise the rows
            // are shown.
            if (data.shop.isEmpty()){
                adapter.isUseEmpty(true);
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
            // On failure the rows left by the previous tab are removed, as on the shop tab, and
            // the empty view is switched on.
            if (datas != null) {
                datas.clear();
            }
            adapter.setNewData(datas);
            adapter.isUseEmpty(true);
        }
    });

    class ShoucangAdapter extends BaseMultiItemQuickAdapter<MultShoucangBean,BaseViewHolder>{

        /**
         * Each row type is tied to its own layout, and the adapter inflates by the type that
         * setItemType stored on the bean.
         */
        public ShoucangAdapter(List<MultShoucangBean> datas) {
            super(datas);
            addItemType(MultShoucangBean.GOODS,R.layout.item_shoucang_goods);
            addItemType(MultShoucangBean.SHOP,R.layout.item_shoucang_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultShoucangBean item) {
            // The view type is the one set with setItemType. GOODS rows therefore read item.goods
            // and SHOP rows read item.store; the other field is left unset on each row.
            switch (helper.getItemViewType()){
                case MultShoucangBean.GOODS:
                    GlideImageUtils.Display(mContext,item.goods.image,helper.getView(R.id.iv_img));
                    // For example, goodsVolume 12 shows as "12人收藏". The price gets the "¥" prefix
                    // before it is passed to formatMoney.
                    helper.setText(R.id.tv_title,item.goods.name)
                    .setText(R.id.tv_shop,item.goods.goodsVolume+"人收藏")
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥"+item.goods.price));
                    // The listener is set again on every bind, so a recycled view opens the goods
                    // currently shown in it.
                    helper.itemView.setOnClickListener(v -> {
                        FrtGoodsDetailMain goodsDetailMain = new FrtGoodsDetailMain();
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id",item.goods.id);
                        goodsDetailMain.setArguments(bundle);
                        startFragment(goodsDetailMain);
                    });
                    break;
                case MultShoucangBean.SHOP:
                    GlideImageUtils.Display(mContext,item.store.image,helper.getView(R.id.iv_img));
                    helper.setText(R.id.tv_title,item.store.name)
                    .setText(R.id.tv_tag,"")
                    .setText(R.id.tv_address,item.store.address)
                    .setText(R.id.tv_juli,item.store.distance+"<km");
                    helper.itemView.setOnClickListener(v -> {
                        FrtShopDetail frtShopDetail = new FrtShopDetail();
                        Bundle bundle = new Bundle();
                        // The store id goes under the key "shop_id"; the goods branch uses
                        // "goods_id".
                        bundle.putString("shop_id",item.store.id);
                        frtShopDetail.setArguments(bundle);
                        startFragment(frtShopDetail);
                    });
                    break;
            }
        }
    }
}
