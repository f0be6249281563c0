/*
 * Sends a store update with its text and up to nine pictures; uid is read from Hawk when the
 * object is built, and no parser is overridden.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发布店铺动态：内容与最多九张 Base64 图片（num 为图片数）
 */
@HttpInlet("add_dynamic.php")
public class ShopFaBuMsgApi extends BaseAsyPost {

    public ShopFaBuMsgApi(AsyCallBack back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    public String content;
    public int num;
    /**
     * Picture slots that are not filled stay null.
     */
    public String pic0, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8;
}
