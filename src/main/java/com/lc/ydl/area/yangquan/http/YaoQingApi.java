/*
 * Requests by uid and maps the reply into Data with Gson: a status, tips, and url, img and body
 * strings. There are no nested types or lists.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share.php")
public class YaoQingApi extends BaseAsyPost<YaoQingApi.Data>{

    public YaoQingApi(AsyCallBack<Data> back) {
        super(back);
    }


    /**
     * Taken from Hawk by a field initializer, which Java runs after super(back). The value is
     * fixed for the life of this instance.
     */
    public String uid = Hawk.get("uid");

    @Override
    protected Data parserData(JSONObject o) {
        return new Gson().fromJson(o.toString(), Data.class);
    }

    public class Data {
        public String status;
        public String tips;
        public String url;
        public String img;
        public String body;
    }
}
