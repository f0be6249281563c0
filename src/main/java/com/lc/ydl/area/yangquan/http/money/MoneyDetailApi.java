/*
 * Requests financial_detail.php with the stored uid and a type set by the caller. Gson maps the
 * reply onto Data, whose fields all stay text, amounts included.
 */
package com.lc.ydl.area.yangquan.http.money;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 理财投资详情页
 */
@HttpInlet("financial_detail.php")
public class MoneyDetailApi extends BaseAsyPost {
    public String uid = Hawk.get("uid");
    public String type;

    public MoneyDetailApi(AsyCallBack back) {
        super(back);
    }

    /**
     * Returns Data although the raw base type declares Object, which Java allows as a covariant
     * return.
     */
    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }


    public class Data {

        public String content, jia_price, phone, price, profit, ti_price, price_yu;
    }
}
