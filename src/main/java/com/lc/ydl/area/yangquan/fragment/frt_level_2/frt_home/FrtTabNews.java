/*
 * Shows a paginated news list with a banner header and a post button in the top bar. onCreateView
 * builds the views and adapter, sets the request's city and page, and starts the first load.
 * Pull-to-refresh and load-more reuse the one ToutiaoApi instance, whose page field holds the
 * paging state. Its callback replaces or appends rows and the banner depending on that page. Rows
 * and banner items open a detail fragment with the item's url and id.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.http.ToutiaoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.view.header.BannerHeaderTitleView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 蚂蚁头条之类的列表界面
 */
public class FrtTabNews extends BaseFrt {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.pull)
    RefreshLayout pull;
    private NewsAdapter adapter;
    private BannerHeaderTitleView headerView;
    /**
     * Banner items from the latest page-1 response. Stays null until the first page 1 succeeds,
     * and is the list the banner click reads.
     */
    private List<ToutiaoApi.Top> tops;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_news, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("蚂蚁头条");
        // The button reuses R.id.main_aty as its view id.
        Button button = topBar.addRightTextButton("发帖", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener((v -> {
            // Posting needs a stored uid. A missing or empty uid sends the user to login instead
            // of the post screen.
            if (TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FrtLogin());
            }
            else
                startFragment(new FrtFabuNews());
        }));
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new NewsAdapter());
        // This layout shows in place of rows whenever the adapter holds no data.
        adapter.setEmptyView(R.layout.view_error, rv);
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        headerView = new BannerHeaderTitleView(getContext());
        adapter.addHeaderView(headerView);
        // The listener has no index, so a banner click always opens tops.get(0) with the same
        // "url"/"id" keys as a row click. Without tops (the news are gone) it does nothing.
        headerView.setmBannerListener(() -> {
            if (tops.isEmpty()) return;
            FrtNewsDetail frtNewsDetail = new FrtNewsDetail();
            Bundle bundle = new Bundle();
            bundle.putString("url", tops.get(0).url);
            bundle.putString("id", tops.get(0).id);
            frtNewsDetail.setArguments(bundle);
            startFragment(frtNewsDetail);
        });
        // Refresh always restarts at page 1, and load-more asks for the next page. onFail rolls a
        // failed load-more back.
        pull.setOnRefreshListener(refreshLayout -> {
            //刷新逻辑
            toutiaoApi.page = 1;
            toutiaoApi.execute(getContext(),false);
        });
        pull.setOnLoadMoreListener(refreshLayout -> {
            //加载逻辑
            toutiaoApi.page++;
            toutiaoApi.execute(getContext(),false);
        });
        // With no saved city, the list is requested for "城区".
        if (TextUtils.isEmpty(Hawk.get("city"))){
            toutiaoApi.city = "城区";
        }
        else
            toutiaoApi.city = Hawk.get("city");
        toutiaoApi.page = 1;
        // The first load is the only call here that passes true. The pull handlers pass false.
        toutiaoApi.execute(getContext(),true);
        return view;
    }

    /**
     * Created with the fragment, before onCreateView, so the listeners and the first load all
     * share this instance and its city and page.
     */
    private ToutiaoApi toutiaoApi = new ToutiaoApi(new AsyCallBack<ToutiaoApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, ToutiaoApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // A page past the end adds nothing. For example, with totalPage 3 a load-more that
            // reaches page 4 only marks the footer as having no more data. Page 1 always replaces,
            // so a city with no pages gets empty rows and banner.
            if (toutiaoApi.page > 1 && toutiaoApi.page > data.totalPage){
                pull.finishLoadMoreWithNoMoreData();
                return;
            }
            // Later pages only append rows. Page 1 also stores the banner items and rebuilds the
            // banner.
            if (toutiaoApi.page > 1){
                pull.finishLoadMore();
                adapter.addData(data.list);
            }
            else {
                tops = data.top;
                adapter.setNewData(data.list);
                pull.finishRefresh();
                headerView.setToutiaoBanner(data.top);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load-more gives its page back, so the next one asks for it again.
            if (toutiaoApi.page > 1) toutiaoApi.page--;
            // Both finish calls run because the failed request may have been either a refresh or a
            // load-more.
            pull.finishRefresh();
            pull.finishLoadMore();
        }
    });

    class NewsAdapter extends BaseQuickAdapter<ToutiaoApi.DataList, BaseViewHolder> {

        public NewsAdapter() {
            super(R.layout.item_news);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ToutiaoApi.DataList item) {
            // Only the first picture is shown, so every item needs at least one entry in pics.
            // title and name must be non-null because they are trimmed.
            GlideImageUtils.Display(mContext, item.pics.get(0), helper.getView(R.id.iv_img));
            // The numeric counts become text by concatenating them with an empty string.
            helper.setText(R.id.tv_title, item.title.trim())
                    .setText(R.id.tv_look, "" + item.pv)
                    .setText(R.id.tv_name, "发贴者:" + item.name.trim())
                    .setText(R.id.tv_comment, "" + item.plNum)
                    .setText(R.id.tv_zan, "" + item.zanNum);
            helper.itemView.setOnClickListener((v -> {
                FrtNewsDetail frtNewsDetail = new FrtNewsDetail();
                Bundle bundle = new Bundle();
                bundle.putString("url", item.url);
                bundle.putString("id", item.id);
                frtNewsDetail.setArguments(bundle);
                startFragment(frtNewsDetail);
            }));
        }
    }

}
