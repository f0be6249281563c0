/*
 * Ties to the bangDing script. user_id comes from Hawk's "uid" entry at construction, while
 * user_id_upper is left for the caller to set.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(value = AHttpInterFace.bangDing)
public class BangDingApi extends BaseAsyPost {

    public BangDingApi(AsyCallBack back) {
        super(back);
    }

    public String user_id, user_id_upper;

    {
        user_id = Hawk.get("uid");
    }
}
