/*
 * Supplies image loading for the banner widget: both the view's scale type and Glide's fitCenter
 * are set, so the whole picture shows, with empty bars where the aspect ratios differ.
 */
package com.lc.ydl.area.yangquan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader that shows the whole picture, uncropped.
 */
public class GlideFitImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // path goes to Glide's load unchanged, so it can be any source that load accepts.
        Glide.with(context).load(path).apply(new RequestOptions().fitCenter()).into(imageView);
    }
}
