package com.lc.ydl.area.yangquan.widget.city;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that lays out all its rows (the RecyclerView wraps its content) and leaves scrolling to the
 * scrolling parent it sits in.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
