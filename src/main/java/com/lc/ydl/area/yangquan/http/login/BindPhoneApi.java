package com.lc.ydl.area.yangquan.http.login;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 三方绑定手机
 */
@HttpInlet("member_other_tel.php")
public class BindPhoneApi extends BaseAsyPost<BindPhoneApi.Data> {


    /*必选	手机号
    mobile
    必选	三方登录的openid
    openid
    必选	密码
    password
    必选	绑定的三方类型
    type
    */

    public String mobile;
    public String openid;
    public String password;
    public String type;
    /** The SMS code, for the server to check as it does at sign-up. */
    public String yzm;

    /**
     * The Data parsed below is the result type this request is declared with.
     */
    public BindPhoneApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        // The whole response is mapped, so uid, username and headPic must sit at the top level and
        // not under a nested key.
        return new Gson().fromJson(obj.toString(), Data.class);
    }


    /**
     * Same three fields as LoginApi.Data, but declared as a non-static inner class here.
     */
    public class Data {
        public String uid;
        public String username;
        public String headPic;

    }
}
