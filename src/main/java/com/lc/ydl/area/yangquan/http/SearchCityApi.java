/*
 * Searches city business cards by text: the caller sets serch_tx and page, which starts at 1, and
 * parserData maps the JSON reply into Data with Gson, reusing the list item type of CityInfoApi.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 城市名片搜索
 */
@HttpInlet(AHttpInterFace.cityMingPian)
public class SearchCityApi extends BaseAsyPost<SearchCityApi.Data> {

    public SearchCityApi(AsyCallBack<Data> back) {
        super(back);
    }

    public int page = 1;
    public String serch_tx;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        /**
         * Gson reads the city_list key into cityList; a reply without that key leaves the list
         * null.
         */
        @SerializedName("city_list")
        public List<CityInfoApi.DataList> cityList;
    }
}
