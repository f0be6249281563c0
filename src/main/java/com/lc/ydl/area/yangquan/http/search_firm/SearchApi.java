/*
 * Describes a company search by text. Besides search_tx it carries the same id, city, Hawk
 * coordinates and page as SearchAddressApi, and it parses the reply with Gson into Data.
 */
package com.lc.ydl.area.yangquan.http.search_firm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索公司
 */
@HttpInlet("company_search.php")
public class SearchApi extends BaseAsyPost<SearchApi.Data> {
    public String search_tx;
    public int id;
    public String city;
    public String lng2 = Hawk.get("lon")+"";
    public String lat2 = Hawk.get("lat")+"";
    public int page;
    public SearchApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    public class Data {

        public String status;
        public String tips;
        @SerializedName("total_page")
        public String totalPage;
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("page_row")
        public String pageRow;
        /**
         * Read from the key result rather than company_list, but each element has the same shape
         * as a row of SearchAddressApi's list.
         */
        public List<SearchAddressApi.CompanyList> result;
    }
}
