/*
 * Sends an order review: content, order and goods ids oid and gid, a count num and up to three
 * picture strings. uid is read from Hawk when the object is built.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 订单评价：内容与最多三张 Base64 图片
 */
@HttpInlet(AHttpInterFace.post_pingjia2_conn)
public class PingJiaOrderApi extends BaseAsyPost {

    public PingJiaOrderApi(AsyCallBack back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    public String content, oid, gid;
    public int num;
    public String pic0, pic1, pic2;
}
