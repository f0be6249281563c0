/*
 * Lists detail rows under a titled top bar, in a vertical list with dividers, filled by a
 * pull-to-refresh handler. Each refresh replaces the adapter data with five empty strings. The
 * adapter's convert leaves each row untouched, so every row shows the item layout exactly as
 * inflated.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FrtHuBaoDetail extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    RefreshLayout pull;
    private HuBaoDetailAdapter adapter;

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_hubao_detail, null);
        ButterKnife.bind(this, root);
        topBar.setTitle("资金明细")
                .setTextColor(getResources().getColor(R.color.white));
        topBar.setBackgroundResource(R.drawable.shape_title_bg4);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is stored in the field and attached in one step. setEmptyView gets rv as
        // parent and shows view_empty1 while the data list is empty, which lasts until the first
        // refresh completes.
        rv.setAdapter(adapter = new HuBaoDetailAdapter());
        adapter.setEmptyView(R.layout.view_empty1, rv);
        adapter.openLoadAnimation();
        pull.setOnRefreshListener(refreshLayout -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                list.add("");
            }
            adapter.setNewData(list);
            pull.finishRefresh();
        });
        // Started after the listener is registered and delayed by 300 ms, so the first five rows
        // appear without a manual pull.
        pull.autoRefresh(300);
        return root;
    }

    class HuBaoDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HuBaoDetailAdapter() {
            super(R.layout.item_hubao_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
