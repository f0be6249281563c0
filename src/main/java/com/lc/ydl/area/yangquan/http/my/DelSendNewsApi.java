/*
 * Carries a single id for del_information.php. Unlike most requests here it has no uid field, and
 * its callback type is raw.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 删除发布信息
 */

@HttpInlet("del_information.php")
public class DelSendNewsApi extends BaseAsyPost {
    public DelSendNewsApi(AsyCallBack back) {
        super(back);
    }

    public String id;
}
