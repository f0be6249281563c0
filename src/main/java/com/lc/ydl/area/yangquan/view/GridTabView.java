/*
 * Lays out one page of home tabs in a five-column grid that does not scroll on its own, and
 * forwards a tapped tab to the listener. setOnGridTabListener must be called before the first tap,
 * since the click handler calls the listener without a null check.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.ChildGridAdapter;
import com.lc.ydl.area.yangquan.bean.HomepageTab;
import com.lc.ydl.area.yangquan.utils.ScrollLockGridLayoutManager;
import com.lc.ydl.area.yangquan.view.listener_interface.onGridTabListener;

import java.util.List;

public class GridTabView extends RelativeLayout{

    private onGridTabListener listener;

    public GridTabView(Context context, List<HomepageTab> allTabList) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_grid, this);
        RecyclerView recyclerView = findViewById(R.id.rv_grid);
        // Five columns, so ten tabs fill two rows.
        ScrollLockGridLayoutManager manager = new ScrollLockGridLayoutManager(context, 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //禁止滑动 true 允许滑动
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        ChildGridAdapter adapter = new ChildGridAdapter(allTabList);
        recyclerView.setAdapter(adapter);
        // position indexes allTabList directly, so the list given to the constructor must stay in
        // the adapter's order.
        adapter.setOnItemClickListener((adapter1, view, position) -> listener.onGridTab(allTabList.get(position)));
    }


    public void setOnGridTabListener(onGridTabListener listener) {
        this.listener = listener;
    }
}
