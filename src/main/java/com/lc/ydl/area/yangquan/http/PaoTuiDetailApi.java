/*
 * Fetches one order's detail from s_shop_pao_order_detail.php for the pao_id the caller sets.
 * parserData turns the whole JSON reply into an Info via Gson. Info nests one OrderResultBean
 * under order_result and one OrderLogisticsBean under order_logistics, and the logistics bean
 * holds a LogisticsBean list under logistics. Every bean also has objectFromData and
 * array...FromData helpers, which build fresh instances from JSON text, optionally from the value
 * under a key; they never read or change the instance they are called on. The class extends the
 * raw BaseAsyPost, so the callback's result type is unchecked.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("s_shop_pao_order_detail.php")
public class PaoTuiDetailApi extends BaseAsyPost {

    /**
     * pao_id is the only field declared here, and nothing in this class sets it; it stays null
     * until a caller assigns it.
     */
    public String pao_id;

    /**
     * Gson reads t.toString(), the full reply text, and matches reply keys straight to Info's
     * private field names without using getters or setters. Gson throws JsonSyntaxException if a
     * value does not fit a field's type. Numbers still fit the String fields.
     */
    @Override
    protected PaoTuiDetailApi.Info parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), PaoTuiDetailApi.Info.class);
    }

    /**
     * The raw AsyCallBack matches the raw superclass. Unlike the other order requests, no uid is
     * read from storage here.
     */
    public PaoTuiDetailApi(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Info mirrors the top level of the reply: tips and status as text, plus the two nested beans.
     * Gson fills its private fields by reflection.
     */
    public class Info {


        private String tips;
        private String status;
        private OrderResultBean order_result;
        private OrderLogisticsBean order_logistics;

        /**
         * Parses a whole JSON string into a new Info. Malformed text makes Gson throw, because
         * nothing here catches it.
         */
        public Info objectFromData(String str) {

            return new Gson().fromJson(str, Info.class);
        }

        /**
         * Parses str with org.json, then hands the value under key back to Gson as text. getString
         * turns a nested object into its JSON text, so {"data":{...}} with key "data" yields an
         * Info built from the inner object. A missing key or malformed str raises JSONException,
         * which is caught, and the result is null.
         */
        public Info objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), Info.class);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * TypeToken keeps the ArrayList<Info> element type that erasure would otherwise drop, so
         * Gson builds Info elements rather than maps. For str "[]" the result is an empty list.
         */
        public List<Info> arrayInfoFromData(String str) {

            Type listType = new TypeToken<ArrayList<Info>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Uses the same key lookup as the single-object version. On a missing key or bad JSON it
         * returns a new empty ArrayList instead of null, so the result can be iterated without a
         * null check.
         */
        public List<Info> arrayInfoFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<Info>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        /**
         * Plain accessors follow. Gson never calls them, so renaming an accessor does not change
         * parsing, while renaming a field does.
         */
        public OrderResultBean getOrder_result() {
            return order_result;
        }

        public void setOrder_result(OrderResultBean order_result) {
            this.order_result = order_result;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public OrderLogisticsBean getOrder_logistics() {
            return order_logistics;
        }

        public void setOrder_logistics(OrderLogisticsBean order_logistics) {
            this.order_logistics = order_logistics;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * OrderLogisticsBean holds image, tel and name as text, plus the logistics list. Its
         * helpers repeat Info's pattern for this type.
         */
        public class OrderLogisticsBean {
            /**
             * logistics : [{"kuai_jie":"您的订单已提交","jie_time":"2018-08-21 21:32:21"},{"kuai_jie":"您的订单已提交","jie_time":"2018-08-21 21:32:21"},{"kuai_jie":"您的订单已提交","jie_time":"2018-08-21 21:32:21"},{"kuai_jie":"您的订单已提交","jie_time":"2018-08-21 21:32:21"},{"kuai_jie":"您的订单已提交","jie_time":"2018-08-21 21:32:21"}]
             */

            private String image;
            private String tel;
            private String name;
            /**
             * Each element of the logistics array becomes one LogisticsBean. An absent key leaves
             * this field null rather than an empty list.
             */
            private List<LogisticsBean> logistics;

            public OrderLogisticsBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderLogisticsBean.class);
            }

            /**
             * Returns null when key is missing or str is not a JSON object. Gson exceptions from a
             * value that is present but wrongly shaped are not caught.
             */
            public OrderLogisticsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), OrderLogisticsBean.class);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public List<OrderLogisticsBean> arrayOrderLogisticsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<OrderLogisticsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Returns an empty list on JSONException. The catch covers only org.json failures, so
             * a value of the wrong shape still throws from Gson.
             */
            public List<OrderLogisticsBean> arrayOrderLogisticsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<OrderLogisticsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the list Gson built, not a copy, so changes made through it show up in this
             * bean.
             */
            public List<LogisticsBean> getLogistics() {
                return logistics;
            }

            public void setLogistics(List<LogisticsBean> logistics) {
                this.logistics = logistics;
            }

            /**
             * One entry of the logistics array. kuai_jie and jie_time are kept as raw strings, and
             * jie_time is not parsed into a date here.
             */
            public class LogisticsBean {
                /**
                 * kuai_jie : 您的订单已提交
                 * jie_time : 2018-08-21 21:32:21
                 */

                private String kuai_jie;
                private String jie_time;

                public LogisticsBean objectFromData(String str) {

                    return new Gson().fromJson(str, LogisticsBean.class);
                }

                /**
                 * Parses one entry by key. The result is null on a missing key or bad JSON, so
                 * check it before use.
                 */
                public LogisticsBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), LogisticsBean.class);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                public List<LogisticsBean> arrayLogisticsBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<LogisticsBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Returns an empty ArrayList on JSONException. When the key holds a JSON array,
                 * the list has one bean per element, in array order.
                 */
                public List<LogisticsBean> arrayLogisticsBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<LogisticsBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        return new ArrayList<>();
                    }
                }

                public String getKuai_jie() {
                    return kuai_jie;
                }

                public void setKuai_jie(String kuai_jie) {
                    this.kuai_jie = kuai_jie;
                }

                /**
                 * jie_time is returned exactly as the reply text; no format is enforced on it.
                 */
                public String getJie_time() {
                    return jie_time;
                }

                public void setJie_time(String jie_time) {
                    this.jie_time = jie_time;
                }
            }
        }

        /**
         * OrderResultBean keeps every order value as a String, including start_lat, start_lng,
         * end_lat, end_lng, price and weight. Numeric use needs explicit parsing such as
         * Double.parseDouble, which throws NumberFormatException on text that is not a number.
         */
        public class OrderResultBean {
            /**
             * conent : 这是货物的描述
             * weight : 10
             * end_lianxi_name : 收货人姓名
             * goods_name : 洗衣机
             * start_site : 跑腿发货地址
             * juli : 0.00
             * type : 5
             * start_lng : 113.580075
             * time : 2018-08-21 21:32:21
             * price : 25.00
             * zt : 待接单
             * end_lng : 113.580075
             * goods_time : 2018-08-21 21:33:34
             * end_site : 收货送货地址
             * order_sn : 20180821213221463474
             * start_lianxi_name : 发货人姓名
             * start_lat : 38.120678
             * end_lat : 38.120678
             */

            private String conent;
            /**
             * These field names, conent included, must equal the reply keys, because no
             * SerializedName is used. A key spelled differently leaves its field null.
             */
            private String weight;
            private String end_lianxi_name;
            private String start_lianxi_tel;
            private String goods_name;
            private String start_site;
            private String juli;
            private String type;
            private String start_lng;
            private String end_lianxi_tel;
            private String time;
            private String price;
            private String zt;
            private String end_lng;
            private String goods_time;
            private String end_site;
            private String order_sn;
            private String start_lianxi_name;
            private String start_lat;
            private String end_lat;

            /**
             * Builds a fresh OrderResultBean from JSON text and leaves the receiver's own fields
             * untouched.
             */
            public OrderResultBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderResultBean.class);
            }

            /**
             * Returns null when key is absent or str fails to parse as a JSON object.
             */
            public OrderResultBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), OrderResultBean.class);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public List<OrderResultBean> arrayOrderResultBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<OrderResultBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Returns an empty list instead of null when the org.json lookup fails. A present key
             * holding an object rather than an array makes Gson throw.
             */
            public List<OrderResultBean> arrayOrderResultBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<OrderResultBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }

            public String getConent() {
                return conent;
            }

            public void setConent(String conent) {
                this.conent = conent;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getEnd_lianxi_name() {
                return end_lianxi_name;
            }

            public void setEnd_lianxi_name(String end_lianxi_name) {
                this.end_lianxi_name = end_lianxi_name;
            }

            public String getStart_lianxi_tel() {
                return start_lianxi_tel;
            }

            public void setStart_lianxi_tel(String start_lianxi_tel) {
                this.start_lianxi_tel = start_lianxi_tel;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getStart_site() {
                return start_site;
            }

            public void setStart_site(String start_site) {
                this.start_site = start_site;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStart_lng() {
                return start_lng;
            }

            public void setStart_lng(String start_lng) {
                this.start_lng = start_lng;
            }

            public String getEnd_lianxi_tel() {
                return end_lianxi_tel;
            }

            public void setEnd_lianxi_tel(String end_lianxi_tel) {
                this.end_lianxi_tel = end_lianxi_tel;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * zt is handed back as the reply's text, unchanged; this class maps it to no code or
             * enum.
             */
            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
            }

            public String getEnd_lng() {
                return end_lng;
            }

            public void setEnd_lng(String end_lng) {
                this.end_lng = end_lng;
            }

            public String getGoods_time() {
                return goods_time;
            }

            public void setGoods_time(String goods_time) {
                this.goods_time = goods_time;
            }

            public String getEnd_site() {
                return end_site;
            }

            public void setEnd_site(String end_site) {
                this.end_site = end_site;
            }

            /**
             * order_sn stays a String, so a 20-digit serial keeps every digit and any leading
             * zero. As a long it would overflow, since long's maximum has 19 digits.
             */
            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getStart_lianxi_name() {
                return start_lianxi_name;
            }

            public void setStart_lianxi_name(String start_lianxi_name) {
                this.start_lianxi_name = start_lianxi_name;
            }

            public String getStart_lat() {
                return start_lat;
            }

            public void setStart_lat(String start_lat) {
                this.start_lat = start_lat;
            }

            public String getEnd_lat() {
                return end_lat;
            }

            public void setEnd_lat(String end_lat) {
                this.end_lat = end_lat;
            }
        }
    }
}
