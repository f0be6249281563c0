// Stand-in for Banner 1.x Banner: written from this app's callers, members they use only.
// A FrameLayout holding a ViewPager of ImageViews filled by the ImageLoader, plus a caption line when titles are
// given. Clicking page i reports position i. With auto-play the pages turn every delay ms while attached.
// Indicators are not drawn (gravity is ignored); a title style (3 to 5) needs one title per image, as in the library.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns pages on a timer that keeps running while a finger is on the pager, whereas the library
 * pauses auto-play on touch down and resumes it on release.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    private final List<ImageView> pages = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private List<String> titles;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private int bannerStyle = 1;
    private boolean autoPlay = true;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay) return;
            // With 3 pages, page 2 goes to page 0 by scrolling back over page 1, while the library
            // pads the pages so the loop keeps moving forward.
            if (pages.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x44000000);
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public void setImages(List<?> imageUrls) {
        images = imageUrls;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles;
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setIndicatorGravity(int gravity) {
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            // A transformer class that cannot be instantiated throws here, while the library only
            // logs the error.
            throw new IllegalArgumentException(e);
        }
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /** Builds the pages from the images set so far and starts auto-play if it is on. */
    public void start() {
        if (bannerStyle >= 3 && bannerStyle <= 5 && (titles == null ? 0 : titles.size()) != images.size())
            throw new RuntimeException("[Banner] --> The number of titles and images is different");
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            ImageView iv = imageLoader.createImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(i), iv);
            final int position = i;
            iv.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(position);
            });
            pages.add(iv);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(0);
        removeCallbacks(turn);
        if (autoPlay) postDelayed(turn, delayTime);
    }

    private void showTitle(int position) {
        // Shows a caption whenever titles cover this position, whatever the style, while the
        // library shows captions only in the title styles 3 to 5.
        boolean has = titles != null && position < titles.size();
        title.setVisibility(has ? VISIBLE : GONE);
        if (has) title.setText(titles.get(position));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        if (autoPlay && !pages.isEmpty()) postDelayed(turn, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
