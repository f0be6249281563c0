/*
 * Shows the signed-in user's addresses in a pull-to-refresh list and returns the tapped one to the
 * caller as JSON with result code 1. Every reload goes through addressListApi: its callback ends
 * the refresh, stores the rows in results and gives the same list to the adapter, so positions in
 * the adapter index results directly. A reload starts on every resume, on a pull, and when
 * FrtCreateAddress (request 502) returns result 1. The title's manage button opens
 * FrtAddressManage. With no stored uid, the login screen is started and this one popped.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.http.AddressListApi;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtAddressDetail extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AddressAdapter adapter;
    /**
     * Null until the first successful load; the row click handler reads it by position.
     */
    private List<AddressListApi.Result> results;

    @Override
    protected View onCreateView() {
        FrameLayout viewParent = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_address_detail, null);
        ButterKnife.bind(this, viewParent);
        View bg = View.inflate(getContext(), R.layout.title_address_bg, null);
        // The title layout's manage button opens the management screen, whose edits show up here
        // through the reload in onResume.
        bg.findViewById(R.id.bt_mangage).setOnClickListener(view -> {
            FrtAddressManage fragment = new FrtAddressManage();
            startFragment(fragment);
        });
        topBar.setCenterView(bg);
        topBar.setBackground(getResources().getDrawable(R.color.address_bg));
        topBar.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty)
                .setOnClickListener(v -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new AddressAdapter());
        // Shown whenever the adapter has no rows, which is also the state before the first load
        // finishes.
        adapter.setEmptyView(R.layout.view_empty2, rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Serializes the tapped row with Gson under the key "address" and returns result code
            // 1 before closing; position is valid for results because the adapter was given that
            // same list.
            setFragmentResult(1, new Intent().putExtra("address", new Gson().toJson(results.get(position))));
            popBackStack();
        });
        pull.setOnRefreshListener(refreshLayout -> {
            // Runs for a user pull and for autoRefresh; the callback below always ends the
            // refresh, on success or failure.
            addressListApi.execute(getContext(), false);
        });
        // Hawk.get returns null for a missing key, which isEmpty treats as empty, so a missing uid
        // sends the user to login instead of loading a list.
        if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
            popBackStack();
        }
        return viewParent;
    }

    @OnClick(R.id.bt_add_address)
    void onAddressClick() {
        FrtCreateAddress fragment = new FrtCreateAddress();
        // Request code 502 is the one onFragmentResult checks to trigger a reload.
        startFragmentForResult(fragment, 502);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a created address (result 1 from request 502) reloads; other results leave the list
        // as it is.
        if (resultCode == 1 && requestCode == 502) {
            pull.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the management screen appear on return.
        pull.autoRefresh();
    }

    class AddressAdapter extends BaseQuickAdapter<AddressListApi.Result, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.item_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressListApi.Result item) {
            // The content line joins sheng, shi, xian and address with no separator, and the
            // default marker's visibility follows getDefaultAdd.
            helper.setText(R.id.tv_name, "收货人：" + item.name)
                    .setText(R.id.tv_phone, item.tel)
                    .setText(R.id.tv_content, item.sheng + item.shi + item.xian + item.address)
                    .setVisible(R.id.tv_default, item.getDefaultAdd());
        }
    }

    /**
     * Built as a field initializer, so it exists before onCreateView wires the refresh listener to
     * it.
     */
    private AddressListApi addressListApi = new AddressListApi(new AsyCallBack<AddressListApi.Data>() {
        @Override
        public void onSuccess(String t, int c, AddressListApi.Data o) throws Exception {
            super.onSuccess(t, c, o);
            pull.finishRefresh();
            results = o.result;
            // An empty result turns on the adapter's empty view before the empty list is set.
            if (results.isEmpty()) {
                adapter.isUseEmpty(true);
            }
            adapter.setNewData(o.result);
        }

        @Override
        public void onFail(String err, int errCode) throws Exception {
            super.onFail(err, errCode);
            // On failure the previous rows stay and the server's error text is shown as a toast.
            pull.finishRefresh();
            ToastManage.s(getContext(), err);
        }
    });
}
