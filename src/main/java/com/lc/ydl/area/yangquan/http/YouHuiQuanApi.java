/*
 * Requests a page of coupons for the stored uid and maps the reply into Data: paging counters and
 * a list of Datas entries. Each entry has a lable string list and an int validity.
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

@HttpInlet("member_coupons.php")
public class YouHuiQuanApi  extends BaseAsyPost<YouHuiQuanApi.Data>{


    public String uid;

    public YouHuiQuanApi(AsyCallBack<Data> back) {
        super(back);
        // Filled after the superclass constructor returns, so base-class construction sees a null
        // uid.
        uid = Hawk.get("uid");
    }

    @Override
    protected Data parserData(JSONObject o) {
        return new Gson().fromJson(o.toString(), Data.class);
    }


    public class Data {
        public String status;
        public String tips;
        /**
         * Binds snake_case keys to camelCase fields; for example, "now_page": 2 gives nowPage 2,
         * and "jian_price" fills jianPrice below.
         */
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("page_row")
        public int pageRow;
        public List<Datas> list;
    }

    public class Datas {
        public String id;
        public String price;
        @SerializedName("jian_price")
        public String jianPrice;
        public String title;
        /**
         * A JSON array of strings. If the key is missing, the list stays null rather than empty.
         */
        public List<String> lable;
        /**
         * An int field, so a non-numeric validity makes Gson throw.
         */
        public int validity;
    }
}
