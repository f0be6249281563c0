/*
 * Posts mobile, the new password and the yzm value to find_password.php; no parser override is
 * declared here.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 忘记密码
 */

@HttpInlet("find_password.php")
public class WangjiMimaApi extends BaseAsyPost {
    public WangjiMimaApi(AsyCallBack callBack) {
        super(callBack);
    }

    public String mobile, password, yzm;
}
