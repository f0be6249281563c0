package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的二维码接口
 */
@HttpInlet("w_code.php")
public class MyQrApi extends BaseAsyPost<MyQrApi.Data> {
    /**
     * uid is read from Hawk once, when the request object is built.
     */
    public String uid = Hawk.get("uid");

    public MyQrApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        // url, status and tips are mapped from the top level; status stays text here, unlike the
        // int status that DeletePlApi checks.
        return new Gson().fromJson(obj.toString(), Data.class);
    }


    public class Data {

        public String url, status, tips;
    }
}
