/*
 * Sends the Hawk uid, a caller-set id and the Hawk city (as dq) to gwc_okorders.php, and maps the
 * reply with Gson into Data. Data holds one AddrBean, a list of GoodInfo entries each with its own
 * Goods list, and the price and count fields. The nested types are plain holders that only Gson
 * fills.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("gwc_okorders.php")
public class SureOrderApi extends BaseAsyPost<SureOrderApi.Data> {

    public String uid = Hawk.get("uid");
    public String id;
    public String dq = Hawk.get("city");

    public SureOrderApi(AsyCallBack<SureOrderApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected SureOrderApi.Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), SureOrderApi.Data.class);
    }

    public class Data {

        public String status;
        public String tips;
        public AddrBean addr;
        @SerializedName("good_info")
        public List<GoodInfo> goodInfo;
        public String pirce;
        @SerializedName("total_price")
        public double totalPrice;
        public String num;
        @SerializedName("pao_type")
        public String paoType;
        @SerializedName("emsn_price")
        public String emsnPrice;
        @SerializedName("peisong_price")
        public String peisongPrice;
        /**
         * Both are ints, so Gson rejects a fractional JSON value here, such as 1.5, instead of
         * truncating it.
         */
        public int redbao;
        public int proportion;
    }

    /**
     * AddrBean is static, unlike the other nested classes, so it can be built without a
     * SureOrderApi.
     */
    public static class AddrBean {
        @SerializedName("addr_id")
        public String addrId;
        public String name;
        public String tel;
        public String address;
    }

    public class GoodInfo {
        @SerializedName("store_id")
        public String storeId;
        @SerializedName("store_name")
        public String storeName;
        @SerializedName("store_label")
        public String storeLabel;
        public List<Goods> goods;
    }

    /**
     * Every field is a String named exactly as its JSON key, including totalrice, so renaming one
     * breaks its mapping.
     */
    public class Goods {
        public String count;
        public String guige;
        public String picurl;
        public String price;
        public String title;
        public String totalrice;
    }
}
