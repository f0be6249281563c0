/*
 * Posts mobile, password and yzm to member_register.php and hands the callback only the uid from
 * the reply.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注册接口
 */
@HttpInlet("member_register.php")
public class ZhuceApi extends BaseAsyPost {

    public ZhuceApi(AsyCallBack callBack) {
        super(callBack);
    }

    public String mobile, password, yzm;


    @Override
    protected Object parserData(JSONObject obj) {
        // Returns a String rather than a bean, so the raw callback receives plain text.
        return obj.optString("uid");
    }
}
