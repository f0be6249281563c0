/*
 * Sends one order action, chosen by act, for order_id. The uid is taken from Hawk at construction,
 * so it reflects the login state at that moment.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 取消订单 (act = "cancel") / 确认收货 (act = "receive")
 */
@HttpInlet(AHttpInterFace.order_quxiao_conn)
public class QuxiaoAndSureOrderApi extends BaseAsyPost {

    public QuxiaoAndSureOrderApi(AsyCallBack back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    public String act, order_id;
}
