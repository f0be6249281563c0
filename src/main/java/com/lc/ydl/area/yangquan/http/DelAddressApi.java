/*
 * Deletes one address of the stored user: act is fixed to del and aid names the address to remove.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("address_del.php")
public class DelAddressApi extends BaseAsyPost {
    public String uid = Hawk.get("uid");
    public String act = "del";

    public String aid;

    public DelAddressApi(AsyCallBack back) {
        super(back);
    }
}
