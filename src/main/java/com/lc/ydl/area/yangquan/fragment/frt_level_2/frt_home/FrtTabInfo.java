/*
 * City information list. onCreateView builds a top bar with a search field and a RecyclerView with
 * a banner header. It then loads info for the city stored in Hawk under "city", or "城区" when that
 * value is absent or empty. infoApi's result fills the banner and the list and ends the pull
 * refresh. A search action replaces the list with searchCityApi's result, or clears it and shows
 * the empty view on failure. Both row clicks and the banner click open FrtWebView with a "url"
 * argument. tops is written by infoApi and read by the banner click.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.CityInfoApi;
import com.lc.ydl.area.yangquan.http.SearchCityApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.view.header.BannerHeaderTitleView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtTabInfo extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private InfoAdapter adapter;
    private BannerHeaderTitleView headerView;
    /**
     * Holds the banner entries from the last successful infoApi response.
     */
    private List<CityInfoApi.Top> tops;
    @BindView(R.id.pull)
    RefreshLayout pull;

    @Override
    protected View onCreateView() {
        // The layout root is cast to FrameLayout, so frt_tab_info must have one as its root.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_info, null);
        ButterKnife.bind(this, layout);
        // The header is created before the adapter so that addHeaderView below can attach it.
        headerView = new BannerHeaderTitleView(getContext());
        initTopBar();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter = new InfoAdapter());
        // The header sits above the data rows and scrolls with them.
        adapter.addHeaderView(headerView);
        // TextUtils.isEmpty is true for both null and "", so a missing or empty stored city falls
        // back to the default.
        if (TextUtils.isEmpty(Hawk.get("city"))) {
            infoApi.city = "城区";
        } else {
            infoApi.city = Hawk.get("city");
        }
        // city has to be set before execute, and the pull-to-refresh below reuses the same value.
        infoApi.execute(getContext(), true);
        // A pull re-runs the same city query. infoApi's onSuccess or onFail ends the refresh animation.
        pull.setOnRefreshListener(refreshLayout -> infoApi.execute(getContext(), false));
        // Opens the url of the first banner entry. tops is assigned only in infoApi.onSuccess;
        // when it is empty the click does nothing.
        headerView.setmBannerListener(() -> {
            if (tops.isEmpty()) return;
            FrtWebView frt = new FrtWebView();
            Bundle bundle = new Bundle();
            bundle.putString("url", tops.get(0).url);
            frt.setArguments(bundle);
            startFragment(frt);
        });
        return layout;
    }

    private void initTopBar() {
        // Inflated with no parent, because setCenterView adds it to the top bar afterwards.
        @SuppressLint("InflateParams") View titleView = View.inflate(getContext(), R.layout.title_search_view1, null);
        EditText edSearch = titleView.findViewById(R.id.ed_search);
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(topBar);
                // Each new search restarts at page 1 with the trimmed field text, which may be
                // empty.
                searchCityApi.page = 1;
                searchCityApi.serch_tx = edSearch.getText().toString().trim();
                searchCityApi.execute(getContext(), true);
                return true;
            }
            return false;
        });
        topBar.setCenterView(titleView);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    class InfoAdapter extends BaseQuickAdapter<CityInfoApi.DataList, BaseViewHolder> {

        public InfoAdapter() {
            super(R.layout.item_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityInfoApi.DataList item) {
            // The row image is loaded from picurl into iv_img through GlideImageUtils.
            GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_time, item.time)
                    .setText(R.id.tv_look_num, item.pv + "");
            // The listener is set again on each bind because row views are recycled. Each binding
            // captures the url of that row's own item.
            helper.itemView.setOnClickListener(v -> {
                FrtWebView frt = new FrtWebView();
                Bundle bundle = new Bundle();
                bundle.putString("url", item.url);
                frt.setArguments(bundle);
                startFragment(frt);
            });
        }
    }

    private CityInfoApi infoApi = new CityInfoApi(new AsyCallBack<CityInfoApi.Data>() {
        @Override
        public void onSuccess(String toast, int status, CityInfoApi.Data data) throws Exception {
            super.onSuccess(toast, status, data);
            // Stored so the banner click can read the first entry's url.
            tops = data.top;
            headerView.setCityInfoBanner(data.top);
            adapter.setNewData(data.cityList);
            // Called on the first load as well as after a pull, so the refresh animation stops on
            // either path.
            pull.finishRefresh();
        }

        @Override
        public void onFail(String toast, int status) throws Exception {
            super.onFail(toast, status);
            pull.finishRefresh();
        }
    });

    private SearchCityApi searchCityApi = new SearchCityApi(new AsyCallBack<SearchCityApi.Data>() {
        @Override
        public void onSuccess(String toast, int status, SearchCityApi.Data data) throws Exception {
            super.onSuccess(toast, status, data);
            // Search results replace the whole list. The banner and pull state are left unchanged.
            adapter.setNewData(data.cityList);
        }

        @Override
        public void onFail(String toast, int status) throws Exception {
            super.onFail(toast, status);
            // The backing list is cleared in place, so notifyDataSetChanged is needed to redraw
            // the rows.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.view_empty2, rv);
            // The no-op listener makes the empty view clickable, so taps on it are consumed.
            adapter.getEmptyView().setOnClickListener(view -> {
            });
        }
    });
}
