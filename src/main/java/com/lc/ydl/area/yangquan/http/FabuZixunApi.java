/*
 * Carries a new post: user and area read from Hawk, title, content, two int fields and up to three
 * picture fields.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("information_add.php")
public class FabuZixunApi extends BaseAsyPost {
    public FabuZixunApi(AsyCallBack back) {
        super(back);
    }
    public String uid = Hawk.get("uid");
    public String dq = Hawk.get("city");
  /*  $uid表示的用户的id
    $dq表示的区域
    $title表示的信息标题
    $content表示信息描述内容*/
    public String title;
    public String content;
    /**
     * nm and num are ints, so they hold 0 unless set.
     */
    public int nm;
    public int num;

    public String pic1;

    public String pic2;

    public String pic3;
}
