/*
 * Fetches one page of the user's favourite stores, using the same script as CollectGoodsListApi
 * with act fav_store. Gson maps the reply onto Data, which holds a store list.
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
public class CollectShopApi extends BaseAsyPost<CollectShopApi.Data> {
    /**
     * Read from Hawk when the object is built, like city below.
     */
    public String uid = Hawk.get("uid");
    public String act = "fav_store";
    /**
     * lat2, lng2 and page start null; the caller sets them.
     */
    public String lat2;
    public String lng2;
    public String page;
    public String city = Hawk.get("city");

    public CollectShopApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }


    public class Data {

        public String status;
        public String tips;
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("page_row")
        public String pageRow;
        @SerializedName("total_page")
        public String totalPage;
        public List<Store> store;

        /**
         * Nested inside Data; distance is kept as a string, with no unit attached in this class.
         */
        public class Store {

            public String id;
            public String image;
            public String name;
            public String address;
            public String distance;
        }
    }
}
