/*
 * Reads the flash-sale list from spike_list.php for the uid that is read from Hawk when the object
 * is built; this class declares no page field. parserData maps the reply onto Data. Its Datas
 * entries describe each sale item with its stock, price, image, store and time window.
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

@HttpInlet("spike_list.php")
public class MiaoshaListApi extends BaseAsyPost<MiaoshaListApi.Data>{
    public String uid = Hawk.get("uid");

    public MiaoshaListApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public class Data{
        public List<Datas> list;
        /**
         * The paging values are ints, so an empty-string value makes Gson throw.
         */
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("page_row")
        public int pageRow;
        public String status;
        public String tips;
        public class Datas{

            public String time;
            public String id;
            @SerializedName("goods_storage")
            public String goodsStorage;
            @SerializedName("goods_title")
            public String goodsTitle;
            @SerializedName("goods_price")
            public String goodsPrice;
            @SerializedName("goods_image")
            public String goodsImage;
            /**
             * statTime is filled only from the key spelled stat_time. Both it and endTime are kept
             * as the server's Strings, with no parsing.
             */
            @SerializedName("stat_time")
            public String statTime;
            @SerializedName("end_time")
            public String endTime;
            @SerializedName("goods_id")
            public String goodsId;
            @SerializedName("store_name")
            public String storeName;
        }
    }
}
