/*
 * Carries a request to money_show.php: the uid read from Hawk at construction, plus show_type,
 * contact, bank and withdraw_price strings that the caller fills in. It extends the raw
 * BaseAsyPost and adds no parser override, so the base class handles the reply.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("money_show.php")
public class ShopTixianSubApi extends BaseAsyPost {

    public String uid = Hawk.get("uid");

    public String show_type;

    public String name;
    public String tel;
    public String kh_name;
    public String kh_account;
    public String kh_bank;
    public String qq;

    public String withdraw_price;

    public ShopTixianSubApi(AsyCallBack callBack) {
        super(callBack);
    }
}
