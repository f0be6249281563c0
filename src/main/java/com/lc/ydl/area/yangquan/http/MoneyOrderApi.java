/*
 * Creates a recharge order at order_add_financial.php using the uid read from Hawk plus money and
 * type. parserData keeps only the ordersn string from the reply.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我要充值
 */
@HttpInlet("order_add_financial.php")
public class MoneyOrderApi extends BaseAsyPost{

    // 用户id
    public String uid = Hawk.get("uid");
    //当前总额度
    public String money;
    //充值额度
    public String type;

    public MoneyOrderApi(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Object parserData(JSONObject jsonObject) {
        // optString gives "" when ordersn is absent, so the result is never null.
        return jsonObject.optString("ordersn");
    }
}
