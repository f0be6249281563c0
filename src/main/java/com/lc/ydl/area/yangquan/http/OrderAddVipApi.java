/*
 * Request for order_add_vip.php, the script named by @HttpInlet: the constructor fills uid from
 * Hawk storage, and parserData maps the JSON reply into Data through Gson.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_add_vip.php")
public class OrderAddVipApi extends BaseAsyPost<OrderAddVipApi.Data> {
    public String uid;

    @Override
    protected OrderAddVipApi.Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), OrderAddVipApi.Data.class);
    }

    public OrderAddVipApi(AsyCallBack<Data> back) {
        super(back);
        uid = Hawk.get("uid");
    }

    /**
     * Gson fills status, tips and ordersn from reply keys of the same name. A key absent from the
     * reply leaves its field null.
     */
    public class Data{
        public String status;
        public String tips;
        public String ordersn;
    }
}
