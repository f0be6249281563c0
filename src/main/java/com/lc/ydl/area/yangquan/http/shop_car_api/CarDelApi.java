/*
 * Deletes cart lines: uid and gid come in through the constructor rather than from Hawk, and no
 * parser is overridden, so the raw BaseAsyPost handles the reply.
 */
package com.lc.ydl.area.yangquan.http.shop_car_api;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 删除购物车商品；gid 为逗号连接的购物车行 id
 */
@HttpInlet(AHttpInterFace.delShopCart)
public class CarDelApi extends BaseAsyPost {

    public String uid, gid;

    public CarDelApi(String uid, String gid, AsyCallBack back) {
        super(back);
        this.uid = uid;
        this.gid = gid;
    }
}
