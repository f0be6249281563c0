/*
 * Lets the user pay an order by one of two methods, then moves to the order list. The order number
 * and price come from arguments, and the pay button sends the order number to the request for the
 * selected method. For method 1, the returned order string goes to PayTask.payV2 on a new thread,
 * and the result map is posted back through handler, which checks the status. For method 2, the
 * returned fields fill a PayReq sent through BaseApplication.api, and success arrives later as an
 * EventMsg with message 2. Both success paths show a toast and replace this fragment with
 * FrtPaotuiOrder.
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
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtPaotuiOrder;
import com.lc.ydl.area.yangquan.http.AliPayPaotuiApi;
import com.lc.ydl.area.yangquan.http.WxPayPaotuiApi;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 支付方式切换界面
 */

public class FrtPayPaotui extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bt_ali)
    RadioButton btAli;

    @BindView(R.id.bt_wx)
    RadioButton btWx;

    @BindView(R.id.bt_pay)
    TextView btPay;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    /**
     * Starts at 1, so pay without a choice uses method 1; only the two button listeners change it.
     */
    private int selecttype = 1; //1：支付宝 2：微信
    private String orderId;

    private QMUIDialog dialogPay;

    /**
     * Copies each field of info.content into a PayReq, turning the timestamp into a string with +
     * "". sendReq returns no payment result here; the outcome comes back through event.
     */
    private WxPayPaotuiApi wxPayApi = new WxPayPaotuiApi(new AsyCallBack<WxPayPaotuiApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, WxPayPaotuiApi.Data info) throws Exception {
            super.onSuccess(toast, type, info);
            PayReq req = new PayReq();

            req.appId = info.content.appid;

            req.partnerId = info.content.partnerid;
            req.prepayId = info.content.prepayid;
            req.packageValue = info.content.pack;
            req.nonceStr = info.content.noncestr;
            req.timeStamp = info.content.timestamp + "";
            req.sign = info.content.sign;
            BaseApplication.api.sendReq(req);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * info is the order string for PayTask. payV2 blocks until the user finishes, so it runs on a
     * new thread, and true asks it to show a loading view. The result map is posted to handler
     * with what 1.
     */
    private AliPayPaotuiApi aliPayApi = new AliPayPaotuiApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String info) throws Exception {
            super.onSuccess(toast, type, info);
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
        public void onFail(String toast, int type, Object info) throws Exception {
            super.onFail(toast, type, info);
        }
    });

    Runnable runnable;

    /**
     * Created on the main thread when the field is initialized, so handleMessage runs on the UI
     * thread, where the toast and fragment switch are allowed.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>)msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000") && getActivity() != null) {
                    ToastManage.s(getContext(), "支付成功");

                    startFragmentAndDestroyCurrent(new FrtPaotuiOrder());
                }

            }
        }
    };

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_pay_ui, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        topBar.setTitle("支付");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // Arguments must carry order_num and order_price as strings; the price is shown as given,
        // between fixed text.
        orderId = getArguments().getString("order_num");
        tvOrderPrice.setText("订单金额:" + getArguments().getString("order_price") + "元");

        initListener();

        dialogPay = new QMUIDialog(getContext());
        dialogPay.setContentView(R.layout.dialog_pay);

        return view;
    }

    private void initListener() {
        // Each button unchecks the other by hand, keeping selecttype and the two checked states in
        // step.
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
            if (selecttype == 1) {
                // The order number is set on the shared request object before every execute, so
                // repeated taps reuse that object.
                aliPayApi.code = orderId;
                aliPayApi.execute(getContext(), false);
            } else if (selecttype == 2) {
                wxPayApi.code = orderId;
                wxPayApi.execute(getContext(), false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMsg eventMsg) {
        // Message 2 is the success signal for method 2; the fragment switch runs 500 ms after the
        // toast.
        if (eventMsg.getMessage() == 2) {
            ToastManage.s(getContext(), "支付成功");
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startFragmentAndDestroyCurrent(new FrtPaotuiOrder());
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        // Unregisters so a destroyed fragment stops receiving EventMsg.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
