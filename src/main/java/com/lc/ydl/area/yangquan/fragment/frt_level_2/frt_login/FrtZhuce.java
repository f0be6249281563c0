/*
 * Runs a phone form in three steps: request an SMS code, then check the input, then submit. The
 * code button sends the phone to YZMApi; on success it starts the countdown and keeps the returned
 * code in yzm. The save button checks phone, code and password, then calls submit. title(),
 * yzmAction() and submit() are hooks that FrtWangji overrides. done is the shared result callback,
 * which returns to the previous screen on success.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.login.YZMApi;
import com.lc.ydl.area.yangquan.http.login.ZhuceApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.lc.ydl.area.yangquan.view.CountDownTextView;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilMD5;

/**
 * 注册: phone, SMS code (checked against the one yzm.php returns), password.
 */
public class FrtZhuce extends BaseFrt {

    private CountDownTextView countDownButton;
    private EditText edPhone, edCode, edPwd;
    /**
     * Set only in the code request's success callback; null until a code has been received.
     */
    private String yzm;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_zhuce, null);
        QMUITopBarLayout topBar = view.findViewById(R.id.topbar);
        topBar.setTitle(title());
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        countDownButton = view.findViewById(R.id.tv_code);
        edPhone = view.findViewById(R.id.ed_phone);
        edCode = view.findViewById(R.id.ed_code);
        edPwd = view.findViewById(R.id.ed_pwd);
        countDownButton.setOnClickListener(v -> codeClick());
        view.findViewById(R.id.tv_save).setOnClickListener(v -> saveClick());
        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView ran; a countdown still
        // running is cancelled here.
        if (countDownButton != null && !countDownButton.isFinish()) {
            countDownButton.cancel();
        }
        super.onDestroy();
    }

    void codeClick() {
        try {
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            yzmApi.tel = edPhone.getText().toString().trim();
            yzmApi.action = yzmAction();
            yzmApi.execute(getContext(), false);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    void saveClick() {
        try {
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            RuleCheckUtils.checkIsEqualCode(yzm, edCode.getText().toString().trim());
            RuleCheckUtils.checkPwdLength(edPwd.getText().toString().trim());
            // Only the password is changed before sending: it is trimmed and sent as its MD5 over
            // UTF-8. Phone and code go out as typed after trimming.
            submit(edPhone.getText().toString().trim(), edCode.getText().toString().trim(),
                    UtilMD5.MD5Encode(edPwd.getText().toString().trim(), "UTF-8"));
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    private YZMApi yzmApi = new YZMApi(new AsyCallBack<YZMApi.YzmBean>() {
        @Override
        public void onSuccess(String toast, int what, YZMApi.YzmBean data) throws Exception {
            super.onSuccess(toast, what, data);
            ToastManage.s(getContext(), toast);
            // A fresh countdown and a stored code happen only when the previous countdown has
            // finished; a reply during a countdown shows its toast but leaves yzm unchanged.
            if (countDownButton.isFinish()) {
                countDownButton.start();
                yzm = data.yzm;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastManage.s(getContext(), toast);
        }
    });

    protected String title() {
        return "注册";
    }

    /** The yzm.php action: 1 register. */
    protected int yzmAction() {
        return 1;
    }

    protected void submit(String mobile, String code, String password) {
        zhuceApi.mobile = mobile;
        zhuceApi.yzm = code;
        zhuceApi.password = password;
        zhuceApi.execute(getContext(), true);
    }

    /** Shows the tips; on success goes back to the login screen. */
    protected final AsyCallBack done = new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object o) throws Exception {
            super.onSuccess(toast, what, o);
            ToastManage.s(getContext(), toast);
            popBackStack();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastManage.s(getContext(), toast);
        }
    };

    /**
     * Must stay below done: instance field initializers run in textual order, and this one hands
     * done to the request.
     */
    private ZhuceApi zhuceApi = new ZhuceApi(done);
}
