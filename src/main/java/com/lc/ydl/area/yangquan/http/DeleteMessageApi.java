/*
 * Deletes one posted item by its id; the base class is raw, so no typed result is parsed here.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("del_dynamic.php")
public class DeleteMessageApi extends BaseAsyPost {

    /**
     * 要删除动态的id
     */
    public String id;
    public DeleteMessageApi(AsyCallBack back) {
        super(back);
    }
}
