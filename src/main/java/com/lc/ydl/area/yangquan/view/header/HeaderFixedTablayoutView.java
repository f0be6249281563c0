/*
 * A header holding a fixed-width TabLayout with one text tab per category name and a divider
 * drawable between tabs. Selection, unselection and reselection events each go straight to a
 * HeaderTabListener. Only the AttributeSet constructor inflates and binds the layout, so
 * setonHeaderTabListener needs a view built that way.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.List;

public class HeaderFixedTablayoutView extends QMUIWindowInsetLayout {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    private HeaderTabListener mlistener;

    public interface HeaderTabListener {
        void onTabSelect(TabLayout.Tab tab);

        void onUnTabSelect(TabLayout.Tab tab);

        void onReseTabSelect(TabLayout.Tab tab);
    }


    /**
     * Each call appends one tab per entry and adds another selection listener, so a second call
     * doubles both tabs and callbacks. mlistener is stored first because every callback reads it.
     */
    public void setonHeaderTabListener(HeaderTabListener listener, List<ShopListClassApi.Data.KindList> cat_ids) {
        this.mlistener = listener;
        tabLayout.setSelectedTabIndicatorHeight(0);//不需要下划线，这里可用选中时隐藏
        for (int i = 0; i < cat_ids.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(cat_ids.get(i).name));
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
    public HeaderFixedTablayoutView(Context context) {
        super(context);
    }

    public HeaderFixedTablayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_tablayout, this);
        ButterKnife.bind(this);
        // MODE_FIXED splits the width evenly among the tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The first child is taken as the LinearLayout that holds the tab views. Dividers drawn
        // between its children separate the tabs, inset 8 px at each end.
        LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.shape_tablayout_bg));
        layout.setDividerPadding(8);
    }

}
