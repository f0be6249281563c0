/*
 * Shows the list of money records for the product type passed in the "type" argument. onCreateView
 * binds the views and copies that type into the shared MoneyMingxiApi request. It then sets up the
 * top bar, the RecyclerView and the adapter, and starts the request. The success callback hands
 * the returned list to the adapter, which draws each record with a sign and arrow icon chosen by
 * its status. The adapter is created before initData runs, so it already exists when the response
 * arrives.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.MoneyMingxiApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtDetailInformation extends BaseFrt {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private InformationAdapter adapter;
    /**
     * Each successful response replaces the whole list through setNewData rather than appending to
     * it.
     */
    private MoneyMingxiApi moneyMingxiApi = new MoneyMingxiApi(new AsyCallBack<List<MoneyMingxiApi.Data>>() {
        @Override
        public void onSuccess(String toast, int type, List<MoneyMingxiApi.Data> o) throws Exception {
            super.onSuccess(toast, type, o);
            adapter.setNewData(o);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_information_detail, null);
        ButterKnife.bind(this, frameLayout);
        // getArguments() must be non-null and hold "type" (FrtMoneyDetail puts it there). It is
        // set before execute so the request carries it.
        moneyMingxiApi.type = getArguments().getString("type");
        topBar.setTitle("收入明细");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new InformationAdapter();
        // When the data is empty the adapter shows view_empty2 inside rv in place of rows.
        adapter.setEmptyView(R.layout.view_empty2,rv);
        rv.setAdapter(adapter);
        initData();
        return frameLayout;
    }

    private void initData() {
        // Sends the request with the type set in onCreateView; the rows arrive in the callback on
        // moneyMingxiApi.
        moneyMingxiApi.execute(getContext(),true);
    }

    class InformationAdapter extends BaseQuickAdapter<MoneyMingxiApi.Data, BaseViewHolder> {

        public InformationAdapter() {
            super(R.layout.item_information);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoneyMingxiApi.Data item) {
            Drawable upIcon = getResources().getDrawable(R.mipmap.icon_money_up); //导入drawable图片，必须先转换成drawable
            Drawable downIcon = getResources().getDrawable(R.mipmap.icon_money_down);
            upIcon.setBounds(0, 0, upIcon.getMinimumWidth(), upIcon.getMinimumHeight()); //必须设置图片大小，否则不显示
            downIcon.setBounds(0, 0, upIcon.getMinimumWidth(), upIcon.getMinimumHeight());
            TextView tvPrice = helper.getView(R.id.tv_price1);
            TextView tv2 = helper.getView(R.id.tv2);
            // Status "1" shows the price with "+" and the up icon, and "2" with "-" and the down
            // icon; for example status "2" with price "50" shows "-50". Any other status leaves
            // these two views as they were. equals is called on status, so it must be non-null.
            if (item.status.equals("1")) {
                tvPrice.setText("+" + item.price);
                tv2.setCompoundDrawables(null, null, upIcon, null);
            } else if (item.status.equals("2")) {
                tvPrice.setText("-" + item.price);
                tv2.setCompoundDrawables(null, null, downIcon, null);
            }
            // Time, title and y_price are set for every row, whatever its status.
            helper.setText(R.id.tv_time, item.time)
                    .setText(R.id.tv1, item.title)
                    .setText(R.id.tv_price2, item.y_price);
        }
    }
}
