/*
 * Posts an int action and a tel value to yzm.php, and Gson maps the reply's yzm and type keys onto
 * YzmBean for the callback.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取验证码
 */
@HttpInlet("yzm.php")
public class YZMApi extends BaseAsyPost<YZMApi.YzmBean> {

    public YZMApi(AsyCallBack<YzmBean> callBack) {
        super(callBack);
    }

    /**
     * Stays 0 until the caller assigns it.
     */
    public int action;
    public String tel;

    @Override
    protected YzmBean parserData(JSONObject obj) {

        return new Gson().fromJson(obj.toString(), YzmBean.class);
    }

    public class YzmBean {

        public String yzm;
        public int type;
    }
}
