/*
 * Requests one page of a list and lets Gson map the reply into Data: paging counters, a list of
 * DataList items and a separate list of Top items. uid is read from Hawk when the object is built.
 * city and page stay null and 0 until the caller assigns them.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("todaynews_list1.php")
public class ToutiaoApi extends BaseAsyPost<ToutiaoApi.Data>{

    public ToutiaoApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    public String city;
    public int page;

    /**
     * Converts the JSONObject back to text and hands it to Gson. Keys missing from the reply leave
     * their fields at null or 0 instead of failing.
     */
    @Override
    protected Data parserData(JSONObject o) {
        return new Gson().fromJson(o.toString(), Data.class);
    }

    public class Data {
        public String status;
        public String tips;
        /**
         * Maps snake_case keys to camelCase fields; for example, "total_page": 5 sets totalPage to
         * 5, and "now_page" and "page_row" are bound the same way.
         */
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("page_row")
        public int pageRow;
        public List<DataList> list;
        public List<Top> top;
    }

    public class Top {
        public String content;
        public String name;
        public String time;
        public String id;
        public String pv;
        public String url;
        public String title;
        public String picture1;
    }

    public class DataList {
        public String name;
        public String time;
        public String type;
        public String id;
        public String pv;
        /**
         * zanNum and plNum are ints, so Gson accepts a number or a numeric string here but throws
         * on any other text.
         */
        @SerializedName("zan_num")
        public int zanNum;
        @SerializedName("pl_num")
        public int plNum;
        public String url;
        public String picture1;
        public int num;
        public String title;
        public List<String> pics;
    }
}
