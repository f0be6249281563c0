/*
 * Sends a favourite action for one goods id; uid comes from Hawk at construction and act must be
 * set by the caller.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("favorite_shop.php")
public class GoodsShoucangApi extends BaseAsyPost{

    public String act;
    public String gid;
    public String uid = Hawk.get("uid");

    public GoodsShoucangApi(AsyCallBack back) {
        super(back);
    }
}
