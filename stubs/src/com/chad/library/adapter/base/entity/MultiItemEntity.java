// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity: written from this app's callers, members they use only.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
