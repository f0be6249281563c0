/*
 * Pays for an order with Alipay or WeChat Pay and, once payment succeeds, shows a toast and pops
 * back to the previous screen. The order number and price come from the arguments read in
 * onCreateView. The pay button sends the number to AliPayVipApi or WxPayVipApi according to
 * selecttype. The Alipay SDK call runs on a worker thread whose result reaches handler as message
 * 1. WeChat Pay is started with a PayReq, and its outcome arrives through an EventBus EventMsg.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2;

import android.os.Bundle;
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
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrder;
import com.lc.ydl.area.yangquan.http.AliPayVipApi;
import com.lc.ydl.area.yangquan.http.WxPayVipApi;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtPayVip extends BaseFrt {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.bt_ali)
    RadioButton btAli;
    @BindView(R.id.bt_wx)
    RadioButton btWx;
    @BindView(R.id.bt_pay)
    TextView btPay;
    private QMUIDialog dialogPay;
    private String orderId;
    /**
     * 1 selects Alipay and 2 selects WeChat Pay. If the user makes no choice, the default of 1
     * sends the Alipay request.
     */
    private int selecttype = 1;
    private FrtOrder frtOrder = new FrtOrder();
    private Bundle bundle = new Bundle();
    private WxPayVipApi wxPayApi = new WxPayVipApi(new AsyCallBack<WxPayVipApi.Data>() {

        @Override
        public void onSuccess(String toast, int type, WxPayVipApi.Data info) throws Exception {
            super.onSuccess(toast, type, info);
            // Builds the WeChat payment request from the prepay fields the server returned,
            // converting the numeric timestamp to text for the String field.
            PayReq payRequest = new PayReq();
            payRequest.appId = info.content.appid;
            payRequest.partnerId = info.content.partnerid;
            payRequest.prepayId = info.content.prepayid;
            payRequest.packageValue = info.content.pack;
            payRequest.nonceStr = info.content.noncestr;
            payRequest.timeStamp = info.content.timestamp + "";
            payRequest.sign = info.content.sign;
            // Starting the WeChat payment returns at once; success is reported later through
            // event.
            BaseApplication.api.sendReq(payRequest);
        }

        @Override
        public void onFail(String msg, int type) throws Exception {
            super.onFail(msg, type);
        }
    });
    private AliPayVipApi aliPayApi = new AliPayVipApi(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String info) throws Exception {
            super.onSuccess(toast, type, info);
            // Kept in the runnable field and run on a new Thread because payV2 blocks until the
            // user finishes in Alipay. The resulting map is sent to handler rather than acted on
            // here.
            runnable = () -> {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            };
            Thread payThread = new Thread(runnable);
            payThread.start();
        }

        @Override
        public void onFail(String msg, int type, Object info) throws Exception {
            super.onFail(msg, type, info);
        }
    });
    Runnable runnable;
    /**
     * Has no explicit Looper, so messages are handled on the thread that created the fragment.
     */
    Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Any status other than the success code checked below, or a detached fragment,
                // leaves the screen as it is with no message.
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000") && getActivity() != null) {
                    // On success this shows a toast and returns to the previous fragment rather
                    // than opening an order list.
                    ToastManage.s(getContext(),"支付成功");
                    popBackStack();
                }
            }
        }
    };

    @Override
    protected View onCreateView() {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_pay_ui, null);
        ButterKnife.bind(this, layout);
        // Paired with the unregister in onDestroy, so event runs only while this fragment is
        // registered.
        EventBus.getDefault().register(this);
        topBar.setTitle("支付");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
        // Both keys are read from the arguments, and a missing bundle throws here.
        orderId = getArguments().getString("order_num");
        tvOrderPrice.setText("订单金额:" + getArguments().getString("order_price") + "元");
        initListener();
        dialogPay = new QMUIDialog(getContext());
        dialogPay.setContentView(R.layout.dialog_pay);
        return layout;
    }

    private void initListener() {
        btAli.setOnClickListener(view -> {
            selecttype = 1;
            btAli.setChecked(true);
            btWx.setChecked(false);
        });
        btWx.setOnClickListener(view -> {
            selecttype = 2;
            btAli.setChecked(false);
            btWx.setChecked(true);
        });
        // The order number is copied into the chosen api just before execute. Any selecttype other
        // than 1 or 2 sends nothing.
        btPay.setOnClickListener(view -> {
            if (selecttype == 1) {
                aliPayApi.code = orderId;
                aliPayApi.execute(getContext(), false);
            } else if (selecttype == 2) {
                wxPayApi.code = orderId;
                wxPayApi.execute(getContext(), false);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //此处定义的方法名,任意,其他方法别使用此注解
    public void event(EventMsg msg) {
        // EventMsg 2 counts as a finished payment and leads to the same toast and pop as a
        // successful Alipay result.
        if(msg.getMessage()==2){
            ToastManage.s(getContext(),"支付成功");
            popBackStack();
        }
    }
    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
