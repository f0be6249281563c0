// Stand-in for SmartRefreshLayout 1.x RefreshState: written from this app's callers, members they use only.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false), Refreshing(true), Loading(true);

    /** True while the header (refreshing) or footer (loading) is open. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
