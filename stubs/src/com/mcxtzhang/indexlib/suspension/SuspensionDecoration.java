// Stand-in for IndexBar (indexlib) SuspensionDecoration: written from this app's callers, members they use only.
// Puts a title bar above the first item of each tag group and keeps the current group's title pinned on top.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;

import java.util.List;

/**
 * Reserves titleHeight above each item whose bean starts a group, meaning its tag differs from the
 * previous bean's, with adapter positions shifted by the header count. onDraw paints the title
 * into that gap. onDrawOver pins the title of the top visible child's bean at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleHeight;
    private int colorTitleBg = 0xffeeeeee;
    private int colorTitleFont = Color.BLACK;
    private int headerViewCount;
    private final int padding;

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> datas) {
        this.datas = datas;
        float d = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * d);
        padding = (int) (10 * d);
        paint.setTextSize(16 * d);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexBean> datas) {
        this.datas = datas;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        colorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        paint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        colorTitleFont = color;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private BaseIndexBean bean(int adapterPos) {
        int i = adapterPos - headerViewCount;
        return datas == null || i < 0 || i >= datas.size() ? null : datas.get(i);
    }

    private boolean startsGroup(int adapterPos) {
        BaseIndexBean b = bean(adapterPos);
        if (b == null || !b.isShowSuspension() || b.getSuspensionTag() == null) return false;
        BaseIndexBean prev = bean(adapterPos - 1);
        return prev == null || !b.getSuspensionTag().equals(prev.getSuspensionTag());
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(left, bottom - titleHeight, right, bottom, paint);
        paint.setColor(colorTitleFont);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(tag, left + padding, bottom - titleHeight / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) outRect.set(0, titleHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (startsGroup(pos)) {
                drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                        child.getTop(), bean(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        BaseIndexBean b = bean(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (b == null || !b.isShowSuspension() || b.getSuspensionTag() == null) return;
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + titleHeight, b.getSuspensionTag());
    }
}
