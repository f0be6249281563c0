/*
 * Sends the Hawk uid and a page number that stays 0 until set to taobao_list.php. Gson maps the
 * reply into Data: int paging counters, status, tips, and a list of Datas rows.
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

@HttpInlet("taobao_list.php")
public class TaoBaoListApi extends BaseAsyPost<TaoBaoListApi.Data> {

    public String uid = Hawk.get("uid");

    public int page;

    public TaoBaoListApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    public class Data {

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

    public class Datas {
        public String price;
        public String taobao_id;
        public String time;
        public String title;
        /**
         * zt is the only int in the row, so Gson needs a numeric value for it; the other fields
         * accept any JSON value as text.
         */
        public int zt;
    }
}
