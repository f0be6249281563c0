/*
 * Shows a service screen made of an image banner, a titled text block and a list of categories,
 * with each category holding its own four-column grid of entries. onCreateView binds the views,
 * configures the list and the banner, then sends one request. The success callback feeds the
 * banner images, the text and the category list. A banner tap looks up the clicked item in the
 * banners field by position and opens a shop, goods or web page depending on its type. A tap on a
 * grid entry opens a web page with that entry's link.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.BianMinBean;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop.FrtShopDetail;
import com.lc.ydl.area.yangquan.http.BianMinServiceApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtBianMinFuwu extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Starts empty and is replaced by the response list. The banner click handler indexes into it,
     * so it must stay aligned with the images given to the banner.
     */
    private List<BianMinServiceApi.Data.BannerBean> banners = new ArrayList<>();
    /**
     * Created in onCreateView before the request is sent, so the success callback can call
     * setNewData on it.
     */
    private BianMinAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BianMinServiceApi bianMinServiceApi = new BianMinServiceApi(new AsyCallBack<BianMinServiceApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, BianMinServiceApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            List<String> pics = new ArrayList<>();
            // pics is built from the same list in the same order, so image position i matches
            // banners.get(i).
            banners = data.getBanner();
            for (int i = 0; i < data.getBanner().size(); i++) {
                pics.add(data.getBanner().get(i).getPic());
            }
            banner.setImages(pics);
            banner.start();

            tvTitle.setText(data.getWenzi().getLc_title());
            tvContent.setText(data.getWenzi().getContent());

            // Replaces the list contents with the response categories; each category row builds
            // its own grid in BianMinAdapter.convert.
            adapter.setNewData(data.getClassX());


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_bianminfuwu, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("便民服务");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> FrtBianMinFuwu.this.popBackStack());

        // The outer list scrolls vertically with one category per row; the grid inside each row
        // uses its own layout manager.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BianMinAdapter();
        rv.setAdapter(adapter);

        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);

        // Position is the index of the clicked image, and it matches banners because both lists
        // were filled in the same order. Type 1 opens FrtShopDetail with shop_id, type 2 opens
        // FrtGoodsDetailMain with goods_id, and type 3 opens FrtWebView with the item's link as
        // url. Any other type is ignored.
        banner.setOnBannerListener(position -> {
            if (banners.get(position).getType().equals("1")) {
                FrtShopDetail frt = new FrtShopDetail();
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", banners.get(position).getId());
                frt.setArguments(bundle);
                startFragment(frt);

            } else if (banners.get(position).getType().equals("2")) {
                FrtGoodsDetailMain frt = new FrtGoodsDetailMain();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", banners.get(position).getId());
                frt.setArguments(bundle);
                startFragment(frt);
            } else if (banners.get(position).getType().equals("3")) {
                FrtWebView frt = new FrtWebView();
                Bundle bundle = new Bundle();
                bundle.putString("url", banners.get(position).getLink());
                frt.setArguments(bundle);
                startFragment(frt);
            }
        });

        // Sent last, after the adapter and the banner are set up, because the callback writes to
        // both.
        bianMinServiceApi.execute(getContext(),true);

        return frameLayout;

    }

    /**
     * Grid adapter for one category's entries: each cell shows an image and a title, and tapping
     * it opens FrtWebView on the entry's link.
     */
    class ListGridAdapter extends BaseQuickAdapter<BianMinBean.BianMinListBean, BaseViewHolder> {

        public ListGridAdapter(@Nullable List<BianMinBean.BianMinListBean> data) {
            super(R.layout.item_binmin_grid_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BianMinBean.BianMinListBean item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            GlideImageUtils.DisplayNoCropNoPlace(mContext, item.pic, imageView);
            helper.setText(R.id.tv_title, item.title);
            helper.itemView.setOnClickListener(v -> {
                FrtWebView frt = new FrtWebView();
                Bundle bundle = new Bundle();
                bundle.putString("url", item.link);
                frt.setArguments(bundle);
                startFragment(frt);
            });
        }
    }

    /**
     * Adapter for the outer list, with one row per category holding a header title and a nested
     * grid.
     */
    class BianMinAdapter extends BaseQuickAdapter<BianMinServiceApi.Data.ClassBean, BaseViewHolder> {

        public BianMinAdapter() {
            super(R.layout.item_head_bianmin);
        }

        @Override
        protected void convert(BaseViewHolder helper, BianMinServiceApi.Data.ClassBean item) {
            helper.setText(R.id.tv_head_title, item.getTitle());

            RecyclerView rv1 = helper.getView(R.id.rv1);
            // Each bind gives the row a fresh four-column vertical grid and a new ListGridAdapter
            // over that category's class_list, so the grid is rebuilt whenever the row is bound.
            rv1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            rv1.setAdapter(new ListGridAdapter(item.getClass_list()));
        }
    }


}
