/*
 * Lists discounted goods from discount_list.php for the uid that is read from Hawk when the object
 * is built. parserData maps the reply onto Data, which has int paging fields and a list of Datas
 * items.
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
 * 特价商品列表
 */
@HttpInlet("discount_list.php")
public class NewsGoodsApi extends BaseAsyPost<NewsGoodsApi.Data> {

    public String uid = Hawk.get("uid");

    public NewsGoodsApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public class Data{
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("page_row")
        public int pageRow;
        public String status;
        public String tips;
        public List<Datas> list;
    }

    /**
     * Each item carries both goods_price and goods_marketprice as Strings, so showing a saving
     * means parsing both. id and goods_id are separate keys, and goodsId is filled only from
     * goods_id.
     */
    public class Datas{
        public String id;
        @SerializedName("goods_image")
        public String goodsImage;
        @SerializedName("goods_title")
        public String goodsTitle;
        @SerializedName("goods_price")
        public String goodsPrice;
        @SerializedName("goods_marketprice")
        public String goodsMarketprice;
        @SerializedName("goods_id")
        public String goodsId;
    }

}
