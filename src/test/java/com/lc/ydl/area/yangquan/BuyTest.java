package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.FrtPay;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsPlDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtSaveOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my.FrtOrder;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.BuyApi;
import com.lc.ydl.area.yangquan.view.CommentTabView;
import com.lc.ydl.area.yangquan.view.DynamicTabView;
import com.lc.ydl.area.yangquan.view.GoodsTabView;
import com.lc.ydl.area.yangquan.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Shop detail, goods detail, cart, order confirmation, payment. */
public class BuyTest extends AppTestBase {

    private static RecyclerView rv(View root) {
        return find(root, RecyclerView.class);
    }

    private static int rows(View root) {
        return rows(rv(root));
    }

    /** The laid-out row pos of the first RecyclerView under root. */
    private View row(View root, int pos) {
        settle();
        View v = rv(root).getLayoutManager().findViewByPosition(pos);
        assertNotNull("no row " + pos, v);
        return v;
    }

    /** The shown page of the shop's pager that is of this class. */
    private View page(Class<?> cls) {
        ViewGroup pager = view(R.id.qm_pager);
        for (int i = 0; i < pager.getChildCount(); i++) if (cls.isInstance(pager.getChildAt(i))) return pager.getChildAt(i);
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private View sheet(int id) {
        return FrtGoodsDetail.bottomGuige.getContentView().findViewById(id);
    }

    private View cart() {
        return aty.getSupportFragmentManager().findFragmentById(R.id.fm_car).getView();
    }

    /** From the home tab: a home ad (iv_ad1: shop 1, iv_ad2: shop 2), then the shop's goods at pos; opens the specs sheet. */
    private void goods(int ad, int pos) {
        click(R.id.rl_home);
        click(ad);
        click(row(page(GoodsTabView.class), pos));
        top(FrtGoodsDetailMain.class);
        click(R.id.rl_guige);
        later(600);
    }

    /** Adds the goods with its sheet's choice, then the cart icon: back home on the cart tab. */
    private void addToCart() {
        click(sheet(R.id.bt_add_car));
        later(1600);
        click(R.id.iv_car);
        top(FrtHome.class);
    }

    @Test
    public void shopDetail() {
        launchAs("1");
        click(R.id.iv_ad1);
        top(FrtShopDetail.class);
        assertEquals("老王快餐", text(R.id.shop_title));
        assertEquals(2, rows(page(GoodsTabView.class)));

        clickText(view(R.id.qm_tab), "动态");
        assertEquals(1, rows(page(DynamicTabView.class)));

        clickText(view(R.id.qm_tab), "评论");
        click(R.id.bt_send);
        assertEquals("请输入评论内容~", toast());
        type(R.id.edit_text, "好吃实惠");
        click(R.id.bt_send);
        assertNotNull(findText(page(CommentTabView.class), "好吃实惠"));

        click(R.id.fab);
        assertTrue(view(R.id.fab).isSelected());

        click(R.id.tv_tel);
        click(dialog().findViewById(R.id.tv_boda));
        Intent call = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:03531000001", call.getDataString());

        click(R.id.tv_qq);
        assertEquals("未安装手机qq", toast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.application.getPackageManager()).installPackage(qq);
        click(R.id.tv_qq);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=20001", shadowOf(RuntimeEnvironment.application).getNextStartedActivity().getDataString());

        // leave and come back: the favourite and the comment come from the backend
        top(FrtShopDetail.class).popBackStack();
        settle();
        click(R.id.iv_ad1);
        assertTrue(view(R.id.fab).isSelected());
        clickText(view(R.id.qm_tab), "评论");
        assertNotNull(findText(page(CommentTabView.class), "好吃实惠"));
        click(R.id.fab);
        assertFalse(view(R.id.fab).isSelected());
    }

    @Test
    public void goodsDetail() {
        launch();
        goods(R.id.iv_ad1, 0);
        click(sheet(R.id.bt_add_car));
        top(FrtLogin.class);
        back(); // the shop again: a goods that fails to load opens no sheet nor shop
        offline();
        click(row(page(GoodsTabView.class), 0));
        click(R.id.rl_canshu);
        click(R.id.rl_guige);
        click(R.id.ll_2);
        online();
        top(FrtGoodsDetailMain.class);
        assertFalse(FrtGoodsDetail.bottomCanshu.isShowing() || FrtGoodsDetail.bottomGuige.isShowing());

        launchAs("1");
        goods(R.id.iv_ad1, 0);
        assertEquals("红烧肉盖饭", text(R.id.tv_title));
        assertEquals("¥18.00", text(R.id.tv_price));
        assertEquals(1, find(view(R.id.parallax), ViewPager.class).getAdapter().getCount());
        assertEquals("评价(1)", text(R.id.tv1));
        assertEquals("味道不错", text(R.id.tv_pl_content));
        // the sheet starts on the first value of each spec group: 大份 (+4); 小份 costs the base price
        assertEquals("库存：100件", text(sheet(R.id.tv_kc)));
        assertEquals("¥22.00", text(sheet(R.id.tv_log_price)));
        click(sheet(R.id.bt_save));
        back(); // the buy request carried the price shown
        assertEquals("22.00", ((BuyApi) ReflectionHelpers.getField(top().getChildFragmentManager().findFragmentById(R.id.fl_goods_detail), "buyApi")).price);
        click(R.id.rl_guige);
        later(600);
        click(row(row(sheet(R.id.rv), 0), 1));
        assertEquals("¥18.00", text(sheet(R.id.tv_log_price)));
        ((TextView) sheet(R.id.tv_num)).setText(""); // no quantity
        click(sheet(R.id.bt_add_car));
        assertEquals("数量不能为0", toast());
        click(sheet(R.id.bt_save));
        assertEquals("数量不能为0", toast());
        click(sheet(R.id.iv_add));

        click(sheet(R.id.bt_save));
        top(FrtSaveOrder.class);
        assertEquals("x2", text(R.id.tv_num));
        assertEquals("¥36.00", text(R.id.tv_yingfu_price));
        top().getActivity().onBackPressed();
        settle();

        click(R.id.rl_pl_all);
        assertEquals(1, rows(top(FrtGoodsPlDetail.class).getView()));
        offline(); // a failed pull ends
        assertEquals(RefreshState.None, refresh());
        online();
        top().getActivity().onBackPressed();
        settle();

        click(R.id.rl_guige);
        later(600);
        addToCart();
        assertEquals(1, rows(cart()));
        assertEquals("小份", text(row(row(cart(), 0), 0).findViewById(R.id.spc_tv_pinlei)));
        assertEquals("2", text(row(row(cart(), 0), 0).findViewById(R.id.spc_et_comm_count)));
    }

    @Test
    public void commentsOfGoodsWithoutComments() {
        launch();
        FrtGoodsPlDetail pl = new FrtGoodsPlDetail();
        Bundle args = new Bundle();
        args.putString("goods_id", "2");
        pl.setArguments(args);
        open(pl);
        assertEquals(RefreshState.None, refresh());
        assertEquals(0, rows(top().getView()));
    }

    /** Clicks a cart view: in row shop's goods line (line >= 0), or the shop row itself (line < 0). */
    private void inCart(int shop, int line, int id) {
        View r = row(cart(), shop);
        click((line < 0 ? r : row(r, line)).findViewById(id));
    }

    private String cartText(int id) {
        return text(cart().findViewById(id));
    }

    @Test
    public void cartListQuantityDeleteCheckout() {
        launchAs("1");
        goods(R.id.iv_ad1, 0);
        addToCart();
        goods(R.id.iv_ad2, 0);
        addToCart();
        assertEquals(2, rows(cart()));
        assertEquals("川味火锅", text(row(cart(), 1).findViewById(R.id.tvShop)));

        click(cart().findViewById(R.id.bt_save));
        assertEquals("请至少选择一件商品", toast());

        click(cart().findViewById(R.id.cb_all));
        assertEquals("¥150.0", cartText(R.id.tv_price));
        inCart(0, 0, R.id.spc_btn_comm_count_jia);
        assertEquals("2", text(row(row(cart(), 0), 0).findViewById(R.id.spc_et_comm_count)));
        assertEquals("¥172.0", cartText(R.id.tv_price));
        inCart(0, 0, R.id.spc_btn_comm_count_jian);
        assertEquals("¥150.0", cartText(R.id.tv_price));

        // delete the second shop's goods
        click(cart().findViewById(R.id.cb_all));
        inCart(1, -1, R.id.spc_cb_shops);
        clickText(cart(), "编辑");
        click(cart().findViewById(R.id.bt_del));
        assertEquals(1, rows(cart()));
        find(cart(), SmartRefreshLayout.class).autoRefresh();
        settle();
        assertEquals(1, rows(cart()));
        assertEquals("老王快餐", text(row(cart(), 0).findViewById(R.id.tvShop)));

        clickText(cart(), "完成");
        click(cart().findViewById(R.id.cb_all));
        assertEquals("¥22.0", cartText(R.id.tv_price));
        find(cart(), SmartRefreshLayout.class).autoRefresh();
        settle();
        assertFalse(((CheckBox) cart().findViewById(R.id.cb_all)).isChecked());
        assertEquals("¥0.0", cartText(R.id.tv_price));
        inCart(0, 0, R.id.spc_cb_goods);
        click(cart().findViewById(R.id.bt_save));
        top(FrtSaveOrder.class);
        assertEquals("¥22.00", text(R.id.tv_yingfu_price));
    }

    @Test
    public void confirmOrder() {
        launchAs("1");
        // a 5-yuan coupon (from 50) for 100 of the user's 150 points
        click(R.id.bt_jifen);
        click(row(top().getView(), 0));
        back();
        goods(R.id.iv_ad2, 0);
        addToCart();
        click(cart().findViewById(R.id.cb_all));
        click(cart().findViewById(R.id.bt_save));
        top(FrtSaveOrder.class);
        assertEquals("小明", text(R.id.tv_name));
        assertEquals("¥128.00", text(R.id.tv_yingfu_price));

        click(R.id.tv_youhuanquan);
        click(row(top().getView(), 0));
        assertEquals("5元优惠券", text(R.id.tv_youhuanquan));
        assertEquals("¥123.00", text(R.id.tv_yingfu_price));

        // a new address, added from the address picker, then picked
        click(R.id.bt_address);
        click(R.id.bt_add_address);
        type(R.id.ed_name, "小红");
        type(R.id.ed_phone, "13900000008");
        type(R.id.ed_ems, "045000");
        type(R.id.ed_detail_address, "德胜街9号");
        click(R.id.tv_area_select);
        ViewGroup picker = dialog().findViewById(R.id.address_picker);
        for (int i = 0; i < 3; i++) ((ListView) picker.getChildAt(i)).performItemClick(null, 0, 0);
        click(dialog().findViewById(R.id.tv_save));
        click(R.id.bt_add_address);
        later(1600);
        assertEquals(2, rows(top().getView()));
        click(row(top().getView(), 1));
        top(FrtSaveOrder.class);
        assertEquals("小红", text(R.id.tv_name));

        click(R.id.tv_save);
        top(FrtPay.class);
        assertEquals("订单金额:¥123.00元", text(R.id.tv_order_price));
        assertEquals(0, rows(cart()));
    }

    @Test
    public void pay() {
        launchAs("1");
        goods(R.id.iv_ad1, 1);
        click(sheet(R.id.bt_save));
        click(R.id.tv_save);
        String sn = top(FrtPay.class).getArguments().getString("order_num");

        click(R.id.bt_pay);
        later(3000); // the Alipay PayTask answers on its own thread, never 9000 here: nothing changes
        top(FrtPay.class);

        click(R.id.bt_wx);
        click(R.id.bt_pay);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        settle();
        assertEquals("支付取消", toast());
        top(FrtPay.class);

        // still unpaid: the provider's notify finds it open
        assertTrue(backend.markPaid(sn));
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        settle();
        top(FrtOrder.class);
        assertNotNull(findText(top().getView(), "待发货"));
    }
}
