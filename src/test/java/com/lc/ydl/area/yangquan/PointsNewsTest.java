/*
 * Robolectric tests for the sign-in calendar, the points mall, the flash, low-price and
 * new-discount sales, and the news board, each reached through a bottom tab of FrtHome. The
 * helpers click views inside one tab's container, cast a RecyclerView's adapter to
 * BaseQuickAdapter, and return a data row's item view with header rows skipped. That view is laid
 * out only when its holder is not yet bound. myPoints backs out to the home screen and reads the
 * total from the my-points page, so tests can check the total after signing in or swapping points.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lc.ydl.area.yangquan.dialog.DialogSign;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.*;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtMyJifen;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtSendNews;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtYouHui;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import cn.iwgang.countdownview.CountdownView;

public class PointsNewsTest extends AppTestBase {

    /** Clicks a view inside one bottom tab (fm_home ... fm_my) of FrtHome. */
    private void inTab(int tab, int id) {
        // The id is looked up inside the given tab's container, so a view with the same id in
        // another tab is never matched.
        click(top(FrtHome.class).getView().findViewById(tab).findViewById(id));
    }

    private static BaseQuickAdapter<?, ?> adapter(View rv) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter();
    }

    /** The item view of the adapter's data row i (headers skipped), laid out if need be. */
    private static View row(View v, int i) {
        RecyclerView rv = (RecyclerView) v;
        // Headers take adapter positions first, so data row i sits at header count plus i; with
        // one header, row 0 is position 1.
        int pos = adapter(rv).getHeaderLayoutCount() + i;
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            // An exact 720 px width and up to 20000 px of height lets almost every row bind in one
            // pass, so rows far down the list get holders too.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 720, rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String myPoints() {
        while (!(top() instanceof FrtHome)) back();
        click(R.id.rl_my);
        inTab(R.id.fm_my, R.id.bt_jifen);
        top(FrtMyJifen.class);
        return text(R.id.tv_jifen_tol);
    }

    @Test
    public void signInMarksTodayAddsPointsSecondGetsTipsRecordLists() {
        launchAs("1");
        inTab(R.id.fm_home, R.id.bt_sign);
        top(FrtSign.class);
        CalendarView cal = view(R.id.calendarView);
        // Before signing in, no day is marked on the calendar.
        assertTrue(cal.getMultiSelectCalendars().isEmpty());
        click(R.id.bt_sign);
        assertEquals("已签到", text(R.id.bt_sign));
        Calendar day = cal.getMultiSelectCalendars().get(0);
        // The marked day must be today as the calendar itself counts it.
        assertEquals(cal.getCurYear() + "/" + cal.getCurMonth() + "/" + cal.getCurDay(), day.getYear() + "/" + day.getMonth() + "/" + day.getDay());
        assertTrue(dialog() instanceof DialogSign && dialog().isShowing());
        dialog().dismiss();
        // A second tap on the same day shows the already-signed tip instead of adding points
        // again.
        click(R.id.bt_sign);
        assertNotNull(findText(dialog().getWindow().getDecorView(), "今日已签到"));

        clickText(view(R.id.topbar), "积分记录");
        View rv = view(R.id.rv);
        assertEquals(1, adapter(rv).getData().size());
        assertNotNull(findText(row(rv, 0), "+10积分"));
        // 160 after the +10 from signing in, so the account started at 150.
        assertEquals("当前积分:160", myPoints());
    }

    @Test
    public void mallSwapsPointsForCouponTooFewGetsTips() throws Exception {
        launchAs("1");
        inTab(R.id.fm_home, R.id.bt_jifen);
        top(FrtJifen.class);
        View rv = view(R.id.rv);
        assertEquals(2, adapter(rv).getData().size());
        // performClick fires the first swap without settling; the loop then sleeps while the main
        // looper is idle, that is until the reply has been posted, so the second tap comes after
        // it.
        row(rv, 0).performClick();
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5); // its reply waits
        click(row(rv, 1));
        // The first dialog shown carries the success text, and the dialog now on top carries the
        // too-few-points text.
        assertNotNull(findText(ShadowDialog.getShownDialogs().get(0).getWindow().getDecorView(), "兑换成功"));
        assertNotNull(findText(dialog().getWindow().getDecorView(), "积分不足"));
        // The swapped coupon is gone from the mall, and only the 20-yuan one is left.
        assertEquals(1, adapter(rv).getData().size());
        assertNotNull(findText(row(rv, 0), "20元优惠券"));
        assertEquals(1, ((RecyclerView) row(rv, 0).findViewById(R.id.rv)).getItemDecorationCount());
        assertEquals("当前积分:50", myPoints());

        back();
        inTab(R.id.fm_my, R.id.bt_youhui);
        top(FrtYouHui.class);
        rv = view(R.id.rv);
        assertEquals(1, adapter(rv).getData().size());
        // The swapped 5-yuan coupon now shows in the user's coupon list.
        assertNotNull(findText(row(rv, 0), "5元优惠券"));
    }

    @Test
    public void flashSaleTabsShowGoodsWithCountdownAndOpenDetail() {
        launch();
        // Opening the page offline makes its first load fail, which must leave the refresh layout
        // idle rather than stuck refreshing.
        offline();
        inTab(R.id.fm_home, R.id.bt_time_rush);
        top(FrtTimeRush.class);
        assertEquals(RefreshState.None, this.<SmartRefreshLayout>view(R.id.pull).getState());
        online();
        refresh();
        TabLayout tabs = view(R.id.tablayout_view);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(findText(tabs.getTabAt(1).getCustomView(), "20点场"));
        tabs.getTabAt(1).select();
        settle();
        // The pager's children come in no fixed order, so the page sizes are sorted before
        // comparing, and the page with one goods is the one kept.
        ViewGroup pager = top().getView().findViewById(R.id.qm_pager);
        View page = null;
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            sizes.add(adapter(pager.getChildAt(i).findViewById(R.id.rv_rush)).getData().size());
            if (sizes.get(i) == 1) page = pager.getChildAt(i);
        }
        Collections.sort(sizes);
        assertEquals(Arrays.asList(1, 2), sizes);
        assertTrue(((CountdownView) page.findViewById(R.id.count_time)).getRemainTime() > 0);
        click(row(page.findViewById(R.id.rv_rush), 0).findViewById(R.id.bt_save));
        // The flash-sale buy button opens the goods detail with that goods id in its arguments.
        assertEquals("7", top(FrtGoodsDetailMain.class).getArguments().getString("goods_id"));
    }

    @Test
    public void flashSaleWithNoSaleInTheCityShowsNoTabs() {
        // The city in Hawk is set before launch to one with no flash sale.
        Hawk.put("city", "矿区");
        launch();
        inTab(R.id.fm_home, R.id.bt_time_rush);
        assertEquals(0, this.<TabLayout>view(R.id.tablayout_view).getTabCount());
        // No AsyPost log at error level may appear, so the empty reply is handled without a logged
        // error.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("AsyPost")) assertTrue(l.msg, l.type != Log.ERROR);
    }

    @Test
    public void lowRushAndNewDiscountGoodsListAndOpenGoods() {
        launchAs("1");
        inTab(R.id.fm_home, R.id.bt_low_rush);
        top(FrtLowRush.class);
        View rv = view(R.id.rv);
        assertEquals(3, adapter(rv).getData().size());
        click(row(rv, 0).findViewById(R.id.bt_save));
        assertEquals("2", top(FrtGoodsDetailMain.class).getArguments().getString("goods_id"));
        // Two backs leave the goods detail and the low-price list to return to the home tab.
        back();
        back();
        inTab(R.id.fm_home, R.id.bt_news_discount);
        top(FrtNewsGoods.class);
        rv = view(R.id.rv);
        assertEquals(3, adapter(rv).getData().size());
        click(row(rv, 0));
        assertEquals("3", top(FrtGoodsDetailMain.class).getArguments().getString("goods_id"));
    }

    @Test
    public void newsListDetailCommentPublishAndPushOpensList() throws Exception {
        launchAs("1");
        inTab(R.id.fm_home, R.id.bt_news);
        top(FrtTabNews.class);
        View rv = view(R.id.rv);
        assertEquals(3, adapter(rv).getData().size());
        click(row(rv, 2));
        top(FrtNewsDetail.class);
        rv = view(R.id.rv);
        // The article starts with no comments, and sending one adds a row straight away.
        assertEquals(0, adapter(rv).getData().size());
        type(R.id.edit_text, "写得好");
        click(R.id.bt_send);
        assertEquals(1, adapter(rv).getData().size());
        back();
        // Reopening the same article shows the sent comment as its first row.
        click(row(view(R.id.rv), 2));
        assertNotNull(findText(row(view(R.id.rv), 0), "写得好"));
        back();

        clickText(view(R.id.topbar), "发帖");
        FrtFabuNews fabu = top(FrtFabuNews.class);
        clickText(view(R.id.topbar), "发布");
        // Publishing without a title is refused with the expected toast.
        assertEquals("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a", toast());
        type(R.id.ed_title, "新店开张");
        type(R.id.ed_content, "北街新开一家面馆");
        File pic = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) { out.write(new byte[]{1, 2, 3}); }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getPath());
        fabu.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));
        // The checkbox is set and then cleared, so the post is published with it unchecked.
        this.<CheckBox>view(R.id.checkbox).setChecked(true);
        this.<CheckBox>view(R.id.checkbox).setChecked(false);
        clickText(view(R.id.topbar), "发布");
        later(1600);
        top(FrtTabNews.class);
        refresh();
        rv = view(R.id.rv);
        // After a refresh the new post sits on top, which makes four rows.
        assertEquals(4, adapter(rv).getData().size());
        assertNotNull(findText(row(rv, 0), "新店开张"));
        assertNotNull(findText(row(rv, 0), "发贴者:小明"));
        back();
        click(R.id.rl_my);
        inTab(R.id.fm_my, R.id.bt_newsend);
        top(FrtSendNews.class);
        assertNotNull(findText(row(view(R.id.rv), 0), "新店开张"));
        // Both of the user's posts are deleted one right after the other with no settle between,
        // and the list must end empty.
        row(view(R.id.rv), 0).findViewById(R.id.bt_del).performClick();
        row(view(R.id.rv), 1).findViewById(R.id.bt_del).performClick();
        settle();
        assertEquals(0, adapter(view(R.id.rv)).getData().size());

        // A new MainAty started with a status extra, as a notification tap would start it, must
        // show the news list after a short wait.
        aty = Robolectric.buildActivity(MainAty.class, new Intent().putExtra("status", "用户评论了您的资讯,前往查看")).setup().get();
        later(400);
        top(FrtTabNews.class);
    }

    @Test
    public void newsOfCityWithoutNewsAndFailedPullsEndTheirSpinner() {
        launch();
        inTab(R.id.fm_home, R.id.bt_news);
        backend.table("news").clear(); // the city's news are taken down
        // refresh() returns the state the refresh layout ends in, which must be idle even when the
        // city has no news.
        assertEquals(RefreshState.None, refresh());
        assertEquals(0, adapter(view(R.id.rv)).getData().size());
        ViewGroup banner = ReflectionHelpers.<View>getField(top(FrtTabNews.class), "headerView").findViewById(R.id.banner);
        // With no news, the banner falls back to a single page.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        click(((ViewPager) banner.getChildAt(0)).getChildAt(0)); // the fallback picture opens nothing
        top(FrtTabNews.class);
        offline();
        assertEquals(RefreshState.None, refresh());
        RefreshLayout pull = view(R.id.pull);
        // A drag with no up event, made while offline, must still leave the layout idle once the
        // work has settled.
        long t = SystemClock.uptimeMillis();
        ((View) pull).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        ((View) pull).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
        settle();
        assertEquals(RefreshState.None, pull.getState());
        online();
    }
}
