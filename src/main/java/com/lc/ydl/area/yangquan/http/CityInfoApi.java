/*
 * Requests one page of entries for a city and maps the reply with Gson into Data: paging counters,
 * a top list and the main city_list.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("city_list.php")
public class CityInfoApi extends BaseAsyPost<CityInfoApi.Data> {

    public CityInfoApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * page starts at 1 and id defaults to 10; callers may overwrite both, and city stays null
     * until set.
     */
    public int page = 1;
    public int id = 10;
    public String city;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {

        public String status;
        public String tips;
        /**
         * Paging counters are ints here, while the other list requests in this package keep them
         * as strings.
         */
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("page_row")
        public int pageRow;
        @SerializedName("total_page")
        public int totalPage;
        public List<Top> top;
        @SerializedName("city_list")
        public List<DataList> cityList;
    }

    public class DataList {

        public String id;
        public String title;
        public String picurl;
        public String time;
        public String pv;
        public String url;
    }

    /**
     * Top entries differ from DataList by a content field and by picurl1 in place of picurl.
     */
    public class Top {

        public String id;
        public String title;
        public String content;
        public String picurl1;
        public String time;
        public String pv;
        public String url;
    }
}
