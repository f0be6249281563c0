/*
 * Sends the Hawk city, a page and a listings value to flash_sale_list.php, and maps the reply with
 * Gson into Data. Data holds the time fields, paging, a Banner list and a ShopList list. page is a
 * String that stays null until set, while listings is an int that starts at 0.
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

@HttpInlet("flash_sale_list.php")
public class TimeRushGoodsApi extends BaseAsyPost<TimeRushGoodsApi.Data> {

    public String city = Hawk.get("city");
    public String page;
    public int listings;

    public TimeRushGoodsApi(AsyCallBack<TimeRushGoodsApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected TimeRushGoodsApi.Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), TimeRushGoodsApi.Data.class);
    }

    public class Data {

        @SerializedName("start_time")
        public String startTime;
        /**
         * The paging values are Strings here, unlike TaoBaoListApi's ints, so they must be parsed
         * before comparing: as text, "10".compareTo("2") is negative even though 10 > 2.
         */
        @SerializedName("page_row")
        public String pageRow;
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("total_page")
        public String totalPage;
        @SerializedName("end_time")
        public String endTime;
        public String time;
        public String status;
        public String tips;
        public String type;
        public List<Banner> banner;
        @SerializedName("shop_list")
        public List<ShopList> shopList;
    }

    /**
     * A separate type from ShangQuanApi.Banner; it maps an int id and a pic string.
     */
    public class Banner {

        public int id;
        public String pic;
    }

    /**
     * All fields are Strings, including the prices and kucun, so any arithmetic on them needs
     * parsing first.
     */
    public class ShopList {

        public String name;
        @SerializedName("old_price")
        public String oldPrice;
        public String picurl;
        @SerializedName("sale_price")
        public String salePrice;
        public String id;
        public String type;
        public String kucun;
    }
}
