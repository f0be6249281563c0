/*
 * Carries a store application: the user id from Hawk plus caller-set location fields, shop name
 * and class, contact numbers, identity number, two picture fields, QQ and keeper name. As a raw
 * BaseAsyPost without parserData, it declares no typed reply.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("application_store.php")
public class OpenStoreApi extends BaseAsyPost {
    public String uid = Hawk.get("uid");
    public String city;
    public String province;
    public String xian;
    public String address;
    public String sc_id;
    public String shop_name;
    public String shop_class;
    public String tel;
    public String promoter_tel;
    public String idcard;
    public String permit_pic;
    public String paper_pic;
    public String keeper_qq;
    public String shopkeeper;

    public OpenStoreApi(AsyCallBack back) {
        super(back);
    }
}
