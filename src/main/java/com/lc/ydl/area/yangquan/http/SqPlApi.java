/*
 * Sends content, pid, buid and did to san_pl_add.php, with the Hawk uid under the field name puid;
 * it matches SqHuifuApi field for field. The parser returns only the reply's id, or an empty
 * string when the key is missing.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("san_pl_add.php")
public class SqPlApi extends BaseAsyPost<String> {

    public String puid = Hawk.get("uid");

    public String content; // 内容
    public String pid;
    public String buid;
    public String did;

    public SqPlApi(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        return jsonObject.optString("id");
    }
}
