/*
 * Holds one buy-now order (user, goods id, spec, quantity and price, all as strings) and reduces
 * the reply to its gid value.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("buy_now.php")
public class BuyApi extends BaseAsyPost<String>{

    /**
     * Read from Hawk at construction, not when the request runs.
     */
    public String uid = Hawk.get("uid");

    /**
     * 商品id
     */
    public String id;

    /**
     * 商品规格
     */
    public String spe;

    /**
     * 购买数量
     */
    public String num;


    /**
     * 价格
     */
    public String price;



    public BuyApi(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parserData(JSONObject t) {
        // optString returns a default instead of throwing when gid is missing.
        return t.optString("gid");
    }
}
