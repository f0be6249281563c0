/*
 * Describes the user's own-store request and parses its reply with Gson into Data, which groups
 * lists of store records, background pictures, entries with content, time and pictures, and goods.
 * uid and city are read from Hawk when the object is built, while page, lng2 and lat2 start null
 * and are left to the caller. StoreDtBean and its PicsBean are static nested beans with their own
 * Gson factory methods, so they can be parsed from any JSON text without an enclosing instance.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *我的店铺
 */
@HttpInlet("mine_store2.php")
public class MyShopApi extends BaseAsyPost<MyShopApi.Data> {
    public String uid = Hawk.get("uid");
    public String page;
    /**
     * Unlike SearchApi these coordinates have no Hawk default, so they stay null unless they are
     * set before the request.
     */
    public String lng2;
    public String lat2;
    public String city = Hawk.get("city");
    public MyShopApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }
    public class Data {
        public String status;
        public String tips;
        @SerializedName("goods_status")
        public String goodsStatus;
        public List<Store> store;
        /**
         * The JSON keys Store_bkgpic and Store_dt start with a capital S, and Gson matches names
         * by exact case, so these values must keep that case or the lists stay null.
         */
        @SerializedName("Store_bkgpic")
        public List<StoreBkgpic> storeBkgpic;
        @SerializedName("Store_dt")
        public List<StoreDtBean> storeDt;
        /**
         * Not renamed, so the JSON key must be exactly store_goodlist; its elements use the goods
         * bean type declared in StoreInfoApi.Data.
         */
        public List<StoreInfoApi.Data.StoreGoodlistBean> store_goodlist;
    }
    public class StoreBkgpic {
        public int id;
        public String picurl;
    }

    public class Store {
        public String jingdu;
        public String weidu;
        @SerializedName("store_qq")
        public String storeQq;
        @SerializedName("store_address")
        public String storeAddress;
        @SerializedName("store_name")
        public String storeName;
        @SerializedName("pay_type")
        public String payType;
        @SerializedName("store_tel")
        public String storeTel;
        @SerializedName("store_revise")
        public String storeRevise;
        @SerializedName("store_content")
        public String storeContent;
        @SerializedName("store_picurl")
        public String storePicurl;
        @SerializedName("store_state")
        public String storeState;
        public String income;
        public String unprocess;
        public String processing;
        public String processed;
        @SerializedName("Store_adurl")
        public String storeAdurl;
        @SerializedName("Store_location")
        public String storeLocation;
        public String xtel;
    }

    /**
     * Static, so Gson and the factory methods below can create it without a MyShopApi instance.
     * Its fields are private; Gson fills them by reflection, and other code reaches them through
     * the getters and setters.
     */
    public static class StoreDtBean {

        private String id;
        private String content;
        private String time;
        private List<PicsBean> pics;

        public static StoreDtBean objectFromData(String str) {

            return new Gson().fromJson(str, StoreDtBean.class);
        }

        /**
         * Parses str as an object, takes the text under key and parses that again. A JSONException
         * from bad text or a missing key is printed and null is returned, but a Gson
         * JsonSyntaxException is not caught and reaches the caller.
         */
        public static StoreDtBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), StoreDtBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<StoreDtBean> arrayStoreDtBeanFromData(String str) {

            // The anonymous TypeToken subclass keeps the ArrayList<StoreDtBean> element type,
            // which erasure would otherwise lose, so Gson builds StoreDtBean objects instead of
            // generic maps.
            Type listType = new TypeToken<ArrayList<StoreDtBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<StoreDtBean> arrayStoreDtBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<StoreDtBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On a JSONException this keyed array version returns a new empty list rather than
            // null, unlike objectFromData.
            return new ArrayList<>();

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns the list Gson built, or null when the pics key was absent.
         */
        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * Same four factory methods as StoreDtBean, applied to a single picurl field.
         */
        public static class PicsBean {

            private String picurl;

            public static PicsBean objectFromData(String str) {

                return new Gson().fromJson(str, PicsBean.class);
            }

            public static PicsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), PicsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<PicsBean> arrayPicsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<PicsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static List<PicsBean> arrayPicsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<PicsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();

            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
