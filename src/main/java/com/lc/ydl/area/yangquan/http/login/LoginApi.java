/*
 * Sends name and password to member_denglu.php, and Gson turns the JSON reply into Data by copying
 * the keys uid, username and headPic onto fields of the same names.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录接口
 */

@HttpInlet("member_denglu.php")
public class LoginApi extends BaseAsyPost<LoginApi.Data> {
    public String name, password;

    public LoginApi(AsyCallBack<Data> call) {
        super(call);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }

    public static class Data {
        public String uid, username, headPic;
    }
}
