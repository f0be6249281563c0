/*
 * Shows one tab of orders as a refreshable list. Pages come from OrderApi, and each order is drawn
 * as a card with its own nested goods list and up to three status-driven buttons. Refresh,
 * load-more and setInitData all drive the single orderApi instance, whose page and action fields
 * are the request state and whose callback either replaces or appends rows. Button clicks either
 * hand a new fragment to the OrderListener set through setHomeControlListener, or send
 * cancel/receive through the shared quxiaoAndSureOrderApi. That reply removes the row stored in
 * mitem. Call setInitData before any refresh so that action holds the wanted tab.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtPay;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtExitPrice;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtOrderDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrderPl;
import com.lc.ydl.area.yangquan.http.OrderApi;
import com.lc.ydl.area.yangquan.http.QuxiaoAndSureOrderApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class OrderView extends QMUIWindowInsetLayout {

    /**
     * Null until setHomeControlListener is called, and while it is null startFragment drops every
     * navigation request.
     */
    private OrderListener mOrderTabListener;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    RefreshLayout pull;
    OrderAdapter adapter;
    /**
     * Refers to the shopCart list of the last page-1 reply and is never updated by load-more. The
     * review button indexes it by adapter position.
     */
    private List<OrderApi.ShopCart> datas;

    public OrderView(Context context) {
        super(context);
        // Inflating into this view must come before ButterKnife.bind, because the binding looks rv
        // and pull up among the inflated children and throws if either is missing.
        LayoutInflater.from(context).inflate(R.layout.view_tab_order, this);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new OrderAdapter());
        // Shown whenever the adapter holds no rows, for example after a page-1 reply whose
        // shopCart is empty.
        adapter.setEmptyView(R.layout.view_empty2,rv);
        // A refresh resets page to 1 but keeps the action last set by setInitData, so it reloads
        // the same tab.
        pull.setOnRefreshListener(refreshlayout -> {
            orderApi.page = 1;
            orderApi.execute(getContext(), false);
        });
        // Page is raised before the request. The failure callback lowers it again, and the success
        // callback stops at totalPage.
        pull.setOnLoadMoreListener(refreshlayout -> {
            orderApi.page++;
            orderApi.execute(getContext(), false);
        });
    }

    public void setHomeControlListener(OrderListener listener) {
        this.mOrderTabListener = listener;
    }

    /**
     * Selects the tab action and restarts at page 1. The action persists, so after setInitData(2)
     * a load-more asks for page 2 of action 2.
     */
    public void setInitData(int action) {
        orderApi.page = 1;
        orderApi.action = action;
        orderApi.execute(getContext(), true);
    }

    /**
     * Does nothing when no listener has been registered.
     */
    protected void startFragment(BaseFrt fragment) {
        if (mOrderTabListener != null) {
            mOrderTabListener.startFragment(fragment);
        }
    }

    public interface OrderListener {

        void startFragment(BaseFrt fragment);
    }

    /**
     * Binds one goods row inside an order card. The list it shows is the order's own shopGoods.
     */
    class OrderGoodsAdapter extends BaseQuickAdapter<OrderApi.ShopGoods, BaseViewHolder> {

        public OrderGoodsAdapter(@Nullable List<OrderApi.ShopGoods> data) {
            super(R.layout.item_order_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderApi.ShopGoods item) {
            GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_goods_title, item.title)
                    .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.price))
                    .setText(R.id.tv_tag, item.spe)
                    .setText(R.id.tv_num, "x" + item.count);
        }
    }

    /**
     * Binds one order card. Each bind rebuilds the nested goods list and resets the buttons,
     * because a recycled holder may still show another order.
     */
    class OrderAdapter extends BaseQuickAdapter<OrderApi.ShopCart, BaseViewHolder> {

        public OrderAdapter() {
            super(R.layout.item_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderApi.ShopCart item) {

            helper.setText(R.id.tv_title, item.storeTitle)
                    .setText(R.id.tv_status, item.payment)
                    .setText(R.id.tv_tol_num, item.totnum + "种货品")
                    .setText(R.id.tol_price, "总金额：（含运费¥" + MoneyUtils.formatMoney(item.msnPrice) + "） ¥" + MoneyUtils.formatMoney(item.countPrice))
            ;
            // A new layout manager and goods adapter are made on every bind, so the inner list
            // always shows this item's goods and never those of a recycled holder.
            RecyclerView recyclerView = helper.getView(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new OrderGoodsAdapter(item.shopGoods));
            // The button views are captured by the click lambdas below. Each listener checks the
            // button's current text at click time and acts only when it still reads as its case
            // set it.
            TextView btn1 = helper.getView(R.id.bt_1);
            TextView btn2 = helper.getView(R.id.bt_2);
            TextView btn3 = helper.getView(R.id.bt_3);
            // orderZt picks which buttons show and what they do. A value with no case, such as 6,
            // changes neither visibility nor listeners, so the holder keeps whatever its previous
            // bind set.
            switch (item.orderZt) {
                case 0:
                    // Status 0 shows cancel (bt_2) and pay (bt_3).
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, true)
                            .setVisible(R.id.bt_3, true);
                    btn2.setText("取消订单");
                    btn3.setText("付款");
                    helper.setOnClickListener(R.id.bt_2, v -> {
                        if ("取消订单".equals(btn2.getText().toString())) {
                            // A new confirm dialog is built on each click. Only tv_sure sends the
                            // cancel request, and tv_quxiao just closes the dialog.
                            QMUIDialog dialog = new QMUIDialog(getOrderView().getContext());
                            dialog.setContentView(R.layout.dialog_del1);
                            dialog.findViewById(R.id.tv_sure)
                                    .setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            // Only one pending cancel/receive is tracked. A second
                                            // action before the first reply replaces mitem, and
                                            // the reply then removes that later row.
                                            getOrderView().mitem = item;
                                            // act and order_id are fields on the one shared
                                            // request object, so they must be set just before
                                            // execute for this order.
                                            getOrderView().quxiaoAndSureOrderApi.act = "cancel";
                                            getOrderView().quxiaoAndSureOrderApi.order_id = item.orderId;
                                            getOrderView().quxiaoAndSureOrderApi.execute(getOrderView().getContext(), true);
                                        }
                                    });
                            dialog.findViewById(R.id.tv_quxiao)
                                    .setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();
                        }
                    });
                    helper.setOnClickListener(R.id.bt_3, v -> {
                        if ("付款".equals(btn3.getText().toString())) {
                            // The pay screen receives the order number (orderSn) and the total
                            // (countPrice), both as strings.
                            FrtPay pay = new FrtPay();
                            Bundle args = new Bundle();
                            args.putString("order_num", item.orderSn);
                            args.putString("order_price", item.countPrice);
                            pay.setArguments(args);

                            pay.setArguments(args);
                            getOrderView().startFragment(pay);
                        }
                    });
                    break;
                case 1:
                    // Status 1 shows only bt_3 as confirm-receipt. Unlike cancel, it sends the
                    // request at once with no dialog.
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, false)
                            .setVisible(R.id.bt_3, true)
                            .setText(R.id.bt_3, "确认收货");
                    helper.setOnClickListener(R.id.bt_3, v -> {
                        if ("确认收货".equals(btn3.getText().toString())) {
                            // Stored before the request so that the success callback can find and
                            // remove this row.
                            getOrderView().mitem = item;
                            if ("确认收货".equals(btn3.getText().toString())) {
                                getOrderView().quxiaoAndSureOrderApi.act = "receive";
                                getOrderView().quxiaoAndSureOrderApi.order_id = item.orderId;
                                getOrderView().quxiaoAndSureOrderApi.execute(getOrderView().getContext(), true);
                            }
                        }
                    });
                    break;
                case 2://申请退货和换货
                    // Status 2 shows all three buttons: return, review and exchange.
                    helper.setVisible(R.id.bt_1, true)
                            .setVisible(R.id.bt_2, true)
                            .setVisible(R.id.bt_3, true)
                            .setText(R.id.bt_1, "申请退货").setText(R.id.bt_2, "评价").setText(R.id.bt_3, "申请换货");
                    helper.setOnClickListener(R.id.bt_1, v -> {
                        if ("申请退货".equals(btn1.getText().toString())) {
                            // Return, exchange and refund all open FrtExitPrice. They differ only
                            // in the title argument, and all three pass orderId.
                            FrtExitPrice frtExitPrice = new FrtExitPrice();
                            Bundle args = new Bundle();
                            args.putString("title", "申请退货");
                            args.putString("order_id", item.orderId);
                            frtExitPrice.setArguments(args);
                            getOrderView().startFragment(frtExitPrice);
                        }
                    });
                    helper.setOnClickListener(R.id.bt_2, v -> {
                        if ("评价".equals(btn2.getText().toString())) {
                            FrtOrderPl pl = new FrtOrderPl();
                            Bundle args = new Bundle();
                            // The goods are read from datas at the holder's current adapter
                            // position, not from item. This relies on datas listing the adapter's
                            // rows in the same order.
                            args.putString("shop_car", new Gson().toJson(datas.get(helper.getAdapterPosition()).shopGoods));
                            args.putString("order_id", item.orderId);
                            pl.setArguments(args);
                            getOrderView().startFragment(pl);
                        }
                    });
                    helper.setOnClickListener(R.id.bt_3, v -> {
                        if ("申请换货".equals(btn3.getText().toString())) {
                            FrtExitPrice frtExitPrice = new FrtExitPrice();
                            Bundle args = new Bundle();
                            args.putString("title", "申请换货");
                            args.putString("order_id", item.orderId);
                            frtExitPrice.setArguments(args);
                            getOrderView().startFragment(frtExitPrice);
                        }
                    });
                    break;
                case 3:
                    // Statuses 3, 4 and 5 hide all three buttons. GONE is used here, unlike the
                    // INVISIBLE override below.
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, false)
                            .setVisible(R.id.bt_3, false);
                    break;
                case 4:
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, false)
                            .setVisible(R.id.bt_3, false);
                    break;
                case 5:
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, false)
                            .setVisible(R.id.bt_3, false);
                    break;
                case 7://申请退款
                    // Status 7 shows a single refund button on bt_3.
                    helper.setVisible(R.id.bt_1, false)
                            .setVisible(R.id.bt_2, false)
                            .setVisible(R.id.bt_3, true)
                            .setText(R.id.bt_3, "申请退款");
                    helper.setOnClickListener(R.id.bt_3, v -> {
                        if ("申请退款".equals(btn3.getText().toString())) {
                            FrtExitPrice frtExitPrice = new FrtExitPrice();
                            Bundle args = new Bundle();
                            args.putString("title", "申请退款");
                            args.putString("order_id", item.orderId);
                            frtExitPrice.setArguments(args);
                            getOrderView().startFragment(frtExitPrice);
                        }
                    });
                    break;
            }
            // Runs after the switch and overrides it. When payment reads under review, refund
            // succeeded, completed or processing, all buttons are hidden whatever orderZt chose.
            // INVISIBLE keeps their space, and a null payment would throw here.
            if (item.payment.equals("审核中") || item.payment.equals("退款成功") || item.payment.equals("已完成") || item.payment.equals("处理中")) {
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
            }
            // touches on the goods list are passed to the item container so the whole item stays clickable
            helper.setOnTouchListener(R.id.rv, (view, motionEvent) -> {
                // The value returned by the card's onTouchEvent decides whether the list's touch
                // counts as consumed.
                View view1 = helper.getView(R.id.rl_main);
                return view1.onTouchEvent(motionEvent);
            });
            // A tap on the card opens the order detail. orderId is parsed to an int here, so a
            // non-numeric id throws NumberFormatException on click.
            helper.setOnClickListener(R.id.rl_main, v -> {
                FrtOrderDetail detail = new FrtOrderDetail();
                Bundle args = new Bundle();
                args.putInt("order_id", Integer.parseInt(item.orderId));
                detail.setArguments(args);
                getOrderView().startFragment(detail);
            });
        }

        /**
         * Lets the adapter's lambdas and anonymous listeners reach the enclosing view's fields and
         * startFragment.
         */
        private OrderView getOrderView() {
            return OrderView.this;
        }
    }

    /**
     * The order row of the last cancel or receive action. The success reply finds it through the
     * adapter's indexOf, which compares with equals.
     */
    OrderApi.ShopCart mitem;
    /**
     * The single list request shared by refresh, load-more and setInitData. Its page and action
     * fields decide what the next execute asks for.
     */
    private OrderApi orderApi = new OrderApi(new AsyCallBack<OrderApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, OrderApi.Data o) throws Exception {
            super.onSuccess(toast, what, o);
            // totalPage arrives as a string and must parse as an int. For example, with totalPage
            // "3", a load-more that raised page to 4 lands here, shows "no more data" and adds
            // nothing. With totalPage "0", page 1 still replaces the rows below.
            if (orderApi.page > 1 && orderApi.page > Integer.parseInt(o.totalPage)) {
                pull.finishLoadMoreWithNoMoreData();
                return;
            }
            // Pages after the first are appended and end the load-more. Page 1 ends the refresh
            // and replaces every row.
            if (orderApi.page > 1) {
                pull.finishLoadMore();
                adapter.addData(o.shopCart);
            } else {
                pull.finishRefresh();
                datas = o.shopCart;
                adapter.setNewData(o.shopCart);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

            // A failed load-more gives its page back, so the next one asks for it again.
            if (orderApi.page > 1) orderApi.page--;
            // Both spinners are finished because the failure does not say whether a refresh or a
            // load-more started it.
            pull.finishRefresh();
            pull.finishLoadMore();
        }
    });

    /**
     * One request object serves both cancel and receive. Which one is sent depends on the act
     * field set before each execute.
     */
    QuxiaoAndSureOrderApi quxiaoAndSureOrderApi = new QuxiaoAndSureOrderApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object o) throws Exception {
            super.onSuccess(toast, what, o);
            // A success tip showing the server's toast text is shown, then dismissed 1500 ms later
            // through rv's message queue.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The order's position is read when the reply arrives, not at click time, so rows that
            // moved or were recycled in between are followed.
            int position = adapter.getData().indexOf(mitem);
            // indexOf gives -1 when the row is already gone, for example after a refresh replaced
            // the list, and then nothing is removed.
            if (position >= 0) adapter.remove(position);
            rv.postDelayed(() -> tipDialog.dismiss(), 1500);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            rv.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });
    /**
     * Holds the most recent tip dialog. The delayed dismiss reads this field when it runs, not
     * when it is posted.
     */
    QMUITipDialog tipDialog;

    private String toChinese(String string) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        String result = "";

        int n = string.length();
        for (int i = 0; i < n; i++) {

            int num = string.charAt(i) - '0';

            if (i != n - 1 && num != 0) {
                result += s1[num] + s2[n - 2 - i];
            } else {
                result += s1[num];
            }
        }
        return result;
    }
}
