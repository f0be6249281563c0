/*
 * Describes one request, to the script named in the HttpInlet annotation, and maps its JSON
 * response onto nested beans. parserData gives the whole response to Gson, which fills Data with a
 * status, tips, a list of titled groups under the key class, a banner list and one text block.
 * Every bean also has helpers that parse one of two inputs into one instance or a list: a raw JSON
 * string, or the value under one key of a JSON object. These helpers build new objects and never
 * read or change the instance they are called on.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.bean.BianMinBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("s_bmfw_index.php")
public class BianMinServiceApi extends BaseAsyPost<BianMinServiceApi.Data> {

    /**
     * The callback is typed to Data so it matches what parserData returns.
     */
    public BianMinServiceApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * Converts the org.json object back to text because Gson reads strings, not JSONObject. A
     * fresh Gson is built on each call, and any field absent from the JSON is left null.
     */
    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    /**
     * Top-level response shape whose field names, apart from classX, match the JSON keys directly.
     */
    public class Data {

        /**
         * The JSON key is class, a Java keyword, so the field takes the name classX and this
         * annotation maps the key back to it.
         */
        @SerializedName("class")
        private List<ClassBean> classX;
        private String tips;
        private String status;
        private WenziBean wenzi;
        private List<BannerBean> banner;
        /**
         * Parses str, the text of one JSON object, into a new Data; Gson errors are not caught.
         */
        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Reads the value stored under key and deserializes that. For example, str
         * {"data":{"tips":"ok"}} with key data gives a Data whose tips is ok. Invalid JSON in str
         * or a missing key raises JSONException, which is printed and turns into a null result.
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

        /**
         * Expects str to be a JSON array of Data objects; for example [{...},{...}] yields a
         * two-element list.
         */
        public List<Data> arrayInfoFromData(String str) {

            // The anonymous TypeToken subclass keeps the ArrayList<Data> element type, which
            // erasure would otherwise drop, so Gson builds Data elements rather than generic maps.
            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Same lookup by key as the single-object form, but for a JSON array of Data objects.
         */
        public List<Data> arrayInfoFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<Data>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On JSONException this returns an empty list instead of null, so callers can loop
            // over the result without a null check.
            return new ArrayList<>();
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

        public WenziBean getWenzi() {
            return wenzi;
        }

        public void setWenzi(WenziBean wenzi) {
            this.wenzi = wenzi;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public void setClassX(List<ClassBean> classX) {
            this.classX = classX;
        }

        /**
         * One titled group from the class array; its items are read from class_list, whose field
         * name matches the JSON key so no annotation is needed.
         */
        public class ClassBean {

            private String title;
            /**
             * The element type comes from BianMinBean, so each item is deserialized into that
             * class's fields rather than into ClassListBean.
             */
            private List<BianMinBean.BianMinListBean> class_list;

            public ClassBean objectFromData(String str) {

                return new Gson().fromJson(str, ClassBean.class);
            }

            /**
             * Returns null on a JSONException, the same contract as Data.objectFromData with a
             * key.
             */
            public ClassBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ClassBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public List<ClassBean> arrayClassBeanFromData(String str) {

                // TypeToken is needed here for the same erasure reason as in Data.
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
                // Failure yields an empty list, matching the other list helpers.
                return new ArrayList<>();
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<BianMinBean.BianMinListBean> getClass_list() {
                return class_list;
            }

            public void setClass_list(List<BianMinBean.BianMinListBean> class_list) {
                this.class_list = class_list;
            }

            /**
             * Item shape with id, pic, title, link and type strings, plus the same four parsing
             * helpers as the beans around it.
             */
            public class ClassListBean {

                private String id;
                private String pic;
                private String title;
                private String link;
                private String type;

                public ClassListBean objectFromData(String str) {

                    return new Gson().fromJson(str, ClassListBean.class);
                }

                public ClassListBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        // Null is returned when str is not valid JSON or lacks key.
                        return new Gson().fromJson(jsonObject.getString(key), ClassListBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                public List<ClassListBean> arrayClassListBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ClassListBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                public List<ClassListBean> arrayClassListBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<ClassListBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Empty list on JSONException, as in the other list helpers.
                    return new ArrayList<>();
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * One banner entry; all four fields are strings, so numeric ids in the JSON are read as
         * text.
         */
        public class BannerBean {

            private String id;
            private String pic;
            private String link;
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
                // A failed lookup by key gives null here.
                return null;
            }

            public List<BannerBean> arrayBannerBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BannerBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public List<BannerBean> arrayBannerBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BannerBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A failed lookup by key gives an empty list here.
                return new ArrayList<>();
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Single text block of the response, holding lc_title and content as the JSON names them.
         */
        public class WenziBean {

            /**
             * Field names keep the JSON spelling, since Gson matches them by name when no
             * SerializedName is given.
             */
            private String lc_title;
            private String content;

            public WenziBean objectFromData(String str) {

                return new Gson().fromJson(str, WenziBean.class);
            }

            public WenziBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), WenziBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Null on JSONException, like the other single-object helpers.
                return null;
            }

            public List<WenziBean> arrayWenziBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<WenziBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public List<WenziBean> arrayWenziBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<WenziBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty list on JSONException, like the other list helpers.
                return new ArrayList<>();
            }

            public String getLc_title() {
                return lc_title;
            }

            public void setLc_title(String lc_title) {
                this.lc_title = lc_title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
