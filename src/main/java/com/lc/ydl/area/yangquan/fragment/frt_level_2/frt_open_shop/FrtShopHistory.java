/*
 * Shows a list of records with time, title, fee and status, and starts payment for records in
 * status 2. onCreateView inflates the layout, sets up the top bar and list, then runs
 * taoBaoListApi; its success callback replaces the adapter's rows. Tapping a status-2 row copies
 * its taobao_id onto the shared taoBaoOrderApi and runs it. On success the returned order number
 * goes into a Bundle under "order_num", which becomes the arguments of a new FrtPayTaoBao fragment
 * that is then started.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.os.Bundle;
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
import com.lc.ydl.area.yangquan.fragment.FrtPayTaoBao;
import com.lc.ydl.area.yangquan.http.TaoBaoListApi;
import com.lc.ydl.area.yangquan.http.TaoBaoOrderApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtShopHistory extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ShopHistoryAdapter adapter;
    /**
     * The callback uses adapter, which onCreateView assigns before it calls execute. setNewData
     * swaps out any earlier rows instead of appending to them.
     */
    private TaoBaoListApi taoBaoListApi = new TaoBaoListApi(new AsyCallBack<TaoBaoListApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, TaoBaoListApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * All rows share this one instance. Each tap overwrites taobao_id before execute, so the
     * request carries the id of the most recently tapped row.
     */
    private TaoBaoOrderApi taoBaoOrderApi = new TaoBaoOrderApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String orderNum) throws Exception {
            super.onSuccess(toast, type, orderNum);

            FrtPayTaoBao payTaoBao = new FrtPayTaoBao();
            Bundle bundle = new Bundle();
            // The order number returned by the server is passed to the payment fragment as its
            // "order_num" argument.
            bundle.putString("order_num", orderNum);
            payTaoBao.setArguments(bundle);

            startFragment(payTaoBao);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shop_history, null);
        ButterKnife.bind(this, root);


        topBar.setTitle("代开店铺");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter must be assigned here, before taoBaoListApi runs below, because the list
        // callback calls setNewData on it.
        rv.setAdapter(adapter = new ShopHistoryAdapter());
        // This view shows while the adapter has no rows, for example before the request returns or
        // when the returned list is empty.
        adapter.setEmptyView(R.layout.view_empty2, rv);

        // The list loads each time the view is created, so returning to this fragment with a fresh
        // view fetches it again.
        taoBaoListApi.execute(getContext(), true);


        return root;
    }

    class ShopHistoryAdapter extends BaseQuickAdapter<TaoBaoListApi.Datas, BaseViewHolder> {
        public ShopHistoryAdapter() {
            super(R.layout.item_shop_history);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaoBaoListApi.Datas item) {
            helper.setText(R.id.tv_time, item.time)
                    .setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_price, "应缴费金额：" + item.price);
            TextView tvStatus = helper.getView(R.id.tv_status);
            // Status codes 1 to 4 each get a label. Any other value sets no text, so a recycled
            // row keeps its previous label.
            switch (item.zt) {
                case 1://待审核
                    tvStatus.setText("待审核");
                    break;
                case 2:
                    tvStatus.setText("代缴费");
                    //付款
                    break;
                case 3:
                    tvStatus.setText("驳回");
                    break;
                case 4:
                    tvStatus.setText("已完成");
                    break;
            }

            //代缴费时点击去支付
            helper.itemView.setOnClickListener(v -> {
                if (item.zt == 2) {
                    taoBaoOrderApi.taobao_id = item.taobao_id;
                    taoBaoOrderApi.execute(getContext(), true);
                }
            });
        }
    }

}
