/*
 * This is the goods results screen for the term passed under "search_tx". It loads pages of goods
 * into a two-column grid through SearchGoodsApi, and tapping a product opens its detail screen.
 * The api object holds the query state (type, page, search_tx, sort_way_id) between requests. The
 * refresh, load-more and sort-tab handlers each change that state and call execute again, and the
 * callback uses page to decide whether a response replaces the list or is appended to it.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.SearchGoodsApi;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.view.header.SearchHeaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtSearchGoods extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    RefreshLayout pull;
    private SearchGoodsAdapter adapter;
    private String searchTx;
    private SearchHeaderView searchHeaderView;

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_goods, null);
        ButterKnife.bind(this,root);
        // Arguments must be set. Both paths in FrtSearch set them, with the trimmed search term.
        searchTx = getArguments().getString("search_tx");
        View view = View.inflate(getContext(), R.layout.title_search_view3, null);
        // Tapping the search box in the title goes back to the entry screen, where the term can be
        // edited.
        view.findViewById(R.id.ed_search).setOnClickListener(v -> {
            popBackStack();
        });
        topBar.setCenterView(view);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });


        rv.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv.setAdapter(adapter = new SearchGoodsAdapter());
        // The empty view appears whenever the adapter has no items, for example after a first page
        // with no results.
        adapter.setEmptyView(R.layout.view_empty2,rv);

        // adapter is assigned first because the header is added to it.
        initHeaderView();
        pull.setOnRefreshListener(refreshLayout -> {
            // A pull-down starts again from page 1 and keeps the current term and sort.
            searchGoodsApi.page = 1;
            searchGoodsApi.execute(getContext(),false);
        });
        pull.setOnLoadMoreListener(refreshLayout -> {
            // Each load-more asks for the next page; after page 2 it requests page 3.
            searchGoodsApi.page++;
            searchGoodsApi.execute(getContext(),false);
        });

        // These are set once; refresh and load-more change only page.
        searchGoodsApi.type ="1";
        searchGoodsApi.page = 1;
        searchGoodsApi.search_tx = searchTx;
        searchGoodsApi.execute(getContext(),true);



        return root;
    }

    private void initHeaderView() {
        searchHeaderView = new SearchHeaderView(getContext());

        // The four sort tabs are handed to the header in this order.
        List<ShopListClassApi.Data.KindList> list = new ArrayList<>();
        ShopListClassApi.Data.KindList sortAll = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList sortDistance = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList sortSales = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList sortNewest = new ShopListClassApi.Data.KindList();
        sortAll.name="综合";
        sortDistance.name="距离";
        sortSales.name="销量";
        sortNewest.name="最新";
        list.add(sortAll);
        list.add(sortDistance);
        list.add(sortSales);
        list.add(sortNewest);
        searchHeaderView.setTitles(list);
        searchHeaderView.setmSearchTabListener(sort_way_id -> {
            // Changing the sort starts again from page 1, so the list is replaced rather than
            // extended.
            searchGoodsApi.page = 1;
            searchGoodsApi.sort_way_id = sort_way_id;
            searchGoodsApi.search_tx = searchTx;
            searchGoodsApi.execute(getContext(),true);
        });

        adapter.addHeaderView(searchHeaderView);
    }


    public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsApi.ProductsList, BaseViewHolder> {

        public SearchGoodsAdapter() {
            super(R.layout.item_goods_search);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchGoodsApi.ProductsList item) {
            // The picture is drawn with a corner radius of 5.
            GlideImageUtils.DisplayRoundCorner(FrtSearchGoods.this.getContext(),item.picurl,helper.getView(R.id.item_img),5);
            // The "¥" sign is put before the price and the whole string is then passed to
            // MoneyUtils.formatMoney.
            helper
                    .setText(R.id.tv_price,MoneyUtils.formatMoney("¥"+item.goodsPrice))
                    .setText(R.id.textView9,item.name)
                    .setText(R.id.tv_futitle,"月销:"+item.goodsVolume);
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain detailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                // The detail screen gets this product's id under "goods_id".
                bundle.putString("goods_id",item.id);
                detailMain.setArguments(bundle);
                FrtSearchGoods.this.startFragment(detailMain);
            });
        }
    }

    private SearchGoodsApi searchGoodsApi = new SearchGoodsApi(new AsyCallBack<SearchGoodsApi.Data>(){
        @Override
        public void onSuccess(String toast, int type, SearchGoodsApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // Page 1 never takes this branch, so the first response always fills the list even
            // when totalPage is 0. With totalPage 3, a load-more for page 4 ends loading with no
            // more data and leaves the list unchanged.
            if (searchGoodsApi.page>1 && searchGoodsApi.page>data.totalPage){
                pull.finishLoadMoreWithNoMoreData();
                return;
            }
            // Later pages are appended and end the load-more spinner. Page 1 replaces everything
            // and ends the refresh spinner.
            if (searchGoodsApi.page>1){
                pull.finishLoadMore();
                adapter.addData(data.productsList);
            }else {
                pull.finishRefresh();
                adapter.setNewData(data.productsList);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load-more gives its page back, so the next one asks for it again.
            if (searchGoodsApi.page>1) searchGoodsApi.page--;
            // The failed request could have been a refresh or a load-more, so both spinners are
            // stopped.
            pull.finishRefresh();
            pull.finishLoadMore();
        }
    });
}
