/*
 * Fetches the categories and banners of the same-day delivery shop from ownshop_index.php. The
 * user id and city are read from Hawk storage when the object is built. parserData turns the reply
 * into Data, which keeps the class and banner lists behind getters and setters. Data, ClassBean
 * and BannerBean also carry helper methods that parse a raw JSON string into a new instance or
 * list. These helpers ignore the instance they are called on, so any instance, even an empty one,
 * can be used to call them.
 */
package com.lc.ydl.area.yangquan.http;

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
 * 即日达分类接口
 */
@HttpInlet("ownshop_index.php")
public class JiRiDaClassApi extends BaseAsyPost<JiRiDaClassApi.Data> {
    /**
     * Field initializers run after the super constructor returns, so both values are read once per
     * instance. Hawk.get yields null when the key was never stored, and an existing instance does
     * not see a later change to the stored uid or city.
     */
    public String uid = Hawk.get("uid");
    public String city= Hawk.get("city");
    public JiRiDaClassApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public class Data {
        /**
         * status : 0
         * tips :
         * class : [{"id":2,"title":"食品酒水"},{"id":3,"title":"洗护用品"},{"id":4,"title":"母婴用品"},{"id":5,"title":"纸巾饮料"},{"id":6,"title":"水果蔬菜"},{"id":7,"title":"速食冷冻"}]
         */
        private String status;
        private String tips;


        /**
         * class is a Java keyword, so the field is named classX and the annotation restores the
         * JSON key.
         */
        @SerializedName("class")
        private List<ClassBean> classX;
        private List<BannerBean> banner;

        public Data objectFromData(String str) {
            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Parses str as an object and deserializes the value stored under key. For str
         * {"data":{"status":"0"}} and key "data", getString returns the inner object's JSON text.
         * A missing key or a malformed str raises JSONException, which is printed and turned into
         * null.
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

        /**
         * This variant has no try block, so malformed input surfaces as Gson's unchecked
         * JsonSyntaxException instead of a null or empty result.
         */
        public List<Data> arrayBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        /**
         * Unlike the single-object variant, a JSONException here yields a new empty ArrayList
         * instead of null. A value that is an empty string still comes back from Gson as null.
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

        public List<ClassBean> getClassX() {
            return classX;
        }

        public void setClassX(List<ClassBean> classX) {
            this.classX = classX;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Describes one category entry. Because id is an int, a non-numeric id string from the
         * server makes Gson throw while parsing the whole Data.
         */
        public class ClassBean {
            /**
             * id : 2
             * title : 食品酒水
             */
            private int id;
            private String title;

            public ClassBean objectFromData(String str) {
                return new Gson().fromJson(str, ClassBean.class);
            }

            /**
             * Follows the same rule as Data.objectFromData(str, key) and returns null on
             * JSONException.
             */
            public ClassBean objectFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(key), ClassBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * Deserializes a JSON array text such as [{"id":2,"title":"食品酒水"}] into a list. The
             * anonymous TypeToken subclass keeps the ArrayList<ClassBean> element type, which
             * erasure would otherwise lose.
             */
            public List<ClassBean> arrayClassBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ClassBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            public List<ClassBean> arrayClassBeanFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ClassBean>>() {
                    }.getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<ClassBean>();
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Describes one banner entry. Unlike in ClassBean, every field here is a String, including
         * id. The class also maps pic, which the sample keys above do not list.
         */
        public class BannerBean {
            /**
             * id :
             * url :
             * type :
             */
            private String id;
            private String url;
            private String pic;
            private String type;

            public BannerBean objectFromData(String str) {

            return new Gson().fromJson(str, BannerBean.class);
            }

            public BannerBean objectFromData(String str, String key) {
                try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), BannerBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
                return null;
            }

            public List<BannerBean> arrayBannerBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BannerBean>>() {
            }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * A JSONException yields an empty ArrayList, while the single-object variant above
             * returns null after printing the stack trace.
             */
            public List<BannerBean> arrayBannerBeanFromData(String str, String key) {

                try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<BannerBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<BannerBean>();
        }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
