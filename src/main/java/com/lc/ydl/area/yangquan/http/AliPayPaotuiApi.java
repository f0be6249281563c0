/*
 * Bound to ALI_PAY_PAOTUI; each instance starts with uid from Hawk and the caller supplies code.
 * parserData returns the reply's "content" value as a String, empty when that key is missing.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPostPay;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = AHttpInterFace.ALI_PAY_PAOTUI)
public class AliPayPaotuiApi extends BaseAsyPostPay<String> {

    public AliPayPaotuiApi(AsyCallBack<String> back) {
        super(back);
    }

    public String uid, code;


    {
        uid = Hawk.get("uid");
    }

    @Override
    protected String parserData(JSONObject jsonObject) {
        return jsonObject.optString("content");
    }
}
