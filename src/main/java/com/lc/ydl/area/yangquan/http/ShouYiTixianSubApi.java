/*
 * Sends number, name and price together with the Hawk uid to w_tixian.php. The callback receives
 * only the reply's price value, because optString yields an empty string instead of throwing when
 * that key is absent.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("w_tixian.php")
public class ShouYiTixianSubApi extends BaseAsyPost {

    public String uid = Hawk.get("uid");

    public String number;
    public String name; // 姓名
    public String price; // 金额

    public ShouYiTixianSubApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parserData(JSONObject jsonObject) {
        return jsonObject.optString("price");
    }
}
