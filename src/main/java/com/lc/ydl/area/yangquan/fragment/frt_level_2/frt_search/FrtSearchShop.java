/*
 * This is the shop counterpart of the goods results screen. It reads "search_tx", shows pages from
 * SearchShopsApi in a single-column list, and opens a shop's detail screen on tap. The api object
 * keeps the type, page and search_tx state, which the refresh and load-more handlers change before
 * calling execute again. It reuses the frt_search_goods layout, so it has the same topbar, rv and
 * pull views. Unlike the goods screen it has no sort header.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.SearchShopsApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtSearchShop extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    RefreshLayout pull;
    private SearchShopAdapter adapter;
    private String searchTx;

    @Override
    protected View onCreateView() {
        // The goods layout is inflated on purpose, because both screens bind the same view ids.
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_goods, null);
        ButterKnife.bind(this,root);
        // Arguments must be present; FrtSearch always sets them.
        searchTx = getArguments().getString("search_tx");
        View view = View.inflate(getContext(), R.layout.title_search_view3, null);
        // As on the goods screen, tapping the title's search box returns to the entry screen.
        view.findViewById(R.id.ed_search).setOnClickListener(v -> {
            popBackStack();
        });
        topBar.setCenterView(view);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });


        // Shops are shown one per row, unlike the two-column goods grid.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new SearchShopAdapter());
        // The empty view shows while the adapter holds no shops.
        adapter.setEmptyView(R.layout.view_empty2,rv);

        pull.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from page 1 and keeps type and term.
            searchShopsApi.page = 1;
            searchShopsApi.execute(getContext(),false);
        });
        pull.setOnLoadMoreListener(refreshLayout -> {
            // A load-more moves page up by one before the request is sent.
            searchShopsApi.page++;
            searchShopsApi.execute(getContext(),false);
        });

        searchShopsApi.page = 1;
        // type is fixed here and never changed by the later handlers.
        searchShopsApi.type ="0";
        searchShopsApi.search_tx = searchTx;
        searchShopsApi.execute(getContext(),true);



        return root;
    }

    public class SearchShopAdapter extends BaseQuickAdapter<SearchShopsApi.Data.ProductsListBean, BaseViewHolder> {

        public SearchShopAdapter() {
            super(R.layout.item_search_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchShopsApi.Data.ProductsListBean item) {
            // The shop picture is drawn with a corner radius of 5.
            GlideImageUtils.DisplayRoundCorner(FrtSearchShop.this.getContext(),item.getPicurl(),helper.getView(R.id.iv_img),5);
            helper.setText(R.id.tv_address,item.getAddress())
                    .setText(R.id.tv_title,item.getName())
                    .setText(R.id.tv_tag,item.getStr2());
            helper.itemView.setOnClickListener(v -> {
                FrtShopDetail shopDetail = new FrtShopDetail();
                Bundle bundle = new Bundle();
                // The detail screen gets this shop's id under "shop_id".
                bundle.putString("shop_id",item.getId());
                shopDetail.setArguments(bundle);
                FrtSearchShop.this.startFragment(shopDetail);
            });
        }
    }

    private SearchShopsApi searchShopsApi = new SearchShopsApi(new AsyCallBack<SearchShopsApi.Data>(){
        @Override
        public void onSuccess(String toast, int type, SearchShopsApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // total_page arrives as a string and is parsed here; a value that is not a number
            // makes parseInt throw. With total_page "2", a load-more for page 3 ends with no more
            // data and the list is left unchanged.
            if (searchShopsApi.page>1 && searchShopsApi.page>Integer.parseInt(data.getTotal_page())){
                pull.finishLoadMoreWithNoMoreData();
                return;
            }
            // Page 1 replaces the list and ends the refresh; any later page is appended and ends
            // the load-more.
            if (searchShopsApi.page>1){
                pull.finishLoadMore();
                adapter.addData(data.getProducts_list());
            }else {
                pull.finishRefresh();
                adapter.setNewData(data.getProducts_list());
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load-more gives its page back, so the next one asks for it again.
            if (searchShopsApi.page>1) searchShopsApi.page--;
            // Both spinners are stopped because the failed request could have come from either
            // gesture.
            pull.finishRefresh();
            pull.finishLoadMore();
        }
    });
}
