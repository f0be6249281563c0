/*
 * Fetches the current user's distribution earnings: uid is read from Hawk when the object is
 * built, and parserData maps the reply into Data with month_price, history_price and a list of
 * named, priced, dated entries.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的分销收益
 */
@HttpInlet(AHttpInterFace.mine_earnings)
public class MyShouYiApi extends BaseAsyPost<MyShouYiApi.Data> {

    public MyShouYiApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * Read once at construction, so an instance built before login holds a null uid.
     */
    public String uid = Hawk.get("uid");

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        private String month_price;
        private String history_price;
        private List<ListBean> list;

        public String getMonth_price() { return month_price; }
        public String getHistory_price() { return history_price; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String name;
            private String price;
            private String date;

            public String getName() { return name; }
            public String getPrice() { return price; }
            public String getDate() { return date; }
        }
    }
}
