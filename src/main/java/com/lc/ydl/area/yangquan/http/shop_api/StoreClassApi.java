/*
 * Describes the store-type request, which carries no fields of its own, and parses the reply with
 * Gson into a three-level tree. Data holds a status and a result list of ResultBean, each with an
 * id, a name and a cslist of CslistBean pairs of sc_id and sc_name. Each level repeats the same
 * four Gson factory methods, returning one object or a list, built from the whole text or from a
 * key. Unlike MyShopApi's beans, these classes and methods are non-static, so every factory call
 * needs an existing instance of its class and of each enclosing class.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.google.gson.Gson;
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
 * 店铺类型
 */
@HttpInlet("shop_store_class.php")
public class StoreClassApi extends BaseAsyPost<StoreClassApi.Data> {
    public StoreClassApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        // Gson fills the private status and result fields directly by reflection, so the setters
        // play no part in parsing.
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    /**
     * A non-static inner class of StoreClassApi, so its instance methods below can only be reached
     * through a Data object, for example one returned by parserData.
     */
    public  class Data {

        private String status;
        private List<ResultBean> result;

        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Parses str, reads the text under key and parses it as Data. Malformed text or a missing
         * key is printed and yields null, while a Gson JsonSyntaxException is left to the caller.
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

        public List<Data> arrayClassListBeanFromData(String str) {

            // The anonymous TypeToken keeps ArrayList<Data> as the target type, so each array
            // element becomes a Data object.
            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public List<Data> arrayClassListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<Data>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A failure to read the keyed value gives a new empty list, so callers can iterate
            // without a null check on that path.
            return new ArrayList<>();

        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the parsed list itself, not a copy; it is null when the reply had no result key.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Nested inside Data and itself non-static, so a ResultBean factory call needs a
         * ResultBean instance, which in turn belongs to a Data instance.
         */
        public class ResultBean {

            private String id;
            private String name;
            private List<CslistBean> cslist;

            public ResultBean objectFromData(String str) {

                return new Gson().fromJson(str, ResultBean.class);
            }

            public ResultBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ResultBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public List<ResultBean> arrayResultBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Same keyed-array pattern as Data: a JSONException gives an empty list, and other
             * parse failures propagate.
             */
            public List<ResultBean> arrayResultBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ResultBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();

            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Null when the entry had no cslist key.
             */
            public List<CslistBean> getCslist() {
                return cslist;
            }

            public void setCslist(List<CslistBean> cslist) {
                this.cslist = cslist;
            }

            public class CslistBean {

                private String sc_id;
                private String sc_name;

                public CslistBean objectFromData(String str) {

                    return new Gson().fromJson(str, CslistBean.class);
                }

                /**
                 * A missing key or malformed str returns null after the stack trace is printed.
                 */
                public CslistBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), CslistBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                public List<CslistBean> arrayCslistBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<CslistBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * This keyed list variant falls back to a new empty list on a JSONException.
                 */
                public List<CslistBean> arrayCslistBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<CslistBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<>();

                }

                public String getSc_id() {
                    return sc_id;
                }

                public void setSc_id(String sc_id) {
                    this.sc_id = sc_id;
                }

                public String getSc_name() {
                    return sc_name;
                }

                public void setSc_name(String sc_name) {
                    this.sc_name = sc_name;
                }
            }
        }
    }


}
