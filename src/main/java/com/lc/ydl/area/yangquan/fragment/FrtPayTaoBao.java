/*
 * Pays for an order whose number arrives in the fragment arguments under order_num; unlike the
 * renewal screen, it fetches no details first. The radio buttons choose Alipay or WeChat, and the
 * pay button sends the order number as code to the matching API. Alipay runs on a worker thread
 * and reports through the handler, while WeChat is started through the shared app API. Success
 * from the handler (status 9000) or from an EventMsg with code 2 shows a toast and leaves the
 * screen.
 */
package com.lc.ydl.area.yangquan.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.lc.ydl.area.yangquan.BaseApplication;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.bean.PayResult;
import com.lc.ydl.area.yangquan.http.AliPayTaoBaoApi;
import com.lc.ydl.area.yangquan.http.WxPayTaoBaoApi;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘宝商品支付
 */
public class FrtPayTaoBao extends BaseFrt {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  @Override
  protected View onCreateView() {
    FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_pay_taobao, null);
    ButterKnife.bind(this, view);
    // Paired with the unregister call in onDestroy, which is what lets event() receive success
    // messages.
    EventBus.getDefault().register(this);
    topBar.setTitle("支付");
    topBar.setBackgroundResource(R.drawable.shape_title_bg);
    topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    // getArguments() must not be null here; a missing order_num key leaves orderId null, and a
    // null code is then sent to the pay API.
    orderId = getArguments().getString("order_num");
    initListener();
    dialogPay = new QMUIDialog(getContext());
    dialogPay.setContentView(R.layout.dialog_pay);
    return view;
  }

  private void initListener() {
    btAli.setOnClickListener(v -> {
      selecttype = 1;
      btAli.setChecked(true);
      btWx.setChecked(false);

    });
    btWx.setOnClickListener(v -> {
      selecttype = 2;
      btAli.setChecked(false);
      btWx.setChecked(true);

    });
    // Only values 1 and 2 are ever set, and the default of 1 selects Alipay without any tap.
    btPay.setOnClickListener(v -> {
      switch (selecttype) {
        case 1:
          aliPayApi.code = orderId;
          aliPayApi.execute(getContext(), false);
          break;
        case 2:
          wxPayApi.code = orderId;
          wxPayApi.execute(getContext(), false);
          break;
      }
    });
  }

  /**
   * 支付方式选择
   */
  private int selecttype = 1;

  @BindView(R.id.bt_ali)
  RadioButton btAli;
  @BindView(R.id.bt_wx)
  RadioButton btWx;
  @BindView(R.id.bt_pay)
  TextView btPay;
  private QMUIDialog dialogPay;
  private String orderId;

  private WxPayTaoBaoApi wxPayApi = new WxPayTaoBaoApi(new AsyCallBack<WxPayTaoBaoApi.Data>() {
    @Override
    public void onSuccess(String s, int i, WxPayTaoBaoApi.Data data) throws Exception {
      super.onSuccess(s, i, data);
      // Passes the server's signed prepay fields into the WeChat request unchanged; only the
      // timestamp is turned into a String.
      PayReq mPayReq = new PayReq();
      mPayReq.appId = data.content.appid;//微信开放平台审核通过的应用APPID
      mPayReq.partnerId = data.content.partnerid;//微信支付分配的商户号
      mPayReq.prepayId = data.content.prepayid;//预支付订单
      mPayReq.packageValue = data.content.pack;//服务端字段名为 pack，因为 package 是 java 的关键字
      mPayReq.nonceStr = data.content.noncestr;//随机字符串
      mPayReq.timeStamp = data.content.timestamp + "";//时间戳
      mPayReq.sign = data.content.sign;//服务端计算后返回的签名
      // This gives no result here; a later EventMsg with code 2 is what closes the screen.
      BaseApplication.api.sendReq(mPayReq);
    }

    @Override
    public void onFail(String s, int i) throws Exception {
      super.onFail(s, i);
    }
  });


  private AliPayTaoBaoApi aliPayApi = new AliPayTaoBaoApi(new AsyCallBack<String>() {
    @Override
    public void onSuccess(String toast, int type, String o) throws Exception {
      super.onSuccess(toast, type, o);
      // payV2 blocks, so it runs off the fragment's thread, and the result map is returned as
      // message 1 through the handler.
      runnable = () -> {
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(o, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
      };
      Thread payThread = new Thread(runnable);
      payThread.start();
    }

    @Override
    public void onFail(String toast, int type, Object o) throws Exception {
      super.onFail(toast, type, o);
    }
  });

  Runnable runnable;

  Handler handler = new Handler() {
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          // The cast relies on message 1 carrying only the Map from payV2.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultInfo, "9000") && getActivity() != null) {
            // Needs status 9000 and an attached activity; any other status leaves the user on this
            // screen with no message.
            ToastManage.s(getContext(), "支付成功");
            popBackStack();
          }
          break;
      }
    }
  };

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(EventMsg msg) {
    // Code 2 is treated as success; other codes are ignored.
    if (msg.getMessage() == 2) {
      ToastManage.s(getContext(), "支付成功");
      popBackStack();
    }
  }

  @Override
  public void onDestroy() {
    // Unregisters from EventBus before the fragment is torn down.
    handler.removeCallbacks(runnable);
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
