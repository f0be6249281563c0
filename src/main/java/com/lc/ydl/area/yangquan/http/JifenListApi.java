/*
 * Fetches the points list from integral_list.php for the uid that is read from Hawk at
 * construction. parserData maps the reply onto Data, whose items are Datas entries.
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

@HttpInlet("integral_list.php")
public class JifenListApi extends BaseAsyPost<JifenListApi.Data> {
    public JifenListApi(AsyCallBack<Data> back) {
        super(back);
    }
    public String  uid= Hawk.get("uid");
    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }
    public class Data{
        /**
         * The top-level balance and each item's balance come from different levels of the JSON,
         * and both are Strings.
         */
        public String balance;
        @SerializedName("now_page")
        public int nowPage;
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("page_row")
        public int pageRow;
        public String status;
        public String tips;
        public List<Datas> list;
    }

    public class Datas{
        public String id;
        public String name;
        public String title;
        public String balance;
        /**
         * label is a JSON array of strings; for example, ["a","b"] gives a two-element list. It
         * stays null if the key is absent.
         */
        public List<String> label;
    }

}
