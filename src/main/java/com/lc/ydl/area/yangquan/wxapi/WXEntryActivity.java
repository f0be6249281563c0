/*
 * Receives the WeChat SDK's login authorization callback, swaps the returned code for an openid
 * over HTTPS, passes that openid to SanFangLoginApi, and broadcasts the outcome on EventBus as a
 * WxLoginEventMsg. Control runs from onCreate or onNewIntent through handleIntent to onResp, then
 * to getOpenID on a background thread, and finally to the sanFangLoginApi callbacks. Those
 * callbacks read the openid field that getOpenID assigns, so it has to be set before execute runs.
 */
package com.lc.ydl.area.yangquan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.BaseApplication;
import com.lc.ydl.area.yangquan.bean.city.WxLoginEventMsg;
import com.lc.ydl.area.yangquan.http.login.SanFangLoginApi;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zcx.helper.http.AsyCallBack;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Holds the latest successful response; it is assigned only in the ERR_OK branch, just before
     * its code is read.
     */
    private BaseResp mresp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only status 1 stores the uid in Hawk. Every outcome is posted with the openid, and a failed
     * request is posted as status 3, so listeners can tell the cases apart.
     */
    private SanFangLoginApi sanFangLoginApi = new SanFangLoginApi(new AsyCallBack<SanFangLoginApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, SanFangLoginApi.Data o) throws Exception {
            super.onSuccess(toast, what, o);
            finish();
            if (o.status == 1) {
                Hawk.put("uid", o.uid);
            }
            EventBus.getDefault().post(new WxLoginEventMsg(sanFangLoginApi.openid, o.status));
            finish();
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            super.onFail(toast, what, o);
            finish();
            EventBus.getDefault().post(new WxLoginEventMsg(sanFangLoginApi.openid, 3));
        }
    });

    @Override
    public void onResp(BaseResp baseResp) {
        // Denied or cancelled authorization, and any other unlisted code, only close the screen.
        // No event is posted in those cases.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                this.mresp = baseResp;
                // The cast assumes the response came from a SendAuth request.
                getOpenID(((SendAuth.Resp) mresp).code);
                //发送成功
                break;
            default:
                finish();
                break;
        }
    }

    private void getOpenID(String code) {
        // The blocking execute call below must run off the main thread, because Android forbids
        // network I/O there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(new StringBuilder("https://api.weixin.qq.com/sns/oauth2/access_token") // 网络协议
                                .append("?appid=YOUR_WECHAT_APP_ID") // 自己的appid
                                .append("&secret=YOUR_WECHAT_APP_SECRET") // 自己的appsecret
                                .append("&code=") // 授权的code
                                .append(code)
                                .append("&grant_type=authorization_code").toString()) // 固定授权类型，不可更改
                        .get().build();
                OkHttpClient client = new OkHttpClient();
                //创建一个Call
                try {
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    OpenIDBean bean = new Gson().fromJson(responseData, OpenIDBean.class);
                    sanFangLoginApi.openid = bean.openid;
                    sanFangLoginApi.type = 2;
                    // The openid and type fields are filled in first, so the request is built from
                    // this login's values.
                    sanFangLoginApi.execute(WXEntryActivity.this, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A network error posts no event. finish is sent back to the UI thread because
                    // this code runs on the worker thread.
                    runOnUiThread(WXEntryActivity.this::finish);
                }
            }
        }).start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent on the next line returns the new
        // WeChat callback instead of the intent that first started the activity.
        setIntent(intent);
        BaseApplication.api.handleIntent(getIntent(), this);
    }

    /**
     * Gson maps the token endpoint's JSON into this class; of its fields, only openid is read.
     */
    private class OpenIDBean {
        public String openid;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("expires_in")
        public int expiresIn;
        @SerializedName("refresh_token")
        public String refreshToken;
        public String scope;
        public String unionid;
    }
}
