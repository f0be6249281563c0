/*
 * Wraps a Banner taken from the header_order layout and shows a list of image URLs as an
 * auto-playing carousel that moves on every 5000 ms.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.content.Context;
import android.view.LayoutInflater;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.utils.GlideImageLoader;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BannerHeaderView extends QMUIWindowInsetLayout {

    private Banner banner;

    public BannerHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_order, this);
        banner = findViewById(R.id.banner);
    }

    /**
     * datas must be non-null. Each pass hands the same growing list to setImages, so after the
     * loop the banner holds every URL; an empty list never calls setImages.
     */
    public void setBannerOneDatas(List<String> datas) {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        List<String> images = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            images.add(datas.get(i));
            banner.setImages(images);
            banner.setOnBannerListener(position -> {

            });
        }
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
