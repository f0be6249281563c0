/*
 * Splits the home tab list into two grid pages shown in a ViewPager, with two dot images marking
 * the current page. setGridTabs builds the pages: the first ten tabs go on page one and the rest
 * on page two, and each page relays taps to the listener from setOnHomeTabListener. The page
 * lambdas read this view's listener field when a tap happens, so it may be set before or after
 * setGridTabs but must be set before a tap.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.ViewPagerAdapter;
import com.lc.ydl.area.yangquan.bean.HomepageTab;
import com.lc.ydl.area.yangquan.view.listener_interface.onGridTabListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageTabView extends RelativeLayout {

    //gridview布局
    private GridTabView gridTabView1, gridTabView2;
    /**
     * Used to build the grid pages and load the dot drawables; only the AttributeSet constructor
     * assigns it.
     */
    private Context context;
    //Viewpager控件
    private ViewPager viewpagerView;
    //装viewpager子布局View的数组
    private List<View> views = new ArrayList<>();
    private ViewPagerAdapter adapter;
    //进度条图标
    private ImageView iv1, iv2;
    private onGridTabListener listener;


    public HomePageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_page_tab, this);
        viewpagerView = findViewById(R.id.mtab_view_pager);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
    }

    /**
     * Unlike the constructor above, this one neither inflates the layout nor finds the pager and
     * dots, so setGridTabs needs a view built from XML.
     */
    public HomePageTabView(Context context) {
        super(context);
    }


    public void setGridTabs(List<HomepageTab> allTabList) {
        try {
            // With fewer than ten tabs subList throws before anything is changed and the catch
            // below only logs; with exactly ten, tabs2 is empty and page two is an empty grid.
            // Both pages are views of allTabList, so that list must not be structurally changed
            // afterwards.
            List<HomepageTab> tabs1 = allTabList.subList(0, 10);
            List<HomepageTab> tabs2 = allTabList.subList(10, allTabList.size());
            // Dropping pages from an earlier call keeps the page list at exactly two entries on
            // repeated calls.
            if (!views.isEmpty()) {
                views.clear();
            }
            gridTabView1 = new GridTabView(context, tabs1);
            gridTabView2 = new GridTabView(context, tabs2);

            gridTabView1.setOnGridTabListener(tab -> listener.onGridTab(tab));
            gridTabView2.setOnGridTabListener(tab -> listener.onGridTab(tab));

            views.add(gridTabView1);
            views.add(gridTabView2);
            //将gridview设置到viewpager
            adapter = new ViewPagerAdapter(context, views);
            viewpagerView.setAdapter(adapter);

            // Only positions 0 and 1 exist, so the two dots just swap between the highlighted and
            // gray images.
            viewpagerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {

                        iv1.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.icon_bannerdian));
                        iv2.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.gray_dian));

                    } else if (position == 1) {

                        iv2.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.icon_bannerdian));
                        iv1.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.gray_dian));
                    }


                }


                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }


                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception w) {
            // Logs the whole tab list as JSON together with the exception.
            Log.e("grid没有20个", new Gson().toJson(allTabList) + "==:" + w);
        }
    }

    public void setOnHomeTabListener(onGridTabListener listener) {
        this.listener = listener;
    }
}
