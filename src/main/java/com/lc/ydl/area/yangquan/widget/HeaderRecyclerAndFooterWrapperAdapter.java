package com.lc.ydl.area.yangquan.widget;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lc.ydl.area.yangquan.widget.city.ViewHolder;

/**
 * Wraps an adapter and puts header rows before its rows. Each header has a layout and a data
 * object; subclasses fill a header in onBindHeaderHolder.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Header view types are offset from this so they don't meet the inner adapter's types. */
    private static final int HEADER_TYPE_BASE = 100000;
    private RecyclerView.Adapter mInnerAdapter;
    private SparseArray<Integer> mHeaderLayouts = new SparseArray<>();
    private SparseArray<Object> mHeaderDatas = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter mInnerAdapter) {
        this.mInnerAdapter = mInnerAdapter;
    }

    /** Sets (or replaces) the header at position pos. */
    public void setHeaderView(int pos, int layoutId, Object data) {
        mHeaderLayouts.put(pos, layoutId);
        mHeaderDatas.put(pos, data);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model);

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) return HEADER_TYPE_BASE + position;
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerPos = viewType - HEADER_TYPE_BASE;
        if (headerPos >= 0 && headerPos < getHeaderViewCount()) {
            return ViewHolder.get(parent.getContext(), parent, mHeaderLayouts.get(headerPos));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
