/*
 * Holds profile fields for shop_member.php. Here uid starts null rather than being read from Hawk,
 * so it is whatever the caller assigns.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 修改个人信息
 */

@HttpInlet("shop_member.php")
public class ChangeMyInfoApi extends BaseAsyPost {
    public ChangeMyInfoApi(AsyCallBack back) {
        super(back);
    }

    public String address, name, picurl, qq, tel, uid;
}
