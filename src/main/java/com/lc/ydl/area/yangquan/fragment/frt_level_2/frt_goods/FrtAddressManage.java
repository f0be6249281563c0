/*
 * Lets the user edit the address list: the list loads once at creation and again on a pull, after
 * a delete and after a child screen returns result 1 for request 502. Each row offers delete
 * (DelAddressApi, then reload), change (FrtChangeAddress with the row as JSON) and a default
 * checkbox that marks only that row as default locally and sends its fields through AddAddressApi.
 * Every row action looks its item up in the shared result list by adapter position, so result must
 * be the list last passed to the adapter. Outcomes appear in a tip dialog stored in tipDialog and
 * dismissed 1500 ms later.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.AddAddressApi;
import com.lc.ydl.area.yangquan.http.AddressListApi;
import com.lc.ydl.area.yangquan.http.DelAddressApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtAddressManage extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    AddressManageAdapter adapter;
    /**
     * Replaced by each successful list load and read by every row listener at click time.
     */
    List<AddressListApi.Result> result;
    /**
     * Holds the latest tip dialog; each API callback overwrites it, and the delayed dismiss reads
     * the field when it runs.
     */
    QMUITipDialog tipDialog;

    /**
     * The row's delete button sets aid before each execute, so this one instance serves every row.
     */
    private DelAddressApi delAddressApi = new DelAddressApi(new AsyCallBack() {
        @Override
        public void onSuccess(String t, int c, Object o) throws Exception {
            super.onSuccess(t, c, o);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(t)
                    .create();
            tipDialog.show();
            // Posting on topBar runs the dismiss on the UI thread 1500 ms after the dialog
            // appears.
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
            // A successful delete reloads the list from the server so the removed row disappears.
            pull.autoRefresh();
        }

        @Override
        public void onFail(String err, int errCode) throws Exception {
            super.onFail(err, errCode);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(err)
                    .create();
            tipDialog.show();
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout viewParent = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_address_manage, null);
        ButterKnife.bind(this, viewParent);
        View bg = View.inflate(getContext(), R.layout.title_address_bg, null);
        ((TextView) bg.findViewById(R.id.tv_title)).setText("管理收货地址");
        // The shared title layout's manage button is hidden here; INVISIBLE keeps its space so the
        // title stays in place.
        bg.findViewById(R.id.bt_mangage).setVisibility(View.INVISIBLE);
        topBar.setBackground(getResources().getDrawable(R.color.address_bg));
        topBar.setCenterView(bg);
        topBar.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty)
                .setOnClickListener(v -> popBackStack());
        pull.setOnRefreshListener(refreshLayout -> {
            addressListApi.execute(getContext(), false);
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new AddressManageAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
        // The only load not started by a pull or by autoRefresh; later reloads go through the
        // refresh listener above.
        addressListApi.execute(getContext(), true);
        return viewParent;
    }

    /**
     * Used only by the default checkbox, which fills every field from the checked row before each
     * execute.
     */
    private AddAddressApi addAddressApi = new AddAddressApi(new AsyCallBack() {
        @Override
        public void onSuccess(String t, int c, Object o) throws Exception {
            super.onSuccess(t, c, o);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(t)
                    .create();
            // Redraws rows from the list the checkbox handler already changed, so checkboxes match
            // the new default without a reload.
            adapter.notifyDataSetChanged();
            tipDialog.show();
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }

        @Override
        public void onFail(String err, int errCode) throws Exception {
            super.onFail(err, errCode);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(err)
                    .create();
            tipDialog.show();
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });

    class AddressManageAdapter extends BaseQuickAdapter<AddressListApi.Result, BaseViewHolder> {

        public AddressManageAdapter() {
            super(R.layout.item_address_manage);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressListApi.Result item) {
            helper.setText(R.id.tv_name, "收货人：" + item.name)
                    .setText(R.id.tv_phone, item.tel)
                    .setText(R.id.tv_content, item.sheng + item.shi + item.xian + item.address);
            CheckBox ck = helper.getView(R.id.checkbox);
            // The checkbox mirrors getDefaultAdd of the item at this holder's position in result.
            if (result.get(helper.getAdapterPosition()).getDefaultAdd())
                ck.setChecked(true);
            else
                ck.setChecked(false);
            helper.setOnClickListener(R.id.tv_del, view -> {
                // Delete sends the row's id as aid and reloads on success.
                delAddressApi.aid = result.get(helper.getAdapterPosition()).id;
                delAddressApi.execute(getContext(), true);
            });
            helper.setOnClickListener(R.id.tv_change, view -> {
                FrtChangeAddress frtChangeAddress = new FrtChangeAddress();
                Bundle bundle = new Bundle();
                // The change screen gets the row as JSON under "address"; its result 1 on request
                // 502 triggers a reload in onFragmentResult.
                bundle.putString("address", new Gson().toJson(result.get(helper.getAdapterPosition())));
                frtChangeAddress.setArguments(bundle);
                startFragmentForResult(frtChangeAddress, 502);
            });
            // Checking an address makes it the only default one and saves it on the server
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Unchecking does nothing, so a default address is changed only by checking
                    // another one.
                    if (isChecked) {
                        // Clears every item before setting one: with three rows and the second
                        // checked, items 0 and 2 get setDefaultAdd(0) and item 1 gets
                        // setDefaultAdd(1).
                        for (int i = 0; i < result.size(); i++) {
                            result.get(i).setDefaultAdd(0);
                        }
                        result.get(helper.getAdapterPosition()).setDefaultAdd(1);
                        // act takes the item's defaultAdd right after setDefaultAdd(1); id and aid
                        // both get the item id, and postcode comes from zip.
                        addAddressApi.act = result.get(helper.getAdapterPosition()).defaultAdd;
                        addAddressApi.c_provinces = result.get(helper.getAdapterPosition()).sheng;
                        addAddressApi.c_city = result.get(helper.getAdapterPosition()).shi;
                        addAddressApi.c_area = result.get(helper.getAdapterPosition()).xian;
                        addAddressApi.id = result.get(helper.getAdapterPosition()).id;
                        addAddressApi.name = result.get(helper.getAdapterPosition()).name;
                        addAddressApi.tel = result.get(helper.getAdapterPosition()).tel;
                        addAddressApi.aid = result.get(helper.getAdapterPosition()).id;
                        addAddressApi.postcode = result.get(helper.getAdapterPosition()).zip;
                        addAddressApi.address = result.get(helper.getAdapterPosition()).address;
                        addAddressApi.execute(getContext(), true);
                    }
                }
            });
        }
    }

    @OnClick(R.id.bt_add_address)
    void onAddAddressClick() {
        FrtCreateAddress fragment = new FrtCreateAddress();
        // Request code 502 is shared with the change screen, so either one returning result 1
        // reloads the list.
        startFragmentForResult(fragment, 502);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == 502) {
            pull.autoRefresh();
        }
    }

    private AddressListApi addressListApi = new AddressListApi(new AsyCallBack<AddressListApi.Data>() {
        @Override
        public void onSuccess(String t, int c, AddressListApi.Data o) throws Exception {
            super.onSuccess(t, c, o);
            // The refresh is ended first so the indicator stops even if the code below throws.
            pull.finishRefresh();
            result = o.result;
            // An empty result turns on the empty view before the empty list is set.
            if (result.isEmpty()) {
                adapter.isUseEmpty(true);
            }
            adapter.setNewData(o.result);
        }

        @Override
        public void onFail(String err, int errCode) throws Exception {
            super.onFail(err, errCode);
            pull.finishRefresh();
            // On failure the empty view is installed again and tapping it retries the load through
            // autoRefresh; unlike the detail screen, no toast is shown.
            adapter.setEmptyView(R.layout.view_empty2, rv);
            adapter.getEmptyView().setOnClickListener(view -> pull.autoRefresh());
        }
    });
}
