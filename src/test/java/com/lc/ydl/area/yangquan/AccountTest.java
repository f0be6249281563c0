package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;

import cn.sharesdk.framework.ShareSDK;

import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtBindPhone;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtWangji;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtZhuce;
import com.lc.ydl.area.yangquan.wxapi.WXEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountTest extends AppTestBase {

    private static final int[] TABS = {R.id.rl_home, R.id.rl_order, R.id.rl_car, R.id.rl_shop, R.id.rl_my};
    private static final int[] FMS = {R.id.fm_home, R.id.fm_busine, R.id.fm_car, R.id.fm_shop, R.id.fm_my};
    private static final int[] BTNS = {R.id.btn_home, R.id.btn_busine, R.id.btn_car, R.id.btn_shop, R.id.btn_my};

    private void assertTab(int shown) {
        for (int i = 0; i < 5; i++) {
            Fragment f = aty.getSupportFragmentManager().findFragmentById(FMS[i]);
            assertEquals("tab " + i, i == shown, !f.isHidden());
            assertEquals("highlight " + i, i == shown, view(BTNS[i]).isSelected());
        }
    }

    @Test
    public void bottomTabsSwitchAndCartNeedsLogin() {
        launchAs("1");
        assertTab(0);
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            click(TABS[i]);
            assertTab(i);
        }
        EventBus.getDefault().post(new EventMsg(3));
        settle();
        assertTab(2);

        click(R.id.rl_home);
        Hawk.delete("uid");
        click(R.id.rl_car);
        top(FrtLogin.class);
        aty.popBackStack();
        settle();
        assertTab(0);
    }

    private void login(String phone, String pwd) {
        type(R.id.ed_phone, phone);
        type(R.id.ed_pwd, pwd);
        click(R.id.tv_save);
    }

    private void assertWrongPassword() {
        assertNotNull(findText(dialog().getWindow().getDecorView(), "密码错误"));
        assertNull(Hawk.get("uid"));
    }

    private void toLogin() {
        launch();
        click(R.id.rl_car);
        top(FrtLogin.class);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        toLogin();
        login("1380000", "123456");
        assertEquals("请输入正确的手机号", toast());
        login("13800000001", "123");
        assertEquals("密码长度不能少于6位", toast());
        login("13800000001", "654321");
        assertWrongPassword();

        login("13800000001", "123456");
        assertEquals("1", Hawk.get("uid"));
        recreated();
        top(FrtHome.class);
        click(R.id.rl_my);
        assertEquals("小明", text(R.id.user_name));
    }

    @SuppressWarnings("unchecked")
    private String sms(String tel) throws Exception {
        Field f = Class.forName("stub.backend.Core").getDeclaredField("sms");
        f.setAccessible(true);
        return ((Map<String, String>) f.get(backend)).get(tel);
    }

    private void fillCodeForm(String phone, String pwd) throws Exception {
        type(R.id.ed_phone, phone);
        click(R.id.tv_code);
        type(R.id.ed_code, sms(phone));
        type(R.id.ed_pwd, pwd);
        click(R.id.tv_save);
    }

    @Test
    public void thirdPartyLogInBindsPhoneThenLogsIn() throws Exception {
        toLogin();
        login("13800000001", "123456");
        recreated();
        click(R.id.rl_my);
        click(R.id.iv_setting);
        click(R.id.tv_exit);
        click(dialog().findViewById(R.id.tv_sure));
        toLogin();
        click(R.id.share_qq);
        later(2000);
        top(FrtLogin.class);
        assertEquals("", Hawk.get("uid"));

        ShareSDK.nextUserIdForTest = "qq-42";
        click(R.id.share_qq);
        later(1600);
        top(FrtBindPhone.class);
        type(R.id.ed_phone, "13900000009");
        click(R.id.tv_code);
        type(R.id.ed_code, "000000");
        type(R.id.ed_pwd, "abcdef");
        click(R.id.tv_save);
        assertEquals("验证码错误", toast());
        type(R.id.ed_code, sms("13900000009"));
        click(R.id.tv_save);
        String uid = Hawk.get("uid");
        assertNotNull(uid);
        recreated();
        top(FrtHome.class);
        click(R.id.rl_my);
        assertEquals("13900000009", text(R.id.user_name));

        Hawk.delete("uid");
        click(R.id.rl_car);
        ShareSDK.nextUserIdForTest = "qq-42";
        click(R.id.share_qq);
        assertEquals(uid, Hawk.get("uid"));
        recreated();
        top(FrtHome.class);
    }

    @Test
    public void weChatLogInClosesItsScreenWhenTheTokenRequestFails() throws Exception {
        System.setProperty("https.proxyHost", "127.0.0.1"); // the network drops: no way out
        System.setProperty("https.proxyPort", "1");
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "code";
            entry.onResp(resp);
            until(entry::isFinishing);
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void registerThenLogIn() throws Exception {
        toLogin();
        click(R.id.tv_zhuce);
        top(FrtZhuce.class);
        type(R.id.ed_phone, "13800000001");
        click(R.id.tv_code);
        assertEquals("该手机号已注册", toast());

        fillCodeForm("13900000001", "abcdef");
        assertEquals("注册成功", toast());
        top(FrtLogin.class);
        login("13900000001", "abcdef");
        assertNotNull(Hawk.get("uid"));
    }

    @Test
    public void resetPasswordThenOnlyNewOneWorks() throws Exception {
        toLogin();
        click(R.id.tv_wangji);
        top(FrtWangji.class);
        fillCodeForm("13800000001", "654321");
        assertEquals("密码已重置", toast());
        top(FrtLogin.class);
        login("13800000001", "123456");
        assertWrongPassword();
        login("13800000001", "654321");
        assertEquals("1", Hawk.get("uid"));
    }
}
