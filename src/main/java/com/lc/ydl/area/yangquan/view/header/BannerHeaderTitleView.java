package com.lc.ydl.area.yangquan.view.header;

import android.content.Context;
import android.view.LayoutInflater;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.CityInfoApi;
import com.lc.ydl.area.yangquan.http.ToutiaoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner header with captions. Each setter resets style, images, titles and timing, then starts
 * the banner.
 */
public class BannerHeaderTitleView extends QMUIWindowInsetLayout {

    private Banner banner;
    private BannerListener mBannerListener;

    public BannerHeaderTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_order, this);
        banner = findViewById(R.id.banner);
    }

    public void setmBannerListener(BannerListener listener) {
        mBannerListener = listener;
    }

    public interface BannerListener {
        void onBannerListener();
    }

    /**
     * Takes image URLs. A null or empty list falls back to the single bundled goods icon.
     */
    public void setBannerOneDatas(List<String> datas) {
        //设置样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        if (datas != null && datas.size() != 0) {
            // The banner gets a new list, so later changes to datas do not alter it.
            List<String> images = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                images.add(datas.get(i));
            }
            banner.setImages(images);
            // Clicks on these images do nothing.
            banner.setOnBannerListener(position -> {
            });
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.goods_icon);
            banner.setImages(list);
        }

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置标题集合（当banner样式有显示title时）
        List<String> titles = new ArrayList<>();
        // One fixed caption for each image, the fallback icon included.
        for (int i = 0; i < (datas != null && datas.size() != 0 ? datas.size() : 1); i++) {
            titles.add("习近平总书记考察上海回访");
        }
        banner.setBannerTitles(titles);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Shows picture1 of each item as image and its title as caption. Clicks call the listener
     * without a null check, so set it before the banner is shown.
     */
    public void setToutiaoBanner(List<ToutiaoApi.Top> datas) {
        //设置样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        if (datas != null && datas.size() != 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                images.add(datas.get(i).picture1);
            }
            banner.setImages(images);
            banner.setOnBannerListener(position -> mBannerListener.onBannerListener());
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.goods_icon);
            banner.setImages(list);
        }

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置标题集合（当banner样式有显示title时）
        List<String> titles = new ArrayList<>();
        // datas must be non-null: this loop runs outside the empty check above. An empty list
        // gives the fallback icon one empty caption.
        for (int i = 0; i < datas.size(); i++) {
            titles.add(datas.get(i).title);
        }
        if (titles.isEmpty()) titles.add("");
        banner.setBannerTitles(titles);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Same as setToutiaoBanner but with picurl1 as the image. The listener must be set and datas
     * must be non-null.
     */
    public void setCityInfoBanner(List<CityInfoApi.Top> datas) {
        //设置样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        if (datas != null && datas.size() != 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                images.add(datas.get(i).picurl1);
            }
            banner.setImages(images);
            banner.setOnBannerListener(position -> mBannerListener.onBannerListener());
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.goods_icon);
            banner.setImages(list);
        }

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置标题集合（当banner样式有显示title时）
        List<String> titles = new ArrayList<>();
        // Runs for every call, so datas must not be null even when the fallback icon is used,
        // which gets one empty caption.
        for (int i = 0; i < datas.size(); i++) {
            titles.add(datas.get(i).title);
        }
        if (titles.isEmpty()) titles.add("");
        banner.setBannerTitles(titles);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


}
