/*
 * Changes one cart line's quantity by a single step: uid, gid and type all come through the
 * constructor, and with no parser overridden the raw BaseAsyPost handles the reply.
 */
package com.lc.ydl.area.yangquan.http.shop_car_api;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车加减；type："1" 加一，"0" 减一
 */
@HttpInlet(AHttpInterFace.jia_jian_conn)
public class CarNumApi extends BaseAsyPost {

    public String uid, gid, type;

    public CarNumApi(String uid, String gid, String type, AsyCallBack back) {
        super(back);
        this.uid = uid;
        this.gid = gid;
        this.type = type;
    }
}
