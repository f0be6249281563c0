package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.shop_api.StoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.widget.QDQQFaceView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab page of a store's dynamics: text, time and a three-column grid of pictures per item.
 */
public class DynamicTabView extends QMUIWindowInsetLayout {

    private DynamicAdapter adapter;

    public DynamicTabView(Context context) {
        super(context);
        RecyclerView rv = new RecyclerView(context);
        addView(rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new DynamicAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
    }

    public void setInitData(List<StoreInfoApi.Data.StoreDtBean> list) {
        adapter.setNewData(list);
    }

    class DynamicAdapter extends BaseQuickAdapter<StoreInfoApi.Data.StoreDtBean, BaseViewHolder> {

        DynamicAdapter() {
            super(R.layout.item_shop_nine);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInfoApi.Data.StoreDtBean item) {
            ((QDQQFaceView) helper.getView(R.id.tv_content)).setText(item.getContent());
            helper.setText(R.id.tv_time, item.getTime());
            helper.getView(R.id.tv_del).setVisibility(View.GONE);
            List<String> imgsurl = new ArrayList<>();
            if (item.getPics() != null) {
                for (int i = 0; i < item.getPics().size(); i++) {
                    imgsurl.add(item.getPics().get(i).getPicurl());
                }
            }
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_item, imgsurl) {
                @Override
                protected void convert(BaseViewHolder h, String url) {
                    GlideImageUtils.Display(mContext, url, h.getView(R.id.iv_img));
                }
            });
        }
    }
}
