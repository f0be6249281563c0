/*
 * Shows the user's earnings: a header with this month's total and the all-time total, above a list
 * of earning entries. A top-bar button opens the withdrawal screen. onCreateView builds the list
 * and the header, keeps the header's two TextViews in fields, then sends a single request. Its
 * success callback fills both totals and the list, so the header must be added and its views found
 * before the request runs.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.my.MyShouYiApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtShouyi extends BaseFrt {
    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_shouyi,null);
        ButterKnife.bind(this,view);
        topBar.setTitle("我的收益");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        Button button = topBar.addRightTextButton("申请提现", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> startFragment(new FrtShouYiTixian()));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new ShouyiAdapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        // The header is inflated on its own and not bound by ButterKnife, so its views are looked
        // up by hand.
        View header = View.inflate(getContext(), R.layout.header_shouyi, null);
        tvMonthPrice=header.findViewById(R.id.tv_price);
        tvHistoryPrice=header.findViewById(R.id.tv_lishi_price);
        adapter.addHeaderView(header);
        adapter.setEmptyView(R.layout.view_empty2,rv);
        myShouYiApi.execute(getContext(),true);
        return view;
    }
        /**
         * These are assigned from the header view in onCreateView, not from the main layout.
         */
        TextView tvMonthPrice,tvHistoryPrice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private ShouyiAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MyShouYiApi myShouYiApi = new MyShouYiApi(new AsyCallBack<MyShouYiApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, MyShouYiApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // With an empty list, only the empty view is turned on. The header totals keep the
            // layout's own text, because they are set only when entries exist.
            if (data.getList().isEmpty()){
                adapter.isUseEmpty(true);
            }else {
                tvMonthPrice.setText(data.getMonth_price());
                // For example, a history_price of "350.00" shows as "历史总收益（元）：350.00".
                tvHistoryPrice.setText("历史总收益（元）："+data.getHistory_price());
                adapter.setNewData(data.getList());
            }
        }

        // On failure, only the base callback runs; the header and the list stay as they were.
        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
        }
    });

    class ShouyiAdapter extends BaseQuickAdapter<MyShouYiApi.Data.ListBean,BaseViewHolder>{

        public ShouyiAdapter() {
            super(R.layout.item_shouyi);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyShouYiApi.Data.ListBean item) {
            helper.setText(R.id.tv_title,item.getName())
            .setText(R.id.tv_price,item.getPrice())
            .setText(R.id.tv_time,item.getDate());
        }
    }
}
