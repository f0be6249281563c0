/*
 * Lists the stores in a category together with its sub-category tags: the caller sets the int
 * filters, city and page, which starts at 1, and parserData reads kind_list and products_list into
 * Data with Gson.
 */
package com.lc.ydl.area.yangquan.http.shop_list;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 分类商铺列表与分类标签
 */
@HttpInlet(AHttpInterFace.post_store_conn)
public class ShopListClassApi extends BaseAsyPost<ShopListClassApi.Data> {

    public ShopListClassApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * Left unset, class_id, id, type and sort_way_id are all 0 rather than absent.
     */
    public int class_id, id, type, sort_way_id;
    public int page = 1;
    public String city;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        @SerializedName("kind_list")
        public List<KindList> kindList;
        @SerializedName("products_list")
        public List<ProductsList> productsList;

        public static class KindList {
            /**
             * KindList.id is an int, so a non-numeric id in the reply makes Gson fail, while the
             * product ids stay Strings.
             */
            public int id;
            public String name;
        }

        public static class ProductsList {
            public String id;
            public String name;
            public String picurl;
            public String address;
            public String str2;
            public String oneclass;
        }
    }
}
