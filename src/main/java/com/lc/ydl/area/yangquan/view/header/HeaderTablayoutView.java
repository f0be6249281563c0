/*
 * A header with a scrollable TabLayout built from a category list. Each tab uses the
 * item_tablayout layout with the category name in its text view. Selection, unselection and
 * reselection events go straight to a HeaderTabListener. Only the AttributeSet constructor
 * inflates and binds the layout, so after the one-argument constructor tabLayout is null and
 * setonHeaderTabListener can't be used.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.List;

public class HeaderTablayoutView extends QMUIWindowInsetLayout {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    private HeaderTabListener mlistener;

    public interface HeaderTabListener {
        void onTabSelect(TabLayout.Tab tab);

        void onUnTabSelect(TabLayout.Tab tab);

        void onReseTabSelect(TabLayout.Tab tab);
    }


    /**
     * Each call appends a tab per entry and adds another selection listener, so a second call
     * duplicates both tabs and callbacks. Names are set on the custom view's text view rather than
     * through Tab.setText, so their look comes from item_tablayout.
     */
    public void setonHeaderTabListener(HeaderTabListener listener, List<ShopListClassApi.Data.KindList> cat_ids) {
        this.mlistener = listener;
        tabLayout.setSelectedTabIndicatorHeight(0);//不需要下划线，这里可用选中时隐藏
        for (int i = 0; i < cat_ids.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // A new view is inflated for every tab, since a single view can belong to only one
            // tab.
            View view = View.inflate(getContext(), R.layout.item_tablayout, null);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(cat_ids.get(i).name);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mlistener.onTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mlistener.onUnTabSelect(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mlistener.onReseTabSelect(tab);
            }
        });
    }


    /**
     * Inflates nothing, so tabLayout stays null with this constructor.
     */
    public HeaderTablayoutView(Context context) {
        super(context);
    }

    public HeaderTablayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_tablayout, this);
        ButterKnife.bind(this);
        // MODE_SCROLLABLE lets each tab keep its own width and scroll sideways when they don't
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The first child is taken as the LinearLayout that holds the tab views. Dividers drawn
        // between its children separate the tabs, inset 8 px at each end.
        LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.shape_tablayout_bg));
        layout.setDividerPadding(8);
    }

}
