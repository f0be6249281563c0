/*
 * Sends the Hawk uid and a caller-set taobao_id to order_add_taobao.php, and passes only the
 * reply's ordersn to the String callback; the value is empty if that key is absent.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_add_taobao.php")
public class TaoBaoOrderApi extends BaseAsyPost<String> {

    public String uid = Hawk.get("uid");

    public String taobao_id;

    public TaoBaoOrderApi(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parserData(JSONObject jsonObject) {
        return jsonObject.optString("ordersn");
    }
}
