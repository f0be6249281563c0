/*
 * Shows the shop's orders in a list with a three-tab header, reloading the list from the server
 * whenever a tab is picked. onCreateView builds the list and header, then makes the first request
 * with type 2. Every request goes through the single myStoreOrderApi object: its type field is set
 * and then execute is called. Its callback replaces the adapter's whole data set with the returned
 * order list, so whichever response arrives last decides what is shown.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.my.MyStoreOrderApi;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.view.header.SearchHeaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺订单
 */
public class FrtShopOrder extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in onCreateView; both the request callback and the header code use it, so neither
     * may run before then.
     */
    private ShopOrderAdapter adapter;

    private SearchHeaderView searchHeaderView;


    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shop_order, null);
        ButterKnife.bind(this, root);

        topBar.setTitle("店铺订单");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());//返回

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter = new ShopOrderAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
        // Must come after the adapter is set, since initHeaderView adds its header to the adapter.
        initHeaderView();

        // Type 2 is also what tab position 0 sends, so the first load matches the first tab.
        myStoreOrderApi.type=2;
        myStoreOrderApi.execute(getContext(), true);

        return root;
    }

    private void initHeaderView() {
        searchHeaderView = new SearchHeaderView(getContext());
        List<ShopListClassApi.Data.KindList> tabs = new ArrayList<>();
        ShopListClassApi.Data.KindList pending = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList processing = new ShopListClassApi.Data.KindList();
        ShopListClassApi.Data.KindList processed = new ShopListClassApi.Data.KindList();
        pending.name = "未处理订单";
        processing.name = "正处理订单";
        processed.name = "已处理订单";
        tabs.add(pending);
        tabs.add(processing);
        tabs.add(processed);

        searchHeaderView.setTitles(tabs);
        // Tab positions map to request types in reverse: position 0 sends 2, position 1 sends 1,
        // position 2 sends 0; any other position sends no request.
        searchHeaderView.setmSearchTabListener(position -> {
            switch (position) {
                case 0:
                    myStoreOrderApi.type=2;
                    myStoreOrderApi.execute(getContext(), true);
                    break;
                case 1:
                    myStoreOrderApi.type=1;
                    myStoreOrderApi.execute(getContext(), true);
                    break;
                case 2:
                    myStoreOrderApi.type=0;
                    myStoreOrderApi.execute(getContext(), true);
                    break;
            }
        });
        adapter.addHeaderView(searchHeaderView);
        // Without this the adapter shows only the empty view when the list is empty, hiding the
        // tabs and leaving no way to switch to another tab.
        adapter.setHeaderAndEmpty(true);

    }

    /**
     * The field initializer runs when the fragment is constructed, before onCreateView, so the
     * object already exists by the first execute.
     */
    private MyStoreOrderApi myStoreOrderApi=new MyStoreOrderApi(new AsyCallBack<MyStoreOrderApi.Data>(){
        @Override
        public void onSuccess(String toast, int type, MyStoreOrderApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);

            // setNewData replaces rather than appends, so switching tabs discards the previous
            // tab's orders.
            adapter.setNewData(data.getOrder_list());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    class ShopOrderAdapter extends BaseQuickAdapter<MyStoreOrderApi.Data.OrderListBean, BaseViewHolder> {

        public ShopOrderAdapter() {
            super(R.layout.item_shop_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyStoreOrderApi.Data.OrderListBean item) {
            // Each row shows the order picture plus the order number, receiver name, time and
            // status text, the first two behind a fixed label prefix.
            GlideImageUtils.Display(FrtShopOrder.this.getContext(),item.getPic(),helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_order_num,"订单号:" + item.getOrder_id())
                    .setText(R.id.tv_shouhuo,"收货人:" + item.getReceiver_name())
                    .setText(R.id.tv_time,item.getOrder_time())
                    .setText(R.id.tv_status,item.getOrder_type());
        }
    }
}
