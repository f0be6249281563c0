/*
 * Unencrypted counterpart of the encrypted base request. It uses the same endpoint and the same
 * tips and status handling, but installs no cipher.
 */
package com.lc.ydl.area.yangquan.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

@HttpServer("http://api-host.example/interfaces/")
public class BaseAsyPostNoEncry<T> extends AsyPost<T> {

    public BaseAsyPostNoEncry(AsyCallBack<T> back) {
        super(back);
    }


    @Override
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("tips");
        // optInt returns 0 for a missing or non-numeric status, so such replies give null.
        return object.optInt("status") == 1 ? parserData(object) : null;
    }

    /**
     * 解析返回数据
     */
    protected T parserData(JSONObject object) {
        return (T) object;
    }
}
