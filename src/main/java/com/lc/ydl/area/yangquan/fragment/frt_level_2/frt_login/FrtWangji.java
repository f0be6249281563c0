package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import com.lc.ydl.area.yangquan.http.login.WangjiMimaApi;

/**
 * 忘记密码: reset the password by phone and SMS code, on the register screen's form.
 */
public class FrtWangji extends FrtZhuce {

    private WangjiMimaApi wangjiMimaApi = new WangjiMimaApi(done);

    @Override
    protected String title() {
        return "忘记密码";
    }

    /** The yzm.php action: 2 reset. */
    @Override
    protected int yzmAction() {
        return 2;
    }

    @Override
    protected void submit(String mobile, String code, String password) {
        wangjiMimaApi.mobile = mobile;
        wangjiMimaApi.yzm = code;
        wangjiMimaApi.password = password;
        wangjiMimaApi.execute(getContext(), true);
    }
}
