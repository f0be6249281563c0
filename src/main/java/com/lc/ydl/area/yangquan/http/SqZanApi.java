/*
 * Sends the Hawk uid and a did that the caller sets to san_dynamic_zan.php; with no parser
 * override, BaseAsyPost handles the reply.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("san_dynamic_zan.php")
public class SqZanApi extends BaseAsyPost {

    public String uid = Hawk.get("uid");

    public String did;

    public  SqZanApi(AsyCallBack callBack) {
        super(callBack);
    }
}
