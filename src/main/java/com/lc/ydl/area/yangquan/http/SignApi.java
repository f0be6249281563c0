/*
 * Sends the uid that Hawk held at construction to member_sign.php; it has no parser override, so
 * the reply is handled by BaseAsyPost.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member_sign.php")
public class SignApi extends BaseAsyPost {

    public String uid = Hawk.get("uid");

    public SignApi(AsyCallBack callBack) {
        super(callBack);
    }
}
