/*
 * Shows an order confirmation screen for the goods id passed in its arguments, lets the user
 * adjust the payable amount, and submits the order. onCreateView binds the views, wires the points
 * and delivery switches and starts sureOrderApi, whose success callback fills in the address,
 * prices and per-store goods list and sets the starting total. totalMoney is then changed in place
 * by the two switches and by coupon results arriving in onFragmentResult, and showTotalMoney
 * redraws it. orderTijiaoApi collects the address, coupon, points and delivery choices from those
 * steps, and onSaveClick sends it; its callback opens either the order list or the pay screen.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtPay;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtYouHui;
import com.lc.ydl.area.yangquan.http.AddressListApi;
import com.lc.ydl.area.yangquan.http.OrderTijiaoApi;
import com.lc.ydl.area.yangquan.http.SureOrderApi;
import com.lc.ydl.area.yangquan.utils.CashierInputFilter;
import com.lc.ydl.area.yangquan.utils.DoubleUtils;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FrtSaveOrder extends BaseFrt {
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.et_liuyan)
  EditText etLiuyan;
  @BindView(R.id.scroll)
  ScrollView scroll;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.tv_tol_price)
  TextView tvTolPrice;
  @BindView(R.id.tv_jifen)
  TextView tvJifen;
  @BindView(R.id.tv_peisong)
  TextView tvPesong;
  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.tv_yingfu_price)
  TextView tvYinfu;
  @BindView(R.id.tv_price)
  TextView tvHejiPrice;
  @BindView(R.id.s_v)
  Switch svJifen;
  @BindView(R.id.s_v2)
  Switch svPeisong;

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_tel)
  TextView tvTel;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_youhuanquan)
  TextView tvQuan;

  private SureOrderAdapter adapter;
  private String goodsId;
  /**
   * Running payable amount. Every change is an addition or subtraction followed by
   * DoubleUtils.keepDot2, so each switch or coupon step must be undone by its opposite step for
   * the total to stay right.
   */
  private double totalMoney;   //合计
  private double peisong;  //配送费
  private double emsnPrice; //运费
  private int redBao;   //总积分
  private int proportion;   //每多少分等于一块钱
  private int jinfen;       //使用的积分
  private double goodsMoney;      //判断是否能使用优惠券

  private String couponPrice;

  @Override
  protected View onCreateView() {
    FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_save_order, null);
    ButterKnife.bind(this, root);
    // The arguments must carry goods_id; it is the id for both the load request and the submitted
    // order.
    goodsId = getArguments().getString("goods_id");
    topBar.setTitle("确认订单");
    topBar.setBackgroundResource(R.drawable.shape_title_bg);

    topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    rv.setAdapter(adapter = new SureOrderAdapter());

    CashierInputFilter.setEditTextHintSize(etLiuyan, "选填：填写内容和卖家协商确认", 12);

    // On a tap, or on any focus change of the remark field, the ScrollView scrolls to its bottom
    // 100 ms later, after the event has been handled.
    etLiuyan.setOnClickListener(v -> scroll.postDelayed(() -> scroll.fullScroll(View.FOCUS_DOWN), 100));

    etLiuyan.setOnFocusChangeListener((v, hasFocus) -> scroll.postDelayed(() -> scroll.fullScroll(View.FOCUS_DOWN), 100));


    // Points on: only whole multiples of proportion are used, and integer division turns them into
    // whole units of money. With redBao 250 and proportion 100, jinfen is 250 - 50 = 200 and 2.0
    // comes off the total. Off adds the same amount back, because jinfen is recomputed from the
    // unchanged redBao. proportion must be nonzero here, or the int modulo throws.
    svJifen.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        orderTijiaoApi.type = 1;
        jinfen = redBao - redBao % proportion;
        totalMoney = totalMoney - Double.parseDouble(jinfen / proportion + "");
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        showTotalMoney();
      } else {
        orderTijiaoApi.type = 0;
        jinfen = redBao - redBao % proportion;
        totalMoney = totalMoney + Double.parseDouble(jinfen / proportion + "");
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        tvHejiPrice.setText(MoneyUtils.formatMoney("¥" + totalMoney));
        tvYinfu.setText(MoneyUtils.formatMoney("¥" + totalMoney));
        showTotalMoney();
      }
    });
    // Delivery on swaps the shipping fee already in the total for the delivery fee. A total of 50
    // that includes emsnPrice 8 becomes 50 + 5 - 8 = 47 with peisong 5, and switching off brings
    // it back to 50.
    svPeisong.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        orderTijiaoApi.peisong_type = 1;
        totalMoney = totalMoney + peisong;
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        totalMoney = totalMoney - emsnPrice;
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        showTotalMoney();
        tvPesong.setText("配送费¥" + peisong);
      } else {
        totalMoney = totalMoney - peisong;
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        totalMoney = totalMoney + emsnPrice;
        totalMoney = DoubleUtils.keepDot2(totalMoney);
        showTotalMoney();
        orderTijiaoApi.peisong_type = 0;
        tvPesong.setText("运费¥" + emsnPrice);
      }
    });

    // The order summary is requested once per view creation; all price fields stay 0 until its
    // callback runs.
    sureOrderApi.id = goodsId;
    sureOrderApi.execute(getContext(), true);

    return root;
  }

  /**
   * Only the display is clamped. A negative total shows as ¥0.0 while totalMoney keeps its
   * negative value, so later additions restore the exact amount. With a total of 5 and a 10
   * coupon, it shows 0.0 but holds -5.
   */
  private void showTotalMoney() {
    if (totalMoney < 0) {
      tvHejiPrice.setText(MoneyUtils.formatMoney("¥0.0"));
      tvYinfu.setText(MoneyUtils.formatMoney("¥0.0"));
    } else {
      tvHejiPrice.setText(MoneyUtils.formatMoney("¥" + totalMoney));
      tvYinfu.setText(MoneyUtils.formatMoney("¥" + totalMoney));
    }
  }

  @OnClick(R.id.tv_youhuanquan)
  void onQuanClick() {
    FrtYouHui frt = new FrtYouHui();
    Bundle bundle = new Bundle();
    // goodsMoney holds bean.totalPrice as loaded, without shipping, points or coupon.
    bundle.putDouble("price", goodsMoney);
    frt.setArguments(bundle);
    // The coupon picker's result comes back to onFragmentResult under request code 502.
    startFragmentForResult(frt, 502);
  }

  @OnClick(R.id.bt_address)
  void onAddressClick() {
    // The chosen address returns to onFragmentResult under request code 501.
    startFragmentForResult(new FrtAddressDetail(), 501);
  }

  @OnClick(R.id.tv_save)
  void onSaveClick() {
    // addid comes from the loaded summary or from the address picker; while it is empty,
    // submission stops with a toast.
    if (TextUtils.isEmpty(orderTijiaoApi.addid)) {
      ToastManage.s(getContext(), "还未选择地址");
      return;
    }
    orderTijiaoApi.id = goodsId;
    orderTijiaoApi.remarks = etLiuyan.getText().toString().trim();
    orderTijiaoApi.execute(getContext(), true);
  }

  @Override
  protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only a result code of 1 is acted on; any other result leaves the order unchanged.
    if (resultCode == 1) {
      if (requestCode == 501) {
        Gson gson = new Gson();
        // The picker returns the address as a JSON string under "address", parsed into
        // AddressListApi.Result; its id becomes the order's address id.
        AddressListApi.Result bean = gson.fromJson(data.getStringExtra("address"), AddressListApi.Result.class);
        orderTijiaoApi.addid = bean.id;

        tvName.setText(bean.name);
        tvTel.setText(bean.tel);
        tvAddress.setText(bean.address);
      } else if (requestCode == 502) {

        // couponPrice holds the coupon amount currently deducted, and empty means none yet. Switching
        // coupons adds the old amount back before deducting the new one: 100 with a 10 coupon is
        // 90, then picking 15 gives 100 and then 85.
        if (TextUtils.isEmpty(couponPrice)) {
          couponPrice = data.getStringExtra("price");
          totalMoney = totalMoney - Double.parseDouble(couponPrice);
          totalMoney = DoubleUtils.keepDot2(totalMoney);
        } else {
          totalMoney = totalMoney + Double.parseDouble(couponPrice);
          totalMoney = DoubleUtils.keepDot2(totalMoney);
          couponPrice = data.getStringExtra("price");
          totalMoney = totalMoney - Double.parseDouble(couponPrice);
          totalMoney = DoubleUtils.keepDot2(totalMoney);
        }
        // The coupon id sent with the order and the coupon label follow the latest pick.
        orderTijiaoApi.coupons_id = data.getStringExtra("id");
        tvQuan.setText(data.getStringExtra("name"));
        showTotalMoney();
      }
    }
  }

  /**
   * Spells a string of decimal digits in Chinese numerals by position. Each nonzero digit except
   * the last is followed by the unit units[n - 2 - i]; zeros and the last digit get no unit. "12"
   * gives 一十二 and "105" gives 一百零五. The input must hold only digits, at most 12 of them, or the
   * array lookups go out of range.
   */
  private String toChinese(String string) {
    String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    String[] units = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
    String result = "";
    int n = string.length();
    for (int i = 0; i < n; i++) {
      int num = string.charAt(i) - '0';
      if (i != n - 1 && num != 0) {
        result += digits[num] + units[n - 2 - i];
      } else {
        result += digits[num];
      }
    }
    return result;
  }

  /**
   * Binds one row per store: the store image and name, plus a nested list of that store's goods.
   * The nested list gets a fresh layout manager and adapter each time the row is bound.
   */
  class SureOrderAdapter extends BaseQuickAdapter<SureOrderApi.GoodInfo, BaseViewHolder> {

    public SureOrderAdapter() {
      super(R.layout.item_sure_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, SureOrderApi.GoodInfo item) {

      GlideImageUtils.DisplayCircle(mContext, item.storeLabel, helper.getView(R.id.iv_shop));
      helper.setText(R.id.tv_title, item.storeName);

      RecyclerView rvItem = helper.getView(R.id.rv_item);
      rvItem.setLayoutManager(new LinearLayoutManager(FrtSaveOrder.this.getContext()));
      rvItem.setAdapter(new SureOrderGoodsAdapter(item.goods));
    }
  }

  /**
   * Binds one goods line: picture, title, spec, formatted price and count.
   */
  class SureOrderGoodsAdapter extends BaseQuickAdapter<SureOrderApi.Goods, BaseViewHolder> {

    public SureOrderGoodsAdapter(@Nullable List<SureOrderApi.Goods> data) {
      super(R.layout.item_sure_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SureOrderApi.Goods item) {
      GlideImageUtils.Display(mContext, item.picurl, helper.getView(R.id.iv_goods));
      helper.setText(R.id.tv_goods_title, item.title)
          .setText(R.id.tv_guige, item.guige)
          .setText(R.id.tv_price, MoneyUtils.formatMoney("¥" + item.price))
          .setText(R.id.tv_num, "x" + item.count);
    }
  }

  /**
   * Created with the fragment and filled in over the screen's life. The points switch sets type,
   * the delivery switch sets peisong_type, the load or address pick sets addid, the coupon pick
   * sets coupons_id, and submit sets id and remarks.
   */
  private OrderTijiaoApi orderTijiaoApi = new OrderTijiaoApi(new AsyCallBack<OrderTijiaoApi.Data>() {

    @Override
    public void onSuccess(String toast, int type, OrderTijiaoApi.Data bean) throws Exception {
      super.onSuccess(toast, type, bean);
      //0元支付
      if (bean.isOrderZero.equals("1")) {
        // With isOrderZero "1", the order list opens with R.id.bt_order as its status argument.
        // Otherwise the pay screen replaces this one, given the order number and the shown amount.
        FrtOrder frt = new FrtOrder();
        Bundle bundle = new Bundle();
        bundle.putInt("status", R.id.bt_order);
        frt.setArguments(bundle);
        startFragment(frt);
      } else {
        FrtPay frt=new FrtPay();
        Bundle bundle=new Bundle();
        bundle.putString("order_num",bean.ordersn);
        // The amount is taken from tvYinfu's current text, so it carries the clamped value that
        // showTotalMoney displayed.
        bundle.putString("order_price",tvYinfu.getText().toString());
        frt.setArguments(bundle);
        startFragmentAndDestroyCurrent(frt);
      }
      // EventMsg(1) is posted after either branch.
      EventBus.getDefault().post(new EventMsg(1));
    }

    @Override
    public void onFail(String fail, int type) throws Exception {
      super.onFail(fail, type);
      // A failed submission shows its message in a fail tip dialog, which closes itself 1500 ms
      // later through a post on topBar.
      QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(getContext())
          .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
          .setTipWord(fail)
          .create();
      qmuiTipDialog.show();
      topBar.postDelayed(new Runnable() {
        @Override
        public void run() {
          qmuiTipDialog.dismiss();
        }
      }, 1500);
    }
  });

  private SureOrderApi.AddrBean addrBean;
  private SureOrderApi sureOrderApi = new SureOrderApi(new AsyCallBack<SureOrderApi.Data>() {

    @Override
    public void onSuccess(String toast, int type, SureOrderApi.Data bean) throws Exception {
      super.onSuccess(toast, type, bean);
      addrBean = bean.addr;
      // The server's default address id becomes the order's address; if it is empty, submit stays
      // blocked until one is picked.
      orderTijiaoApi.addid = bean.addr.addrId;
      tvName.setText(addrBean.name);
      tvTel.setText(addrBean.tel);
      tvAddress.setText(addrBean.address);
      // Without an address, the address line shows a prompt instead; name and phone are still set
      // from addrBean.
      if (addrBean.address == null) {

        tvAddress.setText("去添加收货地址...");
      }

      // The starting total is the goods total plus emsnPrice, the same state that svPeisong's off branch
      // produces. peisongPrice and emsnPrice must parse as numbers.
      totalMoney = bean.totalPrice;
      goodsMoney = bean.totalPrice;
      peisong = Double.parseDouble(bean.peisongPrice);
      emsnPrice = Double.parseDouble(bean.emsnPrice);
      totalMoney = totalMoney + emsnPrice;
      totalMoney = DoubleUtils.keepDot2(totalMoney);
      // redBao and proportion are read later by the points switch.
      redBao = bean.redbao;
      proportion = bean.proportion;
      tvHejiPrice.setText(MoneyUtils.formatMoney("¥" + totalMoney));
      tvYinfu.setText(MoneyUtils.formatMoney("¥" + totalMoney));
      // The item count is spelled with toChinese, so bean.num must be a digit string.
      tvNum.setText("共" + toChinese(bean.num) + "件");
      tvPesong.setText("运费¥" + emsnPrice);
      tvJifen.setText("使用积分：" + bean.redbao + "积分");
      // The goods-total label shows bean.pirce, a separate field from the totalPrice used for the
      // sums.
      tvTolPrice.setText("商品总价：¥" + bean.pirce);

      // Replaces the adapter's store list with the loaded stores.
      adapter.setNewData(bean.goodInfo);
    }

    @Override
    public void onFail(String fail, int type) throws Exception {
      super.onFail(fail, type);
    }
  });

}
