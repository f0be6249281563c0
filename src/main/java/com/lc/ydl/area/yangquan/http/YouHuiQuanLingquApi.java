/*
 * Carries an id and the stored uid to the excjange_add.php path.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("excjange_add.php")
public class YouHuiQuanLingquApi extends BaseAsyPost{

    public YouHuiQuanLingquApi(AsyCallBack back) {
        super(back);
    }


    public String id;
    public String uid = Hawk.get("uid");
}
