/*
 * Submits an order to order_add_news.php. The constructor reads uid and city from Hawk. The caller
 * sets addid, id, type, peisong_type, remarks and coupons_id. parserData then maps the reply
 * through Gson into Data.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_add_news.php")
public class OrderTijiaoApi extends BaseAsyPost<OrderTijiaoApi.Data> {
    public String uid;
    public String addid;
    public String id;
    public int type;

    public int peisong_type;
    public String city;
    public String remarks;

    public String coupons_id;

    @Override
    protected OrderTijiaoApi.Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), OrderTijiaoApi.Data.class);
    }

    public OrderTijiaoApi(AsyCallBack<Data> back) {
        super(back);
        uid = Hawk.get("uid");
        city = Hawk.get("city");

    }

    public class Data{
        public String status;
        public String tips;
        public String ordersn;

        /**
         * Gson fills isOrderZero from the is_order_zero key. Because it stays a String, any check
         * on it is a text comparison.
         */
        @SerializedName("is_order_zero")
        public String isOrderZero;
    }
}
