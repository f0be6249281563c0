/*
 * Bound to ALI_PAY_MONEY, with uid from Hawk and code set by the caller, and it keeps the reply's
 * "content" string. BaseAsyPostPay is used raw, so that result arrives typed as Object.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPostPay;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = AHttpInterFace.ALI_PAY_MONEY)
public class AliPayMoneyApi extends BaseAsyPostPay {


    public AliPayMoneyApi(AsyCallBack back) {
        super(back);
    }

    public String uid, code;

    {
        uid = Hawk.get("uid");
    }

    @Override
    protected Object parserData(JSONObject t) {
        return t.optString("content");
    }

}
