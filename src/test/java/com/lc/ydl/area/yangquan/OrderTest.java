/*
 * Robolectric tests that drive the order, after-sales, review, address and coupon screens from
 * start to end. Each test seeds orders or cart items with the base class's helpers and backend,
 * launches the app as a user, and moves through screens by clicks, checking list rows, texts and
 * toasts. The helpers below find the order list of one tab of the FrtOrder on top and lay a
 * RecyclerView out so its rows exist. They also act out the user's pull-to-refresh and load-more
 * gestures. Tab indexes used throughout are 0 all orders, 1 awaiting payment, 2 awaiting shipment,
 * 3 awaiting receipt, 4 awaiting review, and 5 to 7 the three after-sales kinds.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cvlib.address.AddressPicker;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtAddressDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtAddressManage;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtChangeAddress;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtCreateAddress;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtExitPrice;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsPlDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtOrderDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtSaveOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrderPl;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrderWliu;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtYouHui;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtPay;
import com.lc.ydl.area.yangquan.http.AddShopCarApi;
import com.lc.ydl.area.yangquan.http.YouHuiQuanLingquApi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** My orders, after-sales, review, logistics, addresses, coupons. */
public class OrderTest extends AppTestBase {

    /** The order list of tab i of the FrtOrder on top. */
    private RecyclerView list(int i) {
        // The private views field of FrtOrder is read by reflection, so renaming or retyping it
        // breaks every test here; index i is the tab position, and each page keeps its list under
        // R.id.rv.
        return ReflectionHelpers.<List<View>>getField(top(FrtOrder.class), "views").get(i).findViewById(R.id.rv);
    }

    private View row(int tab, int pos) throws Exception {
        return row(list(tab), pos);
    }

    /**
     * Without a measure and a layout into a 720 by 1280 box, no view holders are bound,
     * findViewHolderForAdapterPosition returns null and itemView throws; pos must fall inside that
     * laid-out window.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String status(int tab, int pos) throws Exception {
        return ((TextView) row(tab, pos).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void ordersListByStatusCancelReceiveAndDetail() throws Exception {
        // order(uid, goods) returns the new order number; the first order stays unpaid, and the
        // second is paid and shipped so it lands in tab 3.
        order("1", "2");
        String paid = order("1", "1");
        backend.markPaid(paid);
        backend.ship(paid);
        launchAs("1");
        click(R.id.rl_my);
        click(R.id.bt_fukuan);
        assertEquals(1, rows(list(1)));
        assertEquals("待付款", status(1, 0));
        // bt_2 on an unpaid row cancels the order once the dialog is confirmed; the order then
        // leaves tab 1 and shows as cancelled at position 1 of the all-orders tab.
        click(row(1, 0).findViewById(R.id.bt_2));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(0, rows(list(1)));
        clickText(view(R.id.qm_tab), "全部订单");
        assertEquals("已取消", status(0, 1));
        clickText(view(R.id.qm_tab), "待收货");
        assertEquals(1, rows(list(3)));
        // bt_3 on an awaiting-receipt row confirms receipt, which moves the order on to the
        // awaiting-review tab.
        click(row(3, 0).findViewById(R.id.bt_3));
        assertEquals(0, rows(list(3)));
        clickText(view(R.id.qm_tab), "待评价");
        assertEquals("待评价", status(4, 0));
        // Tapping the row body opens FrtOrderDetail, and its header, status and goods list are
        // checked against the reviewed order.
        click(row(4, 0).findViewById(R.id.rl_main));
        top(FrtOrderDetail.class);
        assertEquals("小明", text(R.id.tv_name));
        assertEquals("交易状态：待评价", text(R.id.tv_status));
        assertEquals("红烧肉盖饭", ((TextView) view(R.id.rv).findViewById(R.id.tv_goods_title)).getText().toString());
    }

    @Test
    public void orderListLoadMoreEmptyRefreshAndReceiveAfterScroll() throws Exception {
        String[] sn = new String[11];
        // Eleven unpaid orders, one more than the first page, which the 10-row assertion shows
        // holds ten.
        for (int i = 0; i < 11; i++) sn[i] = order("1", "1");
        launchAs("1");
        click(R.id.rl_my);
        click(R.id.bt_fukuan);
        assertEquals(10, rows(list(1)));
        // a load-more lost to the network is asked for again
        offline();
        // The offline load-more must not mark the list as fully loaded, or the second gesture
        // would load nothing and the count would stay at 10.
        loadMore(1);
        online();
        loadMore(1);
        assertEquals(11, rows(list(1)));
        // all paid and shipped meanwhile: a refresh empties the tab
        for (String s : sn) {
            backend.markPaid(s);
            backend.ship(s);
        }
        pull(1);
        assertEquals(0, rows(list(1)));
        // receipt confirmed, then the row scrolled away before the reply: that order's row goes
        clickText(view(R.id.qm_tab), "待收货");
        RecyclerView rv = list(3);
        // The adapter's data list is held directly so its contents can still be checked after the
        // row's view has scrolled away.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        Object first = data.get(0);
        View bt = row(rv, 0).findViewById(R.id.bt_3);
        // Shrinking the viewport to 200 px lets the large scroll push row 0 out of view before the
        // receipt reply is handled.
        rv.layout(0, 0, 720, 200);
        bt.performClick();
        rv.scrollBy(0, 5000);
        settle();
        // Nine: 11 orders were shipped, tab 3 loaded its first page of 10, and the received one
        // was taken out.
        assertEquals(9, data.size());
        assertFalse(data.contains(first));
    }

    /** Opens my orders at 待收货 and confirms receipt of every order there. */
    private void receiveAll() throws Exception {
        // Each confirmation removes row 0, so the loop stops once the tab is empty; if a
        // confirmation left its row in place, the loop would never end.
        click(R.id.rl_my);
        click(R.id.bt_shouhuo);
        while (rows(list(3)) > 0) click(row(3, 0).findViewById(R.id.bt_3));
    }

    /** The user's pull-to-refresh on tab i. */
    private void pull(int tab) throws Exception {
        ((RefreshLayout) list(tab).getParent()).autoRefresh();
        // The cast assumes the list's direct parent is the refresh layout; settle() then lets the
        // reload finish before the caller counts rows.
        settle();
    }

    /** The user's pull up at the end of tab i's list. */
    private void loadMore(int tab) throws Exception {
        // Lays the list out and scrolls it to the end, so the drag below starts with the list
        // already at its bottom.
        RecyclerView rv = list(tab);
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        rv.scrollBy(0, 100000);
        View pull = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence sharing down time t drags from y 500 up to y 10, which the
        // refresh layout takes as a pull up for more.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 10, 0));
        settle();
    }

    /**
     * Opens the after-sales form from row 0 of the tab with the given button, types the reason and
     * submits, then asserts the success toast and the return to FrtOrder.
     */
    private void apply(int tab, int button, String reason) throws Exception {
        click(row(tab, 0).findViewById(button));
        top(FrtExitPrice.class);
        type(R.id.ed_content, reason);
        click(R.id.tv_save);
        assertEquals("申请已提交", toast());
        top(FrtOrder.class);
    }

    @Test
    public void refundReturnAndExchange() throws Exception {
        // One paid order waits in tab 2; two paid and shipped ones are then received by
        // receiveAll, so tab 4 starts with two rows.
        backend.markPaid(order("1", "2"));
        for (int i = 0; i < 2; i++) {
            String sn = order("1", "1");
            backend.markPaid(sn);
            backend.ship(sn);
        }
        launchAs("1");
        receiveAll();
        clickText(view(R.id.qm_tab), "待发货");
        apply(2, R.id.bt_3, "不想要了");
        clickText(view(R.id.qm_tab), "待评价");
        // bt_1 and bt_3 on the review tab start two different after-sales kinds; the pull between
        // them reloads the list so row 0 is the order still waiting.
        apply(4, R.id.bt_1, "有破损");
        pull(4);
        apply(4, R.id.bt_3, "份量不对");
        pull(4);
        assertEquals(0, rows(list(4)));
        String[] tabs = {"退货", "换货", "退款"};
        // Tabs 5, 6 and 7 each hold exactly one request, each still under review.
        for (int i = 0; i < 3; i++) {
            clickText(view(R.id.qm_tab), tabs[i]);
            assertEquals(1, rows(list(5 + i)));
            assertEquals("审核中", status(5 + i, 0));
        }
    }

    @Test
    public void reviewWithPhotosShowsWithGoodsComments() throws Exception {
        String sn = order("1", "1");
        backend.markPaid(sn);
        backend.ship(sn);
        launchAs("1");
        receiveAll();
        clickText(view(R.id.qm_tab), "待评价");
        click(row(4, 0).findViewById(R.id.bt_2));
        FrtOrderPl pl = top(FrtOrderPl.class);
        assertNotNull(findText(view(R.id.rv1), "红烧肉盖饭"));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two temp files with a few bytes each are handed to the fragment as the picture
            // selector's result, so the selector's own screen is never opened.
            File f = File.createTempFile("pic", ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            paths.add(f.getPath());
        }
        pl.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));
        type(R.id.ed_content, "分量足，好吃");
        clickText(view(R.id.topbar), "发布");
        later(1600);
        top(FrtOrder.class).popBackStack();
        settle();
        click(R.id.rl_home);
        // Opens the first recommended goods on the home screen, whose comment list should now
        // include this review.
        click(row((RecyclerView) view(R.id.rv_tuijian), 0));
        top(FrtGoodsDetailMain.class);
        click(R.id.rl_pl_all);
        top(FrtGoodsPlDetail.class);
        View mine = findText(view(R.id.rv), "分量足，好吃");
        // Walks up from the review text to the nearest ancestor with its own R.id.rv, the review's
        // photo list, which must hold both pictures.
        View item = (View) mine.getParent();
        while (item.findViewById(R.id.rv) == null) item = (View) item.getParent();
        assertEquals(2, ((RecyclerView) item.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void logisticsOpenedDirectlyShows() {
        launchAs("1");
        // The logistics page is opened with no arguments and must still show its title bar.
        open(new FrtOrderWliu());
        assertNotNull(findText(view(R.id.topbar), "物流动态"));
    }

    /** In the area sheet's picker, picks name in column col as a user taps it. */
    private static void pick(AddressPicker picker, int col, String name) {
        // getChildAt(col) takes the picker's columns to be its children in order; every entry
        // equal to name gets an item click, and a name not in the column clicks nothing.
        ListView lv = (ListView) picker.getChildAt(col);
        for (int i = 0; i < lv.getCount(); i++) if (name.equals(lv.getItemAtPosition(i))) lv.performItemClick(null, i, i);
    }

    private String rowText(int pos, int id) {
        return ((TextView) row((RecyclerView) view(R.id.rv), pos).findViewById(id)).getText().toString();
    }

    /** Puts goods in uid's cart with the request the goods page sends (gwc_cart.php). */
    private void cart(String uid, String goods) {
        // The uid goes into Hawk before the request is built and executed with one unit and an
        // empty spec; settle() then lets the reply be handled.
        Hawk.put("uid", uid);
        AddShopCarApi add = new AddShopCarApi(new AsyCallBack<>());
        add.id = goods;
        add.num = "1";
        add.spe = "";
        add.execute(null, true);
        settle();
    }

    /** From the home screen: cart tab -> select all -> 结算 (FrtSaveOrder). */
    private void confirm() {
        click(R.id.rl_car);
        // The cart screen lives in R.id.fm_car of the activity, so its views are reached through
        // the support fragment manager rather than the top fragment.
        View cart = aty.getSupportFragmentManager().findFragmentById(R.id.fm_car).getView();
        click(cart.findViewById(R.id.cb_all));
        click(cart.findViewById(R.id.bt_save));
        top(FrtSaveOrder.class);
    }

    @Test
    public void addressesAddEditDefaultDeleteAndPickForOrder() throws Exception {
        // Goods 2 in the cart lets the checkout form be opened later in this test.
        cart("1", "2");
        launchAs("1");
        click(R.id.rl_my);
        click(R.id.bt_address);
        top(FrtAddressManage.class);
        click(R.id.bt_add_address);
        top(FrtCreateAddress.class);
        click(R.id.bt_add_address);
        // With an empty name the save is refused; with a 7-digit phone it is refused again, with
        // the phone toast.
        assertEquals("姓名不能为空", toast());
        type(R.id.ed_name, "小红");
        type(R.id.ed_phone, "1390000");
        click(R.id.bt_add_address);
        assertEquals("请输入正确的手机号", toast());
        type(R.id.ed_phone, "13900000003");
        click(R.id.tv_area_select);
        // The same picker object is used again when the sheet is reopened below.
        AddressPicker picker = dialog().findViewById(R.id.address_picker);
        pick(picker, 0, "山西省");
        pick(picker, 1, "阳泉市");
        pick(picker, 2, "矿区");
        click(dialog().findViewById(R.id.tv_save));
        assertEquals("山西省阳泉市矿区", text(R.id.tv_area_select));
        click(R.id.tv_area_select); // a region picked, then cancelled: the saved one is sent
        pick(picker, 2, "郊区");
        click(dialog().findViewById(R.id.tv_dismiss));
        type(R.id.ed_ems, "045000");
        type(R.id.ed_detail_address, "北大街1号");
        click(R.id.bt_add_address);
        later(1600);
        top(FrtAddressManage.class);
        // Two rows: the user's existing address, and the new one at position 1.
        assertEquals(2, rows(view(R.id.rv)));
        assertEquals("山西省阳泉市矿区北大街1号", rowText(1, R.id.tv_content));

        click(row((RecyclerView) view(R.id.rv), 1).findViewById(R.id.tv_change));
        top(FrtChangeAddress.class);
        // The change form opens with the area sheet showing; picking another district and then
        // cancelling must keep the saved region, as the text check after saving shows.
        pick(dialog().findViewById(R.id.address_picker), 2, "郊区");
        click(dialog().findViewById(R.id.tv_dismiss));
        type(R.id.ed_detail_address, "北大街2号");
        click(R.id.bt_add_address);
        later(1600);
        assertEquals("山西省阳泉市矿区北大街2号", rowText(1, R.id.tv_content));
        // Checking the row's box makes the new address the default, which fills the checkout form.
        click(row((RecyclerView) view(R.id.rv), 1).findViewById(R.id.checkbox));
        top(FrtAddressManage.class).popBackStack();
        settle();

        confirm();
        assertEquals("小红", text(R.id.tv_name));
        offline();
        // Opening the address list offline must show the network error toast.
        click(R.id.bt_address);
        top(FrtAddressDetail.class);
        assertEquals("网络错误", toast());
        online();
        refresh(); // the failed load has ended: a pull reloads
        // Picking row 0 goes back to FrtSaveOrder with that address filled in.
        click(row((RecyclerView) view(R.id.rv), 0));
        top(FrtSaveOrder.class);
        assertEquals("小明", text(R.id.tv_name));
        assertEquals("桃北路8号", text(R.id.tv_address));

        click(R.id.bt_address);
        clickText(view(R.id.topbar), "管理");
        top(FrtAddressManage.class);
        offline();
        refresh(); // a failed pull ends, so the delete reloads
        online();
        // Deleting row 1 leaves only the user's original address.
        click(row((RecyclerView) view(R.id.rv), 1).findViewById(R.id.tv_del));
        assertEquals(1, rows(view(R.id.rv)));
        assertEquals("收货人：小明", rowText(0, R.id.tv_name));
    }

    @Test
    public void couponsListAndPickForOrder() throws Exception {
        // a coupon swapped for points with the request the points mall sends (excjange_add.php)
        Hawk.put("uid", "1");
        YouHuiQuanLingquApi swap = new YouHuiQuanLingquApi(new AsyCallBack());
        swap.id = "1";
        swap.execute(null, true);
        settle();
        cart("1", "3");
        launchAs("1");
        click(R.id.rl_my);
        click(R.id.bt_youhui);
        top(FrtYouHui.class);
        assertEquals(1, rows(view(R.id.rv)));
        assertEquals("5元优惠券", rowText(0, R.id.tv_title));
        top(FrtYouHui.class).popBackStack();
        settle();

        confirm();
        // The price before any coupon; choosing the 5-yuan coupon takes 128.00 down to 123.00.
        assertEquals("¥128.00", text(R.id.tv_yingfu_price));
        click(R.id.tv_youhuanquan);
        click(row((RecyclerView) view(R.id.rv), 0));
        top(FrtSaveOrder.class);
        assertEquals("5元优惠券", text(R.id.tv_youhuanquan));
        assertEquals("¥123.00", text(R.id.tv_yingfu_price));
        // Submitting goes on to FrtPay, which shows the discounted amount.
        click(R.id.tv_save);
        assertEquals("订单金额:¥123.00元", text(R.id.tv_order_price));
        top(FrtPay.class).popBackStack();
        settle();
        click(R.id.bt_youhui);
        // The coupon was used by the order, so the coupon list is now empty.
        assertEquals(0, rows(view(R.id.rv)));
    }
}
