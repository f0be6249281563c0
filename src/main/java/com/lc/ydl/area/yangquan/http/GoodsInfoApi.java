/*
 * Requests the details of one goods id for the stored user and maps the whole reply with Gson onto
 * Data. Data carries status texts, a result list with store and goods fields, and recent
 * evaluations. Each Result holds spec groups (Guige with selectable values), parameter pairs
 * (Canshu) and banner entries.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("shop_shopinfo.php")
public class GoodsInfoApi extends BaseAsyPost<GoodsInfoApi.Data>{

    public String id;

    /**
     * Read from Hawk at construction.
     */
    public String uid = Hawk.get("uid");

    public GoodsInfoApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(),Data.class);
    }

    public class Data {

        public List<Result> result;
        public String status;
        public String tips;
        public String num;

        @SerializedName("yingye_status")
        public String yingyeStatus;
        @SerializedName("yingye_status_tips")
        public String yingyeStatusTips;
        @SerializedName("manual_state")
        public String manualState;
        @SerializedName("manual_state_tips")
        public String manualStateTips;

        public int types;

        /**
         * The initializer gives an empty list to Data objects built with new; Gson sets the field
         * from the evaluate key when present.
         */
        public List<Evaluate> evaluate = new ArrayList<>();
    }
    public class Evaluate{

        public String id;
        public String picurl;
        public String name;
        public String content;
        public String guige;
        public String time;
        @SerializedName("buy_time")
        public String buyTime;
    }
    public class Result {

        public String picurl;
        @SerializedName("store_tel")
        public String storeTel;
        @SerializedName("store_qq")
        public String storeQq;
        @SerializedName("store_name")
        public String storeName;
        @SerializedName("store_fav_good")
        public String storeFavGood;
        @SerializedName("store_fav_store")
        public String storeFavStore;
        @SerializedName("store_id")
        public String storeId;
        @SerializedName("store_address")
        public String storeAddress;
        /**
         * Several keys start with a capital letter; Gson matches them exactly, so these
         * annotations must keep that case.
         */
        @SerializedName("Store_picurl")
        public String storePicurl;
        @SerializedName("info_group_price")
        public String infoGroupPrice;
        @SerializedName("info_name")
        public String infoName;
        @SerializedName("info_old_price")
        public String infoOldPrice;
        @SerializedName("Info_sold")
        public String infoSold;
        @SerializedName("Info_emsn")
        public String infoEmsn;

        public List<Guige> guige;

        public List<Canshu> canshu;

        @SerializedName("banner_list")
        public List<BannerList> bannerList;
        /**
         * Result has its own num, separate from Data.num.
         */
        public int num;
    }

    public class Guige {
        public String normid;
        public String normname;

        /**
         * Each spec group lists its selectable values.
         */
        public List<Selected> selected;
    }
    public class Selected {
        @SerializedName("values_id")
        public String valuesId;
        public String values;
        /**
         * flag is a boolean, so it is false when the JSON omits it.
         */
        public boolean flag;
    }

    public class Canshu {
        public String keys;
        /**
         * The field is named valuse; without a SerializedName, renaming it would stop Gson from
         * filling it from that key.
         */
        public String valuse;
    }

    public class BannerList {
        /**
         * Each banner entry wraps a single string under its own banner_list key.
         */
        @SerializedName("banner_list")
        public String bannerList;
    }
}
