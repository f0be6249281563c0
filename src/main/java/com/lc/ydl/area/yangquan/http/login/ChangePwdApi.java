/*
 * Carries a password change to update_password.php: the caller sets oldpwd and newpwd, while uid
 * comes from Hawk when the object is built.
 */
package com.lc.ydl.area.yangquan.http.login;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 修改密码接口
 */


@HttpInlet("update_password.php")
public class ChangePwdApi extends BaseAsyPost {
    public ChangePwdApi(AsyCallBack callBack) {
        super(callBack);
    }

    public String uid = Hawk.get("uid");
    public String oldpwd, newpwd;
}
