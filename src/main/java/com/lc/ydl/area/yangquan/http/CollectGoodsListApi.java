/*
 * Fetches one page of the user's favourite goods. act fav_good selects this listing at
 * shop_treasure.php, which CollectShopApi calls with fav_store and a store-shaped reply. Gson maps
 * the reply onto Data.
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

@HttpInlet("shop_treasure.php")
public class CollectGoodsListApi extends BaseAsyPost<CollectGoodsListApi.Data>{

    /**
     * uid and city are read from Hawk at construction, so they reflect storage at that moment.
     */
    public String uid = Hawk.get("uid");
    public String act = "fav_good";
    /**
     * Coordinates and page are unset by default and must be filled by the caller.
     */
    public String lat2;
    public String lng2;
    public String page;
    public String city = Hawk.get("city");

    public CollectGoodsListApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(),Data.class);
    }

    public class Data{
        public String status;
        public String tips;
        /**
         * Paging values stay strings, so callers parse them before any arithmetic.
         */
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("page_row")
        public String pageRow;
        @SerializedName("total_page")
        public String totalPage;
        public List<Shop> shop;
    }
    public class Shop{
        public String id;
        public String image;
        public String price;
        public String name;
        @SerializedName("goods_volume")
        public String goodsVolume;
    }
}
