/*
 * Places an order through s_shop_pao_order_add.php. The constructor reads uid and city from Hawk
 * and sets red_type to an empty string. The caller fills the start_* and end_* fields, the *_id
 * fields, type, content and goods_name. parserData maps the reply through Gson into Data, whose
 * helpers build fresh Data objects from JSON text.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下跑腿单
 */
@HttpInlet("s_shop_pao_order_add.php")
public class PaoTuiXiaDanApi extends BaseAsyPost<PaoTuiXiaDanApi.Data> {

    public String uid;
    public String city;

    public String distance_id;

    public String type;

    public String time_id;

    public String start_name;

    public String start_tel;

    public String start_dizhi;

    public String start_dingwei;

    public String start_lat;

    public String start_lng;

    public String end_name;

    public String end_tel;

    public String end_dizhi;

    public String end_dingwei;

    public String end_lat;

    public String end_lng;

    public String weight_id;

    public String red_type;

    public String content;

    public String goods_name;

    /**
     * Gson reads t.toString() and fills Data's private fields by name, bypassing the setters.
     */
    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public PaoTuiXiaDanApi(AsyCallBack<Data> back) {
        super(back);
        uid = Hawk.get("uid");
        city = Hawk.get("city");
        // red_type starts as an empty string rather than null, so it holds a value even when the
        // caller never sets it.
        red_type = "";
    }

    public class Data {


        private String tips;
        private String status;
        /**
         * order_id is the only int in Data. Gson parses it from a number, a non-numeric value
         * makes fromJson throw JsonSyntaxException, and an absent key leaves it at 0.
         */
        private int order_id;
        private String order_sn;
        private String is_order_zero;
        private String price;

        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Returns null when key is missing or str is not a JSON object. getString passes a nested
         * object on to Gson as JSON text.
         */
        public Data objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), Data.class);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public List<Data> arrayInfoFromData(String str) {

            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty ArrayList instead of null on JSONException. Gson errors from a wrongly
         * shaped value still propagate.
         */
        public List<Data> arrayInfoFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<Data>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        /**
         * Returns 0 rather than null when the reply lacked order_id, so a 0 here cannot be told
         * apart from a missing id.
         */
        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getIs_order_zero() {
            return is_order_zero;
        }

        public void setIs_order_zero(String is_order_zero) {
            this.is_order_zero = is_order_zero;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
