/*
 * Requests a user's order list from shop_order_new.php. The constructor seeds uid from Hawk, and
 * the caller sets action and page. parserData maps the JSON reply through Gson into Data. Its
 * shopCart list holds ShopCart orders, and each order carries its own list of ShopGoods lines. The
 * paging values come back as strings in totalPage, pageRow and nowPage.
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

/**
 * 用户的订单列表
 */
@HttpInlet("shop_order_new.php")
public class OrderApi extends BaseAsyPost<OrderApi.Data> {
    public String uid;
    public int action;
    public int page;


    @Override
    protected OrderApi.Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), OrderApi.Data.class);
    }

    public OrderApi(AsyCallBack<Data> back) {
        super(back);
        // Hawk.get returns null when nothing is stored under "uid", so uid stays null until a
        // caller sets it.
        uid = Hawk.get("uid");

    }

    public class Data {
        public String tips;
        public String status;

        @SerializedName("total_page")
        public String totalPage;

        @SerializedName("page_row")
        public String pageRow;

        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("shop_cart")
        public List<ShopCart> shopCart;
    }

    public class ShopCart{
        @SerializedName("order_id")
        public String orderId;

        @SerializedName("order_sn")
        public String orderSn;
        @SerializedName("count_price")
        public String countPrice;
        @SerializedName("add_time")
        public String addTime;
        /**
         * orderZt is read as an int, so Gson needs a numeric value here, unlike the String fields
         * around it.
         */
        @SerializedName("order_zt")
        public int orderZt;
        public String payment;

        public String totnum;
        @SerializedName("msn_price")
        public String msnPrice;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("store_title")
        public String storeTitle;

        @SerializedName("store_picurl")
        public String storePicurl;

        /**
         * Gson builds one ShopGoods for each element of shop_goods. A missing key leaves this list
         * null, not empty.
         */
        @SerializedName("shop_goods")
        public List<ShopGoods> shopGoods;
    }

    public class ShopGoods{

        public String id;
        public String picurl;
        public String title;
        public String spe;
        public String price;
        public String count;
        public String totalrice;

        @SerializedName("goods_freight")
        public String goodsFreight;

    }
}
