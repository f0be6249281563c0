/*
 * Sends the Hawk uid to tixian_list.php and passes only the reply's price field to the String
 * callback. All other reply fields are dropped, and a missing price arrives as an empty string.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("tixian_list.php")
public class ShouYiTixianYueApi extends BaseAsyPost<String> {

    public String uid = Hawk.get("uid");

    public ShouYiTixianYueApi(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parserData(JSONObject jsonObject) {
        return jsonObject.optString("price");
    }
}
