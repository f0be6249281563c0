/*
 * Pages through the points exchange records at integral_exchange_list.php. The uid comes from Hawk
 * when the object is built, and page starts at 1. parserData maps the reply onto the static Data
 * and Datas classes.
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

@HttpInlet("integral_exchange_list.php")
public class JifenJiLuApi extends BaseAsyPost<JifenJiLuApi.Data> {
    public JifenJiLuApi(AsyCallBack<Data> back) {
        super(back);
    }
    public String uid = Hawk.get("uid");
    public int page = 1;
    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public static class   Data{
        public List<Datas> list;
        /**
         * The paging fields are ints, so Gson accepts 2 or "2" from the server but throws
         * JsonSyntaxException on an empty string.
         */
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("page_row")
        public int pageRow;
        public String status;
        public String tips;
    }

    public static class Datas{
        public String id;
        public String title;
        public String time;
        public String price;
        public int type;
    }

}
