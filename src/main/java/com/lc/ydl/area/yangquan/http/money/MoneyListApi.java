package com.lc.ydl.area.yangquan.http.money;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 理财投资页面
 */

@HttpInlet("financial_list.php")
public class MoneyListApi extends BaseAsyPost {
    /**
     * uid is read from Hawk once, when the request object is built.
     */
    public String uid = Hawk.get("uid");

    public MoneyListApi(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }

    public class Data {


        /*
         * bitcoin	String	比特币
        bitcoin_profit	String	比特币散户占比
        crude_oil	String	原油
        crude_oil_profit	String	原油散户占比
        financial	String	金融概念
        financial_profit	String	金融概念散户占比
        gold	String	黄金
        gold_profit	String	黄金散户占比
        steel	String	钢筋
        steel_profit	String	钢筋散户占比
        store_price	String	保证金
        tips	String	提示
         */

        public String bitcoin, financial, gold, steel, tips, status;
        @SerializedName("bitcoin_profit")
        public String bitcoinProfit;
        @SerializedName("crude_oil")
        public String crudeOil;
        @SerializedName("crude_oil_profit")
        public String crudeOilProfit;
        @SerializedName("financial_profit")
        public String financialProfit;
        @SerializedName("gold_profit")
        public String goldProfit;
        @SerializedName("steel_profit")
        public String steelProfit;
        @SerializedName("store_price")
        public String storePrice;
        /**
         * banner and status are not in the documented field list; banner stays null when the key
         * is absent.
         */
        public List<Banner> banner;

        public class Banner {
            public String id, picture, type, url;
        }
    }
}
