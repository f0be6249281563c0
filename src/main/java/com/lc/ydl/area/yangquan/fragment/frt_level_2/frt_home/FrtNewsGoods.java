/*
 * Lists discounted goods in a two-column grid under a fixed title, loading them once when the view
 * is created. The request's success callback replaces the adapter data with the returned list, and
 * a failure changes nothing, so the empty view stays. Tapping a tile opens FrtGoodsDetailMain with
 * that item's goods id.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods.FrtGoodsDetailMain;
import com.lc.ydl.area.yangquan.http.NewsGoodsApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtNewsGoods extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private NewsGoodsAdapter adapter;
    /**
     * The callbacks use adapter, which exists only after onCreateView has assigned it.
     */
    private NewsGoodsApi newsGoodsApi =new NewsGoodsApi(new AsyCallBack<NewsGoodsApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, NewsGoodsApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            adapter.setNewData(data.list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_news_goods, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("9.9包邮");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The second argument sets two columns per row.
        rv.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv.setAdapter(adapter=new NewsGoodsAdapter());
        // The empty layout shows until data arrives, and it stays if the list comes back empty or
        // the request fails.
        adapter.setEmptyView(R.layout.view_empty2,rv);
        newsGoodsApi.execute(getContext(),true);
        return frameLayout;
    }

    class NewsGoodsAdapter extends BaseQuickAdapter<NewsGoodsApi.Datas,BaseViewHolder>{
        public NewsGoodsAdapter() {
            super(R.layout.item_news_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsGoodsApi.Datas item) {
            // Both price fields add a fixed text prefix before the raw value from the server.
            GlideImageUtils.Display(FrtNewsGoods.this.getContext(),item.goodsImage,helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title,item.goodsTitle)
                    .setText(R.id.tv_price,"9.9包邮 "+item.goodsPrice)
                    .setText(R.id.tv_old_price,"原价 "+item.goodsMarketprice);
            // The listener is set again on every bind, so a recycled tile always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(view -> {
                FrtGoodsDetailMain main=new FrtGoodsDetailMain();
                Bundle bundle=new Bundle();
                // Only the goods id is passed, under the "goods_id" key.
                bundle.putString("goods_id",item.goodsId);
                main.setArguments(bundle);
                startFragment(main);
            });
        }
    }
}
