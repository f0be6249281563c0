/*
 * Carries a comment text for one store together with the user id read from Hawk at construction;
 * no typed reply is declared.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("store_pl.php")
public class ShopPlApi extends BaseAsyPost {
    public String uid = Hawk.get("uid");
    public String store_id;
    public String  content;

    public ShopPlApi(AsyCallBack back) {
        super(back);
    }
}
