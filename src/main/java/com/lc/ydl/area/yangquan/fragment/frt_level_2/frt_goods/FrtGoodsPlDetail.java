/*
 * Shows a paged, pull-to-refresh list of reviews for the goods id passed in the "goods_id"
 * argument. Both pull gestures and the first load write the page number and id into one shared
 * GoodsCommentListApi and then run it. The single callback reads that page number to choose its
 * action: replace the list on page 1, append on later pages, or mark the end once the page passes
 * totalPage. Each review row holds a nested horizontal list of its pictures.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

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
import com.lc.ydl.area.yangquan.http.GoodsCommentListApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.widget.QDQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class FrtGoodsPlDetail extends BaseFrt {


  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.pull)
  RefreshLayout pull;
  private GoodsPlAdapter adapter;
  /**
   * Built as the fragment object is created, but its callback uses pull and adapter, which are
   * only set in onCreateView before the first execute.
   */
  private GoodsCommentListApi commentListApi = new GoodsCommentListApi(new AsyCallBack<GoodsCommentListApi.Data>() {
    @Override
    public void onSuccess(String toast, int type, GoodsCommentListApi.Data item) throws Exception {
      super.onSuccess(toast, type, item);
      // Once a later page passes totalPage, nothing is added and the footer switches to
      // no-more-data. For example, with totalPage "3", a response for page 4 adds nothing.
      if (commentListApi.page>1 && commentListApi.page>Integer.parseInt(item.totalPage)) {
        pull.finishLoadMoreWithNoMoreData();
        return;
      }
      // Page 1 comes from a refresh or the first load, so it replaces the list; later pages are
      // appended under the existing rows.
      if (commentListApi.page>1) {
        pull.finishLoadMore();
        adapter.addData(item.evaluateList);
      } else {
        pull.finishRefresh();
        adapter.setNewData(item.evaluateList);
      }

    }

    @Override
    public void onFail(String toast, int type) throws Exception {
      super.onFail(toast, type);
      // Steps the page back after a failed load-more, so the next pull asks for the same page
      // again. For example, a failure on page 3 leaves page 2, and the next pull requests 3.
      if (commentListApi.page>1) commentListApi.page--;
      // Both indicators are stopped, since the gesture that started the request is not tracked
      // here.
      pull.finishRefresh();
      pull.finishLoadMore();
    }
  });
  private String goodsId;

  @Override
  protected View onCreateView() {
    FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_goods_pl, null);
    ButterKnife.bind(this, frameLayout);
    topBar.setTitle("商品评价");
    topBar.setBackgroundResource(R.drawable.shape_title_bg);
    topBar.addLeftBackImageButton().setOnClickListener(v -> {
      popBackStack();
    });
    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter=new GoodsPlAdapter();
    // Shown by the adapter in place of rows whenever the review list is empty.
    adapter.setEmptyView(R.layout.view_empty2,rv);
    rv.setAdapter(adapter);

    pull.setOnRefreshListener(refreshLayout -> {
      // Resetting to 1 makes the callback replace the data rather than append it.
      commentListApi.page=1;
      commentListApi.id=goodsId;
      commentListApi.execute(getContext(),false);
    });
    pull.setOnLoadMoreListener(refreshLayout -> {
      // Incremented before the request, because the callback decides between appending and ending
      // from this value.
      commentListApi.page++;
      commentListApi.id=goodsId;
      commentListApi.execute(getContext(),false);

    });

    // Assumes arguments carrying "goods_id"; the pull listeners read goodsId later, once it has
    // been set here.
    goodsId=getArguments().getString("goods_id");
    commentListApi.page=1;
    commentListApi.id=goodsId;
    commentListApi.execute(getContext(),true);
    return frameLayout;
  }

  class GoodsPlAdapter extends BaseQuickAdapter<GoodsCommentListApi.EvaluateList,BaseViewHolder>{

    public GoodsPlAdapter() {
      super(R.layout.item_goods_pl);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentListApi.EvaluateList item) {
      // Each bind makes a fresh horizontal layout manager and picture adapter, so a recycled row
      // never keeps the previous review's pictures.
      RecyclerView rv = helper.getView(R.id.rv);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rv.setLayoutManager(linearLayoutManager);
      rv.setAdapter(new PlImgAdapter(item.plPics));
      GlideImageUtils.DisplayCircle(mContext,item.picurl,helper.getView(R.id.pl_img));
      QDQQFaceView tvContent = helper.getView(R.id.tv_content);
      tvContent.setText(item.content);
      helper.setText(R.id.tv_name,item.name)
          .setText(R.id.tv_time,item.buyTime);
    }
  }

  class PlImgAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public PlImgAdapter(List<String> data) {
      super(R.layout.item_pl_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      // Loads one picture URL into the row's image view.
      GlideImageUtils.Display(getContext(),item,helper.getView(R.id.iv_img));
    }
  }
}
