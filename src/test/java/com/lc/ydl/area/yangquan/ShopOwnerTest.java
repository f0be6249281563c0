/*
 * Robolectric tests for shop-owner flows: opening or applying for a store, the Taobao shop form
 * and its fee, the owner's page with goods and dynamics, editing, income and withdrawal, shop
 * orders, renewal and the today-arrives tab. User 1 has no store, so the shop tab leads to the
 * application form; user 2 owns store 1 and gets FrtMyShop. Helpers open the owner's detail page,
 * reopen it so it loads again, and create a paid order with assertTrue on the backend's result.
 * picked builds the picture selector's result from real small JPEG files.
 */
package com.lc.ydl.area.yangquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.cvlib.address.AddressPicker;
import com.lc.ydl.area.yangquan.fragment.FrtPayShop;
import com.lc.ydl.area.yangquan.fragment.FrtPayTaoBao;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtOpenShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtWebView;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtApplyShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtApplyShopDetail;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtOpenShopAudit;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtShopHistory;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop.FrtTaobaoShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.*;
import com.lc.ydl.area.yangquan.view.OrderTabView;
import com.lc.ydl.area.yangquan.view.OrderGridTabView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ShopOwnerTest extends AppTestBase {

    /** Bottom tab 3, then the own-shop button: the screen follows the shop's state. */
    private void openShopTab() {
        // rl_shop selects the bottom shop tab, and bt_shop then opens whichever screen fits the
        // user's shop state.
        click(R.id.rl_shop);
        click(R.id.bt_shop);
    }

    @Test
    public void openShopTabFollowsShopState() {
        launchAs("2");
        openShopTab();
        top(FrtMyShop.class);
        assertEquals("老王快餐", text(R.id.tv_name));
        back();
        click(R.id.rl_home);
        // For an owner, the home entry for opening a shop also leads on to FrtMyShop.
        clickItem(aty.getSupportFragmentManager().findFragmentById(R.id.fm_home).getView(), "我要开店");
        top(FrtOpenShop.class);
        click(R.id.tv_shop);
        top(FrtMyShop.class);
    }

    @Test
    public void applyForStoreThenTabShowsAudit() throws Exception {
        launchAs("1");
        openShopTab();
        top(FrtApplyShop.class);
        // The first page's button opens the form, which refuses an empty save with the address
        // toast.
        click(R.id.bt_save);
        FrtApplyShopDetail form = top(FrtApplyShopDetail.class);
        click(R.id.bt_save);
        assertEquals("详细地址不能为空", toast());

        click(R.id.tv_select_class);
        // The category dialog is an AlertDialog list; item 1 sets one category, and after
        // reopening, item 3 of the four entries replaces it.
        ListView rows = ((AlertDialog) dialog()).getListView();
        rows.performItemClick(null, 1, 0);
        settle();
        assertEquals("美食 火锅", text(R.id.tv_select_class));
        click(R.id.tv_select_class);
        rows = ((AlertDialog) dialog()).getListView();
        assertEquals(4, rows.getCount());
        rows.performItemClick(null, 3, 0);
        settle();
        assertEquals("生鲜 水果", text(R.id.tv_select_class));
        click(R.id.tv_select_address);
        AddressPicker picker = dialog().findViewById(R.id.address_picker);
        for (int level = 0; level < 3; level++) {
            ListView l = (ListView) picker.getChildAt(level);
            // Picks item 0 in the province and district columns and item 1 in the city column.
            l.performItemClick(null, level == 1 ? 1 : 0, 0);
        }
        click(dialog().findViewById(R.id.tv_save));
        assertEquals("山西省阳泉市城区", text(R.id.tv_select_address));
        // One picked picture each for request codes 101 and 102 marks the first picture as in the
        // right format.
        form.onActivityResult(101, Activity.RESULT_OK, picked(1));
        form.onActivityResult(102, Activity.RESULT_OK, picked(1));
        assertEquals("格式正确", text(R.id.tv_img_yes1));
        String[][] fields = {{"ed_tuiguangren", "13800000001"}, {"ed_dianzhuxingming", "张三"}, {"ed_shenfenzhihao", "140302199001011234"},
                {"ed_dianpumingcheng", "张三水果"}, {"ed_dianzhuqq", "30001"}, {"ed_xiangxidizhi", "德胜街1号"}, {"ed_lianxidianhua", "13900000003"}};
        // Fields are found by resource name, so the table can list them as plain strings.
        for (String[] f : fields) type(aty.getResources().getIdentifier(f[0], "id", aty.getPackageName()), f[1]);
        click(R.id.bt_save);
        // Saving with the agreement box unchecked is refused; the terms page opens in FrtWebView,
        // and the box is checked after coming back.
        assertEquals("请选中协议", toast());
        click(R.id.bt_tiaokuan);
        top(FrtWebView.class);
        back();
        click(R.id.checkbox);
        click(R.id.bt_save);
        top(FrtOpenShopAudit.class);
        click(R.id.tv_goback);
        back();
        back();
        // After submitting, both the shop tab and the home entry show the audit screen.
        click(R.id.bt_shop);
        top(FrtOpenShopAudit.class);
        back();
        click(R.id.rl_home);
        clickItem(aty.getSupportFragmentManager().findFragmentById(R.id.fm_home).getView(), "我要开店");
        click(R.id.tv_shop);
        top(FrtOpenShopAudit.class);
    }

    /** Uid 2 (owner of store 1) opens the shop tab and its detail page. */
    private FrtMyShopDetail myShop() {
        launchAs("2");
        openShopTab();
        click(R.id.btn);
        return top(FrtMyShopDetail.class);
    }

    /** Back to FrtMyShop and into a fresh detail page, which loads the shop anew. */
    private void reopenDetail() {
        while (!(top() instanceof FrtMyShop)) back();
        click(R.id.btn);
    }

    /** The shop's dynamics on the detail page (the list in the goods grid's header). */
    private RecyclerView dynamics() {
        return view(R.id.rv_header);
    }

    /** Uid 1 buys one goods 1 of store 1 with the requests the app sends, and the provider reports it paid. */
    private String paidOrder() {
        String sn = order("1", "1");
        assertTrue(backend.markPaid(sn));
        return sn;
    }

    @Test
    public void taobaoShopFormHistoryAndFee() throws Exception {
        launchAs("1");
        click(R.id.rl_shop);
        click(R.id.bt_tb_shop);
        FrtTaobaoShop form = top(FrtTaobaoShop.class);
        click(R.id.bt_save);
        assertEquals("请选择要上传的图片", toast());
        // Request codes 101 to 104 each get one picture, after the empty save was refused.
        for (int code = 101; code <= 104; code++) form.onActivityResult(code, Activity.RESULT_OK, picked(1));
        type(R.id.ed_name, "张三");
        type(R.id.ed_car, "6222020200112233445");
        type(R.id.ed_tel, "13900000003");
        click(R.id.bt_save);
        later(1600);
        click(R.id.bt_tb_shop);
        clickText(view(R.id.topbar), "历史");
        RecyclerView rv = top(FrtShopHistory.class).getView().findViewById(R.id.rv);
        assertEquals(1, rows(rv));
        clickItem(rv, "代缴费");
        String sn = top(FrtPayTaoBao.class).getArguments().getString("order_num");
        // payByWx must pay the very order number handed to the fee page, and paid(sn) then reports
        // it paid, which brings up the success toast.
        assertEquals(sn, payByWx());
        top(FrtPayTaoBao.class);
        paid(sn);
        assertEquals("支付成功", toast());
        back();
        clickText(view(R.id.topbar), "历史");
        // After payment the history entry shows as completed.
        assertNotNull(findText(top(FrtShopHistory.class).getView(), "已完成"));
    }

    @Test
    public void myShopShowsInfoGoodsDynamicsAndDeletes() {
        myShop();
        assertEquals("老王快餐", text(R.id.shop_title));
        assertEquals("03531000001", text(R.id.tv_phone));
        assertEquals(2, rows(view(R.id.rv)));
        assertEquals(1, rows(dynamics()));
        // Deleting the only dynamic empties the list, and reopening shows the deletion was kept.
        clickItem(dynamics(), "删除");
        assertEquals("删除成功", toast());
        assertEquals(0, rows(dynamics()));
        reopenDetail();
        assertEquals(0, rows(dynamics()));
    }

    @Test
    public void editShopSavesLogoAddressPhone() throws Exception {
        myShop();
        // Offline the reopened page cannot load its shop, so the edit button leaves the detail
        // page on top.
        offline();
        reopenDetail();
        click(R.id.bt_change);
        top(FrtMyShopDetail.class);
        online();
        reopenDetail();
        click(R.id.bt_change);
        FrtChangeShop edit = top(FrtChangeShop.class);
        // Leaving through the back button saves the form, and a phone with letters in it is
        // refused with a toast.
        type(R.id.ed_phone, "12ab");
        click(R.id.qmui_topbar_item_left_back);
        assertEquals("请输入正确的联系电话", toast());
        type(R.id.ed_phone, "13900000009");
        type(R.id.ed_address, "阳泉市城区新街2号");
        // A picked logo is saved along with the phone and address, which the reopened page and the
        // shop arguments then show.
        edit.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(1));
        click(R.id.qmui_topbar_item_left_back);
        reopenDetail();
        assertEquals("13900000009", text(R.id.tv_phone));
        assertEquals("阳泉市城区新街2号", text(R.id.tv_shop_poistion));
        back();
        back();
        click(R.id.bt_shop);
        // The shop's pic argument starts with http after saving.
        assertTrue(top(FrtMyShop.class).getArguments().getString("pic").startsWith("http"));
    }

    @Test
    public void shopIncomeAndWithdrawal() {
        String sn = paidOrder();
        myShop();
        click(R.id.tv_sure);
        // The paid order shows in the shop's income list under its order number.
        assertNotNull(findText(view(R.id.rv), "订单" + sn));
        clickText(view(R.id.topbar), "申请提现");
        String[][] fields = {{"ed_name", "王老板"}, {"ed_phone", "13800000002"}, {"wx_num", "wx2"}, {"ed_ali_num", "ali2"},
                {"ed_bank_name", "工商银行"}, {"ed_bank_num", "6222020200112233445"}, {"ed_price", "60"}};
        // A withdrawal of 60 is submitted with every field filled in.
        for (String[] f : fields) type(aty.getResources().getIdentifier(f[0], "id", aty.getPackageName()), f[1]);
        click(R.id.bt_save);
        later(1600);
        top(FrtShopDealDetail.class);
        clickText(view(R.id.topbar), "申请提现");
        // The second form opens with the bank fields filled from the first request.
        assertEquals("工商银行", text(R.id.ed_bank_name));
        assertEquals("6222020200112233445", text(R.id.ed_bank_num));
        type(R.id.ed_ali_num, "ali2");
        type(R.id.wx_num, "wx2");
        type(R.id.ed_price, "50");
        click(R.id.bt_save);
        // Asking for 50 more is refused because too little remains to withdraw.
        assertEquals("可提现金额不足", toast());
    }

    @Test
    public void shopOrdersByStatus() {
        String sn = paidOrder();
        myShop();
        click(R.id.tv_deal);
        RecyclerView rv = view(R.id.rv);
        assertEquals(1, rows(rv));
        // Once shipped, the order shows under the processing tab and is gone from the unprocessed
        // one.
        backend.ship(sn);
        clickItem(rv, "正处理订单");
        assertEquals(1, rows(rv));
        clickItem(rv, "未处理订单");
        assertEquals(0, rows(rv));
        clickItem(rv, "正处理订单");
        assertEquals(1, rows(rv));
    }

    @Test
    public void publishDynamicWithNinePictures() throws Exception {
        myShop();
        click(R.id.bt_fabu_msg);
        FrtFabuSqMsg page = top(FrtFabuSqMsg.class);
        clickText(view(R.id.topbar), "发布");
        assertEquals("请填写内容", toast());
        type(R.id.ed_content, "新品上架");
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(9));
        // Nine picked pictures give the form's grid nine items.
        assertEquals(9, this.<RecyclerView>view(R.id.rv).getAdapter().getItemCount());
        clickText(view(R.id.topbar), "发布");
        later(1600);
        reopenDetail();
        assertEquals(2, rows(dynamics()));
        View first = dynamics().getLayoutManager().findViewByPosition(0);
        assertEquals("新品上架", text(first.findViewById(R.id.tv_content)));
        // The new dynamic comes first on the reopened page and keeps all nine pictures.
        assertEquals(9, rows(first.findViewById(R.id.rv)));

        click(R.id.bt_fabu_msg);
        page = top(FrtFabuSqMsg.class);
        type(R.id.ed_content, "今日特价");
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(9));
        // A second pick of one picture replaces the nine, so the new dynamic has just one.
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(1));
        clickText(view(R.id.topbar), "发布");
        later(1600);
        reopenDetail();
        first = dynamics().getLayoutManager().findViewByPosition(0);
        assertEquals("今日特价", text(first.findViewById(R.id.tv_content)));
        assertEquals(1, rows(first.findViewById(R.id.rv)));
    }

    @Test
    public void renewShopFee() {
        myShop();
        click(R.id.tv_xvfei);
        // The renewal page shows the fee and the current expiry, and paying pushes the expiry on
        // by one year.
        assertEquals("支付金额:365.00元", text(R.id.tv_price));
        assertEquals("到期时间:2030-12-31", text(R.id.tv_time));
        String sn = payByWx();
        top(FrtPayShop.class);
        paid(sn);
        assertEquals("续费成功", toast());
        click(R.id.tv_xvfei);
        assertEquals("到期时间:2031-12-31", text(R.id.tv_time));
    }

    @Test
    public void todayArrivesTabsShowGoodsAndOpenDetail() {
        launchAs("1");
        click(R.id.rl_order);
        View tab = aty.getSupportFragmentManager().findFragmentById(R.id.fm_busine).getView();
        assertEquals(2, rows(find(tab, OrderTabView.class).findViewById(R.id.rv)));
        clickItem(tab.findViewById(R.id.qm_tab), "休闲零食");
        RecyclerView grid = find(tab, OrderGridTabView.class).findViewById(R.id.rv);
        assertEquals(2, rows(grid));
        clickItem(grid, "矿泉水");
        assertEquals("5", top(FrtGoodsDetailMain.class).getArguments().getString("goods_id"));
        // With the store categories cleared, a fresh launch must open the tab without any AsyPost
        // callback logging a thrown exception.
        backend.table("own_classes").clear();
        ShadowLog.clear();
        launchAs("1");
        click(R.id.rl_order);
        assertTrue(ShadowLog.getLogsForTag("AsyPost").stream().noneMatch(l -> l.throwable != null)); // no callback threw
    }

    /** What the picture picker hands back: n small JPEG files. */
    private Intent picked(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each file holds a real 4 by 4 ARGB bitmap encoded as JPEG at quality 80, rather
                // than a few arbitrary bytes.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            paths.add(f.getPath());
        }
        return new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths);
    }
}
