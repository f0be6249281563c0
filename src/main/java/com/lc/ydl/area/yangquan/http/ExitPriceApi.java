/*
 * Holds the fields of a refund request: uid, order_id and content. Goods and Huan reuse them
 * unchanged and differ only in the endpoint named by their HttpInlet annotation.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 申请退款; the nested kinds post the same fields to the return-goods and exchange scripts.
 */
@HttpInlet(AHttpInterFace.post_return_money)
public class ExitPriceApi extends BaseAsyPost {

    /**
     * Read from Hawk when the object is built, so a request created before login carries whatever
     * was stored then, possibly null.
     */
    public String uid = Hawk.get("uid");
    public String order_id, content;

    public ExitPriceApi(AsyCallBack back) {
        super(back);
    }

    /**
     * 申请退货
     */
    @HttpInlet(AHttpInterFace.post_return_goods)
    public static class Goods extends ExitPriceApi {
        public Goods(AsyCallBack back) {
            super(back);
        }
    }

    /**
     * 申请换货
     */
    @HttpInlet(AHttpInterFace.huanHuoConn)
    public static class Huan extends ExitPriceApi {
        public Huan(AsyCallBack back) {
            super(back);
        }
    }
}
