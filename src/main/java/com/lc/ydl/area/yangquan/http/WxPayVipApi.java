/*
 * Differs from its siblings in that the request path comes from the AHttpInterFace.WX_PAY_VIP
 * constant rather than a literal, so changing that constant moves this request. Everything else
 * matches: uid from Hawk, a caller-set code, and a Gson-parsed reply.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPostPay;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * WeChat payment of a VIP order, with the same fields and response model as WxPayMoneyApi.
 */
@HttpInlet(AHttpInterFace.WX_PAY_VIP)
public class WxPayVipApi extends BaseAsyPostPay<WxPayVipApi.Data> {
    /**
     * Serializes the JSONObject to a string and parses it again with Gson. Fields whose keys are
     * absent stay null or 0.
     */
    @Override
    protected Data parserData(JSONObject o) {
        return new Gson().fromJson(o.toString(), Data.class);
    }

    public String uid;

    public String code;

    public WxPayVipApi(AsyCallBack<Data> back) {
        super(back);
        uid = Hawk.get("uid");
    }

    public class Data {

        public String status;
        public String tips;
        public Content content;
    }


    public class Content {
        public String appid;

        public String partnerid;

        public String prepayid;

        /**
         * Maps the "package" key, which cannot be a Java identifier, onto pack.
         */
        @SerializedName("package")
        public String pack;

        public String noncestr;

        /**
         * Held as an int, so a non-numeric timestamp in the reply makes parsing throw.
         */
        public int timestamp;

        public String sign;
    }
}
