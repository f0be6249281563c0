/*
 * Deletes a comment or reply through san_pl_del.php, sending the fixed act "pl", the stored uid
 * and the id passed to the constructor. It replaces the default parsing with its own status check.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除评论接口
 */
@HttpInlet("san_pl_del.php")
public class DeletePlApi extends BaseAsyPost<DeletePlApi.Info> {

    public String act = "pl";

    //【必选】	用户登录后UID
    public String uid = Hawk.get("uid");

    //【必选】	要删除的评论/回复的ID
    public String did;


    public DeletePlApi(String pl, AsyCallBack<Info> callBack) {
        super(callBack);
        this.did = pl;
    }

    @Override
    protected Info parser(JSONObject jsonObject) {
        // optInt reads a missing or non-numeric status as 0. Only 1 or "1" yields an Info; any
        // other status stores the message in the inherited TOAST and returns null.
        if (jsonObject.optInt("status") == 1) {
            Info info = new Info();
            info.message = jsonObject.optString("message");
            return info;
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }

    public class Info {

        public String message;
    }
}
