/*
 * Binds each HomepageTab to an item_child_grid cell, loading its picture URL into the icon view
 * with no placeholder and showing its title as text.
 */
package com.lc.ydl.area.yangquan.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.bean.HomepageTab;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;

import java.util.List;

public class ChildGridAdapter extends BaseQuickAdapter<HomepageTab, BaseViewHolder> {
    public ChildGridAdapter(@Nullable List<HomepageTab> data) {
        super(R.layout.item_child_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageTab item) {
        // BaseQuickAdapter calls convert for each bound position, so a recycled cell gets both its
        // image and its title set again on every rebind.
        GlideImageUtils.DisplayNoPlaceholder(mContext, item.getPicurl(), helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
