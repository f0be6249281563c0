/*
 * Sends an openid and an int login type to member_other.php. Gson maps the reply onto Data, which
 * holds uid, username and headPic plus an int status.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 三方登录接口
 */
@HttpInlet("member_other.php")
public class SanFangLoginApi extends BaseAsyPost<SanFangLoginApi.Data> {


    /*必选	三方登录的openid
    openid
    必选	登录类型

    type
    */

    public String openid;
    /**
     * An int here, while BindPhoneApi declares its type field as text.
     */
    public int type;

    public SanFangLoginApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject obj) {

        return new Gson().fromJson(obj.toString(), Data.class);
    }


    public class Data {
        public String uid;
        public String username;
        public String headPic;
        /**
         * Read as an int, so Gson accepts a number or a quoted number here, but other text fails
         * the parse.
         */
        public int status;

    }
}
