/*
 * Shows one category's posts in a pull-to-refresh list and lets the user like a post, comment on
 * it, reply to a comment and delete their own comments. Pulling down and loading more set class_id
 * and page on the shared shangQuanApi before each request. Its callback replaces the list for page
 * 1 and appends later pages. Row taps in DynamicAdapter and PlAdapter record type, dynamicPosition
 * and plPosition and open the keyboard; the input bar is shown only while the keyboard is open,
 * and its send button reads those fields in sendMsg. A like or a new comment changes the loaded
 * data in place, while a reply reloads the list from page 1.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.ShangQuanApi;
import com.lc.ydl.area.yangquan.http.SqPlApi;
import com.lc.ydl.area.yangquan.http.SqHuifuApi;
import com.lc.ydl.area.yangquan.http.SqZanApi;
import com.lc.ydl.area.yangquan.http.my.DeletePlApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.widget.QDQQFaceView;
import com.luck.picture.lib.tools.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 商圈 - 展示页
 */
public class FrtShangQuanChild extends BaseFrt {

    /**
     * These four views are assigned by ButterKnife.bind in onCreateView, and the request callbacks
     * and keyboard listener below read them, so those must not run before binding.
     */
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.input_msg)
    ViewGroup inputMsg;
    @BindView(R.id.edit_text)
    EditText edMsg;
    /**
     * 分类id
     */
    private int classId;
    //是否进行首次Load数据请求
    private boolean isLoad = true;

    /**
     * Built in initRv; every callback and click handler finds its post by position in this
     * adapter's data.
     */
    private DynamicAdapter dynamicAdapter;
    private SqZanApi sqZanApi = new SqZanApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toastMsg, int type, Object responseObj) throws Exception {
            super.onSuccess(toastMsg, type, responseObj);
            // type is the tapped post's position. Its like flag and count flip in the data rather
            // than reloading the list, so every later bind of that post shows them.
            ShangQuanApi.Dynamic item = dynamicAdapter.getData().get(type);
            // Worked example: zanNum "5" with isZan 1 becomes "4", and with isZan 0 it becomes
            // "6". A zanNum that is not a number makes parseInt throw NumberFormatException out of
            // onSuccess.
            item.setZanNum(String.valueOf(Integer.parseInt(item.getZanNum()) + (item.getIsZan() == 1 ? -1 : 1)));
            // The flag is flipped only after the count, because the line above reads the old flag
            // to choose between -1 and +1.
            item.setIsZan(item.getIsZan() == 1 ? 0 : 1);
            dynamicAdapter.notifyItemChanged(type);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            super.onFail(toast, type, data);
        }
    });
    /**
     * 1 means a comment on a post and 2 means a reply to a comment. It is set by the row click
     * handlers and read by sendMsg. It stays 0 until one of them is tapped, and then sendMsg sends
     * nothing.
     */
    private int type;
    /**
     * 发表动态评论
     */
    private SqPlApi sqPlApi = new SqPlApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toastMsg, int type, String s) throws Exception {
            super.onSuccess(toastMsg, type, s);
            // Hiding the keyboard fires the visibility listener set in onCreateView, which hides
            // the input bar.
            QMUIKeyboardHelper.hideKeyboard(inputMsg);
            ShangQuanApi.Pl pl = new ShangQuanApi.Pl();
            // The box still holds the sent text at this point, because it is only cleared at the
            // end of this method.
            pl.setContent(edMsg.getText().toString().trim());
            pl.setPlname(Hawk.get("name"));
            // The time is a local label and does not come from the server.
            pl.setTime("1秒前");
            pl.setPluid(Hawk.get("uid"));
            // s becomes the new comment's plId, which the long-press delete and a later reply send
            // use.
            pl.setPlId(s);
            pl.setPlimage(Hawk.get("head_img"));
            // Empty reply fields make PlAdapter show only the commenter's name, with no "回复" part.
            pl.setHfPluid("");
            pl.setHfPlid("");
            pl.setHfImage("");
            pl.setHfPlname("");
            // Inserted at index 0 of the post it was sent for (type is that post's position), so
            // it appears on top. tv_pl is bound from this list's size, so the count rises after
            // the notify.
            dynamicAdapter.getData().get(type).getPl().add(0, pl);
            // Every row is rebound, and convert gives each row a fresh PlAdapter, so the added
            // comment and the higher count both show.
            dynamicAdapter.notifyDataSetChanged();
            edMsg.setText("");
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            super.onFail(toast, type, data);
        }
    });

    @Override
    protected View onCreateView() {
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shangquan_child, null);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // getInt gives 0 when the "classId" key is absent. A fragment created without arguments
        // has a null Bundle and throws here.
        classId = bundle.getInt("classId");
        initRv();
        //键盘监听
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), (isOpen, keyboardHeight) -> {
            if (isOpen) {
                inputMsg.setVisibility(View.VISIBLE);
            } else {
                this.inputMsg.setVisibility(View.GONE);
            }
            return false;
        });
        return view;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * One instance serves the first load, refresh and load-more. The callback reads page from this
     * shared object, so it sees the page of the latest request.
     */
    private ShangQuanApi shangQuanApi = new ShangQuanApi(new AsyCallBack<ShangQuanApi.BusinessData>() {
        @Override
        public void onSuccess(String toastMsg, int type, ShangQuanApi.BusinessData businessData) throws Exception {
            super.onSuccess(toastMsg, type, businessData);
            // The load-more listener has already advanced page, so a later page past the total
            // means there is nothing more. For example, with totalPage 3 and page 4 loading stops
            // and the list is left untouched. Page 1 always takes the list, even an empty one.
            if (shangQuanApi.page > 1 && shangQuanApi.page > businessData.getTotalPage()) {
                // The no-more-data state stops further load-more triggers until a refresh resets
                // it.
                pull.finishLoadMoreWithNoMoreData();
                return;
            }
            if (shangQuanApi.page > 1) {
                pull.finishLoadMore();
                dynamicAdapter.addData(businessData.getDynamic());
            } else {
                pull.finishRefresh();
                // An empty list here brings up the empty view set in initRv.
                dynamicAdapter.setNewData(businessData.getDynamic());
            }
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
            // The failed page is not counted, so the next load-more asks for it again.
            if (shangQuanApi.page > 1) shangQuanApi.page--;
            // Both finish calls run because the failed request may have come from either a refresh
            // or a load-more.
            pull.finishRefresh();
            pull.finishLoadMore();
        }
    });

    /**
     * 回复评论
     */
    private SqHuifuApi sqHuifuApi = new SqHuifuApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toastMsg, int type, String s) throws Exception {
            super.onSuccess(toastMsg, type, s);
            QMUIKeyboardHelper.hideKeyboard(inputMsg);
            edMsg.setText("");
            // Unlike a new comment, a reply is not inserted locally. autoRefresh runs the refresh
            // listener, which reloads page 1 so the reply comes back in the server data.
            pull.autoRefresh();
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
        }
    });
    /**
     * These are indices into the lists as they were when tapped. sendMsg reads them at send time,
     * so they point at whatever is at those indices by then.
     */
    private int dynamicPosition;
    private int plPosition;

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(dynamicAdapter = new DynamicAdapter());
        dynamicAdapter.setEmptyView(R.layout.view_empty2, rv);
        pull.setOnRefreshListener(refreshLayout -> {
            shangQuanApi.class_id = classId;
            shangQuanApi.page = 1;
            shangQuanApi.execute(getContext(), false);
        });
        pull.setOnLoadMoreListener(refreshLayout -> {
            shangQuanApi.class_id = classId;
            // page goes up before the request; the success callback compares it with totalPage,
            // and onFail puts it back.
            shangQuanApi.page++;
            shangQuanApi.execute(getContext(), false);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLoad makes the first load run only once for this fragment, the first time it becomes
        // visible; later loads come from pull-to-refresh.
        if (isVisibleToUser && isLoad) {
            isLoad = false;
            // The request is posted to the current thread's Handler, so it runs after this call
            // returns and not inside it.
            new Handler().post(() -> {
                shangQuanApi.class_id = classId;
                shangQuanApi.page = 1;
                shangQuanApi.execute(getContext(), true);
            });
        }
    }

    /**
     * 发送评论（type 1 评论动态，type 2 回复评论）
     */
    @OnClick(R.id.bt_send)
    void sendMsg() {
        // Text that is only whitespace counts as empty once trimmed.
        if (TextUtils.isEmpty(edMsg.getText().toString().trim())) {
            ToastManage.s(getContext(), "评论内容不能为空");
            return;
        }
        if (type == 1) {
            sqPlApi.content = edMsg.getText().toString().trim();
            sqPlApi.did = dynamicAdapter.getData().get(dynamicPosition).getDynamicId();
            // A plain comment targets no user and no comment, so buid and pid are cleared in case
            // an earlier reply set them on this shared object.
            sqPlApi.buid = "";
            sqPlApi.pid = "";
            // dynamicPosition is passed as the int that sqPlApi's onSuccess receives as type,
            // which tells it which post gets the new comment.
            sqPlApi.execute(getContext(), dynamicPosition);
        } else if (type == 2) {
            sqHuifuApi.content = edMsg.getText().toString().trim();
            sqHuifuApi.did = dynamicAdapter.getData().get(dynamicPosition).getDynamicId();
            // The reply targets the tapped comment's author (pluid) and the comment itself (plId).
            sqHuifuApi.buid = dynamicAdapter.getData().get(dynamicPosition).getPl().get(plPosition).getPluid();
            sqHuifuApi.pid = dynamicAdapter.getData().get(dynamicPosition).getPl().get(plPosition).getPlId();
            // Here the second argument is a boolean, and the reply callback does not need a
            // position because it reloads the whole list.
            sqHuifuApi.execute(getContext(), true);
        }
    }

    /**
     * Binds one post: image grid, header fields, like state and a nested list of its comments. Its
     * click handlers store the tapped row in the fragment's shared fields, which sendMsg reads; the
     * like and comment requests carry the row's position on to their callbacks.
     */
    class DynamicAdapter extends BaseQuickAdapter<ShangQuanApi.Dynamic, BaseViewHolder> {

        DynamicAdapter() {
            super(R.layout.item_shangquan);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShangQuanApi.Dynamic item) {
            NineGridView qivPic = helper.getView(R.id.nine);
            ArrayList<ImageInfo> imageList = new ArrayList<>();
            // Each picture URL is used both as the thumbnail and as the full image for preview.
            for (int i = 0; i < item.getPic().size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(item.getPic().get(i).getPics());
                imageInfo.setBigImageUrl(item.getPic().get(i).getPics());
                imageList.add(imageInfo);
            }
            qivPic.setAdapter(new NineGridViewClickAdapter(mContext, imageList));

            GlideImageUtils.DisplayCircle(getContext(), item.getLogo(), helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_shop_name, item.getStoreTitle())
                    .setText(R.id.tv_time, item.getTime())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_look_num, item.getLcBrowse())
                    .setText(R.id.tv_pl, item.getPl().size() + "");

            TextView tvLike = helper.getView(R.id.tv_like);
            ImageView ivLike = helper.getView(R.id.iv_like);
            tvLike.setText(item.getZanNum());
            // The selected state switches the like icon between liked and not liked.
            ivLike.setSelected(item.getIsZan() == 1);
            ivLike.setOnClickListener(v -> {
                getOuter().sqZanApi.did = item.getDynamicId();
                // getAdapterPosition is read at click time, so the index passed on matches the
                // row's current place even after other rows have moved.
                getOuter().sqZanApi.execute(getOuter().getContext(), helper.getAdapterPosition());
            });
            //评论
            helper.setOnClickListener(R.id.tv_pl, v -> {
                // Marks the next send as a plain comment on this post.
                getOuter().type = 1;
                getOuter().dynamicPosition = helper.getAdapterPosition();
                QMUIKeyboardHelper.showKeyboard(getOuter().edMsg, true);
            });
            // This local is the row's own comment list and
            // gets a fresh adapter on every bind.
            RecyclerView rvPl = helper.getView(R.id.rv_pl);
            rvPl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            PlAdapter plAdapter = new PlAdapter();
            rvPl.setAdapter(plAdapter);
            plAdapter.setNewData(item.getPl());
            plAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a comment stores both indices and type 2, so the next send becomes
                    // a reply to this comment.
                    getOuter().dynamicPosition = helper.getAdapterPosition();
                    getOuter().plPosition = position;
                    getOuter().type = 2;
                    QMUIKeyboardHelper.showKeyboard(edMsg, true);
                }
            });
            plAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only comments whose pluid equals the stored uid get the delete dialog; any
                    // other long press does nothing. When no uid is stored, Hawk.get gives null
                    // and equals(null) is false.
                    if (plAdapter.getData().get(position).getPluid().equals(Hawk.get("uid"))) {
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("删除评论")
                                .setMessage("确定要删除吗？")
                                .addAction("取消", (dialog, index) -> dialog.dismiss())
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                    //执行删除评论的接口
                                    new DeletePlApi(plAdapter.getData().get(position).getPlId(), new AsyCallBack<DeletePlApi.Info>() {
                                        @Override
                                        public void onSuccess(String toastMsg, int type, DeletePlApi.Info info) throws Exception {
                                            super.onSuccess(toastMsg, type, info);
                                            dialog.dismiss();
                                            // Only this row's nested list is updated, and its
                                            // tv_pl count is not rebound here.
                                            plAdapter.remove(position);
                                        }

                                        @Override
                                        public void onFail(String fail, int type) throws Exception {
                                            super.onFail(fail, type);
                                            dialog.dismiss();
                                            ToastManage.s(getContext(), fail);
                                        }
                                    }).execute(getContext(), true);
                                }).create().show();

                    }
                    return false;
                }
            });
        }

        /**
         * Gives the lambdas and listeners inside this adapter a way to reach the fragment's
         * fields, such as type and the request objects.
         */
        private FrtShangQuanChild getOuter() {
            return FrtShangQuanChild.this;
        }
    }

    class PlAdapter extends BaseQuickAdapter<ShangQuanApi.Pl, BaseViewHolder> {

        public PlAdapter() {
            super(R.layout.item_shangquan_pl);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShangQuanApi.Pl item) {
            GlideImageUtils.DisplayCircle(getContext(), item.getPlimage(), helper.getView(R.id.pl_img));
            QMUISpanTouchFixTextView tvName = helper.getView(R.id.tv_name);
            tvName.setMovementMethodDefault();
            QDQQFaceView tvContent = helper.getView(R.id.tv_content);
            helper.setText(R.id.tv_time, item.getTime());
            // With no reply target only the commenter's name is shown. Otherwise the two names are
            // joined, as in "A回复B", and generateSp marks both names.
            if (TextUtils.isEmpty(item.getHfPlname())) {
                tvName.setText(generateSp(item.getPlname(),
                        item.getPlname(),
                        item.getHfPlid(),
                        item.getHfPlname(),
                        item.getHfPluid()));
            } else {
                tvName.setText(generateSp(item.getPlname() + "回复" + item.getHfPlname(),
                        item.getPlname(),
                        item.getHfPlid(),
                        item.getHfPlname(),
                        item.getHfPluid()));
            }

            tvContent.setText(item.getContent());
        }
    }

    /**
     * 生成可点击的富文本
     */
    private SpannableString generateSp(String text, String atPlname, String atPlid, String atHfPlname, String atHfPlUid) {
        int linkColor = ContextCompat.getColor(getContext(), R.color.bar_grey_90);
        int linkPressedColor = ContextCompat.getColor(getContext(), R.color.white);
        int linkBgColor = QMUIResHelper.getAttrColor(getContext(), R.color.white);
        int linkBgPressedColor = QMUIResHelper.getAttrColor(getContext(), R.attr.qmui_config_color_gray_9);
        // Callers get null for an empty name, which leaves the name view without text.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString sp = new SpannableString(text);
        if (!TextUtils.isEmpty(atPlname)) {
            int start = 0;
            // Every occurrence of the name is marked, because start moves past each match. For
            // example, in "A回复A" with atPlname "A" there are spans at 0–1 and 3–4, then indexOf
            // returns -1 and the loop breaks.
            while (start > -1) {
                int index = text.indexOf(atPlname, start);
                if (index > -1) {
                    int end = index + atPlname.length();
                    sp.setSpan(
                            new QMUITouchableSpan(linkColor, linkPressedColor, linkBgColor, linkBgPressedColor) {
                                @Override
                                public void onSpanClick(View widget) {
                                }
                            },
                            index,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    start = end;
                } else {
                    break;
                }
            }
        }
        // The same scan marks the reply target's name; it is skipped when the name is empty, as it
        // is for a plain comment.
        if (!TextUtils.isEmpty(atHfPlname)) {
            int start = 0;
            while (start > -1) {
                int index = text.indexOf(atHfPlname, start);
                if (index > -1) {
                    int end = index + atHfPlname.length();
                    sp.setSpan(
                            new QMUITouchableSpan(linkColor, linkPressedColor, linkBgColor, linkBgPressedColor) {
                                @Override
                                public void onSpanClick(View widget) {
                                }
                            },
                            index,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    start = end;
                } else {
                    break;
                }
            }
        }
        return sp;
    }
}
