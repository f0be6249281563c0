/*
 * Displays a shop's income and expense records as a scrolling list, with a top bar for going back
 * and for opening the withdrawal screen. onCreateView binds the views, sets up the list and its
 * adapter, and then starts the income request. When the request succeeds, its callback replaces
 * the adapter's rows, so the adapter must exist before the request is sent.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lc.ydl.area.yangquan.http.my.MineIncomeApi;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtShopDealDetail extends BaseFrt {

    private ShopdealDetailAdapter adapter;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected View onCreateView() {
        // The inflated root is cast to FrameLayout, so the layout's root element must be one;
        // views are bound right after, before topBar or rv is touched.
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shop_deal_detail, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("收支明细");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        Button button = topBar.addRightTextButton("申请提现", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> {
            startFragment(new FrtShopTixian());
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Assigning the field inline keeps it non-null before the request at the end of this
        // method is sent.
        rv.setAdapter(adapter = new ShopdealDetailAdapter());
        // The empty layout shows whenever the list has no rows, including before the first
        // response arrives.
        adapter.setEmptyView(R.layout.view_empty2,rv);
        mineIncomeApi.execute(getContext(), true);
        return view;
    }

    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Fills each row with a record's time, content and formatted amount.
     */
    class ShopdealDetailAdapter extends BaseQuickAdapter<MineIncomeApi.Data.InfoListBean, BaseViewHolder> {
        public ShopdealDetailAdapter() {
            super(R.layout.item_shop_deal_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineIncomeApi.Data.InfoListBean item) {
            helper.setText(R.id.tv_time, item.getTime())
                    .setText(R.id.tv_title, item.getContent())
                    .setText(R.id.tv_price, MoneyUtils.formatMoney(item.getMoney()));
        }
    }


    private MineIncomeApi mineIncomeApi = new MineIncomeApi(new AsyCallBack<MineIncomeApi.Data>() {

        @Override
        public void onSuccess(String toast, int type, MineIncomeApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
           // Replaces all rows rather than appending, so each successful response shows only its
           // own records.
           adapter.setNewData(data.getInfo_list());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure leaves the current rows untouched.
            super.onFail(toast, type);

        }
    });
}
