/*
 * Tests two rules of the app's HTTP request classes against the test backend. A login whose status
 * is not 1 must reach onFail with the server's tips, and the int passed to execute must come back
 * as the callbacks' what value. An Api object run twice must send the fields as they are at the
 * second call. Each callback appends a line to got, and the test compares the whole list so that
 * order is checked too.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;

import com.lc.ydl.area.yangquan.http.CityInfoApi;
import com.lc.ydl.area.yangquan.http.login.LoginApi;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilMD5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpRulesTest extends AppTestBase {

    /**
     * JUnit creates a new instance for each test, so this list starts empty in both tests.
     */
    private final List<String> got = new ArrayList<>();

    @Test
    public void statusOtherThanOneFailsWithTipsAndTypeComesBack() {
        LoginApi login = new LoginApi(new AsyCallBack<LoginApi.Data>() {
            @Override
            public void onSuccess(String tips, int what, LoginApi.Data d) {
                got.add("ok " + tips + " " + what + " " + d.uid);
            }

            @Override
            public void onFail(String tips, int what) {
                got.add("fail " + tips + " " + what);
            }
        });
        login.name = "13800000001";
        // The backend gets an MD5 hash of the password; the first call uses a wrong one and the
        // second the correct one.
        login.password = UtilMD5.MD5Encode("654321", "UTF-8");
        // 7 and 8 label the two calls; the expected list shows each coming back as what in its own
        // callback.
        login.execute(RuntimeEnvironment.getApplication(), 7);
        settle();
        login.password = UtilMD5.MD5Encode("123456", "UTF-8");
        login.execute(RuntimeEnvironment.getApplication(), 8);
        settle();
        assertEquals(Arrays.asList("fail 密码错误 7", "ok 登录成功 8 1"), got);
    }

    @Test
    public void secondExecutePostsTheChangedPage() {
        CityInfoApi list = new CityInfoApi(new AsyCallBack<CityInfoApi.Data>() {
            @Override
            public void onSuccess(String tips, int what, CityInfoApi.Data d) {
                got.add("page " + d.nowPage);
            }
        });
        list.execute(RuntimeEnvironment.getApplication(), false);
        settle();
        // The page field is changed on the same object between calls, and the second response must
        // report page 2.
        list.page = 2;
        list.execute(RuntimeEnvironment.getApplication(), false);
        settle();
        assertEquals(Arrays.asList("page 1", "page 2"), got);
    }
}
