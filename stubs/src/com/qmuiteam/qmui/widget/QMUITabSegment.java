// Stand-in for QMUI 1.x QMUITabSegment: written from this app's callers, members they use only.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/** A row of text tabs, one selected; kept in step with a ViewPager after setupWithViewPager. */
public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * This stub never calls onDoubleTap; QMUI calls it when a tab is tapped twice in quick
         * succession.
         */
        void onDoubleTap(int index);
    }

    private final LinearLayout row;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private int selected = -1;
    private int mode = MODE_FIXED;
    private int itemSpace;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int textSize;
    private boolean hasIndicator = true;
    private ViewPager pager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textSize = QMUIDisplayHelper.dp2px(context, 14);
        setFillViewport(true);
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(tab.getText());
        final int index = tabs.size() - 1;
        tv.setOnClickListener(v -> selectTab(index));
        row.addView(tv);
        if (selected < 0) selected = 0;
        refresh();
        return this;
    }

    public void setMode(int mode) {
        this.mode = mode;
        refresh();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpace = space;
        refresh();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    public void setTabTextSize(int px) {
        textSize = px;
        refresh();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** useAdapterTitle false: the tabs added by hand stay; page and tab follow each other. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        pager = viewPager;
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            tabs.clear();
            row.removeAllViews();
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                addTab(new Tab(viewPager.getAdapter().getPageTitle(i)));
            }
        }
        selected = tabs.isEmpty() ? -1 : Math.min(viewPager.getCurrentItem(), tabs.size() - 1);
        refresh();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pager == viewPager && position != selected) selectTab(position);
            }
        });
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        int old = selected;
        if (index == old) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(index);
            return;
        }
        selected = index;
        refresh();
        if (pager != null && pager.getCurrentItem() != index && pager.getAdapter() != null
                && index < pager.getAdapter().getCount()) {
            pager.setCurrentItem(index, false);
        }
        View tv = row.getChildAt(index);
        if (tv != null) smoothScrollTo(Math.max(0, tv.getLeft() - (getWidth() - tv.getWidth()) / 2), 0);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old >= 0) l.onTabUnselected(old);
            l.onTabSelected(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tv = (TextView) row.getChildAt(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(i == selected ? selectedColor : normalColor);
            LinearLayout.LayoutParams lp;
            if (mode == MODE_FIXED) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (i > 0) lp.leftMargin = itemSpace;
            }
            tv.setLayoutParams(lp);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tv = selected >= 0 ? row.getChildAt(selected) : null;
        if (hasIndicator && tv != null) {
            indicator.setColor(selectedColor);
            int h = QMUIDisplayHelper.dp2px(getContext(), 2);
            canvas.drawRect(getPaddingLeft() + tv.getLeft(), getHeight() - h, getPaddingLeft() + tv.getRight(), getHeight(), indicator);
        }
    }
}
