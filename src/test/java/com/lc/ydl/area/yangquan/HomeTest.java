/*
 * Robolectric UI tests that drive the main activity's home tab and the screens it opens: the feed,
 * banner and ads, city picker, goods and shop search with history, messages, city info, company
 * directory, shop categories, web pages, invite and an asset-based page. The helpers locate the
 * home fragment's view, count RecyclerView rows, climb from a found text to its clickable owner,
 * fire the keyboard search action, and fake a pull-down gesture. Each test starts from launch() or
 * launchAs(), then clicks through screens and checks whichever screen top() reports. Several tests
 * clear backend tables or switch the network off with offline() to check that refreshes still end,
 * and most call online() afterwards.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cvlib.web.ProgressWebView;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_1.FrtTabHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtCity;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtGuoYuan;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtInvite;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtSearchAddress;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtSearchAddressDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtTabInfo;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtWebView;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.MsgFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearch;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearchGoods;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearchShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearchShopList;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowCloseGuard;

public class HomeTest extends AppTestBase {

    private View home() {
        return aty.getSupportFragmentManager().findFragmentById(R.id.fm_home).getView();
    }

    /**
     * The cast throws ClassCastException if id names a view that is not a RecyclerView; the row
     * count itself comes from the inherited one-argument overload.
     */
    private static int rows(View root, int id) {
        return rows((RecyclerView) root.findViewById(id));
    }

    /**
     * Reads the list on the screen top() currently reports, so after a navigation it counts the
     * new screen's rows, not the home feed's.
     */
    private int rows(int id) {
        return rows(top().getView(), id);
    }

    /**
     * toString() turns the CharSequence into a String so assertEquals can compare it with a
     * literal.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the nearest clickable view around the text. */
    private void tap(View root, String text) {
        // findText may return a plain label inside a row; climbing parents until one is clickable
        // reaches the row or button that carries the listener, so the click does what a finger
        // would.
        View v = findText(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    private void search(String q) {
        // Invoking onEditorAction with IME_ACTION_SEARCH runs the screen's editor-action listener
        // just as the keyboard's search key would, without showing a keyboard.
        type(R.id.ed_search, q);
        ((TextView) view(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private void topBarBack() {
        click(R.id.qmui_topbar_item_left_back);
    }

    private void pull(View layout) {
        // All three events share downTime t, so they form one gesture: down at y=10, a move to
        // y=500 (a 490 px drag) 50 ms later, then up at the same point; SmartRefreshLayout reads a
        // downward drag like this as pull-to-refresh.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 500, 0));
        settle();
    }

    /**
     * The location client's report as the served AMap SDK gives it here (no fix found). A JVM's first
     * client reports that by itself after a while; later ones (next tests) never do, so the test hands
     * the same report to the screen's listener.
     */
    private void located() {
        // The report has an empty provider string and the failure error code; the home screen
        // should then keep its default district.
        AMapLocation none = new AMapLocation("");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        ((FrtTabHome) aty.getSupportFragmentManager().findFragmentById(R.id.fm_home)).onLocationChanged(none);
        settle();
        assertNull(Hawk.get("lat")); // no fix: nothing stored, no city switched
    }

    private void clickBanner(int page) {
        // The banner's first child is the ViewPager that holds the pages.
        ViewPager pager = (ViewPager) ((ViewGroup) home().findViewById(R.id.banner)).getChildAt(0);
        // Passing false jumps without animation, so scrollX already sits on the page's left edge
        // when the loop below checks.
        pager.setCurrentItem(page, false);
        settle();
        // Instead of indexing children by page number, it picks the child whose left edge equals
        // the pager's scroll offset, which is the page actually on screen.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        // Reached only when no child lines up with the scroll offset.
        throw new AssertionError("no banner page " + page);
    }

    private String url(int webViewId) {
        // The Robolectric shadow records the last URL passed to the WebView; no page is really
        // fetched.
        return shadowOf((WebView) view(webViewId)).getLastLoadedUrl();
    }

    private boolean unread() {
        // Drawables loaded from the same resource share one ConstantState, so reference equality
        // here means the message button shows the icon_message1 image, the one the test treats as
        // unread.
        return home().findViewById(R.id.bt_msg).getBackground().getConstantState()
                == aty.getResources().getDrawable(R.mipmap.icon_message1).getConstantState();
    }

    @Test
    public void homeFeedForCityLocationFallbackAndPullRefresh() {
        // Starts logged in as user "1", whose feed and unread message the asserts below expect.
        launchAs("1");
        View h = home();
        assertEquals(4, ((ViewPager) ((ViewGroup) h.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        String notices = "新用户注册送积分 每日签到领积分，积分可兑换优惠券 ";
        assertEquals(notices, text(h, R.id.tv_marquee));
        assertEquals(10, rows(h, R.id.rv_grid));
        assertEquals(2, rows(h, R.id.hot_rv));
        assertEquals(1, rows(h, R.id.rv_tuijian));
        assertEquals(3, rows(h, R.id.rv));
        // Before any visit to the message list, the button shows the unread icon.
        assertTrue(unread());

        // After a failed location, the position label holds the default district and the notice
        // marquee is unchanged.
        located();
        assertEquals("城区", text(h, R.id.tv_poistion));
        assertEquals(notices, text(h, R.id.tv_marquee));

        // Opening the message list and then pulling the feed is what the test expects to clear the
        // unread icon.
        click(h.findViewById(R.id.bt_msg));
        top(MsgFrt.class);
        topBarBack();
        pull(h.findViewById(R.id.pull));
        assertFalse(unread());
        assertEquals(notices, text(h, R.id.tv_marquee));
        // With the network off, the pull must still end: the state has to return to None rather
        // than stay refreshing.
        offline();
        pull(h.findViewById(R.id.pull));
        assertEquals(RefreshState.None, ((SmartRefreshLayout) h.findViewById(R.id.pull)).getState());
        online();
    }

    @Test
    public void bannerAndAdTargets() {
        launch();
        // Banner page 0 links to a shop, page 1 to a goods item with goods_id "1", and page 3 to a
        // company list with id 7; page 2 is covered by webPageLoadsBannerUrl.
        clickBanner(0);
        assertEquals("老王快餐", text(R.id.shop_title));
        // Each target is closed before the next banner click, so home() again finds the home
        // fragment's views.
        aty.onBackPressed();
        settle();
        clickBanner(1);
        assertEquals("1", top(FrtGoodsDetailMain.class).getArguments().getString("goods_id"));
        aty.onBackPressed();
        settle();
        clickBanner(3);
        assertEquals(7, top(FrtSearchAddress.class).getArguments().getInt("id"));
        assertEquals(2, rows(R.id.rv));
        aty.onBackPressed();
        settle();
        click(home().findViewById(R.id.iv_ad2));
        top(FrtShopDetail.class);
        assertEquals("川味火锅", text(R.id.shop_title));
        // With the ads table emptied and the app relaunched, tapping the first ad slot must leave
        // the home screen on top instead of opening anything.
        backend.table("ads").clear();
        launch();
        click(home().findViewById(R.id.iv_ad1));
        top(FrtHome.class);
    }

    @Test
    public void chooseCityReloadsFeed() {
        launch();
        // The failed location comes first so the picker's current entry shows the default
        // district.
        located();
        click(home().findViewById(R.id.tv_poistion));
        top(FrtCity.class);
        assertEquals("当前：城区", text(R.id.tvCurrent));
        View bar = view(R.id.indexBar);
        long t = SystemClock.uptimeMillis();
        // Touching one pixel above the bottom of the side index bar selects its last letter, which
        // the hint bubble must show as "Y".
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        assertEquals("Y", text(R.id.tvSideBarHint));
        // Tapping the city level only produces a toast asking for a district; the district tap
        // that follows closes the picker.
        tap(view(R.id.rv), "阳泉市");
        assertEquals("选择区县", toast());
        tap(view(R.id.rv), "矿区");

        top(FrtHome.class);
        assertEquals("矿区", text(home(), R.id.tv_poistion));
        // The chosen district is also stored in Hawk under "city".
        assertEquals("矿区", Hawk.get("city"));
        // The feed is reloaded for the new district: the rush button is hidden and the list holds
        // only that district's goods.
        assertEquals(View.GONE, home().findViewById(R.id.bt_time_rush).getVisibility());
        assertEquals(1, rows(home(), R.id.rv));
        assertNotNull(findText(home(), "薯片"));
        assertNull(findText(home(), "双人火锅套餐"));
    }

    @Test
    public void searchGoodsAndShopsWithHistory() {
        launch();
        click(home().findViewById(R.id.home_search));
        top(FrtSearch.class);
        // Three entries are listed before any search has run.
        assertEquals(3, rows(R.id.rv1));
        search("盖饭");
        top(FrtSearchGoods.class);
        assertEquals(2, rows(R.id.rv));
        assertNotNull(findText(view(R.id.rv), "鱼香肉丝盖饭"));
        topBarBack();
        // bt2 switches the search screen to shops, so the next search opens FrtSearchShop instead
        // of FrtSearchGoods.
        click(R.id.bt2);
        search("火锅");
        top(FrtSearchShop.class);
        assertEquals(1, rows(R.id.rv));
        assertNotNull(findText(view(R.id.rv), "川味火锅"));
        topBarBack();
        // Back on the search screen, the history list holds one entry for each of the two
        // searches.
        assertEquals(2, rows(R.id.rv));

        click(R.id.bt_del);
        assertEquals(0, rows(R.id.rv));
        topBarBack();
        click(home().findViewById(R.id.home_search));
        // The history is still empty after the screen is reopened, so the deletion was stored and
        // not just cleared from the list.
        assertEquals(0, rows(R.id.rv));
        // an empty box searches anyway: every goods, and an empty history entry
        search("");
        assertEquals(8, rows(R.id.rv));
        topBarBack();
        assertEquals(1, rows(R.id.rv));
        // reading the history leaves no cursor open
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(e -> String.valueOf(e.getMessage()).contains("CursorWindow")));
        // no result, then no network: each refresh still ends
        search("无此物");
        // refresh() returns the layout state after refreshing; None means the refresh ended even
        // with no results.
        assertEquals(RefreshState.None, refresh());
        offline();
        assertEquals(RefreshState.None, refresh());
        online();
        topBarBack();
        click(R.id.bt2);
        search("无此店");
        assertEquals(RefreshState.None, refresh());
        offline();
        assertEquals(RefreshState.None, refresh());
    }

    @Test
    public void messagesNeedLogin() {
        // Without a login the message button leads to the login screen; after relaunching as user
        // "1" it opens the message list.
        launch();
        click(home().findViewById(R.id.bt_msg));
        top(FrtLogin.class);
        launchAs("1");
        click(home().findViewById(R.id.bt_msg));
        top(MsgFrt.class);
        assertEquals(1, rows(R.id.rv));
        assertNotNull(findText(view(R.id.rv), "您的账户已开通"));
    }

    @Test
    public void cityInfoListSearchAndPage() {
        launch();
        // The category entries on the home grid are found by their label text.
        tap(home(), "城市名片");
        top(FrtTabInfo.class);
        assertEquals(3, rows(R.id.rv));
        search("超市");
        assertEquals(1, rows(R.id.rv));
        tap(view(R.id.rv), "城区新开便民超市");
        top(FrtWebView.class);
        // The news item opens a web view whose URL ends with the item's id.
        assertEquals("http://127.0.0.1/news/2", url(R.id.web_view));
    }

    @Test
    public void cityInfoPullEndsForCityWithoutNewsAndOnNetworkError() {
        launch();
        tap(home(), "城市名片");
        backend.table("news").clear(); // the city's news are taken down
        View pull = view(R.id.pull);
        pull(pull);
        // With the news table emptied, the pull still has to return to None.
        assertEquals(RefreshState.None, ((RefreshLayout) pull).getState());
        click(((ViewGroup) ((ViewGroup) view(R.id.banner)).getChildAt(0)).getChildAt(0)); // the fallback picture opens nothing
        top(FrtTabInfo.class);
        offline();
        pull(pull);
        assertEquals(RefreshState.None, ((RefreshLayout) pull).getState());
        online();
    }

    @Test
    public void companiesOfCategoryAndDetail() {
        launch();
        tap(home(), "金融咨询");
        // A category with no companies shows an empty list.
        assertEquals(0, rows(R.id.rv));
        topBarBack();
        tap(home(), "企业名录");
        top(FrtSearchAddress.class);
        assertEquals(2, rows(R.id.rv));
        // A pull refresh replaces the list instead of appending to it, so the count stays at 2.
        pull(view(R.id.pull));
        assertEquals(2, rows(R.id.rv));
        offline();
        pull(view(R.id.pull));
        assertEquals(RefreshState.None, this.<SmartRefreshLayout>view(R.id.pull).getState());
        online();
        search("物流");
        assertEquals(1, rows(R.id.rv));
        tap(view(R.id.rv), "阳泉物流有限公司");
        top(FrtSearchAddressDetail.class);
        assertEquals("阳泉市郊区物流园2号", text(R.id.tv_address));
        assertEquals("03532000002", text(R.id.tv_tel));
        // The URL is read only after later(600), because the detail screen's web view is checked
        // after that wait.
        later(600);
        assertEquals("http://127.0.0.1/company/2", url(R.id.web_view));
    }

    @Test
    public void shopsOfCategoryByTab() {
        launch();
        tap(home(), "美食");
        top(FrtSearchShopList.class);
        assertEquals(2, rows(R.id.rv));
        // Picking a tab filters the shop list to that category.
        tap(view(R.id.tablayout_view), "快餐");
        assertEquals(1, rows(R.id.rv));
        refresh();
        assertEquals(1, rows(R.id.rv));
        // A nearby shop shows its distance as "<0.5km".
        assertNotNull(findText(view(R.id.rv), "<0.5km"));
        offline();
        assertEquals(RefreshState.None, refresh());
        online();
        tap(view(R.id.tablayout_view), "全部");
        assertEquals(2, rows(R.id.rv));
        tap(view(R.id.tablayout_view), "快餐");
        tap(view(R.id.rv), "老王快餐");
        // The shop detail receives the tapped shop's id as the "shop_id" argument.
        assertEquals("1", top(FrtShopDetail.class).getArguments().getString("shop_id"));
    }

    @Test
    public void webPageLoadsBannerUrl() {
        launch();
        // Banner page 2 links to a web page, and the top bar's back button returns to the home
        // screen.
        clickBanner(2);
        top(FrtWebView.class);
        assertEquals("http://127.0.0.1/about.html", url(R.id.web_view));
        topBarBack();
        top(FrtHome.class);
    }

    @Test
    public void inviteNeedsLoginAndShareDoesNothing() {
        launch();
        click(home().findViewById(R.id.bt_invite));
        top(FrtLogin.class);
        launchAs("1");
        click(home().findViewById(R.id.bt_invite));
        top(FrtInvite.class);
        assertEquals("邀请好友注册，一起赚积分", text(R.id.tv_detail));
        // Tapping the share button keeps the invite screen open and shows no toast.
        click(R.id.wx);
        top(FrtInvite.class);
        assertNull(toast());
    }

    @Test
    public void guoYuanOpenedDirectlyLoadsItsPage() throws Exception {
        launchAs("1");
        // The screen is opened directly instead of through a menu; its page URL carries the
        // logged-in uid.
        open(new FrtGuoYuan());
        WebView web = this.<ProgressWebView>view(R.id.webview).getfWebView();
        assertEquals("file:///android_asset/index.html?uid=1", shadowOf(web).getLastLoadedUrl());
        // the page ships in the app's assets; its control's script calls the "control" bridge
        String page;
        try (InputStream in = aty.getAssets().open("index.html")) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // file as a single token.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // Captures the single-quoted argument of the first toastMessage call the page's script
        // makes through the "control" bridge.
        Matcher call = Pattern.compile("window\\.control\\.toastMessage\\('([^']*)'\\)").matcher(page);
        assertTrue(call.find());
        Object control = shadowOf(web).getJavascriptInterface("control");
        // Calling the bridge method by reflection runs it as the page's script would, with the
        // same message text.
        control.getClass().getMethod("toastMessage", String.class).invoke(control, call.group(1));
        settle();
        // The bridge shows the message as a toast and then opens the invite screen.
        assertEquals(call.group(1), toast());
        top(FrtInvite.class);
    }
}
