/*
 * A fragment that shows one shop's details: a header card and image banner filled from a single
 * MyShopApi request, then a list of text entries with picture grids and delete buttons, then a
 * two-column goods grid. onCreateView binds the views, builds the goods adapter with the entry
 * list inflated as its header, starts the request and attaches listeners. The success callback
 * then fills every view and adapter at once. The pull and scroll listeners share mOffset and
 * mScrollY to move the banner and fade the toolbar. The delete callback relies on delHelper, which
 * each delete tap sets just before its request starts.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lc.ydl.area.yangquan.fragment.FrtPayShop;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.DeleteMessageApi;
import com.lc.ydl.area.yangquan.http.shop_api.MyShopApi;
import com.lc.ydl.area.yangquan.http.shop_api.StoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MoneyUtils;
import com.lc.ydl.area.yangquan.widget.QDQQFaceView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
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

/**
 * 我的店铺详情页面
 */
public class FrtMyShopDetail extends BaseFrt {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Goods grid adapter, created in onCreateView before the request starts, because the success
     * callback calls setNewData on it.
     */
    private MyShopdetailAdapter adapter;

    @BindView(R.id.parallax)
    Banner parallax;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.buttonBarLayout)
    View buttonBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_poistion)
    TextView tvShopAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_sure_price)
    TextView tvSurePrice;
    @BindView(R.id.tv_chuli_order)
    TextView tvOrder;


    /**
     * Inner list that sits in the goods adapter's header view; it is found through that header,
     * not through binding.
     */
    private RecyclerView rvheader;
    private MyShopNineAdapter nineAdapter;

    /**
     * Half of the refresh header's pull offset, written by onHeaderMoving. Both listeners set the
     * banner to mOffset - mScrollY, so each keeps the other's share.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to 0..h by the scroll listener; for example, mOffset 60 with
     * mScrollY 40 puts the banner at 60 - 40 = 20.
     */
    private int mScrollY = 0;
    /**
     * First store entry from the last successful response; changeClick checks it for null.
     */
    private MyShopApi.Store store;


    /**
     * The success path dereferences adapter and nineAdapter, so the request only starts at the end
     * of onCreateView; it shows data.store.get(0), the first entry only.
     */
    private MyShopApi myShopApi = new MyShopApi(new AsyCallBack<MyShopApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, MyShopApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            //存值
            store = data.store.get(0);
            //赋值
            tvSurePrice.setText(store.income);
            tvOrder.setText(store.processed);
            tvShopTitle.setText(store.storeName);
            tvShopAddress.setText(store.storeAddress);
            tvPhone.setText(store.storeTel);
            tvShopContent.setText(store.storeContent);


            //banner数据
            List<String> list = new ArrayList<>();
            // Keeps only the picture URLs of the background entries, in order, for the banner.
            for (int i = 0; i < data.storeBkgpic.size(); i++) {
                list.add(data.storeBkgpic.get(i).picurl);
            }
            //头布局数据
            nineAdapter.setNewData(data.storeDt);

            //列表数据
            adapter.setNewData(data.store_goodlist);

            // The shop picture and the ad image load from the stored entry's URLs.
            GlideImageUtils.Display(getContext(), store.storePicurl, ivImg);
            GlideImageUtils.Display(getContext(), store.storeAdurl, ivAd);

            // The banner is configured and started after its URL list is complete, once per
            // successful response.
            setBannerOneDatas(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected View onCreateView() {
        // Inflated with no parent; the root is cast to FrameLayout, so the layout's root must be
        // one.
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_my_shop_detail, null);
        ButterKnife.bind(this, view);

        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter = new MyShopdetailAdapter());


        // The entry list lives in its own layout, added as the goods adapter's header so it
        // scrolls above the goods; its rows stack vertically and get spacing from the decoration.
        View header = View.inflate(getContext(), R.layout.header_my_shop, null);
        rvheader = header.findViewById(R.id.rv_header);
        rvheader.setLayoutManager(new LinearLayoutManager(getContext()));
        rvheader.setAdapter(nineAdapter = new MyShopNineAdapter());
        rvheader.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));

        // The header is attached before the request, so the callback only has to swap in data.
        adapter.addHeaderView(header);
        myShopApi.execute(getContext(), true);
        // Listeners are set after binding because they use the bound toolbar, refresh layout and
        // scroll view.
        initListener();

        return view;
    }

    @OnClick(R.id.bt_change)
    void changeClick() {
        // store is null until myShopApi succeeds, and the tap does nothing until then. Every
        // Bundle value comes from that first store entry.
        if (store == null) return;
        FrtChangeShop frtChangeShop = new FrtChangeShop();
        Bundle bundle = new Bundle();
        bundle.putString("store_address", store.storeAddress);
        bundle.putString("store_tel", store.storeTel);
        bundle.putString("store_name", store.storeName);
        bundle.putString("store_state", store.storeState);
        bundle.putString("store_pic", store.storePicurl);
        frtChangeShop.setArguments(bundle);
        startFragment(frtChangeShop);
    }

    /**
     * These handlers each open a new fragment with no arguments; only changeClick passes data.
     */
    @OnClick(R.id.tv_sure)
    void sureClick() {
        startFragment(new FrtShopDealDetail());
    }

    @OnClick(R.id.tv_deal)
    void dealClick() {
        startFragment(new FrtShopOrder());
    }

    @OnClick(R.id.bt_fabu_msg)
    void msgClick() {
        startFragment(new FrtFabuSqMsg());
    }

    @OnClick(R.id.tv_xvfei)
    void xvfeiClick() {
        startFragment(new FrtPayShop());
    }

    private void initListener() {
        // The navigation icon pops this fragment off the back stack.
        toolbar.setNavigationOnClickListener(v -> {
            popBackStack();
        });

        // Of the callbacks below, only onHeaderMoving, onLoadMore and onRefresh do any work.
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Worked case: a pull offset of 200 gives mOffset 100, so with mScrollY 0 the
                // banner moves down 100 px. A percent of 0.4 leaves the toolbar at alpha 0.6, and
                // from 1 on it is fully transparent.
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }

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
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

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
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the load-more animation after a 2000 ms delay; no data is requested.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the refresh after 3000 ms without re-running myShopApi, so the shown data
                // stays as it was.
                refreshlayout.finishRefresh(3000);
            }
        });


        // Over the first h pixels of scrolling this fades in the toolbar background and the button
        // bar, and slides the banner up by the same amount.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // 170 dp converted to pixels for the device; the range over which the fade runs.
            private int h = DensityUtil.dp2px(170);

            // The app color with its alpha byte cleared, so the alpha computed on each scroll can
            // be OR'd into the top byte.
            private int color = ContextCompat.getColor(getContext(), R.color.appColor) & 0x00ffffff;
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only while the previously recorded position is below h; once it
                // reaches h the views keep their last values until a position under h is recorded.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    // Worked case: with h 340 px and scrollY 170, mScrollY is 170, the button bar
                    // gets alpha 0.5 and the toolbar alpha byte is 255*170/340 = 127.
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBar.setAlpha(1f * mScrollY / h);
                    // The alpha value is shifted into the top byte and combined with the masked
                    // color; at mScrollY = h it is 255, fully opaque.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                // Holds the clamped value when the branch ran and the raw value otherwise.
                lastScrollY = scrollY;
            }
        });
    }


    /**
     * 店铺背景图banner
     */
    private void setBannerOneDatas(List<String> urls) {
        //设置banner样式
        parallax.setBannerStyle(2);
        //设置图片加载器
        parallax.setImageLoader(new GlideImageLoader());
        //设置图片集合
        parallax.setImages(urls);
        parallax.setOnBannerListener(position -> {
        });
        //设置banner动画效果
        parallax.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        parallax.isAutoPlay(true);
        //设置轮播时间
        parallax.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        parallax.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        parallax.start();
    }


    /**
     * Goods grid rows; tapping a row opens the goods detail page for that item.
     */
    class MyShopdetailAdapter extends BaseQuickAdapter<StoreInfoApi.Data.StoreGoodlistBean, BaseViewHolder> {
        public MyShopdetailAdapter() {
            super(R.layout.item_shop_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInfoApi.Data.StoreGoodlistBean item) {
            GlideImageUtils.Display(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.item_img));
            // ¥ is prepended before MoneyUtils.formatMoney formats the text.
            helper.setText(R.id.price, MoneyUtils.formatMoney("¥" + item.getPrice()))
                    .setText(R.id.textView9, item.getName())
                    .setText(R.id.tv_add, item.label);

            // Each tap creates a new detail fragment that receives only goods_id.
            helper.itemView.setOnClickListener(v -> {
                FrtGoodsDetailMain frtGoodsDetailMain = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getId());
                frtGoodsDetailMain.setArguments(bundle);
                startFragment(frtGoodsDetailMain);
            });
        }
    }


    /**
     * Holder of the row whose delete button was tapped most recently; set in the delete click
     * handler.
     */
    private BaseViewHolder delHelper;
    /**
     * One shared request object: each delete tap sets its id and runs it, and both outcomes show
     * the returned toast text.
     */
    private DeleteMessageApi deleteMessageApi = new DeleteMessageApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            // The position is read when the response arrives, so it reflects any row shifts since
            // the tap.
            nineAdapter.remove(delHelper.getAdapterPosition());
            ToastManage.s(getContext(), toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastManage.s(getContext(), toast);
        }
    });

    /**
     * Rows of the header list, one per entry: text, time, a three-column picture grid and a delete
     * button.
     */
    class MyShopNineAdapter extends BaseQuickAdapter<MyShopApi.StoreDtBean, BaseViewHolder> {
        public MyShopNineAdapter() {
            super(R.layout.item_shop_nine);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyShopApi.StoreDtBean item) {

            ((QDQQFaceView) helper.getView(R.id.tv_content)).setText(item.getContent());

            helper.setText(R.id.tv_time, item.getTime());

            RecyclerView rv = helper.getView(R.id.rv);
            // Each bind gives the nested grid a new layout manager and adapter, so a recycled row
            // shows only the current entry's pictures.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            // The id is assigned right before execute because the same request object serves every
            // row.
            helper.setOnClickListener(R.id.tv_del, v -> {
                delHelper = helper;
                deleteMessageApi.id = item.getId();
                deleteMessageApi.execute(getContext(), true);

            });
            //设置图片显示
            List<String> imgsurl = new ArrayList<>();
            // This entry's picture URLs in order; the same list feeds both the grid and the
            // preview.
            for (int i = 0; i < item.getPics().size(); i++) {
                imgsurl.add(item.getPics().get(i).getPicurl());
            }
            //选中图片的处理
            rv.setAdapter(itemAdapter = new DynamicItemAdapter(imgsurl));
            // Tapping a picture opens a preview of all this entry's pictures, starting at the
            // tapped index.
            itemAdapter.setOnItemClickListener((ada, view, position) -> {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < imgsurl.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(imgsurl.get(i));
                    images.add(media);
                }
                // 预览图片
                PictureSelector.create((Activity) getContext())
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, "/custom_file", images);
            });

        }
    }


    /**
     * Adapter of the row bound most recently; each bind replaces it.
     */
    private DynamicItemAdapter itemAdapter;

    /**
     * 动态的item适配器
     */
    class DynamicItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Shows one image per URL string.
         */
        public DynamicItemAdapter(@Nullable List<String> data) {
            super(R.layout.item_dynamic_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideImageUtils.Display(mContext, item, (ImageView) helper.getView(R.id.iv_img));
        }
    }

}
