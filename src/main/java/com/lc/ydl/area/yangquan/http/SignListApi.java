/*
 * Sends the Hawk uid to member_sign_list.php and maps the reply with Gson into Data, a three-level
 * nesting. Each ListData holds a year and its YearList entries, each YearList holds a month and
 * its MonthList entries, and each MonthList holds one day number.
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

@HttpInlet("member_sign_list.php")
public class SignListApi extends BaseAsyPost<SignListApi.Data> {

    public String uid = Hawk.get("uid");

    public SignListApi(AsyCallBack<SignListApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected SignListApi.Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), SignListApi.Data.class);
    }

    public class Data {
        public List<ListData> list;
        /**
         * Filled from its own top-level key and separate from the day values in the nested
         * MonthList entries; a missing key reads as 0.
         */
        public int day;
        public String status;
        public String tips;
    }

    public class ListData {
        public int year;
        @SerializedName("year_list")
        public List<YearList> yearList;
    }

    public class YearList {
        public int month;
        @SerializedName("month_list")
        public List<MonthList> monthList;
    }

    public class MonthList {

        public int day;
    }
}
