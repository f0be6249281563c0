/*
 * Robolectric UI tests of the "my" tab and the screens below it: entries gated behind login,
 * profile display and editing, settings with cache, update, password and logout, favourites,
 * points, posted news, fans with an inviter bound by a scanned QR code, the business circle and
 * the help page. my() looks views up inside the R.id.fm_my fragment, myPage() logs in and switches
 * to that tab, and row() climbs from a text to its list row. scan() queues a bitmap for the stub
 * camera, runs the scanner activity the screen asks for, and hands its result back to the main
 * activity, while qr() draws a real QR code for it. Some tests create backend data through Api
 * classes before opening the screens.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtNewsDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money.FrtMyMoney;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.*;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.SignApi;
import com.lc.ydl.area.yangquan.http.my.ShopFaBuMsgApi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import stub.camera.CameraFrames;

public class MyTest extends AppTestBase {

    /**
     * Asserting non-null makes a wrong id fail here with a clear message instead of a
     * NullPointerException later in the test.
     */
    private View my(int id) {
        View v = aty.getSupportFragmentManager().findFragmentById(R.id.fm_my).getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    private void myPage(String uid) {
        launchAs(uid);
        click(R.id.rl_my);
    }

    /** The list row (a RecyclerView's child) under root that shows text. */
    private static View row(View root, String text) {
        // The climb stops at the direct child of the nearest RecyclerView, so inside nested lists
        // (a post's comments) it returns the innermost row; row(row(...)) later relies on this.
        View v = findText(root, text);
        assertNotNull("no row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private View row(int rv, String text) {
        return row(view(rv), text);
    }

    @Test
    public void myPageShowsProfileAndGatesEntries() {
        // Logged out, the my tab shows textview_me_name2 and every entry in gated opens login;
        // each time the login screen is popped so the next entry can be tried.
        launch();
        click(R.id.rl_my);
        assertEquals(View.VISIBLE, my(R.id.textview_me_name2).getVisibility());
        int[] gated = {R.id.iv_msg, R.id.image_me_icon, R.id.textview_me_name2, R.id.bt_order, R.id.bt_fukuan, R.id.bt_fahuo,
                R.id.bt_shouhuo, R.id.bt_pj, R.id.bt_mymoney, R.id.bt_shoucang, R.id.bt_jifen, R.id.bt_newsend, R.id.bt_familymoney,
                R.id.bt_shouyi, R.id.bt_address, R.id.bt_paotuiinfo, R.id.iv_setting, R.id.bt_youhui, R.id.bt_erweima,
                R.id.bt_shangquan, R.id.bt_shuoming};
        for (int id : gated) {
            click(my(id));
            top(FrtLogin.class);
            aty.popBackStack();
            settle();
        }
        offline();
        myPage("1");
        // Clicked with the network off after logging in as user "1".
        click(my(R.id.bt_shuoming)); // no profile, so no help address
        top(FrtLogin.class);
        SmartRefreshLayout pull = (SmartRefreshLayout) my(R.id.pull);
        // The refresh started by autoRefresh has to end in None even without a network.
        pull.autoRefresh();
        settle();
        assertEquals(RefreshState.None, pull.getState());
        online();
        // As user "2" the profile is shown: the name2 view is hidden and the money container
        // appears with that user's name, balance and date.
        myPage("2");
        assertEquals(View.GONE, my(R.id.textview_me_name2).getVisibility());
        assertEquals(View.VISIBLE, my(R.id.mine_money_container).getVisibility());
        assertEquals("王老板", text(my(R.id.user_name)));
        assertEquals("0.00", text(my(R.id.tv_price)));
        assertEquals("2030-01-01", text(my(R.id.tv_time)));
        // A user with no picture leaves an empty string stored under "head_img".
        assertEquals("", Hawk.get("head_img"));
        click(my(R.id.bt_mymoney));
        top(FrtMyMoney.class);
    }

    @Test
    public void editProfileSavesNicknameAndPicture() throws Exception {
        myPage("1");
        click(my(R.id.image_me_icon));
        FrtMyInfo info = top(FrtMyInfo.class);
        type(R.id.ed_name, "小红");
        // Writes an 8x8 PNG into the cache as the picked picture.
        File pic = new File(aty.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calls onActivityResult directly with the path list a picture selector returns, so no
        // picker activity has to run.
        info.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, new ArrayList<>(Collections.singletonList(pic.getPath()))));
        click(R.id.bt_save);
        top(FrtHome.class);
        assertEquals("小红", text(my(R.id.user_name)));
        // After saving, the stored head image is a server URL under /img/, which shows the picture
        // was uploaded.
        assertTrue(((String) Hawk.get("head_img")).startsWith("http://127.0.0.1/img/"));
        click(my(R.id.image_me_icon));
        assertEquals("小红", text(R.id.ed_name));
    }

    @Test
    public void settingsCacheUpdatePasswordAndLogout() throws Exception {
        myPage("1");
        // A 4096-byte file makes the cache label read 4096 / 1024 = 4.00 KB.
        try (FileOutputStream out = new FileOutputStream(new File(aty.getCacheDir(), "c.bin"))) {
            out.write(new byte[4096]);
        }
        click(my(R.id.iv_setting));
        top(FrtSetting.class);
        assertEquals("(4.00KB)清除", text(R.id.tv_del));
        click(R.id.bt_clear);
        assertEquals("清除成功", toast());
        assertEquals("(0K)清除", text(R.id.tv_del));
        // A second clear with nothing left yields the failure toast.
        click(R.id.bt_clear);
        assertEquals("缓存清除失败", toast());
        click(R.id.bt_updata);
        // The update result is checked only after later(1600).
        later(1600);
        assertEquals("已是最新", toast());

        click(R.id.bt_change);
        // A wrong old password keeps the screen open with an error dialog; the correct one returns
        // to settings.
        type(R.id.yuan_pwd, "000000");
        type(R.id.new_pwd, "654321");
        click(R.id.bt_save);
        assertNotNull(findText(dialog().getWindow().getDecorView(), "原密码错误"));
        type(R.id.yuan_pwd, "123456");
        click(R.id.bt_save);
        top(FrtSetting.class);

        click(R.id.tv_exit);
        click(dialog().findViewById(R.id.tv_sure));
        // Logout stores an empty uid instead of removing the key.
        assertEquals("", Hawk.get("uid"));
        // Logout leaves a different MainAty resumed, so aty is pointed at it before the next
        // clicks.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof MainAty) aty = (MainAty) a;
        click(R.id.rl_my);
        assertEquals(View.VISIBLE, my(R.id.textview_me_name2).getVisibility());
        click(my(R.id.textview_me_name2));
        type(R.id.ed_phone, "13800000001");
        // Logging in again with the new password restores uid "1".
        type(R.id.ed_pwd, "654321");
        click(R.id.tv_save);
        assertEquals("1", Hawk.get("uid"));
    }

    @Test
    public void changePhoneScreensOpenedDirectly() {
        launch();
        // The change-phone screen is opened directly instead of through a menu entry.
        open(new FrtChangePhone());
        assertNotNull(findText(top().getView(), "安全验证"));
        click(R.id.bt_sure);
        top(FrtChangePhoneDetail.class);
    }

    @Test
    public void favouritesListGoodsAndShopsAndOpenThem() {
        launchAs("1");
        // iv_ad2 opens a shop (as in HomeTest), and fab leads to a pager that lists its goods.
        click(R.id.iv_ad2);
        click(R.id.fab);
        click(row(R.id.qm_pager, "双人火锅套餐"));
        // The favourite label toggles from "收藏" to "已收藏" when tapped.
        assertEquals("收藏", text(R.id.tv_fav_good));
        click(R.id.tv_fav_good);
        assertEquals("已收藏", text(R.id.tv_fav_good));
        aty.popBackStack(FrtHome.class);
        settle();
        click(R.id.rl_my);
        click(my(R.id.bt_shoucang));
        click(row(R.id.rv, "双人火锅套餐"));
        top(FrtGoodsDetailMain.class);
        aty.popBackStack();
        settle();
        // The tab's text label is not the clickable view, so its parent is clicked to switch to
        // the shops tab.
        click((View) findText(view(R.id.tablayout_view), "店铺").getParent());
        // The shops tab no longer lists the favourite goods, but it lists the favourite shop.
        assertNull(findText(view(R.id.rv), "双人火锅套餐"));
        click(row(R.id.rv, "川味火锅"));
        top(FrtShopDetail.class);
    }

    @Test
    public void myPointsListsTheRecord() {
        myPage("1");
        // Signs in through SignApi directly so that a points record exists before the list is
        // opened.
        new SignApi(new AsyCallBack()).execute(aty, false);
        settle();
        click(my(R.id.bt_jifen));
        top(FrtMyJifen.class);
        assertEquals("当前积分:160", text(R.id.tv_jifen_tol));
        row(R.id.rv, "签到");
        row(R.id.rv, "+10");
    }

    @Test
    public void myNewsListsOpensAndDeletes() {
        myPage("1");
        click(my(R.id.bt_newsend));
        click(row(R.id.rv, "周末去哪儿玩"));
        top(FrtNewsDetail.class);
        aty.popBackStack();
        settle();
        // The delete button sits inside the row, and the news item stays gone after the list is
        // reopened, so the deletion reached the backend.
        click(row(R.id.rv, "周末去哪儿玩").findViewById(R.id.bt_del));
        assertNull(findText(view(R.id.rv), "周末去哪儿玩"));
        aty.popBackStack();
        settle();
        click(my(R.id.bt_newsend));
        assertNull(findText(view(R.id.rv), "周末去哪儿玩"));
    }

    private void scan(Bitmap frame) {
        // Queues the frame for the stub camera that the scanner screen reads.
        CameraFrames.FRAMES.add(frame);
        click(R.id.tv_bangding);
        // The intent the screen used to start the scanner for a result.
        ShadowActivity.IntentForResult asked = shadowOf(aty).getNextStartedActivityForResult();
        // setup() runs the scanner activity up to resumed, so it can scan the queued frame and set
        // its result.
        AtyZxing zx = Robolectric.buildActivity(AtyZxing.class, asked.intent).setup().get();
        // The scanner's result code and intent are delivered to aty as if the scanner had finished
        // and returned.
        shadowOf(aty).receiveResult(asked.intent, shadowOf(zx).getResultCode(), shadowOf(zx).getResultIntent());
        settle();
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes text into a 200x200 module matrix.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Set modules become opaque black and the rest opaque white, giving a bitmap the scanner
        // can decode.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        return qr;
    }

    @Test
    public void fansListAndInviterBoundByScannedCode() throws Exception {
        // Camera permission is granted up front so the scanner is not blocked by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        myPage("1");
        click(my(R.id.bt_familymoney));
        row(R.id.rv, "王老板");
        // rl1 stays hidden until an inviter is bound.
        assertEquals(View.GONE, view(R.id.rl1).getVisibility());

        // A blank frame holds no code, so the fans screen stays on top and no dialog is showing.
        scan(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        top(FrtFamily.class);
        assertTrue(dialog() == null || !dialog().isShowing());

        // Scanning the user's own uid ends in a "不能绑定自己" error and the dialog stays open; uid "2"
        // binds and returns home.
        scan(qr("1"));
        click(dialog().findViewById(R.id.tv_sure));
        assertTrue(dialog().isShowing());
        assertNotNull(findText(dialog().getWindow().getDecorView(), "不能绑定自己"));
        scan(qr("2"));
        click(dialog().findViewById(R.id.tv_sure));
        assertNotNull(findText(dialog().getWindow().getDecorView(), "绑定成功"));
        top(FrtHome.class);
        click(my(R.id.bt_familymoney));
        // Reopening the fans screen shows rl1 with the bound inviter's name.
        assertEquals(View.VISIBLE, view(R.id.rl1).getVisibility());
        assertNotNull(findText(view(R.id.rl1), "王老板"));
    }

    @Test
    public void myQrShowsAndRegistrationCodeOpensDirectly() {
        myPage("1");
        click(my(R.id.bt_erweima));
        top(FrtQr.class);
        assertNotNull(this.<ImageView>view(R.id.iv_img).getDrawable());
        open(new FrtZhuceMa());
        assertNotNull(findText(top().getView(), "我的注册码"));
    }

    @Test
    public void businessCirclePostsLikeCommentReplyDelete() {
        // Posts as user "2" through the Api, with one picture, so the circle has a post to like
        // and comment on.
        Hawk.put("uid", "2");
        ShopFaBuMsgApi api = new ShopFaBuMsgApi(new AsyCallBack());
        api.content = "新店开业全场八折";
        api.num = 1;
        api.pic0 = "aGVsbG8=";
        api.execute(RuntimeEnvironment.getApplication(), false);
        settle();
        myPage("1");
        click(my(R.id.bt_shangquan));
        // Leaving the circle at once and waiting must not log any error under the AsyPost tag.
        back();
        later(300);
        assertTrue(ShadowLog.getLogsForTag("AsyPost").stream().noneMatch(l -> l.type == Log.ERROR));
        click(my(R.id.bt_shangquan));
        later(300);
        FrtShangQuan sq = top(FrtShangQuan.class);
        Fragment page = sq.getChildFragmentManager().getFragments().get(0);
        View root = page.getView();
        View post = row(root, "新店开业全场八折");
        // The post's picture grid holds the one uploaded picture.
        assertEquals(1, ((ViewGroup) post.findViewById(R.id.nine)).getChildCount());
        // Liking selects the like icon and sets the count to 1; row() is looked up again after
        // each step because the list may rebind its rows.
        click(post.findViewById(R.id.iv_like));
        assertTrue(row(root, "新店开业全场八折").findViewById(R.id.iv_like).isSelected());
        assertNotNull(findText(row(root, "新店开业全场八折").findViewById(R.id.tv_like), "1"));

        click(row(root, "新店开业全场八折").findViewById(R.id.tv_pl));
        ((EditText) root.findViewById(R.id.edit_text)).setText("好吃");
        root.findViewById(R.id.bt_send).performClick();
        // Opening the comment box on another post must not drop the first post's like state.
        click(row(root, "今日新品：红烧肉盖饭加量不加价").findViewById(R.id.tv_pl));
        assertTrue(row(root, "新店开业全场八折").findViewById(R.id.iv_like).isSelected());
        // row(row(...)) finds the comment row inside the post's own list; clicking it starts a
        // reply to that comment.
        click(row(row(root, "新店开业全场八折"), "好吃"));
        ((EditText) root.findViewById(R.id.edit_text)).setText("谢谢");
        click(root.findViewById(R.id.bt_send));
        View reply = row(row(root, "新店开业全场八折"), "谢谢");
        // The reply header names the same user on both sides, since the logged-in user replied to
        // their own comment.
        assertNotNull(findText(reply, "小明回复小明"));
        assertTrue(row(root, "新店开业全场八折").findViewById(R.id.iv_like).isSelected());

        // A long click on the reply and a confirmation delete only that reply; the original
        // comment stays.
        reply.performLongClick();
        settle();
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertNull(findText(row(root, "新店开业全场八折"), "谢谢"));
        assertNotNull(findText(row(root, "新店开业全场八折"), "好吃"));
    }

    @Test
    public void businessCircleRefreshEndsOnEmptyClassAndNetworkDrop() {
        myPage("1");
        click(my(R.id.bt_shangquan));
        later(300);
        FrtShangQuan sq = top(FrtShangQuan.class);
        // The page with classId 0, refreshed with the network off, must still end in None.
        RefreshLayout all = pull(sq, 0);
        offline();
        all.autoRefresh();
        settle();
        online();
        assertEquals(RefreshState.None, all.getState());
        // Moving the pager to item 2 makes its page fragment exist before pull() looks for it.
        this.<ViewPager>view(R.id.qm_pager).setCurrentItem(2);
        settle();
        RefreshLayout empty = pull(sq, 2); // 超市: no posts
        empty.autoRefresh();
        settle();
        assertEquals(RefreshState.None, empty.getState());
    }

    /**
     * Searches the circle's child fragments for the one whose "classId" argument matches and
     * returns its refresh layout; it throws AssertionError when none matches.
     */
    private static RefreshLayout pull(FrtShangQuan sq, int classId) {
        for (Fragment f : sq.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("classId") == classId) return f.getView().findViewById(R.id.pull);
        throw new AssertionError("no page " + classId);
    }

    @Test
    public void instructionsLoadsItsPage() {
        myPage("1");
        click(my(R.id.bt_shuoming));
        top(FrtWebShuoming.class);
        // The help entry loads a fixed help page into the web view.
        assertEquals("http://127.0.0.1/help.html", shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl());
    }
}
