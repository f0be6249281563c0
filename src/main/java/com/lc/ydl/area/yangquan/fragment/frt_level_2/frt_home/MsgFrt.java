/*
 * Shows a list of messages in a titled screen with a back button. Creating the view binds the
 * layout and sets up a vertical list with dividers, an adapter and an empty view. It then starts
 * the message request, whose success callback replaces the adapter's rows with the returned list.
 * Failure is left to the base callback and shows nothing extra here.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.v7.widget.DividerItemDecoration;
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
import com.lc.ydl.area.yangquan.http.MessageListApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class MsgFrt extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected View onCreateView() {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_msg, null);
        // Binding has to happen before topBar and rv are used, because until then both fields are
        // null.
        ButterKnife.bind(this, layout);
        topBar.setTitle("消息");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter = new MsgAdapter());
        // The empty layout shows while the list has no rows, so it is what the user sees before
        // data arrives and when the server returns nothing.
        adapter.setEmptyView(R.layout.view_empty2, rv);
        // The request runs each time the view is created, so returning to this screen reloads the
        // list.
        messageListApi.execute(getContext(), true);
        return layout;
    }

    private MsgAdapter adapter;

    /**
     * Maps each MessageList item onto one item_msg row.
     */
    class MsgAdapter extends BaseQuickAdapter<MessageListApi.Data.MessageList, BaseViewHolder> {
        public MsgAdapter() {
            super(R.layout.item_msg);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListApi.Data.MessageList item) {
            // The setters are chained on the same holder and fill the name, content and time
            // TextViews of the row.
            helper.setText(R.id.tv1, item.name)
                    .setText(R.id.tv_content, item.content)
                    .setText(R.id.tv_time, item.time);
        }
    }


    /**
     * Built with the fragment instance, so the callback exists before onCreateView runs and
     * depends on the adapter field being set by then.
     */
    private MessageListApi messageListApi = new MessageListApi(new AsyCallBack<MessageListApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, MessageListApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // setNewData replaces the whole list rather than appending, so a repeated load does
            // not duplicate rows.
            adapter.setNewData(data.messageList);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });
}
