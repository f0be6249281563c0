/*
 * Links a phone number and password to an account identified by an open id, which arrives in the
 * fragment arguments together with a type. Tapping the code button checks the phone and requests a
 * verification code. On success the countdown starts and the returned code is kept in yzm. Save
 * checks the phone, compares the typed code with yzm and checks the password length, then copies
 * the fields into bindPhoneApi and sends it. A successful bind stores the uid, pops back to
 * FrtHome and recreates the host activity.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.BaseApplication;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.http.login.BindPhoneApi;
import com.lc.ydl.area.yangquan.http.login.YZMApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.lc.ydl.area.yangquan.view.CountDownTextView;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

public class FrtBindPhone extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_code)
    CountDownTextView countDownButton;

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;

    @BindView(R.id.ed_pwd)
    EditText edPwd;

    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        FrameLayout ln = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_bind_phone, null);
        ButterKnife.bind(this, ln);
        // getArguments() must be non-null and carry "open_id" and "type"; FrtLogin supplies both
        // before starting this fragment.
        open_id=getArguments().getString("open_id");
        // The type is written straight onto the request object and stays there for every later
        // save.
        bindPhoneApi.type=getArguments().getString("type");
        topBar.setTitle("绑定手机号");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        return ln;
    }


    @Override
    public void onDestroy() {
        // Cancels a running countdown so that it stops ticking once the fragment is destroyed.
        if (!countDownButton.isFinish()) {
            countDownButton.cancel();
        }
        super.onDestroy();
    }

    /**
     * Stays null until the first successful code request sets it.
     */
    private String yzm;
    @OnClick(R.id.tv_code)
    void codeClick(){
        try {
            // Each RuleCheckUtils check throws an exception whose message is the text the catch
            // block toasts.
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            yzmApi.tel = edPhone.getText().toString().trim();
            // The action is fixed at 3 for every code request from this screen.
            yzmApi.action = 3;
            yzmApi.execute(getContext(), false);
        } catch (Exception e) {
            ToastManage.s(BaseApplication.getContext(), e.getMessage());
        }
    }

    private String open_id;
    /**
     * The checks run in order and the first one that fails stops the save and toasts its message.
     * The request fields are filled only when all three checks pass.
     */
    @OnClick(R.id.tv_save)
    void saveClick(){
        try {
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            RuleCheckUtils.checkIsEqualCode(yzm,edCode.getText().toString().trim());
            RuleCheckUtils.checkPwdLength(edPwd.getText().toString().trim());
            bindPhoneApi.openid=open_id;
            bindPhoneApi.mobile=edPhone.getText().toString().trim();
            bindPhoneApi.password=edPwd.getText().toString().trim();
            // The typed code is sent too, even though it was already compared locally against yzm.
            bindPhoneApi.yzm=edCode.getText().toString().trim();
            bindPhoneApi.execute(getContext(),true);
        }catch (Exception e) {
            ToastManage.s(BaseApplication.getContext(), e.getMessage());
        }
    }

    private YZMApi yzmApi=new YZMApi(new AsyCallBack<YZMApi.YzmBean>() {
        @Override
        public void onSuccess(String toast, int what, YZMApi.YzmBean data) throws Exception {
            super.onSuccess(toast, what, data);
            ToastManage.s(BaseApplication.getContext(), toast);
            // The countdown start and the stored code are applied only when no countdown is
            // running. If a request succeeds during a countdown, yzm keeps the earlier code.
            if (countDownButton.isFinish()) {
                countDownButton.start();
                yzm=data.yzm;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastManage.s(BaseApplication.getContext(), toast);
        }
    });

    private BindPhoneApi bindPhoneApi=new BindPhoneApi(new AsyCallBack<BindPhoneApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, BindPhoneApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // Stored under the same "uid" key that FrtLogin writes after a password or third-party
            // login.
            Hawk.put("uid", data.uid);
            android.app.Activity activity = getActivity(); // popped before the post runs: keep the host
           getBaseFragmentActivity().popBackStack(FrtHome.class);
            // Posting to topBar's queue defers the recreate until this callback has returned and
            // the pop to FrtHome has been handled.
            topBar.post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // Failures only show the server's message as a toast, so the user can retry.
            ToastManage.s(getContext(),toast);
        }
    });
}
