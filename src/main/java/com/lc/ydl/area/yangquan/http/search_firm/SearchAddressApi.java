/*
 * Describes the company-list request. It carries paging, an id and a city set by the caller, plus
 * longitude and latitude copied from Hawk as text. The paged reply is parsed with Gson into Data,
 * whose company_list entries become CompanyList rows that include a distance field.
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

@HttpInlet("company_list.php")
public class SearchAddressApi extends BaseAsyPost<SearchAddressApi.Data> {
    public int page;
    public int id;
    public String city;
    /**
     * The + "" turns whatever Hawk holds into text, so a stored 112.5 becomes "112.5" and an
     * absent key becomes the text "null". The value is fixed when the object is constructed.
     */
    public String lng2 = Hawk.get("lon")+"";
    public String lat2 = Hawk.get("lat")+"";

    public SearchAddressApi(AsyCallBack<Data> back) {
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
        @SerializedName("company_list")
        public List<CompanyList> companyList;
    }

    public class CompanyList {
        public String id;
        public String name;
        public String picture;
        public String distance;
        public String url;
        public String address;
        public String company_qq;
        public String company_tel;
    }
}
