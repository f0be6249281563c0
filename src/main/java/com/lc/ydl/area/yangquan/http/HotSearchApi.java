/*
 * Requests the hot search list from shop_hotsearch.php. parserData re-parses the response text
 * with Gson into Data, whose title list holds the search terms as plain strings and stays null if
 * the key is absent.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("shop_hotsearch.php")
public class HotSearchApi extends BaseAsyPost<HotSearchApi.Data> {
    public HotSearchApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);

    }

    public class Data
    {
        public String status;
        public String tips;
        public List<String> title;
    }
}
