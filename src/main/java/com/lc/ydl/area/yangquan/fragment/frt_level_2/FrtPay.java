/*
 * Lets the user pay for an order with Alipay or WeChat Pay and, on success, replaces itself with
 * FrtOrder. onCreateView reads the order number and price from the arguments, and the pay click
 * sends the order number to AliPayApi or WxPayApi depending on selecttype. The Alipay path runs
 * the SDK payment on a worker thread and posts the result to handler. The WeChat path hands a
 * PayReq to the WeChat API and learns the outcome through an EventBus EventMsg. Both success paths
 * end in the same navigation, using the shared frtOrder and bundle.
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
import com.lc.ydl.area.yangquan.http.AliPayApi;
import com.lc.ydl.area.yangquan.http.WxPayApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtPay extends BaseFrt {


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
     * 1 means Alipay and 2 means WeChat. It starts at 1, so paying without touching either radio
     * button uses Alipay.
     */
    private int selecttype = 1;
    /**
     * Created once and reused by both success paths, so whichever path fires puts status into the
     * same bundle before opening it.
     */
    private FrtOrder frtOrder = new FrtOrder();
    private Bundle bundle = new Bundle();
    private WxPayApi wxPayApi = new WxPayApi(new AsyCallBack<WxPayApi.Data>() {

        @Override
        public void onSuccess(String toast, int type, WxPayApi.Data info) throws Exception {
            super.onSuccess(toast, type, info);
            // Copies the server's signed prepay data field by field into the SDK request. The
            // timestamp is turned into a string because the request holds it as text.
            PayReq payRequest = new PayReq();
            payRequest.appId = info.content.appid;
            payRequest.partnerId = info.content.partnerid;
            payRequest.prepayId = info.content.prepayid;
            payRequest.packageValue = info.content.pack;
            payRequest.nonceStr = info.content.noncestr;
            payRequest.timeStamp = info.content.timestamp + "";
            payRequest.sign = info.content.sign;
            // This only opens the WeChat payment; the result comes back later as an EventMsg
            // handled in event.
            BaseApplication.api.sendReq(payRequest);
        }

        @Override
        public void onFail(String msg, int type) throws Exception {
            super.onFail(msg, type);
        }
    });
    private AliPayApi aliPayApi = new AliPayApi(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String info) throws Exception {
            super.onSuccess(toast, type, info);
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
            // hands its result map to handler as message 1 instead of acting on it here.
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
     * Built with no Looper argument, so handleMessage runs on the thread that constructed the
     * fragment.
     */
    Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only resultStatus is read from the SDK map. Navigation happens only when it
                // equals the success code and the fragment is still attached to an activity; any
                // other status leaves the user on this screen.
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000") && getActivity() != null) {
                    // status is set to the bt_order view id before the bundle is attached as
                    // FrtOrder's arguments.
                    bundle.putInt("status", R.id.bt_order);
                    frtOrder.setArguments(bundle);
                    startFragmentAndDestroyCurrent(frtOrder);
                }
            }
        }
    };

    @Override
    protected View onCreateView() {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_pay_ui, null);
        ButterKnife.bind(this, layout);
        // event receives messages only between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        topBar.setTitle("支付");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
        // The arguments must be present with order_num and order_price. If there are no arguments,
        // this line throws a NullPointerException.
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
        btPay.setOnClickListener(view -> {
            // The order number is written into the api object's code field just before each
            // request, so the request carries whatever orderId held at the time of the click.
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
        // Message 2 is treated as a finished WeChat payment and leads to the same navigation as a
        // successful Alipay result in handler.
        if(msg.getMessage()==2){
            bundle.putInt("status", R.id.bt_order);
            frtOrder.setArguments(bundle);
            startFragmentAndDestroyCurrent(frtOrder);
        }
    }
    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        // Unregistering here stops event from firing after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
