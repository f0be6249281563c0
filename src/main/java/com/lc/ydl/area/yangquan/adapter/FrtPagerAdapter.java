/*
 * Pages a fixed list of fragments in a ViewPager: position n shows the list's nth fragment, and
 * the page count is the list size.
 */
package com.lc.ydl.area.yangquan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FrtPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> frts;

    public FrtPagerAdapter(FragmentManager fm, List<Fragment> frts) {
        super(fm);
        // The list is held by reference, not copied.
        this.frts = frts;
    }

    @Override
    public Fragment getItem(int position) {
        return frts.get(position);
    }

    @Override
    public int getCount() {
        return frts.size();
    }
}
