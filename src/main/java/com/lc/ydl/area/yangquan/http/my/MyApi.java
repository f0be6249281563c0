/*
 * Requests member_interface.php for the stored uid and builds the callback's List<UserBean> from
 * the reply's msg value rather than from the whole object.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.bean.UserBean;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 个人信息接口
 */
@HttpInlet("member_interface.php")
public class MyApi extends BaseAsyPost<List<UserBean>> {
    public String uid = Hawk.get("uid");

    public MyApi(AsyCallBack<List<UserBean>> callBack) {
        super(callBack);
    }

    @Override
    protected List<UserBean> parserData(JSONObject obj) {
        // The anonymous TypeToken keeps the List<UserBean> element type that erasure would
        // otherwise lose, so Gson builds UserBean items.
        return new Gson().fromJson(obj.optString("msg"), new TypeToken<List<UserBean>>() {
        }.getType());
    }
}
