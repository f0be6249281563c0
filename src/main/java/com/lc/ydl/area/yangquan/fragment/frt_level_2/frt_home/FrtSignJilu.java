/*
 * Shows the points record list. onCreateView inflates the frt_msg layout, sets the top bar, and
 * attaches a SignJiluAdapter with a divider and an empty view to the RecyclerView. It then sends
 * jifenJiLuApi once. On success that request's data.list replaces the adapter's rows; on failure
 * nothing else changes, so the empty view stays.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.JifenJiLuApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分记录
 */
public class FrtSignJilu extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private SignJiluAdapter adapter;

    @Override
    protected View onCreateView() {
        // The layout root is cast to FrameLayout, so frt_msg must have one as its root.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_msg, null);
        ButterKnife.bind(this, layout);
        //TopBar
        topBar.setTitle("积分记录");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter = new SignJiluAdapter());
        // The empty view is shown whenever the adapter has no rows, including before the response
        // arrives.
        adapter.setEmptyView(R.layout.view_empty2, rv);
        jifenJiLuApi.execute(getContext(), true);
        return layout;
    }

    class SignJiluAdapter extends BaseQuickAdapter<JifenJiLuApi.Datas, BaseViewHolder> {

        public SignJiluAdapter() {
            // Each row is inflated from item_sign_jilu.
            super(R.layout.item_sign_jilu);
        }

        @Override
        protected void convert(BaseViewHolder helper, JifenJiLuApi.Datas item) {
            helper.setText(R.id.tv_time, item.time)
                    .setText(R.id.tv_title, item.title);
            TextView tvJf = helper.getView(R.id.tv_jifen);
            // Points are shown with a plus sign, for example price 5 becomes "+5积分".
            tvJf.setText("+" + item.price + "积分");
        }
    }

    /**
     * Built as a field initializer, before onCreateView. Its onSuccess relies on adapter, which is
     * only assigned in onCreateView before execute is called.
     */
    private JifenJiLuApi jifenJiLuApi = new JifenJiLuApi(new AsyCallBack<JifenJiLuApi.Data>() {
        @Override
        public void onSuccess(String toast, int status, JifenJiLuApi.Data data) throws Exception {
            super.onSuccess(toast, status, data);
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int status) throws Exception {
            super.onFail(toast, status);
        }
    });
}
