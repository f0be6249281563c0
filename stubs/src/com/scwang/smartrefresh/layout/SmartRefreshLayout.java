// Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout: written from this app's callers, members they use only.
// A FrameLayout around one content view. autoRefresh() or a pull down (content at its top) starts a refresh;
// a pull up with the content at its end starts a load-more (until finishLoadMoreWithNoMoreData, which a refresh
// clears). finishRefresh/finishLoadMore end them. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Starts a refresh or load-more while the finger is still moving, once it has travelled three
 * touch slops, and never moves the content; the library drags the content with the finger and
 * starts a refresh only when a pull past the header's trigger height is released.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private boolean noMoreData;
    private float downY;
    private final int pullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None) return false;
        if (delayed > 0) {
            postDelayed(this::autoRefresh, delayed);
            return true;
        }
        noMoreData = false;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
        return true;
    }

    private void loadMore() {
        if (state != RefreshState.None || noMoreData || (loadMoreListener == null && multiListener == null)) return;
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        end(RefreshState.Refreshing, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        end(RefreshState.Loading, delayed);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        end(RefreshState.Loading, 0);
    }

    private void end(RefreshState from, int delayed) {
        if (delayed > 0) postDelayed(() -> end(from, 0), delayed);
        else if (state == from) setState(RefreshState.None);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (multiListener != null) multiListener.onStateChanged(this, old, newState);
    }

    /** Watches every touch (the content may hold the gesture) for a pull past the content's top or end. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            if (dy > pullDistance && !content.canScrollVertically(-1)) {
                downY = ev.getY();
                autoRefresh();
            } else if (dy < -pullDistance && !content.canScrollVertically(1)) {
                downY = ev.getY();
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
