/*
 * Binds to the address_edit script through @HttpInlet and carries address fields plus an int act,
 * with uid preset from Hawk's "uid" entry as each instance is built.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(AHttpInterFace.address_edit)
public class AddAddressApi extends BaseAsyPost {


    public AddAddressApi(AsyCallBack back) {
        super(back);
    }

    public String id, uid, name, address, tel, c_provinces, c_city, c_area, postcode, aid;

    public int act;

    {
        uid = Hawk.get("uid");

    }
}
