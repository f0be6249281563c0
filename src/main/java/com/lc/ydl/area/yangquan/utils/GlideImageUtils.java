/*
 * Wraps Glide loading of a URL into an ImageView using a few fixed option sets: centre-crop or
 * fit, a drawable or grey placeholder, no fade, a circle crop, rounded corners, or no options at
 * all. Each call builds fresh options and starts a load bound to the given context.
 */
package com.lc.ydl.area.yangquan.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading of remote pictures into image views.
 */
public class GlideImageUtils {
    /**
     * This is an opaque ARGB colour, and the FF alpha byte keeps the ColorDrawable placeholders
     * from being transparent.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;

    public static void Display(Context context, String url, ImageView iv) {
        // Defaults to the grey placeholder and centre-crop.
        Display(context, url, iv, 0, true);
    }

    /** placeholder: a drawable id, or 0 for a plain grey one; crop: centre-crop, else fit. */
    public static void Display(Context context, String url, ImageView iv, int placeholder, boolean crop) {
        RequestOptions options = crop ? new RequestOptions().centerCrop() : new RequestOptions().fitCenter();
        options = placeholder != 0 ? options.placeholder(placeholder)
                : options.placeholder(new ColorDrawable(PLACEHOLDER_COLOR));
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /** For views that are refilled often (avatars): no cross-fade. */
    public static void DisplayNoFade(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().dontAnimate()
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))).into(iv);
    }

    public static void DisplayCircle(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /** radius in dp. */
    public static void DisplayRoundCorner(Context context, String url, ImageView iv, int radius) {
        // Converts dp to px with rounding: a radius of 3 at density 1.5 gives 4.5 + 0.5 = 5 px.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped picture, and
        // Math.max keeps the radius at 1 px or more, since Glide's RoundedCorners rejects 0.
        Glide.with(context).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(px, 1)))
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))).into(iv);
    }

    public static void DisplayNoPlaceholder(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(iv);
    }

    public static void DisplayNoCropNoPlace(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }
}
