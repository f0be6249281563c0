/*
 * Shows the shops for one category, fetched with a single reusable ShopListClassApi request whose
 * fields are reset before each call. onCreateView reads the title and category id from the
 * arguments, sets up the list and pull-to-refresh, fills in the city and starts the first load.
 * The request's callback builds the category tabs from the first response only. Every response
 * then replaces the adapter's rows and ends the refresh. Picking a tab and pulling to refresh both
 * use classId, so a chosen category stays in effect for later refreshes, and tapping a row opens
 * that shop's detail page.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.view.header.HeaderTablayoutView;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtSearchShopList extends BaseFrt {

    private int id;
    /**
     * Category sent as class_id. It starts from the "class_id" argument and is replaced by the
     * kind id of whichever tab is picked.
     */
    private int classId;
    private SearchShopListAdapter adapter;
    //控件
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tablayout_view)
    HeaderTablayoutView tablayoutView;
    /**
     * Guards the one-time tab setup, because tab picks and refreshes also land in onSuccess and
     * must not rebuild the tabs.
     */
    private boolean firstResponse = true;
    /**
     * Holds the kinds from the first response in the same order as the tabs built from them, so a
     * tab's position indexes this list directly; for example, the third tab maps to
     * kindLists.get(2).
     */
    private List<ShopListClassApi.Data.KindList> kindLists = new ArrayList<>();


    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_shop_list, null);
        ButterKnife.bind(this, frameLayout);
        String title = getArguments().getString("title");
        id = getArguments().getInt("id");
        classId = getArguments().getInt("class_id");
        topBar.setTitle(title);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter = new SearchShopListAdapter());
        // The adapter shows this view when setNewData receives an empty list.
        adapter.setEmptyView(R.layout.view_empty1, rv);

        // Pull-to-refresh reloads page 1 of the current classId with type and sort reset, passing
        // false to execute where the first load passes true.
        pull.setOnRefreshListener(refreshLayout -> {
            searchShopClassApi.class_id = classId;
            searchShopClassApi.type = 0;
            searchShopClassApi.sort_way_id = 0;
            searchShopClassApi.page = 1;
            searchShopClassApi.execute(getContext(), false);
        });

        // Falls back to a fixed default city when none is stored or the stored value is empty. The
        // city is set only here and is kept for every later request.
        if (TextUtils.isEmpty(Hawk.get("city"))) {
            searchShopClassApi.city = "城区";
        } else {
            searchShopClassApi.city = Hawk.get("city");
        }

        searchShopClassApi.class_id = classId;
        searchShopClassApi.type = 0;
        searchShopClassApi.sort_way_id = 0;
        searchShopClassApi.page = 1;
        searchShopClassApi.execute(getContext(), true);

        return frameLayout;
    }

    /**
     * The field initializer runs at construction, so the request already exists when onCreateView
     * uses it. One instance and one callback serve the first load, refreshes and tab picks.
     */
    private ShopListClassApi searchShopClassApi = new ShopListClassApi(new AsyCallBack<ShopListClassApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, ShopListClassApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // The category tabs are only set up on the first response
            if (firstResponse) {
                kindLists = data.kindList;
                tablayoutView.setonHeaderTabListener(new HeaderTablayoutView.HeaderTabListener() {
                    @Override
                    public void onTabSelect(TabLayout.Tab tab) {
                        // The picked kind's id becomes classId for later refreshes and is written
                        // to the request's class_id and id fields.
                        classId = kindLists.get(tab.getPosition()).id;
                        searchShopClassApi.class_id = classId;
                        searchShopClassApi.id = classId;
                        searchShopClassApi.type = 0;
                        searchShopClassApi.sort_way_id = 0;
                        searchShopClassApi.page = 1;
                        searchShopClassApi.execute(getContext(), true);
                    }

                    @Override
                    public void onUnTabSelect(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.text).setSelected(false);
                    }

                    @Override
                    public void onReseTabSelect(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.text).setSelected(true);
                    }
                }, data.kindList);
                firstResponse = false;
            }
            // Page is always 1, so each response replaces the rows rather than appending to them.
            adapter.setNewData(data.productsList);
            // Ends a refresh started by a pull. It is called on both the success and failure
            // paths.
            pull.finishRefresh();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastManage.s(getContext(), toast);
            pull.finishRefresh();
        }
    });


    class SearchShopListAdapter extends BaseQuickAdapter<ShopListClassApi.Data.ProductsList, BaseViewHolder> {

        public SearchShopListAdapter() {
            super(R.layout.item_search_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListClassApi.Data.ProductsList item) {
            ImageView iv = helper.getView(R.id.iv_img);
            GlideImageUtils.Display(mContext, item.picurl, iv);
            helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_address, item.address)
                    .setText(R.id.tv_juli, "<" + item.str2 + "km")
                    .setTag(R.id.tv_tag, item.oneclass);
            helper.itemView.setOnClickListener(view -> {
                FrtShopDetail frtShopDetail = new FrtShopDetail();
                Bundle bundle = new Bundle();
                // Passes the shop's id to the detail page under the "shop_id" key.
                bundle.putString("shop_id", item.id);
                frtShopDetail.setArguments(bundle);
                startFragment(frtShopDetail);
            });
        }
    }
}
