/*
 * Loads one order by the int "order_id" argument and fills the buyer, store, price, status and
 * goods views from the response. The store title becomes tappable only after a successful load,
 * and a tap opens a dialog showing the store phone with a button that dials it. Goods lines go
 * into a list adapter created in onCreateView before the request is sent.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.order_detail_api.OrderDetailApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zcx.helper.http.AsyCallBack;

public class FrtOrderDetail extends BaseFrt {


  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_shop_title)
  TextView tvShopTitle;
  /**
   * Not bound from the layout; each dialog build reassigns these from its freshly inflated content
   * view.
   */
  TextView tvShopPhone;
  TextView tvBoda;
  @BindView(R.id.tv_shop_address)
  TextView tvShopAddress;
  @BindView(R.id.iv_shop)
  ImageView ivShop;
  @BindView(R.id.tv2)
  TextView tvLiuyan;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.tv_tol_price)
  TextView tvTolPrice;
  @BindView(R.id.tv_ps_price)
  TextView tvPsPrice;
  @BindView(R.id.tv_yinfu)
  TextView tvYinfu;
  @BindView(R.id.tv_order_num)
  TextView tvOrderNum;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_pay_type)
  TextView tvPayType;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  /**
   * The success callback writes straight into the bound views and adapter, which relies on the
   * request being started only at the end of onCreateView.
   */
  private OrderDetailApi orderDetailApi = new OrderDetailApi(new AsyCallBack<OrderDetailApi.Data>() {
    @Override
    public void onSuccess(String toast, int type, OrderDetailApi.Data item) throws Exception {
      super.onSuccess(toast, type, item);
      tvName.setText(item.address.name);
      tvPhone.setText(item.address.tel);
      tvAddress.setText(item.address.adds);
      tvShopTitle.setText(item.storeName);
      // Set on each successful load, and it captures that response's item, so the dialog shows
      // that load's store phone.
      tvShopTitle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A new dialog and content view are built on each tap, and the field is pointed at the
          // newest dialog.
          qmuiDialog = new QMUIDialog(getContext());
          View itemView = View.inflate(getContext(), R.layout.dialog_kefu, null);
          tvShopPhone = itemView.findViewById(R.id.tv_phone);
          tvShopPhone.setText(item.storeTel);
          tvBoda = itemView.findViewById(R.id.tv_boda);
          tvBoda.setOnClickListener(v1 -> {
            // This action string is Intent.ACTION_CALL, which dials straight away rather than
            // opening the dialer, and Android allows it only with the CALL_PHONE permission.
            Intent intent = new Intent("android.intent.action.CALL");
            // Reads the tvShopPhone field when tapped, which holds the text view of the most
            // recently built dialog, trimmed of surrounding spaces.
            intent.setData(Uri.parse("tel:" + tvShopPhone.getText().toString().trim()));
            startActivity(intent);
          });
          qmuiDialog.setContentView(itemView);
          qmuiDialog.show();
        }
      });
      tvShopAddress.setText(item.storeAddress);
      GlideImageUtils.Display(getContext(),item.storePicurl,ivShop);
      tvLiuyan.setText("买家留言："+item.remarks);
      // "¥" is prepended before formatMoney is called, so that helper receives the symbol as part of
      // its input.
      tvTolPrice.setText("商品总价："+ MoneyUtils.formatMoney("¥"+item.countPrice));
      tvPsPrice.setText("配送费："+MoneyUtils.formatMoney("¥"+item.msnPrice));
      tvYinfu.setText("应付合计："+MoneyUtils.formatMoney("¥"+item.allPrice));
      tvOrderNum.setText("订单编号："+item.orderId);
      tvTime.setText("下单时间："+item.orderTime);
      tvPayType.setText("交易方式："+item.payWay);
      tvStatus.setText("交易状态："+item.payment);
      // Replaces the adapter's goods lines with the order's list.
      adapter.setNewData(item.goodsList);
    }

    @Override
    public void onFail(String toast, int type) throws Exception {
      // Nothing on screen changes on failure; the views keep their layout defaults.
      super.onFail(toast, type);
    }
  });
  SureOrderGoodsAdapter adapter;
  QMUIDialog qmuiDialog;

  @Override
  protected View onCreateView() {
    FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_order_detail, null);
    ButterKnife.bind(this, frameLayout);
    topBar.setTitle("订单详情");
    topBar.setBackgroundResource(R.drawable.shape_title_bg);
    topBar.addLeftBackImageButton().setOnClickListener(v -> {
      popBackStack();
    });

    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    rv.setAdapter(adapter=new SureOrderGoodsAdapter());

    // Bundle.getInt yields 0 when "order_id" is absent, so the request would go out with order 0.
    orderDetailApi.order_id = getArguments().getInt("order_id");
    orderDetailApi.execute(getContext(), true);
    return frameLayout;
  }

  class SureOrderGoodsAdapter extends BaseQuickAdapter<OrderDetailApi.GoodsList, BaseViewHolder> {

    public SureOrderGoodsAdapter() {
      super(R.layout.item_sure_order_goods);
    }

    /**
     * Each goods row shows its image, title, spec, formatted price, and count prefixed with "x",
     * so a count of 2 shows "x2".
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailApi.GoodsList item) {
      GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_goods));
      helper.setText(R.id.tv_goods_title, item.title)
          .setText(R.id.tv_guige, item.guige)
          .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.price))
          .setText(R.id.tv_num, "x" + item.count);
    }
  }
}
