/*
 * Lists the user's coupons and lets the user pick one for an order whose amount arrives in the
 * optional "price" argument. onCreateView reads that amount, sets up the list and requests the
 * coupons, and the success callback fills the adapter. Tapping a coupon checks its threshold
 * against the amount. If the condition is met, the coupon's title, id and jianPrice go back to the
 * calling fragment as result code 1 and the screen closes.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.content.Intent;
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
import com.lc.ydl.area.yangquan.http.YouHuiQuanApi;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtYouHui extends BaseFrt {
    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_youhui,null);
        ButterKnife.bind(this,view);
        topBar.setTitle("优惠券");
        if (getArguments()!=null){
            price=getArguments().getDouble("price");
        }
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter=new YouHuiAdapter());
        adapter.setEmptyView(R.layout.view_empty2,rv);
        youHuiQuanApi.execute(getContext(),true);
        return view;
    }
    /**
     * This stays 0.0 when no arguments are given, so then only coupons with a threshold of 0 or
     * below can be picked.
     */
    private double price;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private YouHuiAdapter adapter;
    private YouHuiQuanApi youHuiQuanApi = new YouHuiQuanApi(new AsyCallBack<YouHuiQuanApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, YouHuiQuanApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
        }
    });

    class YouHuiAdapter extends BaseQuickAdapter<YouHuiQuanApi.Datas,BaseViewHolder> {

        public YouHuiAdapter() {
            super(R.layout.item_jifen_duihuan);
        }

        @Override
        protected void convert(BaseViewHolder helper, YouHuiQuanApi.Datas item) {
            // For example, a validity of 30 shows as "有效期:30天".
            helper.setText(R.id.tv_time,"有效期:"+item.validity+"天")
                    .setText(R.id.tv_title,item.title);
            helper.itemView.setOnClickListener(v -> {
                // For example, a price of 100 with item.price "80" returns the coupon, while "150"
                // shows the toast instead. item.price must parse as a number, or parseDouble
                // throws NumberFormatException.
                if (price>=(Double.parseDouble(item.price))){

                    Intent intent = new Intent();
                    intent.putExtra("name",item.title);
                    intent.putExtra("id",item.id);
                    intent.putExtra("price",item.jianPrice);
                    setFragmentResult(1,intent);
                    popBackStack();
                }else {
                    ToastManage.s(getContext(),"不满足使用条件");
                }
            });
        }
    }
}
