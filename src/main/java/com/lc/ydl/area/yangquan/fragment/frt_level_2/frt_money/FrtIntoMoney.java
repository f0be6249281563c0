/*
 * Lets the user enter an amount and pay it in through Alipay or WeChat Pay. A pay tap checks the
 * amount against ti_price from the arguments, then MoneyOrderApi creates an order. Its success
 * callback passes the returned code to AliPayMoneyApi or WxPayMoneyApi, depending on selecttype.
 * The Alipay order string is paid on a background thread, and the result comes back to the main
 * thread through handler. The WeChat request goes out through BaseApplication.api, and an EventBus
 * EventMsg with message 2 also pops back to FrtMyMoney. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroy.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.lc.ydl.area.yangquan.BaseApplication;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.bean.PayResult;
import com.lc.ydl.area.yangquan.http.AliPayMoneyApi;
import com.lc.ydl.area.yangquan.http.MoneyOrderApi;
import com.lc.ydl.area.yangquan.http.WxPayMoneyApi;
import com.lc.ydl.area.yangquan.utils.CashierInputFilter;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtIntoMoney extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ed_into_price)
    EditText edIntoPrice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.bt_ali)
    RadioButton btAli;
    @BindView(R.id.bt_wx)
    RadioButton btWx;
    @BindView(R.id.bt_pay)
    TextView btPay;
    /**
     * 1 means Alipay and 2 means WeChat. It starts at 1, so Alipay is used unless the WeChat
     * button is tapped; only the two button listeners change it.
     */
    private int selecttype = 1;

    /**
     * The raw callback's o is cast to String, the order code, and stored in the chosen payment
     * request before that request runs. selecttype is read when the response arrives, so switching
     * method while the order is in flight changes which API runs.
     */
    private MoneyOrderApi moneyOrderApi = new MoneyOrderApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            if (selecttype == 1) {
                aliPayMoneyApi.code = (String) o;
                aliPayMoneyApi.execute(getContext(), true);
            } else if (selecttype == 2) {
                wxPayMoneyApi.code = (String) o;
                wxPayMoneyApi.execute(getContext(),true);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private String ti_price;
    /**
     * Copies the prepay fields into a PayReq; the timestamp is joined to "" to become a String.
     * sendReq only hands the request over, and the payment result does not come back through this
     * callback.
     */
    private WxPayMoneyApi wxPayMoneyApi = new WxPayMoneyApi(new AsyCallBack<WxPayMoneyApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, WxPayMoneyApi.Data o) throws Exception {
            super.onSuccess(toast, type, o);
            final PayReq request = new PayReq();
            request.appId = o.content.appid;
            request.partnerId = o.content.partnerid;
            request.prepayId = o.content.prepayid;
            request.packageValue = o.content.pack;
            request.nonceStr = o.content.noncestr;
            request.timeStamp = o.content.timestamp + "";
            request.sign = o.content.sign;
            BaseApplication.api.sendReq(request);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private AliPayMoneyApi aliPayMoneyApi = new AliPayMoneyApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            // payV2 blocks until the payment finishes, so it runs on a new thread. The result map
            // is posted to handler as what = 1 so it is handled on the handler's thread.
            runnable = () -> {
                final PayTask task = new PayTask(FrtIntoMoney.this.getActivity());
                final Map<String, String> result = task.payV2((String) o, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            };
            // 必须异步调用
            new Thread(runnable).start();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    Runnable runnable;
    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates it,
     * which is where handleMessage runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // msg.obj is the Map returned by payV2 in the runnable above.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastManage.s(getContext(),"支付成功");
                        // Only status "9000" shows the toast and pops back to FrtMyMoney; any
                        // other status does nothing visible.
                        getBaseFragmentActivity().popBackStack(FrtMyMoney.class);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_into_money, null);
        ButterKnife.bind(this, frameLayout);
        EventBus.getDefault().register(this);
        // The arguments must carry "type" and "ti_price". ti_price is parsed as a double on every
        // pay tap, so a null or non-numeric value throws there.
        moneyOrderApi.type = getArguments().getString("type");
        ti_price = getArguments().getString("ti_price");
        topBar.setTitle("转入金额");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        // Replaces any filters already on the field with CashierInputFilter alone.
        InputFilter[] filters = {new CashierInputFilter()};
        edIntoPrice.setFilters(filters);
        edIntoPrice.setHint("请输入大于" + ti_price + "元的金额");

        initListener();
        return frameLayout;
    }

    private void initListener() {
        // Each listener sets both buttons' checked state itself and records the choice in
        // selecttype, which the order callback reads.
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
        btPay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edIntoPrice.getText().toString().trim())) {
                ToastManage.s(getContext(), "金额不能为空");
                return;
            }
            // The test is strict less-than, so an amount equal to ti_price passes. With ti_price
            // "100", "100" is accepted and "99.5" is refused.
            if (Double.parseDouble(edIntoPrice.getText().toString().trim()) < Double.parseDouble(ti_price)) {
                ToastManage.s(getContext(), "转入金额必须大于" + ti_price);
                return;
            }
            // The trimmed text is sent as typed, not the parsed double.
            moneyOrderApi.money = edIntoPrice.getText().toString().trim();
            moneyOrderApi.execute(getContext(), true);

        });

    }

    /**
     * Delivered on the main thread. Only message 2 acts, popping back to FrtMyMoney the same way
     * as an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMsg msg) {
        if (msg.getMessage() == 2)
            getBaseFragmentActivity().popBackStack(FrtMyMoney.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreateView; without it EventBus would keep a reference to the
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
