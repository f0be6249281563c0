package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.shop_api.StoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Tab page of a store's comments; setData puts the comment the user has just sent on top (the list is newest first).
 */
public class CommentTabView extends QMUIWindowInsetLayout {

    private CommentAdapter adapter;

    public CommentTabView(Context context) {
        super(context);
        RecyclerView rv = new RecyclerView(context);
        addView(rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new CommentAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
    }

    public void setInitData(List<StoreInfoApi.Data.StorePllistBean> list) {
        adapter.setNewData(list);
    }

    public void setData(String comment) {
        StoreInfoApi.Data.StorePllistBean bean = new StoreInfoApi.Data.StorePllistBean();
        bean.setUsername(Hawk.get("name"));
        bean.setHeadPic(Hawk.get("head_img"));
        bean.setContent(comment);
        bean.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        adapter.addData(0, bean);
    }

    class CommentAdapter extends BaseQuickAdapter<StoreInfoApi.Data.StorePllistBean, BaseViewHolder> {

        CommentAdapter() {
            super(R.layout.item_shop_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInfoApi.Data.StorePllistBean item) {
            GlideImageUtils.DisplayCircle(mContext, item.getHeadPic(), helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.getUsername())
                    .setText(R.id.tv_time, item.getTime())
                    .setText(R.id.tv_content, item.getContent());
        }
    }
}
