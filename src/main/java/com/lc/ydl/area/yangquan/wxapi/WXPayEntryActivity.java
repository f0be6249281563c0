/*
 * Receives WeChat Pay results from the SDK, shows a toast for each outcome, and closes. Only a
 * successful payment posts EventMsg(2) on EventBus for other screens to react to.
 */
package com.lc.ydl.area.yangquan.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lc.ydl.area.yangquan.BaseApplication;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.luck.picture.lib.tools.ToastManage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not payments skip the switch entirely, so finish is never called for
        // them and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastManage.s(this, "支付成功");
                    finish();
                    EventBus.getDefault().post(new EventMsg(2));
                    break;
                // ERR_COMM and every unlisted code show the same failure toast and post no event.
                case BaseResp.ErrCode.ERR_COMM:
                    ToastManage.s(this, "支付失败");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastManage.s(this, "支付取消");
                    finish();
                    break;
                default:
                    ToastManage.s(this, "支付失败");
                    finish();
                    break;
            }
        }
    }
}
