/*
 * Searches goods by text within a type: the caller sets type, search_tx, sort_way_id and page,
 * which starts at 1, and parserData maps the reply with Gson into Data, which holds the page count
 * and a list of products.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索商品结果；sort_way_id：0 综合，1 距离，2 销量，3 最新
 */
@HttpInlet(AHttpInterFace.search_goods_conn)
public class SearchGoodsApi extends BaseAsyPost<SearchGoodsApi.Data> {

    public SearchGoodsApi(AsyCallBack<Data> back) {
        super(back);
    }

    public int page = 1;
    public String type, search_tx;
    /**
     * Left unset, sort_way_id is 0, the first sort named in the class comment.
     */
    public int sort_way_id;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        /**
         * total_page must be a whole number or Gson fails; with no such key totalPage stays 0.
         */
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("products_list")
        public List<ProductsList> productsList;
    }

    public class ProductsList {
        public String id;
        public String name;
        public String picurl;
        /**
         * Price and volume stay Strings as the reply sends them, so parse them before doing any
         * arithmetic.
         */
        @SerializedName("goods_price")
        public String goodsPrice;
        @SerializedName("goods_volume")
        public String goodsVolume;
    }
}
