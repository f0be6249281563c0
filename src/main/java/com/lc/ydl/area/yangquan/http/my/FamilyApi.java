/*
 * Fetches family data from w_fenxiao_family.php for the stored uid. Gson maps the whole reply onto
 * Data, filling its private fields by name: upper_member becomes one UpperMemberBean and
 * down_member becomes a list of DownMemberBean. Each of the three classes also has objectFromData
 * and array…FromData helpers that map a string from the caller with Gson, build new objects and
 * leave the receiver alone. The keyed forms catch JSONException and return null or an empty list.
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
 * 我的家庭
 */
@HttpInlet("w_fenxiao_family.php")
public class FamilyApi extends BaseAsyPost<FamilyApi.Data> {
    /**
     * Read from Hawk when the object is built, after super(callBack) returns, so changing the
     * stored uid later does not reach an existing request.
     */
    public String uid = Hawk.get("uid");


    public FamilyApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }


    /**
     * Passes the entire reply text to Gson. Keys with no matching field are ignored, and fields
     * with no key keep null or 0.
     */
    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }

    public class Data {

        
        /*down_member	array	二级会员 & 三级会员
        member_down_num	String	家庭人口总数
        status	String	返回码
        tips	String	提示
        upper_member	object	一级会员
        */

        private String status;
        private String tips;
        /**
         * An int, so Gson accepts 12 or "12" here because its reader parses quoted numbers, but
         * any other text fails the whole parse.
         */
        private int member_down_num;
        /**
         * An object in the reply, mapped to a single bean; down_member is an array, mapped to a
         * list.
         */
        private UpperMemberBean upper_member;
        private List<DownMemberBean> down_member;

        /**
         * Maps the whole string to a fresh Data; the receiver is not used.
         */
        public Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        /**
         * Parses str as a JSON object and maps the value under key, read as text. Bad JSON or a
         * missing key is caught, its stack trace printed, and the method returns null.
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
         * The anonymous TypeToken keeps ArrayList<Data> at run time so Gson builds Data items;
         * parse errors here propagate to the caller.
         */
        public List<Data> arrayInfoFromData(String str) {

            Type listType = new TypeToken<ArrayList<Data>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * The keyed array form returns an empty ArrayList on JSONException rather than null,
         * unlike objectFromData.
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

        /**
         * Null when upper_member was missing from the reply.
         */
        public UpperMemberBean getUpper_member() {
            return upper_member;
        }

        public void setUpper_member(UpperMemberBean upper_member) {
            this.upper_member = upper_member;
        }

        /**
         * Returns 0 when the reply had no member_down_num key.
         */
        public int getMember_down_num() {
            return member_down_num;
        }

        public void setMember_down_num(int member_down_num) {
            this.member_down_num = member_down_num;
        }

        /**
         * Null when down_member was absent; an empty array gives an empty list.
         */
        public List<DownMemberBean> getDown_member() {
            return down_member;
        }

        public void setDown_member(List<DownMemberBean> down_member) {
            this.down_member = down_member;
        }

        /**
         * A one-object bean for upper_member, with image, tel, name and datetime matched to keys
         * of the same names.
         */
        public class UpperMemberBean {

            private String image;
            private String tel;
            private String name;
            private String datetime;

            public UpperMemberBean objectFromData(String str) {

                return new Gson().fromJson(str, UpperMemberBean.class);
            }

            /**
             * Same keyed behaviour as in Data: returns null when parsing fails.
             */
            public UpperMemberBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), UpperMemberBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public List<UpperMemberBean> arrayUpperMemberBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<UpperMemberBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * The keyed list form; a failure gives an empty list.
             */
            public List<UpperMemberBean> arrayUpperMemberBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<UpperMemberBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<UpperMemberBean>();
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        /**
         * Has the same four keys as UpperMemberBean but is a separate type, mapped once for each
         * down_member entry.
         */
        public class DownMemberBean {

            private String image;
            private String tel;
            private String name;
            private String datetime;

            public DownMemberBean objectFromData(String str) {

                return new Gson().fromJson(str, DownMemberBean.class);
            }

            /**
             * Returns null on a missing key or on text that is not a JSON object.
             */
            public DownMemberBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DownMemberBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Has no try block, so a malformed array makes Gson throw to the caller.
             */
            public List<DownMemberBean> arrayDownMemberBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DownMemberBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Returns an empty list on JSONException, so callers can iterate the result without a
             * null check.
             */
            public List<DownMemberBean> arrayDownMemberBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DownMemberBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<DownMemberBean>();
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
