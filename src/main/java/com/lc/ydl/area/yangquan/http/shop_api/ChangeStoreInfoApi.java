/*
 * Carries edits to a store's phone, address, state, name and picture, along with the user id from
 * Hawk. With the raw BaseAsyPost type and no parserData override, no typed reply is declared here.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("store_edit.php")
public class ChangeStoreInfoApi extends BaseAsyPost {
    public String uid = Hawk.get("uid");
    public String tel;
    public String address;
    public String store_state;
    public String name;
    public String picurl;

    public ChangeStoreInfoApi(AsyCallBack back) {
        super(back);
    }
}
