package com.lc.ydl.area.yangquan.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/**
 * Spacing around each item, in px, from the keys "top_decoration", "bottom_decoration",
 * "left_decoration" and "right_decoration" (absent keys give 0).
 */
public class RvItemDecoration extends RecyclerView.ItemDecoration {
    private HashMap<String, Integer> spaces;

    public RvItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int get(String key) {
        Integer v = spaces.get(key);
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(get("left_decoration"), get("top_decoration"), get("right_decoration"), get("bottom_decoration"));
    }
}
