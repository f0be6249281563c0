/*
 * Lists the news items the user has published and lets each one be opened or deleted. When the
 * view is built, the list request runs once and fills the adapter. Each row's delete button sends
 * the one shared delete request, and its callback removes the matching row by id and switches to
 * the empty view once no rows are left. Tapping anywhere else on a row opens the detail page with
 * that item's url and id.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtNewsDetail;
import com.lc.ydl.area.yangquan.http.my.DelSendNewsApi;
import com.lc.ydl.area.yangquan.http.my.SendNewsApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * 发布的资讯
 */

public class FrtSendNews extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Assigned in onCreateView, and both request callbacks read it, so they depend on the view
     * having been built before a response arrives.
     */
    private SendNewsAdapter adapter;
    /**
     * One delete request serves every row. The int passed to execute comes back to onSuccess as
     * its second argument, which is how the callback knows which item went.
     */
    private DelSendNewsApi delSendNewsApi = new DelSendNewsApi(new AsyCallBack() {
        @Override
        public void onSuccess(String msg, int newsId, Object data) throws Exception {
            super.onSuccess(msg, newsId, data);
            // newsId is the deleted item's id. Its row is looked up when the response arrives, so a
            // delete tapped meanwhile or rows removed before it don't change which row goes.
            for (int i = 0; i < adapter.getData().size(); i++)
                if (adapter.getData().get(i).id.equals(String.valueOf(newsId))) adapter.remove(i);
            // Once the last row is gone, the empty layout attached in onCreateView is turned on.
            if (adapter.getData().isEmpty()) {
                adapter.isUseEmpty(true);
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            super.onFail(msg, code);
        }
    });
    /**
     * Loads the published list. It is started once, from onCreateView.
     */
    private SendNewsApi sendNewsApi = new SendNewsApi(new AsyCallBack<SendNewsApi.Data>() {
        @Override
        public void onSuccess(String msg, int code, SendNewsApi.Data data) throws Exception {
            super.onSuccess(msg, code, data);
            // An empty result only turns on the empty view and leaves the adapter's data as it
            // was. A non-empty result replaces every row at once.
            if (data.list.isEmpty()) {
                adapter.isUseEmpty(true);
            } else {
                adapter.setNewData(data.list);
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            super.onFail(msg, code);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_send_news, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("发布资讯");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener((v) -> {
            popBackStack();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new SendNewsAdapter());
        // The empty layout is attached to rv so it can take the list's place when there are no
        // rows.
        adapter.setEmptyView(R.layout.view_empty2, rv);

        sendNewsApi.execute(getContext(), true);

        return frameLayout;
    }

    /**
     * Binds each published item into an item_send_news row, filling in its title, time, view count
     * and summary.
     */
    class SendNewsAdapter extends BaseQuickAdapter<SendNewsApi.Datas, BaseViewHolder> {

        public SendNewsAdapter() {
            super(R.layout.item_send_news);
        }

        @Override
        protected void convert(BaseViewHolder helper, SendNewsApi.Datas item) {
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_time, item.time)
                    .setText(R.id.tv_look_num, item.pv)
                    .setText(R.id.tv_content, item.jianjie)
            ;
            helper.setOnClickListener(R.id.bt_del, (v) -> {
                // One request object is shared by all rows, so its id is overwritten with the
                // clicked item's id just before each call; the id also goes to the callback.
                delSendNewsApi.id = item.id;
                // The id must parse as a decimal integer. For example, "12" becomes 12, while a
                // non-numeric id throws NumberFormatException before any request is sent.
                delSendNewsApi.execute(getContext(), Integer.parseInt(item.id));
            });

            // A tap on the row itself opens the detail page. The item's url and id are passed as
            // string arguments under the keys "url" and "id".
            helper.itemView.setOnClickListener((v) -> {
                FrtNewsDetail frtNewsDetail = new FrtNewsDetail();
                Bundle bundle = new Bundle();
                bundle.putString("url", item.url);
                bundle.putString("id", item.id);
                frtNewsDetail.setArguments(bundle);
                startFragment(frtNewsDetail);
            });
        }
    }
}
