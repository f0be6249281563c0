/*
 * Shows a list of items that can be redeemed with points, and lets the user redeem one by tapping
 * its row. onCreateView binds the views and installs JifenAdapter, and only then fires the list
 * request, whose success callback replaces the adapter's data. A row tap sets the shared
 * youHuiQuanLingquApi.id and sends the redeem request. The reply shows a success or failure tip
 * dialog for 1500 ms and, on success, removes the row whose id matches the reply's what. Each row
 * also holds a horizontal RecyclerView of text labels fed by JifenLabelAdapter.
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
import com.lc.ydl.area.yangquan.http.JifenListApi;
import com.lc.ydl.area.yangquan.http.YouHuiQuanLingquApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtJifen extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in onCreateView before the list request is sent. Both API callbacks read it, so it
     * must be set before either reply arrives.
     */
    JifenAdapter adapter;

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_jifen_duihuan, null);
        // Fills topBar and rv from the inflated layout, so every line below that touches them
        // depends on this running first.
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("积分兑换");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new JifenAdapter());
        adapter.setEmptyView(R.layout.view_empty2, rv);
        // Sent after the adapter exists because onSuccess writes straight into it.
        jifenListApi.execute(getContext(), true);

        return frameLayout;
    }

    private JifenListApi jifenListApi = new JifenListApi(new AsyCallBack<JifenListApi.Data>() {
        @Override
        public void onSuccess(String toast, int what, JifenListApi.Data data) throws Exception {
            super.onSuccess(toast, what, data);
            // Replaces all rows at once with the server list, while onFail below leaves the
            // current rows as they are.
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    class JifenAdapter extends BaseQuickAdapter<JifenListApi.Datas, BaseViewHolder> {

        public JifenAdapter() {
            super(R.layout.item_jifen_duihuan);
        }


        @Override
        protected void convert(BaseViewHolder helper, JifenListApi.Datas item) {
            RecyclerView labelRv = helper.getView(R.id.rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FrtJifen.this.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRv.setLayoutManager(linearLayoutManager);
            // Rows are reused, so without this check each rebind would stack one more divider on
            // the same label list.
            if (labelRv.getItemDecorationCount() == 0)
                labelRv.addItemDecoration(new DividerItemDecoration(FrtJifen.this.getContext(), DividerItemDecoration.HORIZONTAL));
            // A fresh label adapter on each bind makes a reused row show only this item's labels
            // and none of the previous item's.
            labelRv.setAdapter(new JifenLabelAdapter(item.label));

            helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_jifen, item.balance + "积分兑换")
                    .setText(R.id.tv_time, item.title);

            // The request id is a shared field; the tapped item's id also goes to the reply, so a
            // later tap or a rebound row does not change which row goes.
            helper.itemView.setOnClickListener(v -> {
                outer().youHuiQuanLingquApi.id = item.id;
                // item.id must parse as a decimal int; otherwise parseInt throws inside the click
                // handler and no request is sent.
                outer().youHuiQuanLingquApi.execute(outer().getContext(), Integer.parseInt(item.id));
            });
        }

        private FrtJifen outer() {
            return FrtJifen.this;
        }
    }

    class JifenLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public JifenLabelAdapter(List<String> data) {
            super(R.layout.item_jifen_lable, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
        }
    }

    private YouHuiQuanLingquApi youHuiQuanLingquApi = new YouHuiQuanLingquApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object o) throws Exception {
            super.onSuccess(toast, what, o);
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            // dialog::dismiss captures the dialog built just above, so a newer dialog stored in
            // the field later does not change which one this call closes.
            rv.postDelayed(dialog::dismiss, 1500);

            // what is the redeemed item's id. Its row is looked up at reply time, so rows removed
            // earlier do not shift which row goes.
            for (int i = 0; i < adapter.getData().size(); i++)
                if (adapter.getData().get(i).id.equals(String.valueOf(what))) adapter.remove(i);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            rv.postDelayed(dialog::dismiss, 1500);
        }
    });

    /**
     * Holds the last tip dialog built by either redeem callback, and each reply overwrites it.
     */
    QMUITipDialog dialog;
}
