/*
 * Describes the order-detail request for the script named in @HttpInlet. It carries the user id
 * read from Hawk and an order id, and turns the JSON reply into Data by handing the JSONObject's
 * text to Gson. Data holds the order-level fields, one Address and a list of GoodsList rows.
 * @SerializedName maps the server's snake_case keys, including the capitalised Store_picurl, onto
 * camel-case fields.
 */
package com.lc.ydl.area.yangquan.http.order_detail_api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单明细接口
 */
@HttpInlet("mine_indent_detail.php")
public class OrderDetailApi extends BaseAsyPost<OrderDetailApi.Data> {
    /**
     * Read from Hawk once, when the object is built, so an instance created earlier does not see a
     * uid stored later. It is null if nothing is stored under uid.
     */
    public String uid = Hawk.get("uid");
    /**
     * Stays 0 until the caller sets it.
     */
    public int order_id;

    public OrderDetailApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        // The JSONObject is turned back into text and parsed again by Gson; keys missing from the
        // reply leave the matching fields null.
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public  class Data {

        public String status;
        public String tips;
        @SerializedName("order_time")
        public String orderTime;
        @SerializedName("pay_time")
        public String payTime;
        @SerializedName("deliver_time")
        public String deliverTime;
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("store_id")
        public String storeId;
        @SerializedName("store_tel")
        public String storeTel;
        @SerializedName("d_mode")
        public String dMode;
        @SerializedName("pay_way")
        public String payWay;
        @SerializedName("pay_user")
        public String payUser;
        @SerializedName("count_price")
        public String countPrice;
        @SerializedName("all_price")
        public String allPrice;
        @SerializedName("msn_price")
        public String msnPrice;
        @SerializedName("store_name")
        public String storeName;
        @SerializedName("store_address")
        public String storeAddress;
        @SerializedName("Store_picurl")
        public String storePicurl;
        @SerializedName("orderlist_id")
        public String orderlistId;
        public String payment;
        public String remarks;

        @SerializedName("goods_list")
        public List<GoodsList> goodsList;
        public Address address;
    }
    public class Address{
        public String name;
        public String tel;
        public String adds;
        public String id;
    }

    public class GoodsList {
        public String id;
        public String picurl;
        public String title;
        public String guige;
        public String price;
        public String count;
        @SerializedName("add_time")
        public String addTime;
        public String totalrice;
    }
}
