/*
 * Shows one store's detail page, keyed by the "shop_id" fragment argument. StoreInfoApi fetches
 * the store header, banner pictures and goods, the posts list or the comments, with the section
 * chosen by the request type. The callback routes each result into one of three pages held in
 * views. Pull-to-refresh and load-more page through goods. Favoriting, posting a comment, QQ chat
 * and phone calls reuse storeId, store_qq and the store phone, which only the first successful
 * type 1 load fills in. Header pull and scroll drive the banner parallax and the toolbar fade
 * through the shared mOffset and mScrollY.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.http.GoodsShoucangApi;
import com.lc.ydl.area.yangquan.http.shop_api.ShopPlApi;
import com.lc.ydl.area.yangquan.http.shop_api.StoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.view.CommentTabView;
import com.lc.ydl.area.yangquan.view.DynamicTabView;
import com.lc.ydl.area.yangquan.view.GoodsTabView;
import com.lc.ydl.area.yangquan.widget.AutoHeightViewPager;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtShopDetail extends BaseFrt {
    @BindView(R.id.tv_shop_poistion)
    TextView tvShopPoi;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.parallax)
    Banner parallax;
    @BindView(R.id.buttonBarLayout)
    View buttonBar;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.fab)
    CheckBox checkBox;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.qm_tab)
    QMUITabSegment qmTab;
    @BindView(R.id.qm_pager)
    AutoHeightViewPager qmPager;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.input_msg)
    ViewGroup inputMsg;

    /**
     * Both feed the banner translation mOffset - mScrollY. The header-pull listener writes mOffset
     * and the scroll listener writes mScrollY, and each one reads the other's latest value so the
     * two effects combine.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * Sends the favorite/unfavorite request for the store. A success flips the CheckBox's selected
     * state rather than setting it from the response, so the box stays right only if it matched
     * the server before the click.
     */
    private GoodsShoucangApi goodsShoucangApi = new GoodsShoucangApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object result) throws Exception {
            super.onSuccess(toast, type, result);
            if (checkBox.isSelected()) {
                checkBox.setSelected(false);
            } else {
                checkBox.setSelected(true);
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The toolbar only supplies a main-thread handler here; the tip closes 1500 ms after
            // it is shown.
            toolbar.postDelayed(() -> {
                tipDialog.dismiss();
            }, 1500);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });
    /**
     * Holds the three tab pages in tab order: goods at 0, posts at 1, comments at 2. The adapter's
     * switch and the casts in storeInfoApi's callback rely on exactly this order, so reordering
     * initData breaks them.
     */
    List<View> views;
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        // Stays 0 until the first notifyDataSetChanged call, then holds the page count at that
        // moment.
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Passes each page and its position to the pager before the page is added to the
            // container.
            qmPager.setObjectForView(views.get(position), position);
            switch (position) {
                case 0:
                    GoodsTabView goodsPage = (GoodsTabView) views.get(position);
                    // Lets the goods page open another fragment through this fragment's
                    // startFragment.
                    goodsPage.setHomeControlListener(frt -> startFragment(frt));
                    container.addView(goodsPage);
                    return goodsPage;
                case 1:
                    DynamicTabView dynamicPage = (DynamicTabView) views.get(position);
                    container.addView(dynamicPage);
                    return dynamicPage;
                case 2:
                    // This is the only place the commentPage field is assigned, and shopPlApi's
                    // callback reads it. The send bar is shown only after tab 2 is selected, which
                    // is when this page gets built.
                    commentPage = (CommentTabView) views.get(position);
                    container.addView(commentPage);
                    return commentPage;
            }
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // While mChildCount is 0, every page reports POSITION_NONE, so the pager drops and
            // rebuilds it instead of keeping it in place.
            if (mChildCount == 0)
                return POSITION_NONE;
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };
    CommentTabView commentPage;
    QMUIDialog qmuiDialog;
    /**
     * Set from the first store load and used to build the QQ chat link.
     */
    String store_qq;

    @OnClick(R.id.tv_qq)
    void btQq() {
        /* 判断qq是否可用 */
        if (MyUtils.isAvailable(getContext(), "com.tencent.mobileqq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + store_qq;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastManage.s(getContext(), "未安装手机qq");
        }
    }

    @Override
    protected View onCreateView() {
        // Binding must come before initData and initListener because both use bound views.
        // initData must also run before the first request, since its callback reads views.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shop_detail, null);
        ButterKnife.bind(this, rootView);
        initData();
        initListener();
        buttonBar.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        checkBox.setOnClickListener(v -> {
            // An empty or absent "uid" in Hawk counts as logged out, so the user is sent to login
            // instead.
            if (TextUtils.isEmpty(Hawk.get("uid"))) {
                startFragment(new FrtLogin());
            } else {
                // storeId is set only by the first successful store load, so before that the
                // request goes out without a store id.
                goodsShoucangApi.gid = storeId;
                goodsShoucangApi.act = "dtfav_store";
                goodsShoucangApi.execute(getContext(), true);
            }
        });
        shopPlApi.store_id = getArguments().getString("shop_id");
        // Pull-to-refresh restarts at page 1 and forces type "1". The type field may still be "2"
        // or "3" from the last tab selection, so it must be reset here.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            storeInfoApi.page = 1;
            storeInfoApi.id = getArguments().getString("shop_id");
            storeInfoApi.type = "1";
            storeInfoApi.execute(getContext(), 1);
        });
        // Load-more asks for the next goods page. The callback checks the page against total_page
        // and either appends or stops.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            storeInfoApi.page++;
            storeInfoApi.id = getArguments().getString("shop_id");
            storeInfoApi.type = "1";
            storeInfoApi.execute(getContext(), 1);
        });
        // First load on open. The int argument comes back as type in onSuccess and picks which
        // page gets the data.
        storeInfoApi.page = 1;
        storeInfoApi.id = getArguments().getString("shop_id");
        storeInfoApi.type = "1";
        storeInfoApi.execute(getContext(), 1);
        return rootView;
    }

    String storeId;
    /**
     * Handles all three sections. Type 1 is goods plus store header, type 2 is posts, type 3 is
     * comments; the page counter matters only for type 1.
     */
    StoreInfoApi storeInfoApi = new StoreInfoApi(new AsyCallBack<StoreInfoApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, StoreInfoApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            if (type == 1) {
                GoodsTabView goodsPage = (GoodsTabView) views.get(0);
                // For example, with total_page "3" a fourth load-more sets page to 4 here. The
                // footer is then marked as having no more data and nothing is appended. total_page
                // must parse as an integer.
                if (storeInfoApi.page > Integer.parseInt(data.getTotal_page())) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 2 and later append goods. Page 1, from the first load or a refresh,
                // rebuilds the header, banner and goods list from scratch.
                if ((storeInfoApi.page > 1)) {
                    refreshLayout.finishLoadMore();
                    goodsPage.addData(data.getStore_goodlist());

                } else {
                    refreshLayout.finishRefresh();

                    List<String> pics = new ArrayList<>();
                    // Collects just the picture URLs, in server order, for the banner.
                    for (int i = 0; i < data.getStore_bkgpic().size(); i++) {
                        pics.add(data.getStore_bkgpic().get(i).getPicurl());
                    }
                    StoreInfoApi.Data.StoreBean storeBean = data.getStore().get(0);
                    // "2" clears and "1" sets the favorite state. Any other value leaves the
                    // CheckBox as it was.
                    if ("2".equals(data.favs)) {
                        checkBox.setSelected(false);
                    } else if ("1".equals(data.favs)) {
                        checkBox.setSelected(true);
                    }

                    storeId = storeBean.getStore_id();
                    store_qq = storeBean.getStore_qq();
                    shopTitle.setText(storeBean.getStore_name());
                    tvShopPoi.setText(storeBean.getStore_address());
                    tvTel.setText(storeBean.getStore_tel());
                    // Each page-1 load replaces this listener, and the dialog shows the phone of
                    // the most recent store load.
                    tvTel.setOnClickListener(v -> {
                        qmuiDialog = new QMUIDialog(getContext());
                        View dialogView = View.inflate(getContext(), R.layout.dialog_kefu, null);
                        final TextView tvPhone = dialogView.findViewById(R.id.tv_phone);
                        tvPhone.setText(storeBean.getStore_tel());
                        TextView tvBoda = dialogView.findViewById(R.id.tv_boda);
                        tvBoda.setOnClickListener(v1 -> {
                            // ACTION_CALL dials right away instead of opening the dialer, and
                            // Android requires the CALL_PHONE permission for it.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + tvPhone.getText().toString().trim()));
                            startActivity(intent);
                        });

                        qmuiDialog.setContentView(dialogView);
                        qmuiDialog.show();
                    });
                    tvContent.setText(storeBean.getStore_content());
                    GlideImageUtils.Display(getContext(), storeBean.getStore_picurl(), ivImg);
                    goodsPage.setInitData(data.getStore_goodlist());
                    setBannerOneDatas(pics);

                }

            } else if (type == 2) {
                // Posts and comments replace their page's list on every tab selection; they are
                // never paged.
                DynamicTabView dynamicPage = (DynamicTabView) views.get(1);
                dynamicPage.setInitData(data.getStore_dt());
            } else if (type == 3) {
                CommentTabView commentPage = (CommentTabView) views.get(2);
                commentPage.setInitData(data.getStore_pllist());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    /**
     * 评论
     */
    private ShopPlApi shopPlApi = new ShopPlApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object result) throws Exception {
            super.onSuccess(toast, type, result);
            // On success the trimmed input text is handed to the comment page, and only then is
            // the field cleared. The order matters: clearing first would pass an empty string.
            commentPage.setData(editText.getText().toString().trim());
            QMUIKeyboardHelper.hideKeyboard(commentPage);
            editText.setText("");

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    @OnClick(R.id.bt_send)
    void onBtSendClick() {
        // Login is checked before the content, so a logged-out user goes to login even with an
        // empty box.
        if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
        } else {
            // The text is trimmed, so input made only of spaces counts as empty and is rejected
            // before any request.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastManage.s(getContext(), "请输入评论内容~");
                return;
            }
            shopPlApi.content = editText.getText().toString().trim();
            shopPlApi.execute(getContext(), true);
        }
    }

    /**
     * The three tabs and the three views are added in the same order, so tab index i shows
     * views.get(i).
     */
    private void initData() {
        views = new ArrayList<>();

        qmTab.addTab(new QMUITabSegment.Tab("商品"));
        qmTab.addTab(new QMUITabSegment.Tab("动态"));
        qmTab.addTab(new QMUITabSegment.Tab("评论"));
        views.add(new GoodsTabView(getContext()));
        views.add(new DynamicTabView(getContext()));
        views.add(new CommentTabView(getContext()));
        // The same 14 dp pixel value serves as both the item spacing and the left and right
        // padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 14);
        qmTab.setHasIndicator(true);
        qmTab.setMode(QMUITabSegment.MODE_FIXED);
        qmTab.setItemSpaceInScrollMode(space);
        qmTab.setDefaultNormalColor(Color.parseColor("#666666"));
        qmTab.setDefaultSelectedColor(Color.parseColor("#FF4A4A"));
        qmTab.setPadding(space, 0, space, 0);
        qmPager.setAdapter(mPagerAdapter);
        // false keeps the three tabs added above instead of building tabs from adapter titles.
        qmTab.setupWithViewPager(qmPager, false);
        qmPager.setNoScroll(true);
        qmTab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                qmPager.resetHeight(index);
                // Every selection of tab 1 or 2 sends a new request. Tab 0 only resets the pager
                // height, because goods come from the type 1 load. The input bar is hidden on
                // posts and shown on comments; leaving tab 2 for tab 0 does not hide it again.
                if (index == 1) {
                    inputMsg.setVisibility(View.GONE);
                    storeInfoApi.type = "2";
                    storeInfoApi.execute(getContext(), 2);
                } else if (index == 2) {
                    inputMsg.setVisibility(View.VISIBLE);
                    storeInfoApi.type = "3";
                    storeInfoApi.execute(getContext(), 3);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    private void initListener() {
        toolbar.setNavigationOnClickListener(v -> {
            popBackStack();
        });
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The banner moves half as far as the header is pulled. For example, a pull offset
                // of 200 px with mScrollY 0 shifts the banner down 100 px.
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                // The toolbar fades out as the header is pulled. percent 0.4 gives alpha 0.6, and
                // any percent of 1 or more gives 0.
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(3000);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // The scroll distance over which the title bar fades in, and past which the banner
            // stops moving.
            private int h = DensityUtil.dp2px(170);
            // The app color with its alpha byte cleared, so that a computed alpha can be ORed into
            // the top byte.
            private int color = ContextCompat.getColor(getContext(), R.color.appColor) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int sx, int sy, int ox, int oy) {
                // Updates run only while the previous position was under h. The first event past h
                // clamps everything to h, and later events stay skipped until a scroll lands back
                // under h.
                if (lastScrollY < h) {
                    sy = Math.min(h, sy);
                    mScrollY = sy > h ? h : sy;
                    buttonBar.setAlpha(1f * mScrollY / h);
                    // For example, with h = 510 px and sy = 255, mScrollY is 255. The button bar
                    // alpha becomes 0.5 and the toolbar alpha byte becomes 255 * 255 / 510 = 127,
                    // placed in bits 24 to 31 over the app color.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = sy;
            }
        });

    }

    /**
     * Rebuilds and restarts the banner each time it is called, which happens on every page-1 load.
     * A null or empty list shows a single local placeholder image instead of an empty banner.
     */
    final void setBannerOneDatas(List<String> data) {
        parallax.setBannerStyle(2);
        parallax.setImageLoader(new GlideImageLoader());
        // The placeholder list holds a resource id, not a URL, so it is left untyped and passed to
        // the same image loader.
        if (data == null || data.size() == 0) {
            List list = new ArrayList<>();
            list.add(R.mipmap.goods_icon);
            parallax.setImages(list);
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i));
            }
            parallax.setImages(list);
            parallax.setOnBannerListener(position -> {
            });
        }
        parallax.setBannerAnimation(Transformer.Default);
        parallax.isAutoPlay(true);
        parallax.setDelayTime(3000);
        parallax.setIndicatorGravity(7);
        parallax.start();
    }

    QMUITipDialog tipDialog;
}
