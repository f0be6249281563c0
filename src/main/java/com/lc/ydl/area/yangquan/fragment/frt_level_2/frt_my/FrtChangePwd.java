/*
 * Lets the user change the password: the screen reads the old and new passwords, runs
 * RuleCheckUtils.checkPwdLength on both, sends their UtilMD5.MD5Encode results through
 * ChangePwdApi, and shows the message returned by the callback in a tip dialog that closes after
 * 1.5 seconds. A successful change also leaves the screen. The tipDialog field is shared by both
 * callbacks.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.login.ChangePwdApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilMD5;

public class FrtChangePwd extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.yuan_pwd)
    EditText edYuanPwd;

    @BindView(R.id.new_pwd)
    EditText edNewPwd;

    QMUITipDialog tipDialog;


    private ChangePwdApi changePwdApi = new ChangePwdApi(new AsyCallBack() {

        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {
            super.onSuccess(toast, type, data);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The dismissal is posted on the top bar so it runs on the UI thread 1500 ms later,
            // after popBackStack has already been called.
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
            popBackStack();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // On failure the screen stays open so the user can correct the input and save again.
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);

        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_change_pwd, null);
        ButterKnife.bind(this, frameLayout);

        topBar.setTitle("修改密码");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);

        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());

        return frameLayout;
    }

    @OnClick({R.id.bt_save})
    void onSave() {
        // Any exception from the checks or the request setup lands in the catch below and its
        // message is shown as a toast, so nothing is sent if either check throws.
        try {
            RuleCheckUtils.checkPwdLength(edYuanPwd.getText().toString().trim());
            RuleCheckUtils.checkPwdLength(edNewPwd.getText().toString().trim());
            // Only trimmed text is hashed, so " abc " and "abc" produce the same value.
            changePwdApi.oldpwd = UtilMD5.MD5Encode(edYuanPwd.getText().toString().trim(), "UTF-8");
            changePwdApi.newpwd = UtilMD5.MD5Encode(edNewPwd.getText().toString().trim(), "UTF-8");
            changePwdApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }

    }

}
