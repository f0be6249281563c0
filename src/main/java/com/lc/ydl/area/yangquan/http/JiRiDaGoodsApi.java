/*
 * Requests a page of same-day delivery goods for a category from ownshop_goods_list.php.
 * parserData converts the reply into Data, which holds the paging values as Strings and the goods
 * as ListBean entries. Data also offers the same string-to-object and string-to-list helpers as
 * the category request. Those helpers return null on failure for a single object and an empty list
 * for a list.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即日达商品
 */
@HttpInlet("ownshop_goods_list.php")
public class JiRiDaGoodsApi extends BaseAsyPost<JiRiDaGoodsApi.Data>{

    /**
     * 分类id  店铺传空
     */
    public int class_id;

    /**
     * 页数
     */
    public String page;
    /**
     * class_id is an int, so it stays 0 when it is not set. page is a String and stays null until
     * it is assigned.
     */
    public JiRiDaGoodsApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    /**
     * Paging values such as now_page and total_page are Strings here, so comparing pages needs
     * Integer.parseInt, which throws on null or empty text.
     */
    public class Data {
        private String page_row;
        private String total_page;
        private String tips;
        private String now_page;
        private String status;
        private List<ListBean> list;

        public Data objectFromData(String str) {
            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Returns null when str is not a JSON object or lacks key; otherwise it parses the value
         * under key as Data.
         */
        public Data objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), Data.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public List<Data> arrayBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        /**
         * On JSONException the result is a new empty ArrayList, so in this variant a malformed
         * body never reaches Gson.
         */
        public List<Data> arrayBeanFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<Data>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<Data>();
        }

        public String getPage_row() {
            return page_row;
        }

        public void setPage_row(String page_row) {
            this.page_row = page_row;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getNow_page() {
            return now_page;
        }

        public void setNow_page(String now_page) {
            this.now_page = now_page;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public class ListBean {
            /**
             * goods_id : 378217
             * goods_title : 你的服务
             * goods_price : 500.00
             */

            @SerializedName("goods_id")
            public String goodsId;
            @SerializedName("goods_title")
            public String goodsTitle;
            @SerializedName("goods_price")
            public String goodsPrice;
            @SerializedName("shop_pic")
            public String shopPic;
            @SerializedName("store_name")
            public String storeName;
            /**
             * The goods_storage key fills the field goodsSold. Because the Java name and the JSON
             * key differ, a rename must keep this annotation.
             */
            @SerializedName("goods_storage")
            public String goodsSold;
            /**
             * id and pic have no annotation, so they are filled only from keys spelled exactly id
             * and pic.
             */
            public String id;
            public String pic;

            public ListBean() {

            }
        }
    }
}
