/*
 * Shows a news article in a web view as the first header of a comment list, with a second header
 * above the comments and an input bar for posting. onCreateView binds the views, reads the "url"
 * and "id" arguments, builds the adapter and both headers, then starts the comment-list request,
 * whose success callback replaces the list data. onSendOnclick needs a stored uid; when a post
 * succeeds, the text is inserted at the top of the list with the cached name and avatar, and the
 * list is not reloaded. Both request objects are created with the fragment, but their callbacks
 * use adapter and editText, so they depend on onCreateView having run.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.NewsCommentApi;
import com.lc.ydl.area.yangquan.http.NewsCommentListApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.widget.QDQQFaceView;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtNewsDetail extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.input_msg)
    ViewGroup inputMsg;
    /**
     * Inflated from a separate header layout, so ButterKnife does not bind it.
     */
    private CWebView webView;
    /**
     * Article id from the arguments, copied into each request object just before it executes.
     */
    private String id;
    private NewsCommentAdapter adapter;
    private NewsCommentListApi newsCommentListApi = new NewsCommentListApi(new AsyCallBack<NewsCommentListApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, NewsCommentListApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // setNewData replaces only the comment items; the two header views added in
            // onCreateView stay above them.
            adapter.setNewData(data.pllist);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private NewsCommentApi newsCommentApi = new NewsCommentApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            // Builds the new comment locally instead of refetching: the time is a fixed label, and
            // name and avatar come from the Hawk cache.
            NewsCommentListApi.PList pList=new NewsCommentListApi.PList();
            pList.content=editText.getText().toString().trim();
            pList.name=Hawk.get("name");
            pList.time="刚刚";
            pList.pic=Hawk.get("head_img");
            // Position 0 is the first comment item, so the new comment appears below both headers.
            adapter.addData(0,pList);
            QMUIKeyboardHelper.hideKeyboard(inputMsg);
            editText.setText("");
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed post shows the server's message, while a failed list load shows nothing.
            ToastManage.s(getContext(),toast);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_news_detail, null);
        ButterKnife.bind(this, frameLayout);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inline so the addHeaderView calls below have a target.
        rv.setAdapter(adapter=new NewsCommentAdapter());
        View viewWeb = LayoutInflater.from(getContext()).inflate(R.layout.header_web_view, null);
        webView = viewWeb.findViewById(R.id.web_view);
        // The fragment must be created with arguments holding "url" and "id"; a missing bundle
        // throws here.
        webView.loadUrl(getArguments().getString("url"));
        id=getArguments().getString("id");
        webView.setFocusable(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The top bar stays untitled until the page reports its title.
                topBar.setTitle(title);
            }
        });
        // The order of the headers is the order of the addHeaderView calls: the article comes
        // first, then the comment header.
        adapter.addHeaderView(viewWeb);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        View viewPl = LayoutInflater.from(getContext()).inflate(R.layout.header_news_pl, null);
        adapter.addHeaderView(viewPl);
        inputMsg.setVisibility(View.VISIBLE);
        newsCommentListApi.id=id;
        // The list loads only once, here; nothing in this fragment refreshes it.
        newsCommentListApi.execute(getContext(),true);
        return frameLayout;
    }

    @OnClick(R.id.bt_send)
    void onSendOnclick(){
        // id and content are set before the login check, so a rejected send leaves them on the
        // request object until the next send overwrites them.
        newsCommentApi.id=id;
        newsCommentApi.content=editText.getText().toString().trim();
        // TextUtils.isEmpty treats a missing cache entry (null) the same as an empty uid.
        if ( TextUtils.isEmpty(Hawk.get("uid"))){
            ToastManage.s(getContext(),"未登录");
            return;
        }
        newsCommentApi.uid=Hawk.get("uid");
        newsCommentApi.execute(getContext(),true);
    }


    class NewsCommentAdapter extends BaseQuickAdapter<NewsCommentListApi.PList,BaseViewHolder>{
        public NewsCommentAdapter() {
            super(R.layout.item_goods_pl);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsCommentListApi.PList item) {
            // The comment text goes through QDQQFaceView, name and time are set as plain text, and
            // the avatar loads through GlideImageUtils.
            QDQQFaceView qdqqFaceView=helper.getView(R.id.tv_content);
            qdqqFaceView.setText(item.content);
            helper.setText(R.id.tv_name,item.name)
                    .setText(R.id.tv_time,item.time);
            GlideImageUtils.Display(mContext,item.pic,helper.getView(R.id.pl_img));
        }
    }

}
