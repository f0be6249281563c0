/*
 * Holds the withdrawal request for financial_out.php. It combines the uid read from Hawk when the
 * object is built with type, name, card and price, all Strings that stay null until they are
 * assigned.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 财务中心
 */
@HttpInlet("financial_out.php")
public class MoneyTixianApi extends BaseAsyPost{

    // 用户id
    public String uid = Hawk.get("uid");
    //类型    1支付宝    2微信    3银行卡
    public String type;
    //姓名
    public String name;
    //$_POST['card']  卡号
    public String card;
    //元
    public String price;

    public MoneyTixianApi(AsyCallBack back) {
        super(back);
    }
}
