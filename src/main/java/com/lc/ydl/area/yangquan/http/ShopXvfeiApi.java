/*
 * Sends the Hawk uid to pay_show.php and maps the whole reply into Data with Gson. Data also
 * offers four helper parsers that build one Data or a list of Data from a raw string, either from
 * the top level or from a nested key. They are instance methods of a non-static inner class, so
 * calling them needs an existing Data.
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

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("pay_show.php")
public class ShopXvfeiApi extends BaseAsyPost<ShopXvfeiApi.Data> {

    public String uid = Hawk.get("uid");

    public ShopXvfeiApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    public class Data {
        private String store_pay;
        private String sn;
        private String end_time;
        private String time;

        private int status;
        private String tips;

        /**
         * Parses the whole string as one Data; the instance it is called on is neither read nor
         * changed.
         */
        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Reads the value under key from the top-level object; for example, {"info":{"status":1}}
         * with key "info" yields a Data whose status is 1. Malformed text or a missing key makes
         * the JSON call throw JSONException, which is caught, and the method returns null.
         */
        public Data objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), Data.class);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            return null;
        }

        public List<Data> arrayDataFromData(String str) {

            // The anonymous TypeToken subclass keeps the generic type ArrayList<Data> available at
            // runtime, so Gson builds Data elements instead of generic maps.
            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * getString returns the nested array's JSON text, which Gson then parses. On JSONException
         * this overload returns an empty list, whereas the single-object overload returns null.
         */
        public List<Data> arrayDataFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<Data>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getStore_pay() {
            return store_pay;
        }

        public void setStore_pay(String store_pay) {
            this.store_pay = store_pay;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
