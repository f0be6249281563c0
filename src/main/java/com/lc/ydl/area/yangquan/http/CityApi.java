/*
 * Requests the city list and lets Gson map the whole response onto Data: a location title,
 * districts for the current place, hot cities and the full city list. ShiList extends the
 * index-bar pinyin bean and hands its name to that base class through getTarget.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.bean.city.MeiTuanBean;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("c_list_yq.php")
public class CityApi extends BaseAsyPost<CityApi.Data> {
    public CityApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        public String status;
        /**
         * Annotated fields map snake_case JSON keys onto camelCase names; Gson leaves a field null
         * when its key is absent.
         */
        @SerializedName("location_title")
        public String locationTitle;
        public String tips;
        /**
         * 美团的当前区县
         */
        @SerializedName("xian_list")
        public List<MeiTuanBean> currentLists;

        @SerializedName("host_city")
        public List<HostCity> hostCity;
        @SerializedName("shi_list")
        public List<ShiList> shiList;
    }
    public class ShiList extends BaseIndexPinyinBean {
        public String id;
        public String name;
        /**
         * 美团的区县
         */
        @SerializedName("qu_list")
        public List<MeiTuanBean> quList;

        /**
         * Supplies name as the target string required by BaseIndexPinyinBean.
         */
        @Override
        public String getTarget() {
            return name;
        }
    }
    public class HostCity {
        public String id;
        public String name;
        /**
         * 美团的热门市
         */
        @SerializedName("hostqu_list")
        public List<MeiTuanBean> hostquList;
    }
}
