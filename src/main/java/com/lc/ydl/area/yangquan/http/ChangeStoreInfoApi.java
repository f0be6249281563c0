/*
 * Holds the fields of a store edit; it has no parserData override and a raw base type, so the
 * response gets no typed parsing here.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("store_edit.php")
public class ChangeStoreInfoApi extends BaseAsyPost {


    public ChangeStoreInfoApi(AsyCallBack back) {
        super(back);
    }

    /**
     * uid is not read from Hawk here; the caller must set it.
     */
    public String uid;
    public String name;
    public String address;
    public String tel;
    public String store_state;
    public String picurl;
}
