/*
 * Lists companies of one category for the cached city, with pull-to-refresh and a keyword search
 * in the top bar. onCreateView reads the integer category id and a title, loads page 1 through
 * SearchAddressApi, and runs the same request again on each refresh. Both request callbacks write
 * to the same adapter, so a search replaces the list with SearchApi results and a later refresh
 * replaces it with the category list again. Tapping a row passes its url, picture, name, address,
 * QQ and phone to FrtSearchAddressDetail.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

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
import com.lc.ydl.area.yangquan.http.search_firm.SearchAddressApi;
import com.lc.ydl.area.yangquan.http.search_firm.SearchApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtSearchAddress extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Category id from the arguments; getInt returns 0 when the key is absent.
     */
    private int id;
    SearchAddressAdapter addressAdapter;
    private SearchApi searchApi =new SearchApi(new AsyCallBack<SearchApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, SearchApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // A search does not touch the refresh indicator or the empty view, so an empty result
            // shows whatever empty view was set last.
            addressAdapter.setNewData(data.result);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private SearchAddressApi searchAddressApi = new SearchAddressApi(new AsyCallBack<SearchAddressApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, SearchAddressApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            addressAdapter.setNewData(data.companyList);
            // The refresh indicator is stopped on both success and failure, because the refresh
            // listener starts this same request.
            pull.finishRefresh();
            if (data.companyList.isEmpty()) {
                // An empty result resets the empty view, and tapping it starts a refresh with the
                // same parameters.
                addressAdapter.setEmptyView(R.layout.view_empty1, rv);
                addressAdapter.getEmptyView().setOnClickListener(view -> pull.autoRefresh());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            pull.finishRefresh();
            // On failure the error layout becomes the empty view; the old rows are not cleared, so
            // it appears only when the list is already empty.
            addressAdapter.setEmptyView(R.layout.view_error, rv);
            addressAdapter.getEmptyView().setOnClickListener(view -> pull.autoRefresh());
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_address, null);
        ButterKnife.bind(this, frameLayout);
        // All setup sits in one try block: any exception, such as missing arguments, is swallowed,
        // and the bare layout is returned with no listeners and no request.
        try {
            id=getArguments().getInt("id");
            String title = getArguments().getString("title");
            // Without a title there is no search box and no back button, because initTopBar adds
            // both.
            if (!TextUtils.isEmpty(title))
                initTopBar(title);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
            rv.setAdapter(addressAdapter=new SearchAddressAdapter());
            addressAdapter.setEmptyView(R.layout.view_empty1,rv);
            searchAddressApi.page=1;
            searchAddressApi.id=id;
            // The fallback city is used when the cache has no non-empty "city".
            if (TextUtils.isEmpty(Hawk.get("city")))
                searchAddressApi.city="城区";
            else
                searchAddressApi.city=Hawk.get("city");
            searchAddressApi.execute(getContext(),false);
            // A refresh always restarts at page 1 with the same category id. The city is read from
            // the cache again each time, with the same fallback.
            pull.setOnRefreshListener(refreshLayout -> {
                searchAddressApi.page=1;
                searchAddressApi.id=id;
                searchAddressApi.city=TextUtils.isEmpty(Hawk.get("city")) ? "城区" : Hawk.get("city");
                searchAddressApi.execute(getContext(),false);
            });
        }catch (Exception e){

        }
        return frameLayout;
    }

    private void initTopBar(String title) {
        View view = View.inflate(getContext(), R.layout.title_search_view1, null);
        EditText edSearch = view.findViewById(R.id.ed_search);
        // Only the IME search action runs a query; returning false lets other editor actions get
        // their default handling.
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(topBar);
                searchApi.id = id;
                // Search sends the city the list was last loaded for.
                searchApi.city = searchAddressApi.city;
                searchApi.page = 1;
                // The trimmed text is sent as it is, including when it is empty.
                searchApi.search_tx = edSearch.getText().toString().trim();
                searchApi.execute(getContext(), true);
                return true;
            }
            return false;
        });
        // Titles other than these three keep the layout's default hint.
        switch (title) {
            case "医院诊所":
                edSearch.setHint("请输入医院关键词");
                break;
            case "金融咨询":
                edSearch.setHint("请输入金融关键词");
                break;
            case "同城企业":
                edSearch.setHint("请输入企业关键词");
                break;
        }
        topBar.setCenterView(view);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    class SearchAddressAdapter extends BaseQuickAdapter<SearchAddressApi.CompanyList,BaseViewHolder>{
        public SearchAddressAdapter() {
            super(R.layout.item_search_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchAddressApi.CompanyList item) {
            GlideImageUtils.Display(mContext,item.picture,helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title,item.name)
                    .setText(R.id.tv_content,item.address)
                    .setText(R.id.tv_juli,"<"+item.distance+"km");
            // Set on each bind, so a recycled row passes the fields of the item it currently
            // shows.
            helper.itemView.setOnClickListener(view -> {
                FrtSearchAddressDetail detail=new FrtSearchAddressDetail();
                Bundle bundle=new Bundle();
                bundle.putString("url",item.url);
                bundle.putString("img",item.picture);
                bundle.putString("title",item.name);
                bundle.putString("address",item.address);
                bundle.putString("company_qq",item.company_qq);
                bundle.putString("company_tel",item.company_tel);
                detail.setArguments(bundle);
                startFragment(detail);
            });
        }
    }
}
