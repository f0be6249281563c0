/*
 * Drives wallet, VIP, errand and home-page flows from end to end against the backend held by
 * AppTestBase. Screens are driven through its click, type and top helpers, and results are read
 * from views, toasts and dialogs. Robolectric only records started activities, so the place picker
 * and the map screen are built by hand from the recorded intents and their results are fed back.
 * Payment takes two steps: payByWx returns the order number the app sent, and only a later paid or
 * backend.markPaid completes it. This lets the tests check the unpaid state in between.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lc.ydl.area.yangquan.dialog.HubaoDialog;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.FrtPayPaotui;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtHuBaoInfo;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.*;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money.*;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.*;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class WalletErrandTest extends AppTestBase {

    /**
     * Looks the fragment up in the fm_my container of aty rather than using top(), so it reads the
     * My page whichever fragment is on top. It throws a NullPointerException if that container
     * holds no fragment.
     */
    private String myText(int id) {
        return ((TextView) aty.getSupportFragmentManager().findFragmentById(R.id.fm_my).getView().findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the attached child views, so rows that have not been laid
     * out still count.
     */
    private int count(int rv) {
        return ((RecyclerView) view(rv)).getAdapter().getItemCount();
    }

    /**
     * Switches to the My tab first, because the entries clicked here only exist on that page.
     */
    private void my(int id) {
        click(R.id.rl_my);
        click(id);
    }

    @Test
    public void vipOrderStaysUnpaidUntilPaymentThenShowsOnMyPage() {
        // The first order is only sent to WeChat pay and never confirmed. So no toast may appear,
        // and a fresh launch must show an empty VIP end time.
        launchAs("1");
        click(R.id.bt_vip);
        assertEquals("(99元/月)", text(R.id.tv_price));
        click(R.id.bt_add);
        assertEquals("订单金额:99.00元", text(R.id.tv_order_price));
        String sn = payByWx();
        // The number payByWx returns must be the order_num that the pay fragment received as an
        // argument.
        assertEquals(top().getArguments().getString("order_num"), sn);
        assertNull(toast());
        launch();
        assertEquals("", myText(R.id.tv_time));

        click(R.id.bt_vip);
        click(R.id.bt_add);
        sn = payByWx();
        // Only after paid does the app show "支付成功". It stays on FrtAddVip, and the My page gets a
        // yyyy-MM-dd VIP end date.
        paid(sn);
        assertEquals("支付成功", toast());
        top(FrtAddVip.class);
        launch();
        assertTrue(myText(R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void incomeListsAndWithdrawalIsChecked() {
        launchAs("1");
        my(R.id.bt_shouyi);
        top(FrtShouyi.class);
        // The list and the history total of 30.00 come from the income already seeded for this
        // user.
        assertEquals(2, count(R.id.rv));
        assertEquals("历史总收益（元）：30.00", text(R.id.tv_lishi_price));
        clickText(top().getView(), "申请提现");
        assertEquals("30.00", text(R.id.tv_balance));
        // The asserted toasts fix the order of the checks: card, then amount, then name, then the
        // balance limit. Text that is not a number ("abc") counts as an empty amount. 30.5 passes
        // every field check and then fails only against the 30.00 balance.
        click(R.id.tv_save);
        assertEquals("银行卡号不能为空", toast());
        type(R.id.ed_car, "6222020012345678");
        // The card field groups digits in fours as they are typed, so 16 digits show as four
        // groups of 4.
        assertEquals("6222 0200 1234 5678", text(R.id.ed_car));
        type(R.id.ed_out_price, "abc");
        click(R.id.tv_save);
        assertEquals("提现金额不能为空", toast());
        type(R.id.ed_out_price, "30.5");
        click(R.id.tv_save);
        assertEquals("姓名不能为空", toast());
        type(R.id.ed_name, "小明");
        click(R.id.tv_save);
        assertEquals("不能超过当前余额", toast());
        type(R.id.ed_out_price, "20");
        click(R.id.tv_save);
        assertNotNull(findText(dialog().getWindow().getDecorView(), "提现申请已提交"));
        back();
        // Reopening the form after withdrawing 20 of 30.00 must show the reduced balance of 10.00,
        // so the first withdrawal was kept.
        clickText(top(FrtShouyi.class).getView(), "申请提现");
        assertEquals("10.00", text(R.id.tv_balance));
    }

    @Test
    public void moneyProductDetailRecordsAndDepositThroughPayment() {
        launchAs("1");
        my(R.id.bt_mymoney);
        assertEquals("余额:100.00元", text(R.id.tv_balance));
        assertEquals("本金:0.00元", text(R.id.tv_btc_price));
        click(R.id.bt_btc);
        // The principal starts at 0.00, and the total shows the 100.00 account balance.
        assertEquals("本金:¥0.00", text(R.id.tv_price));
        assertEquals("¥100.00", text(R.id.tv_all_price));
        click(R.id.tv_into);
        click(R.id.tv_yes);
        top(FrtIntoMoney.class);
        click(R.id.bt_pay);
        assertEquals("金额不能为空", toast());
        type(R.id.ed_into_price, "50");
        click(R.id.bt_pay);
        // 50 is rejected with the minimum-deposit message, and 200 goes on to payment.
        assertEquals("转入金额必须大于100", toast());
        type(R.id.ed_into_price, "200");
        String sn = payByWx();
        // The screen does not move until payment is confirmed. After paid it returns to FrtMyMoney
        // with 200.00 principal, and the test expects 10.00 profit on that amount.
        top(FrtIntoMoney.class);
        paid(sn);
        top(FrtMyMoney.class);
        assertEquals("本金:200.00元", text(R.id.tv_btc_price));
        assertEquals("盈亏:10.00元", text(R.id.tv_bit_yk));
        click(R.id.bt_btc);
        clickText(top().getView(), "明细");
        top(FrtDetailInformation.class);
        assertEquals(1, count(R.id.rv));
        // The detail list holds one row for the deposit, shown as +200.00.
        assertEquals("+200.00", text(R.id.tv_price1));
    }

    @Test
    public void moneyWithdrawalIsCheckedAndRequested() {
        launchAs("1");
        my(R.id.bt_mymoney);
        // A refresh made while the backend is unreachable must end in RefreshState.None, so a
        // failed request may not leave the layout refreshing. online() restores the backend for
        // the rest of the test.
        offline();
        assertEquals(RefreshState.None, refresh());
        online();
        click(R.id.bt_my_money);
        click(R.id.tv_out);
        top(FrtNeed.class);
        click(R.id.tv_yes);
        top(FrtOutMoney.class);
        assertEquals("100.00", text(R.id.tv_balance));
        // Validation order as asserted: a short card number, then an empty amount, then the
        // minimum. 5 fails the minimum, and 40 of 100.00 succeeds and leaves 60.00.
        type(R.id.ed_car, "1234");
        click(R.id.tv_save);
        assertEquals("请输入正确的银行卡号", toast());
        type(R.id.ed_car, "6222020012345678");
        type(R.id.ed_name, "小明");
        click(R.id.tv_save);
        assertEquals("金额不能为空", toast());
        type(R.id.ed_out_price, "5");
        click(R.id.tv_save);
        assertEquals("提现金额必须大于10", toast());
        type(R.id.ed_out_price, "40");
        click(R.id.tv_save);
        assertEquals("提现申请已提交", toast());
        top(FrtMyMoney.class);
        assertEquals("余额:60.00元", text(R.id.tv_balance));
    }

    @Test
    public void payDetailOpenedDirectly() {
        launch();
        open(new FrtPayDetail());
        type(R.id.ed_car, "6222020012345678");
        assertEquals("6222 0200 1234 5678", text(R.id.ed_car));
    }

    /** The place picker as the host runs it: the fragment starts it, the user fills it, its result comes back. */
    private void pick(int button, String address, double lat, double lng) {
        click(button);
        ShadowActivity host = shadowOf(aty);
        // Takes the next pending start-for-result request recorded for the host. The picker is
        // built from that same intent, so it sees the extras the fragment sent.
        Intent started = host.getNextStartedActivityForResult().intent;
        Activity map = Robolectric.buildActivity(PaotuiMapActivity.class, started).setup().get();
        ((TextView) map.findViewById(R.id.ed_address)).setText(address);
        ((TextView) map.findViewById(R.id.ed_lat)).setText(String.valueOf(lat));
        ((TextView) map.findViewById(R.id.ed_lng)).setText(String.valueOf(lng));
        map.findViewById(R.id.bt_sure).performClick();
        // The picker must answer with result code 200. The same code and result intent are handed
        // back to the host activity, and settle lets the fragment apply the picked point.
        assertEquals(200, shadowOf(map).getResultCode());
        host.receiveResult(started, 200, shadowOf(map).getResultIntent());
        settle();
    }

    /** Books an errand through FrtKuaiSong; ends on FrtPayPaotui and returns the order number. */
    private String bookErrand(boolean checkErrors, double endLng, String distance, String total) {
        clickItem(top().getView(), "跑腿");
        top(FrtKuaiSong.class);
        if (checkErrors) {
            click(R.id.bt_save);
            // With the agreement unchecked, saving must fail before anything else is checked.
            assertEquals("请先勾选协议", toast());
        }
        ((CheckBox) view(R.id.checkbox)).setChecked(true);
        click(R.id.bt_weight);
        clickItem(dialog().getWindow().getDecorView(), "5-10公斤(4.00)");
        click(R.id.bt_time);
        clickItem(dialog().getWindow().getDecorView(), "立即取件(2.00)");
        if (checkErrors) {
            // 14.0 already includes the 4.00 weight option and the 2.00 time option. With no
            // distance yet, saving must still fail, and after only the start point it fails the
            // same way.
            assertEquals("合计14.0元", text(R.id.tv_total_price));
            click(R.id.bt_save);
            assertEquals("请先选择距离", toast());
        }
        pick(R.id.bt_qi, "桃北路1号", 37.857, 113.569);
        if (checkErrors) {
            click(R.id.bt_save);
            assertEquals("请先选择距离", toast());
        }
        pick(R.id.tv_end, "南大街8号", 37.861, endLng);
        // Only the prefix is compared. The failure message is the full distance text, which helps
        // when the rounding differs.
        assertTrue(text(R.id.tv_juli), text(R.id.tv_juli).startsWith(distance));
        assertEquals(total, text(R.id.tv_total_price));
        if (checkErrors) {
            // A start point 0.003 of longitude west of the end gives 0.26 km, which adds 0.00, so
            // the total stays 14.0. A point in 盂县 is out of range and blocks saving. Resetting the
            // start point must restore the requested total.
            pick(R.id.bt_qi, "南大街1号", 37.861, endLng - 0.003);
            assertTrue(text(R.id.tv_juli).startsWith("距离      0.26公里（0.00元）"));
            assertEquals("合计14.0元", text(R.id.tv_total_price));
            pick(R.id.bt_qi, "盂县", 38.086, 113.412);
            assertEquals("超出配送范围", text(R.id.tv_juli));
            click(R.id.bt_save);
            assertEquals("超出配送范围", toast());
            pick(R.id.bt_qi, "桃北路1号", 37.857, 113.569);
            assertEquals(total, text(R.id.tv_total_price));
        }
        type(R.id.ed_name, "小明");
        type(R.id.ed_qtel, "13800000001");
        type(R.id.edz_name, "老王");
        type(R.id.ed_ztel, "13800000002");
        type(R.id.ed_content, "文件");
        click(R.id.bt_save);
        return top(FrtPayPaotui.class).getArguments().getString("order_num");
    }

    @Test
    public void bookErrandPayAndSeeItInOrders() {
        launchAs("1");
        // 1.22 km adds 3.00 to the base of 14.0, giving 17.0. Later, 2.33 km adds 5.00, giving
        // 19.0.
        String sn = bookErrand(true, 113.582, "距离      1.22公里（3.00元）", "合计17.0元");
        assertEquals("订单金额:17.00元", text(R.id.tv_order_price));
        assertEquals(sn, payByWx());
        top(FrtPayPaotui.class);
        // Sending the order to WeChat pay alone must not report success. Only paid(sn) does.
        assertNotEquals("支付成功", toast());
        paid(sn);
        assertEquals("支付成功", toast());
        // After the success toast the app changes screen with a delay. later(600) waits for it
        // before the order list is checked.
        later(600);
        top(FrtPaotuiOrder.class);
        assertEquals(1, count(R.id.rv));
        assertEquals("待接单", text(R.id.tv_status));
        launch();
        String far = bookErrand(false, 113.595, "距离      2.33公里（5.00元）", "合计19.0元");
        assertEquals("订单金额:19.00元", text(R.id.tv_order_price));
        // The second order is marked paid on the backend without going through the app. Both
        // totals must still show in the errand order list.
        backend.markPaid(far);
        launch();
        my(R.id.bt_paotuiinfo);
        assertNotNull(findText(view(R.id.rv), "总价 ¥17.00"));
        assertNotNull(findText(view(R.id.rv), "总价 ¥19.00"));
    }

    @Test
    public void errandOptionsAndPointsWaitForThePrices() {
        launchAs("1");
        // With the backend offline the price data never arrives. Picking options and a start point
        // must then keep FrtKuaiSong open without crashing.
        offline();
        clickItem(top().getView(), "跑腿");
        click(R.id.bt_weight);
        click(R.id.bt_time);
        pick(R.id.bt_qi, "桃北路1号", 37.857, 113.569);
        top(FrtKuaiSong.class);
    }

    @Test
    public void errandOrdersReceiveCancelAndDetailMap() {
        launchAs("1");
        String first = bookErrand(false, 113.582, "距离      1.22公里（3.00元）", "合计17.0元");
        // Two backs leave the pay screen and the booking form, so the next booking starts again
        // from the home page.
        back();
        back();
        String second = bookErrand(false, 113.582, "距离      1.22公里（3.00元）", "合计17.0元");
        backend.markPaid(first);
        backend.markPaid(second);
        // Only the first order is shipped. So it is the one offered 确认收货, and the second, which is
        // paid but not shipped, is the one offered 申请退款.
        backend.ship(first);
        launch();
        my(R.id.bt_paotuiinfo);
        top(FrtPaotuiOrder.class);
        assertEquals(2, count(R.id.rv));
        clickItem(view(R.id.rv), "确认收货");
        assertNotNull(findText(view(R.id.rv), "已完成"));
        clickItem(view(R.id.rv), "申请退款");
        assertNotNull(findText(view(R.id.rv), "已退款"));
        clickItem(view(R.id.rv), "订单号：" + first);
        top(FrtPaotuiDetail.class);
        assertEquals("订单编号：" + first, text(R.id.tv1));
        assertEquals("已完成", text(R.id.tv_status));
        click(R.id.bt_lookmap);
        Intent map = shadowOf(aty).getNextStartedActivity();
        // The map intent carries the start latitude picked in bookErrand as a string. The map
        // screen must show the same 1.22 km as the booking.
        assertEquals("37.857", map.getStringExtra("qlat"));
        Activity a = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        assertEquals("距离：1.22公里", ((TextView) a.findViewById(R.id.tv_distance)).getText().toString());
    }

    @Test
    public void convenienceServicesOpenShopGoodsAndWebPages() {
        launch();
        clickItem(top().getView(), "便民服务");
        top(FrtBianMinFuwu.class);
        assertEquals("生活缴费、家政维修一站办", text(R.id.tv_content));
        assertEquals(1, count(R.id.rv));
        clickItem(view(R.id.rv), "水费");
        // The water-bill entry opens FrtWebView with the URL the backend supplied.
        assertEquals("http://127.0.0.1/water.html", top(FrtWebView.class).getArguments().getString("url"));
        back();
        ViewPager pager = null;
        ViewGroup banner = view(R.id.banner);
        // The banner's pager is found among the banner's children by type. If none is a ViewPager,
        // pager stays null and the next line throws.
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i) instanceof ViewPager) pager = (ViewPager) banner.getChildAt(i);
        // Jumping to item 1 without animation, then settling, gets neighbouring pages attached.
        // Each attached child is clicked, and the type of the fragment it opens is collected.
        pager.setCurrentItem(1, false);
        settle();
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            click(pager.getChildAt(i));
            opened.add(top().getClass().getSimpleName());
            back();
        }
        Set<String> want = new HashSet<>();
        for (Class<?> c : new Class<?>[]{FrtShopDetail.class, FrtGoodsDetailMain.class, FrtWebView.class}) want.add(c.getSimpleName());
        // A set is compared, so repeats and page order don't matter. The banner pages together
        // must open all three kinds of target.
        assertEquals(want, opened);
    }

    @Test
    public void redPacketDialogClosesAndUnreachedScreensWork() {
        launch();
        // The dialog is opened again for each button. Every one of the three buttons must close
        // it.
        for (int id : new int[]{R.id.tv_del, R.id.tv_quxiao, R.id.tv_save}) {
            clickItem(top(FrtHome.class).getView(), "红包");
            Dialog d = dialog();
            assertTrue(d instanceof HubaoDialog && d.isShowing());
            d.findViewById(id).performClick();
            settle();
            assertFalse(d.isShowing());
        }
        // "完善中...." is expected once all three buttons have been clicked.
        assertEquals("完善中....", toast());

        open(new FrtHuBaoInfo());
        type(R.id.ed_car, "1234");
        click(R.id.tv_save);
        // A 4-digit ID is rejected as malformed, while an 18-character number passes. The name
        // check comes only after that.
        assertEquals("请输入正确的身份证号", toast());
        type(R.id.ed_car, "140302199001011234");
        click(R.id.tv_save);
        assertEquals("姓名不能为空", toast());
        type(R.id.ed_name, "小明");
        click(R.id.tv_save);
        top(FrtHuBao.class);
        // The wallet data arrives with a delay, so later waits before the 1354.00 balance and the
        // 5 detail rows are read.
        later(600);
        assertEquals("1354.00", text(R.id.tv_yue));
        clickText(top().getView(), "资金明细");
        top(FrtHuBaoDetail.class);
        later(400);
        assertEquals(5, count(R.id.rv));
    }
}
