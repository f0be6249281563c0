/*
 * Fetches a page of income and spending records from mine_info.php for the stored uid and a page
 * value held as text. parserData hands the whole reply to Gson, which fills Data's private fields
 * by matching their names to JSON keys and builds an InfoListBean for each info_list entry. The
 * objectFromData and array…FromData helpers repeat that Gson mapping for any string the caller
 * supplies, returning new objects without touching the instance they are called on.
 */
package com.lc.ydl.area.yangquan.http.my;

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

/**
 * 收入支出
 */
@HttpInlet("mine_info.php")
public class MineIncomeApi extends BaseAsyPost<MineIncomeApi.Data> {
    /**
     * Read from Hawk once, when the object is built and after the base constructor runs, so a
     * later change to the stored uid does not reach an existing object.
     */
    public String uid = Hawk.get("uid");
    /**
     * Stays null unless set, unlike JifenListApi's int page, which defaults to 1.
     */
    public String page;

    public MineIncomeApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }

    public class Data {


        /*info_list	array	收支明细
        now_page	String	当前页
        page_row	String	每页显示条数
        status	String	返回状态
        tips	String	提示
        tot	String	总收益
        total_page	String	总页数*/

        private String status;
        private String tips;
        /**
         * The counters are String fields. Gson's string reader also accepts a JSON number, so
         * now_page 2 becomes the text "2".
         */
        private String now_page;
        private String total_page;
        private String page_row;
        private String tot;
        private List<InfoListBean> info_list;

        /**
         * Builds a new Data from the whole string; the receiver is not changed.
         */
        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Parses str as a JSON object, takes the value under key as text and maps that. A missing
         * key or bad JSON is caught, its stack trace printed, and the method returns null.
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
         * Parses a JSON array into Data items; the TypeToken subclass keeps the ArrayList<Data>
         * element type available to Gson. Parse errors here are not caught.
         */
        public List<Data> arrayMineIncomeBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Works like the keyed object form, but a failure returns an empty list instead of null.
         */
        public List<Data> arrayMineIncomeBeanFromData(String str, String key) {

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

        public String getNow_page() {
            return now_page;
        }

        public void setNow_page(String now_page) {
            this.now_page = now_page;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getPage_row() {
            return page_row;
        }

        public void setPage_row(String page_row) {
            this.page_row = page_row;
        }

        public String getTot() {
            return tot;
        }

        public void setTot(String tot) {
            this.tot = tot;
        }

        /**
         * Null if the reply has no info_list key, since Gson leaves unmatched fields unset.
         */
        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        public void setInfo_list(List<InfoListBean> info_list) {
            this.info_list = info_list;
        }

        /**
         * Maps each info_list entry by key onto id, time, content and money, all kept as text.
         */
        public class InfoListBean {

            private String id;
            private String time;
            private String content;
            private String money;

            public InfoListBean objectFromData(String str) {

                return new Gson().fromJson(str, InfoListBean.class);
            }

            /**
             * Like Data's keyed form: returns null when the key is missing or str is not a JSON
             * object.
             */
            public InfoListBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), InfoListBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public List<InfoListBean> arrayInfoListBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<InfoListBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Returns an empty list, not null, when parsing the keyed value fails.
             */
            public List<InfoListBean> arrayInfoListBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<InfoListBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<InfoListBean>();
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
