/*
 * Shows the detail page of one goods item. Creation reads the goods id from the arguments and
 * requests the goods info, and that request's success callback fills the header views, builds the
 * parameter and spec/quantity bottom sheets, fills their adapters and starts the banner. While the
 * spec sheet is open, each time it is shown and each time a spec value is tapped, the server is
 * asked for the stock and price of the flagged spec values; the answers land in kcNum and
 * logPrice, which the add-to-cart and buy buttons read. Spec selection state lives in the flag
 * field of each Selected item of result.guige. GuigeAdapter writes those flags, and every request
 * that sends spec value ids reads them.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.bean.FavEventMsg;
import com.lc.ydl.area.yangquan.fragment.FrtHome;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.AddShopCarApi;
import com.lc.ydl.area.yangquan.http.BuyApi;
import com.lc.ydl.area.yangquan.http.GoodsInfoApi;
import com.lc.ydl.area.yangquan.http.SelectGuigeApi;
import com.lc.ydl.area.yangquan.utils.GlideFitImageLoader;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.lzy.widget.vertical.VerticalScrollView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.youth.banner.Banner;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;

public class FrtGoodsDetail extends BaseFrt {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_shop_poistion)
    TextView tvShopPoi;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.tv_kd)
    TextView tvKd;
    @BindView(R.id.tv_yuexiao)
    TextView tvYueXiao;
    @BindView(R.id.scale)
    ViewGroup scale;
    @BindView(R.id.parallax)
    Banner parallax;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.buttonBarLayout)
    View buttonBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Scroll offset clamped to 0..h by the scroll listener; it sets the alpha of the toolbar and
     * button bar.
     */
    private int mScrollY;
    @BindView(R.id.scrollView)
    VerticalScrollView scrollView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.pl_img) ImageView plImg;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_pl_content) TextView tvContent;
    @BindView(R.id.rl1) ViewGroup rl1;


    /**
     * Quantity counter for the minus and plus buttons, starting at 1. The buttons write it into
     * tvNum, and the requests read tvNum's text, not this field.
     */
    private int num = 1;
    EditText tvNum;
    TextView tvKc;
    String goodsId;

    /**
     * Static, so one instance of each is shared by every instance of this class. initDialog
     * creates new ones each time goods info arrives.
     */
    public static QMUIBottomSheet bottomCanshu;
    public static QMUIBottomSheet bottomGuige;
    CanshuAdapter canshuAdapter;
    GuigeparentAdapter guigeparentAdapter;
    /**
     * The goods info's types value. When it is 2 the spec list is not filled, no spec lookups are
     * made, and cart/buy send the group price with no spec ids.
     */
    int guigeType;
    /**
     * First entry of the goods info result. It stays null until the first successful response,
     * which is why the click handlers check it.
     */
    GoodsInfoApi.Result result;

    //选择规格请求
    SelectGuigeApi selectGuigeApi = new SelectGuigeApi(new AsyCallBack<SelectGuigeApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, SelectGuigeApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            kcNum = data.num;
            if (data.num <= 0) {
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("库存不足")
                        .create();
                tipDialog.show();
                // toolbar serves only as a UI-thread handle for the delayed dismissal of the
                // out-of-stock tip.
                toolbar.postDelayed(() -> tipDialog.dismiss(), 1500);
            }
            tvKc.setText("库存：" + data.num + "件");
            tvLogPrice.setText(MoneyUtils.formatMoney("\u00A5" + data.price));
            logPrice = data.price;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastManage.s(getContext(), toast + "401");
        }
    });

    /**
     * Stock count that gates add-to-cart and buy. initDialog sets it from the goods info, and each
     * spec lookup replaces it.
     */
    int kcNum;

    //商品信息请求
    private GoodsInfoApi goodsInfoApi = new GoodsInfoApi(new AsyCallBack<GoodsInfoApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, GoodsInfoApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            guigeType = data.types;
            // Only the first entry of data.result is used.
            result = data.result.get(0);
            store_qq = result.storeQq;
            initDialog();
            tvTitle.setText(result.infoName);
            tvPrice.setText(MoneyUtils.formatMoney("\u00A5" + result.infoGroupPrice));
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint flags, so the text ends up with strike-through plus
            // anti-aliasing.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            tvOldPrice.setText("\u00A5" + result.infoOldPrice);
            tvKd.setText("快递:" + result.infoEmsn);
            tvYueXiao.setText("月销" + result.infoSold);

            GlideImageUtils.Display(getContext(), result.storePicurl, ivImg);
            shopTitle.setText(result.storeName);
            tvShopPoi.setText(result.storeAddress);
            tvPhone.setText(result.storeTel);
            // The count shown is the size of the evaluate list in this response.
            tv1.setText("评价(" + data.evaluate.size() + ")");
            if (guigeType != 2) {
                guigeparentAdapter.setNewData(result.guige);
            }

            // Only the first review is previewed; with no reviews the whole preview row is hidden.
            if (!data.evaluate.isEmpty()) {
                GlideImageUtils.Display(getContext(), data.evaluate.get(0).picurl, plImg);
                tvName.setText(data.evaluate.get(0).name);
                tvContent.setText(data.evaluate.get(0).content);
            } else {
                rl1.setVisibility(View.GONE);
            }
            canshuAdapter.setNewData(result.canshu);

            // Each time the spec sheet opens, after 500 ms, this collects the valuesId of every
            // flagged value across all spec groups and runs a lookup. GuigeAdapter.convert sets
            // those flags while rows bind, and by default the first value of each group is
            // flagged.
            bottomGuige.setOnBottomSheetShowListener(() -> {
                if (guigeType != 2) {
                    toolbar.postDelayed(() -> {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < result.guige.size(); i++) {
                            for (int j = 0; j < result.guige.get(i).selected.size(); j++) {
                                if (result.guige.get(i).selected.get(j).flag) {
                                    list.add(result.guige.get(i).selected.get(j).valuesId);
                                }
                            }
                        }
                        // With nothing flagged, arr keeps whatever value it held before; only id
                        // is always refreshed.
                        if (!list.isEmpty()) {
                            selectGuigeApi.arr = StringUtils.join(list, ",");
                        }
                        selectGuigeApi.id = goodsId;
                        selectGuigeApi.execute(getContext(), false);
                    }, 500);
                }
            });

            // Publishes the store and goods favourite flags with the store id to EventBus
            // subscribers.
            EventBus.getDefault().post(new FavEventMsg(result.storeFavStore, result.storeFavGood, result.storeId));

            // Banner URLs come from the bannerList field of each entry in the first result's
            // bannerList.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.result.get(0).bannerList.size(); i++) {
                list.add(data.result.get(0).bannerList.get(i).bannerList);
            }
            setBannerOneDatas(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A fixed message is shown here and the server's toast text is ignored.
            ToastManage.s(getContext(), "没有找到此商品");
        }
    });
    //加入购物车请求
    AddShopCarApi addShopCarApi = new AddShopCarApi(new AsyCallBack<AddShopCarApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, AddShopCarApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            bottomGuige.dismiss();
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("成功")
                    .create();
            tipDialog.show();
            toolbar.postDelayed(() -> {
                tipDialog.dismiss();
                EventBus.getDefault().post(new EventMsg(1));
            }, 1500);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            toolbar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });
    String store_qq;
    QMUITipDialog tipDialog;
    //购买请求
    BuyApi buyApi = new BuyApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String data) throws Exception {
            super.onSuccess(toast, type, data);
            bottomGuige.dismiss();
            FrtSaveOrder order = new FrtSaveOrder();
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", data);
            order.setArguments(bundle);
            startFragment(order);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            toolbar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });

    @RequiresApi(api = 23)
    @Override
    protected View onCreateView() {
        // The view is inflated without a parent, so the layout's root must be a FrameLayout for
        // this cast.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_goods_detail, null);
        // Binding must come before initListener, because the listeners are set on the bound views.
        ButterKnife.bind(this, frameLayout);
        initListener();

        // These set the fully transparent starting state that the scroll listener fades in from.
        buttonBar.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // This needs a goods_id argument; the same id is reused by the spec, cart, buy and review
        // requests.
        goodsId = getArguments().getString("goods_id");
        goodsInfoApi.id = goodsId;
        goodsInfoApi.execute(getContext(), true);
        return frameLayout;
    }

    @RequiresApi(api = 23)
    private void initListener() {
        ivBack.setOnClickListener(view -> popBackStack());

        // Pops the stack back to FrtHome, then posts EventMsg(3) for its subscribers.
        ivCar.setOnClickListener(view -> {
            ((QMUIFragmentActivity) getActivity()).popBackStack(FrtHome.class);
            EventBus.getDefault().post(new EventMsg(3));
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance: 170 dp converted to pixels.
            private int h = DensityUtil.dp2px(170);
            // Alpha bits are masked off so the computed alpha byte can be OR'ed into the top 8
            // bits.
            private int color = ContextCompat.getColor(getContext(), R.color.appColor) & 0x00ffffff;

            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Values are only recomputed while the previous offset was below h. With h = 510
                // px and scrollY 255, alpha = 0.5 and the toolbar alpha byte is 255*255/510 = 127.
                // A jump past h clamps to full opacity, and the toolbar keeps its last colour
                // until the page scrolls back under h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBar.setAlpha(1f * mScrollY / h);
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    // The icons switch on the previous offset, not the current one, at a threshold
                    // of 50 px.
                    if (lastScrollY > 50) {
                        ivBack.setImageResource(R.mipmap.icon_bai_jiantou);
                        ivCar.setImageResource(R.mipmap.icon_goods_detail_car);
                    } else {
                        ivBack.setImageResource(R.mipmap.icon_back_jiantou);
                        ivCar.setImageResource(R.mipmap.icon_goods_detail_car1);
                    }
                }
                lastScrollY = scrollY;
            }
        });
    }

    //客服
    @OnClick(R.id.bt_qq)
    void onBtqq() {
        // Opens a chat with the store's store_qq number through a view intent, but only if that
        // app package is installed; otherwise a toast is shown.
        if (MyUtils.isAvailable(getContext(), "com.tencent.mobileqq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + store_qq;//uin是发送过去的qq号码
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            ToastManage.s(getContext(), "未安装手机qq");
        }
    }

    @OnClick(R.id.rl_pl_all)
    void onPlAllClick() {
        // Opens the full review list for the same goods id.
        FrtGoodsPlDetail frtGoodsPlDetail = new FrtGoodsPlDetail();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        frtGoodsPlDetail.setArguments(bundle);
        startFragment(frtGoodsPlDetail);
    }

    @OnClick(R.id.rl_canshu)
    void onCanshuClick() {
        // The sheets exist only after goods info has loaded, and result != null marks that point.
        if (result != null) bottomCanshu.show();
    }

    @OnClick(R.id.rl_guige)
    void onGuigeClick() {
        if (result != null) bottomGuige.show();
    }

    @OnClick(R.id.ll_2)
    void onIntoShopClick() {
        // Needs goods info for the store id; the shop page replaces this page rather than stacking
        // on it.
        if (result == null) return;
        FrtShopDetail detail = new FrtShopDetail();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", result.storeId);
        detail.setArguments(bundle);
        startFragmentAndDestroyCurrent(detail);
    }


    /**
     * A null or empty list shows a single local placeholder image. Otherwise each URL string
     * becomes one banner image. The list holds Objects, so resource ids and strings both fit.
     */
    final void setBannerOneDatas(List<String> list) {
        parallax.setBannerStyle(2);
        parallax.setImageLoader(new GlideFitImageLoader());
        if (list == null || list.size() == 0) {
            List<Object> images = new ArrayList<>();
            images.add(R.mipmap.goods_icon);
            parallax.setImages(images);
        } else {
            List<Object> images = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                images.add(list.get(j));
            }
            parallax.setImages(images);
        }
        parallax.setIndicatorGravity(7);
        parallax.start();
    }

    /**
     * Rows of the parameter sheet, showing keys as the title and valuse as the content.
     */
    class CanshuAdapter extends BaseQuickAdapter<GoodsInfoApi.Canshu, BaseViewHolder> {

        public CanshuAdapter() {
            super(R.layout.item_dialog_canshu);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfoApi.Canshu item) {
            helper.setText(R.id.tv_title, item.keys)
                    .setText(R.id.tv_content, item.valuse);
        }
    }

    /**
     * 初始化当前Dialog
     */
    final void initDialog() {
        // Both sheets are built from scratch here and the adapters are replaced, so any earlier
        // sheet contents are dropped.
        bottomCanshu = new QMUIBottomSheet(getContext());
        bottomCanshu.setContentView(R.layout.dialog_canshu);
        RecyclerView rvCanshu = bottomCanshu.getContentView().findViewById(R.id.rv);
        bottomCanshu.getContentView().findViewById(R.id.bt_dismiss).setOnClickListener(view -> {
            bottomCanshu.dismiss();
        });
        rvCanshu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCanshu.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        canshuAdapter = new CanshuAdapter();
        rvCanshu.setAdapter(canshuAdapter);


        bottomGuige = new QMUIBottomSheet(getContext());
        bottomGuige.setContentView(R.layout.dialog_guige);
        RecyclerView rvGuige = bottomGuige.getContentView().findViewById(R.id.rv);
        tvNum = bottomGuige.getContentView().findViewById(R.id.tv_num);
        tvLogPrice = bottomGuige.getContentView().findViewById(R.id.tv_log_price);
        tvKc = bottomGuige.getContentView().findViewById(R.id.tv_kc);
        String names = "";
        TextView tvText = bottomGuige.getContentView().findViewById(R.id.tv_select);
        ImageView ivGoods = bottomGuige.getContentView().findViewById(R.id.iv_log_goods);
        GlideImageUtils.Display(getContext(), result.picurl, ivGoods);
        tvLogPrice.setText(MoneyUtils.formatMoney("\u00A5" + result.infoGroupPrice));
        // Before any spec lookup, the group price and the overall stock from goods info apply.
        logPrice = result.infoGroupPrice;
        kcNum = result.num;
        tvKc.setText("库存：" + result.num + "件");
        // With group names A and B this builds "A,B,", and the next line shows "A,B".
        for (int i = 0; i < result.guige.size(); i++) {
            names += result.guige.get(i).normname + ",";
        }
        // drop the trailing comma, if any
        tvText.setText("选择:" + (names.isEmpty() ? names : names.substring(0, names.length() - 1)));
        bottomGuige.getContentView().findViewById(R.id.bt_dismiss).setOnClickListener(view -> {
            bottomGuige.dismiss();
        });
        // The checks run in order: logged in (uid in Hawk), then kcNum > 0, then typed quantity >
        // 0. Without a login it closes the sheet, leaves this page and opens login.
        bottomGuige.getContentView().findViewById(R.id.bt_add_car).setOnClickListener(view -> {
            if (TextUtils.isEmpty(Hawk.get("uid"))) {
                bottomGuige.dismiss();
                popBackStack();
                startFragment(new FrtLogin());
            } else {
                if (kcNum <= 0) {
                    ToastManage.s(getContext(), "库存不足");
                } else {
                    // The quantity is the typed text of tvNum. Empty or non-numeric text counts as
                    // 0.
                    if (NumberUtils.toInt(tvNum.getText().toString().trim()) <= 0) {
                        ToastManage.s(getContext(), "数量不能为0");
                    } else {
                        if (guigeType != 2) {
                            // Posted to run after the current click handling. It collects the
                            // flagged value ids from every spec group, as the show listener does.
                            // With none flagged, spe keeps its previous value.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < result.guige.size(); i++) {
                                        for (int j = 0; j < result.guige.get(i).selected.size(); j++) {
                                            if (result.guige.get(i).selected.get(j).flag) {
                                                list.add(result.guige.get(i).selected.get(j).valuesId);
                                            }
                                        }
                                    }
                                    if (!list.isEmpty()) {
                                        addShopCarApi.spe = StringUtils.join(list, ",");
                                    }
                                    addShopCarApi.id = goodsId;
                                    addShopCarApi.num = tvNum.getText().toString().trim();
                                    // The price sent is the one shown: the spec lookup's, else the
                                    // group price from the goods info.
                                    addShopCarApi.price = logPrice;
                                    addShopCarApi.execute(getContext(), true);
                                }
                            });
                        } else {
                            // Specless goods send only id, quantity and the group price.
                            addShopCarApi.id = goodsId;
                            addShopCarApi.num = tvNum.getText().toString().trim();
                            addShopCarApi.price = result.infoGroupPrice;
                            addShopCarApi.execute(getContext(), true);
                        }
                    }
                }
            }
        });
        // Same three checks as add-to-cart, but success goes to order confirmation through buyApi.
        bottomGuige.getContentView().findViewById(R.id.bt_save).setOnClickListener(view -> {
            if (TextUtils.isEmpty(Hawk.get("uid"))) {
                bottomGuige.dismiss();
                popBackStack();
                startFragment(new FrtLogin());
            } else {
                if (kcNum <= 0) {
                    ToastManage.s(getContext(), "库存不足");
                } else {
                    if (NumberUtils.toInt(tvNum.getText().toString().trim()) <= 0) {
                        ToastManage.s(getContext(), "数量不能为0");
                    } else {
                        // Same spec collection as the cart path, but it fills buyApi.spe.
                        if (guigeType != 2) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < result.guige.size(); i++) {
                                        for (int j = 0; j < result.guige.get(i).selected.size(); j++) {
                                            if (result.guige.get(i).selected.get(j).flag) {
                                                list.add(result.guige.get(i).selected.get(j).valuesId);
                                            }
                                        }
                                    }
                                    if (!list.isEmpty()) {
                                        buyApi.spe = StringUtils.join(list, ",");
                                    }
                                    buyApi.id = goodsId;
                                    buyApi.num = tvNum.getText().toString().trim();
                                    buyApi.price = logPrice;
                                    buyApi.execute(getContext(), true);
                                }
                            });
                        } else {
                            buyApi.id = goodsId;
                            buyApi.num = tvNum.getText().toString().trim();
                            buyApi.price = result.infoGroupPrice;
                            buyApi.execute(getContext(), true);
                        }
                    }
                }
            }
        });

        bottomGuige.getContentView().findViewById(R.id.iv_jian).setOnClickListener(view -> {
            // At a quantity of 1 the minus button closes the sheet instead of reaching 0.
            if (num == 1) {
                bottomGuige.dismiss();
            } else {
                num--;
                tvNum.setText("" + num);
            }
        });
        bottomGuige.getContentView().findViewById(R.id.iv_add).setOnClickListener(view -> {
            // No upper limit is applied here; stock is only checked as kcNum > 0 when the order is
            // submitted.
            num++;
            tvNum.setText("" + num);
        });

        rvGuige.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGuige.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        guigeparentAdapter = new GuigeparentAdapter();
        rvGuige.setAdapter(guigeparentAdapter);
    }

    /**
     * Price label and price string of the spec sheet; logPrice is the value sent by cart/buy in
     * spec mode.
     */
    TextView tvLogPrice;
    String logPrice;

    /**
     * One row per spec group. Each row holds a two-column staggered grid of that group's values
     * with its own GuigeAdapter.
     */
    class GuigeparentAdapter extends BaseQuickAdapter<GoodsInfoApi.Guige, BaseViewHolder> {

        public GuigeparentAdapter() {
            super(R.layout.item_log_guige_parent);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfoApi.Guige item) {
            RecyclerView rvGuige = helper.getView(R.id.rv_guige);
            helper.setText(R.id.tv_title, item.normname);
            rvGuige.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // The field is overwritten on every row bind, so it refers to the adapter of the group
            // bound last.
            guigeAdapter = new GuigeAdapter(helper.getAdapterPosition());
            rvGuige.setAdapter(guigeAdapter);
            guigeAdapter.setNewData(item.selected);
        }
    }

    private GuigeAdapter guigeAdapter;

    /**
     * Single choice within one spec group. mSelectedPos starts at 0, so the first value is
     * selected until one is tapped.
     */
    class GuigeAdapter extends BaseQuickAdapter<GoodsInfoApi.Selected, BaseViewHolder> {
        private int mSelectedPos = 0;
        private int mParent = 0;

        public GuigeAdapter(int parent) {
            super(R.layout.item_log_guige);
            this.mParent = parent;
        }

        /**
         * Sets flag true only at position and false on all others in this group, then rebinds
         * every row.
         */
        public void setItemSel(int position) {
            mSelectedPos = position;
            for (int i = 0; i < getData().size(); i++) getData().get(i).flag = i == position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfoApi.Selected item) {
            TextView tvText = helper.getView(R.id.tv_text);
            tvText.setText(item.values);
            // Binding also writes flag from mSelectedPos, so the flags that requests read always
            // match the highlighted value of each bound group.
            if (mSelectedPos == helper.getAdapterPosition()) {
                item.flag = true;
                tvText.setSelected(true);
                tvText.setTextColor(Color.parseColor("#FF311C"));
            } else {
                item.flag = false;
                tvText.setSelected(false);
                tvText.setTextColor(Color.parseColor("#252525"));
            }
            // A tap selects the value, collects the flagged ids across all groups, and runs a
            // stock/price lookup with true as the second argument, where the show listener passes
            // false.
            helper.itemView.setOnClickListener(view -> {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setItemSel(helper.getAdapterPosition());

                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < result.guige.size(); i++) {
                            for (int j = 0; j < result.guige.get(i).selected.size(); j++) {
                                if (result.guige.get(i).selected.get(j).flag) {
                                    list.add(result.guige.get(i).selected.get(j).valuesId);
                                }
                            }
                        }
                        if (!list.isEmpty()) {
                            selectGuigeApi.arr = StringUtils.join(list, ",");
                        }
                        selectGuigeApi.id = goodsId;
                        selectGuigeApi.execute(getContext(), true);
                    }
                });
            });
        }
    }
}
