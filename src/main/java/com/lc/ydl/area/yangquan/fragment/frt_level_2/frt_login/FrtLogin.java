/*
 * Login screen offering phone and password login, links to the register and forgot-password
 * screens, and QQ or WeChat login through ShareSDK. A password login validates the input and sends
 * the phone with an MD5 hash of the password. On success it stores the uid, sets the push alias,
 * pops this screen, posts the login data on EventBus and recreates the activity. A third-party
 * login, once authorized, sends the platform user id with type 1. A status of 1 logs in directly,
 * and any other result opens FrtBindPhone after 1.5 s. The event() subscriber handles a
 * WxLoginEventMsg the same way, passing type "2" to the bind screen. The fragment registers with
 * EventBus in onCreateView and unregisters in onDestroy.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.city.WxLoginEventMsg;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.http.login.LoginApi;
import com.lc.ydl.area.yangquan.http.login.SanFangLoginApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilMD5;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtLogin extends BaseFrt implements PlatformActionListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_log)
    ImageView ivLog;

    @BindView(R.id.ln1)
    ViewGroup viewGroup;

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;

    QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        FrameLayout ln = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_login, null);
        // Paired with the unregister in onDestroy, so event() receives messages only while this
        // fragment is alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, ln);
        topBar.setTitle("登录");
        topBar.setBackgroundResource(R.drawable.shape_title_bg2);
        // The custom back button uses R.id.main_aty as its view id and pops this fragment when
        // tapped.
        topBar.addLeftImageButton(R.drawable.iconleft_balck_jiantou, R.id.main_aty).setOnClickListener(v -> popBackStack());
        initListener();
        return ln;
    }

    private void initListener() {
        // The listener only returns false and does nothing else with keyboard changes.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean isOpen, int keyboardHeight) {
                return false;
            }
        });
        // Both drawables are loaded once and shared by the two focus listeners below.
        Drawable dra_select = getResources().getDrawable(R.mipmap.icon_yuandian_red);
        Drawable dra_un = getResources().getDrawable(R.mipmap.icon_yuandian);
        // The focused field shows the red dot on its left edge, and a field that loses focus goes
        // back to the plain dot.
        edPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                edPhone.setCompoundDrawablesWithIntrinsicBounds(dra_select,null,null,null);
            }else{
                edPhone.setCompoundDrawablesWithIntrinsicBounds(dra_un,null,null,null);
            }
        });
        edPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                edPwd.setCompoundDrawablesWithIntrinsicBounds(dra_select,null,null,null);
            }else{
                edPwd.setCompoundDrawablesWithIntrinsicBounds(dra_un,null,null,null);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_zhuce)
    void zhuceClick() {
        startFragment(new FrtZhuce());
    }

    @OnClick(R.id.tv_wangji)
    void wangjiClick() {
        startFragment(new FrtWangji());
    }



    @OnClick(R.id.tv_save)
    void saveClick() {
        try {
            // Checks the phone and then the password length; the first failure is thrown and its
            // message toasted.
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            RuleCheckUtils.checkPwdLength(edPwd.getText().toString().trim());
            loginApi.name = edPhone.getText().toString().trim();
            // Only the MD5 hash of the trimmed password, encoded as UTF-8, is sent to the server.
            loginApi.password = UtilMD5.MD5Encode(edPwd.getText().toString().trim(), "UTF-8");
            loginApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    // QQ / 微信登入
    @OnClick({R.id.share_qq, R.id.share_wx})
    void sanFangLoginClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                try {
                    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                    // Clears the cached authorization first, so each tap asks the user to
                    // authorize again.
                    plat.removeAccount(true);
                    // When the client check fails, no login is attempted and only a toast is
                    // shown.
                    if (plat.isClientValid()) {
                        plat.showUser(null);
                    } else {
                        ToastManage.s(getContext(), "版本过低");
                    }
                } catch (Exception e) {
                    ToastManage.s(getContext(), e.getMessage());
                }
                break;
            case R.id.share_qq:
                try {
                    Platform plat = ShareSDK.getPlatform(QQ.NAME);
                    plat.removeAccount(true);
                    if (plat.isClientValid()) {
                        plat.showUser(null);
                    } else {
                        ToastManage.s(getContext(), "版本过低");
                    }
                    // With this listener set, QQ results come back to onComplete, onError or
                    // onCancel below.
                    plat.setPlatformActionListener(this);
                } catch (Exception e) {
                    ToastManage.s(getContext(), e.getMessage());
                }
                break;


        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.i("==onComplete", i + "");
        // The user id comes from the platform's stored data, and concatenating it with "" turns it
        // into a String.
        sanFangLoginApi.openid = platform.getDb().getUserId()+"";
        sanFangLoginApi.type = 1;
        sanFangLoginApi.execute(getContext(), true);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Clears the authorization on error, so the next attempt starts without cached state.
        platform.removeAccount(true);
        Log.i("==onError", i + "");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.i("==onCancel", i + "");
    }
    private LoginApi loginApi = new LoginApi(new AsyCallBack<LoginApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, LoginApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            Hawk.put("uid", data.uid);
            // The push alias is set to the uid with sequence number 0.
            JPushInterface.setAlias(getContext(), 0, data.uid);
            // Pops this screen first, then posts the login data to subscribers, then recreates the
            // activity.
            FrtLogin.this.popBackStack();
            EventBus.getDefault().post(data);
            getActivity().recreate();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // Failures show a fail-style tip with the server message, which is dismissed after
            // 1500 ms through topBar's queue.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });


    private SanFangLoginApi sanFangLoginApi = new SanFangLoginApi(new AsyCallBack<SanFangLoginApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, SanFangLoginApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // A status of 1 stores the uid, pops to FrtHome and recreates the activity. Any other
            // status leads to the bind screen.
            if (data.status==1){
                Hawk.put("uid", data.uid);
                getBaseFragmentActivity().popBackStack(FrtHome.class);
                getBaseFragmentActivity().recreate();
            }else{
                // After a 1500 ms delay the bind screen opens, reading the open id from
                // sanFangLoginApi when the runnable runs.
                topBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrtBindPhone frtBindPhone=new FrtBindPhone();
                        Bundle bundle=new Bundle();
                        bundle.putString("open_id",sanFangLoginApi.openid);
                        bundle.putString("type","1");
                        frtBindPhone.setArguments(bundle);
                        startFragment( frtBindPhone);

                    }
                }, 1500);

            }
        }

        @Override
        public void onFail(String toast, int what, Object obj) throws Exception {
            super.onFail(toast, what, obj);
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrtBindPhone frtBindPhone=new FrtBindPhone();
                    Bundle bundle=new Bundle();
                    bundle.putString("open_id",sanFangLoginApi.openid);
                    bundle.putString("type","1");
                    frtBindPhone.setArguments(bundle);
                    startFragment( frtBindPhone);
                }
            }, 1500);
        }
    });
    /**
     * Runs on the main thread. A status of 1 pops to FrtHome and recreates the activity; otherwise
     * the bind screen opens after 1500 ms with the event's open id and type "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WxLoginEventMsg messageEvent) {
        if (messageEvent.status==1){
            getBaseFragmentActivity().popBackStack(FrtHome.class);
            getActivity().recreate();
        }else{
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrtBindPhone frtBindPhone=new FrtBindPhone();
                    Bundle bundle=new Bundle();
                    bundle.putString("open_id",messageEvent.open_id);
                    bundle.putString("type","2");
                    frtBindPhone.setArguments(bundle);
                    startFragment( frtBindPhone);

                }
            }, 1500);

        }
    }
}
