/*
 * Points screen. On creation it sets up a vertical list with dividers and an empty-state layout,
 * then requests the points data once. The response fills a total label and replaces the list
 * contents. Each row shows a title, a time and an amount prefixed by the sign its type implies.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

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
import com.lc.ydl.area.yangquan.http.my.JifenListApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtMyJifen extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private JifenAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_jifen_tol)
    TextView tvJifen;
    @Override
    protected View onCreateView() {
        FrameLayout view= (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_jifen,null);
        ButterKnife.bind(this,view);
        topBar.setTitle("积分");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v ->  popBackStack());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inline because setEmptyView and the success callback both use
        // it.
        rv.setAdapter(adapter=new JifenAdapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        // The empty layout shows until data arrives and whenever the returned list is empty.
        adapter.setEmptyView(R.layout.view_empty2,rv);
        jifenListApi.execute(getContext(), true);
        return view;
    }
    /**
     * Initialized with the fragment, before onCreateView runs, so the request object already
     * exists when execute is called there.
     */
    private JifenListApi jifenListApi=new JifenListApi(new AsyCallBack<JifenListApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, JifenListApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            tvJifen.setText("当前积分:"+data.integral);
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only does the base handling, and the list keeps its empty view.
            super.onFail(toast, type);
        }
    });
    class JifenAdapter extends BaseQuickAdapter<JifenListApi.Datas, BaseViewHolder>{

        public JifenAdapter() {
            super(R.layout.item_jifen);
        }

        @Override
        protected void convert(BaseViewHolder helper, JifenListApi.Datas item) {
            // Type 1 gives "+" and type 2 gives "-"; any other type shows the amount unsigned. For
            // example, type 2 with price 50 shows -50.
            String sign="";
            if (item.type==1){
                sign="+";
            }else if (item.type==2){
                sign="-";
            }
            helper.setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_time,item.time)
                    .setText(R.id.tv_jifen,sign+item.price);
        }
    }
}
