/*
 * Shows a feed list under a banner header. The constructor fills it with five built-in DynamicBean
 * rows and a banner of three picture URLs. Each row shows a nine-picture grid and a nested list of
 * PlAdapter rows with five entries. Navigation goes through the ShangquanListener set by
 * setHomeControlListener, and startFragment does nothing while none is set.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.DynamicBean;
import com.lc.ydl.area.yangquan.view.header.BannerHeaderView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.ArrayList;
import java.util.List;

public class ShangQuanView extends QMUIWindowInsetLayout {

    private ShangquanListener shangquanListener;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ShangquanAdapter shangquanAdapter;

    /**
     * The layout must be inflated into this view before ButterKnife.bind, so that rv can be found.
     */
    public ShangQuanView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_shangquan, this);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(shangquanAdapter = new ShangquanAdapter());
        // Every bean gets one picture entry. The row binder reads pic.get(0), so a bean with an
        // empty pic list would throw when bound.
        List<DynamicBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            DynamicBean bean = new DynamicBean();
            bean.pic.add(new DynamicBean.PicBean("http://cdn.example/uploadfile/image1/20180907/5b9233c093c53.jpg"));
            list.add(bean);
        }
        shangquanAdapter.setNewData(list);
        // The header is built after the rows are set and shows three banner images from strs.
        headerView = new BannerHeaderView(getContext());
        List<String> strs = new ArrayList<>();
        strs.add("http://cdn.example/uploadfile/image1/20180907/5b9233c093c53.jpg");
        strs.add("http://cdn.example/uploadfile/image1/20180907/5b9233c093c53.jpg");
        strs.add("http://cdn.example/uploadfile/image1/20180907/5b9233c093c53.jpg");

        headerView.setBannerOneDatas(strs);
        shangquanAdapter.setHeaderView(headerView);
    }

    private BannerHeaderView headerView;

    /**
     * Stores the listener that startFragment forwards to. Passing null turns navigation off.
     */
    public void setHomeControlListener(ShangquanListener shangquanListener) {
        this.shangquanListener = shangquanListener;
    }


    protected void startFragment(BaseFrt fragment) {
        if (shangquanListener != null) {
            shangquanListener.startFragment(fragment);
        }
    }

    public interface ShangquanListener {

        void startFragment(BaseFrt fragment);
    }


    /**
     * Reassigned on every row bind, so it ends up referring to the nested adapter of whichever row
     * was bound last.
     */
    private PlAdapter plAdapter;

    class ShangquanAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

        public ShangquanAdapter() {
            super(R.layout.item_shangquan);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicBean item) {
            // Five grid images are built, and all of them use the first picture's URL as both the
            // large image and the thumbnail.
            NineGridView nine = helper.getView(R.id.nine);
            RecyclerView rv_pl = helper.getView(R.id.rv_pl);
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(item.pic.get(0).pics);
                info.setThumbnailUrl(item.pic.get(0).pics);
                imageInfoList.add(info);
            }
            nine.setAdapter(new NineGridViewClickAdapter(mContext, imageInfoList));

            rv_pl.setLayoutManager(new LinearLayoutManager(mContext));
            // A new nested adapter is made per bind. It receives the holder's adapter position as
            // it stands at bind time.
            rv_pl.setAdapter(plAdapter = new PlAdapter(helper.getAdapterPosition()));
            // Five empty strings give the nested list five rows of item_shangquan_pl.
            List list = new ArrayList();
            for (int i = 0; i < 5; i++) {
                list.add("");
            }
            plAdapter.setNewData(list);
        }
    }

    class PlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * The adapter position of the feed row that created this adapter, captured when that row
         * was bound.
         */
        private int mParentPoi;

        public PlAdapter(int parentPoi) {
            super(R.layout.item_shangquan_pl);
            mParentPoi = parentPoi;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
