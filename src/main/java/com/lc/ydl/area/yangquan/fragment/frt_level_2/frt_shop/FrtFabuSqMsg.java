/*
 * Lets the user write a text post, pick up to nine gallery images and submit both through a shop
 * publish API request. onCreateView builds the view and wires the top bar back button, a
 * right-hand publish button and the image grid. Tapping the grid's add cell opens the picture
 * selector, and its result comes back through onActivityResult. The selected images are held in
 * selectList, which the grid adapter and the preview share, and each one is Base64-encoded into
 * the request's numbered picture fields. The publish button fills in the content field and
 * executes the request, whose callback shows a tip dialog and then leaves the screen.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.GridImageAdapter;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.my.ShopFaBuMsgApi;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.widget.city.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both GridImageAdapter listeners, so the add-picture click and the item click both come
 * back to this fragment.
 */
public class FrtFabuSqMsg extends BaseFrt implements GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ed_content)
    EditText edContent;

    /**
     * Created in initRv and null until onCreateView has run, so onActivityResult depends on the
     * view having been built.
     */
    private GridImageAdapter adapter;
    /**
     * Holds the current image selection; it starts empty, and each selector result replaces it
     * rather than adding to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected View onCreateView() {
        // Inflated without a parent, so the root is returned to BaseFrt as is; ButterKnife.bind
        // must run before any bound field is touched.
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_fabu_sq_msg, null);
        ButterKnife.bind(this, root);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        // R.id.main_aty is used here only as the id given to the new button.
        Button button = topBar.addRightTextButton("发布", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> {
            // The content is trimmed both before the emptiness check and before the assignment, so
            // whitespace-only input counts as empty and shows a toast instead of sending.
            if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                ToastManage.s(getContext(), "请填写内容");
            } else {
                // Only the text is set here; the picture fields and the count were filled in
                // onActivityResult, so images chosen earlier go out with this request.
                shopFaBuMsgApi.content = edContent.getText().toString().trim();
                shopFaBuMsgApi.execute(getContext(), true);
            }
        });
        initRv();
        return root;
    }

    private void initRv() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4,
                GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new GridImageAdapter(getContext(), this);
        // The adapter gets the list object that selectList points to now; because onActivityResult
        // later assigns a new list, it has to call setList again.
        adapter.setList(selectList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onAddPicClick() {
        // Opens the gallery limited to images, with compression on; compression is what gives each
        // LocalMedia the compressed path read in onActivityResult, and the result returns under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onItemClick(int position, View v) {
        // The preview starts at the tapped position within the whole current selection.
        PictureSelector.create(this).externalPicturePreview(position, selectList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, which leaves the previous selection and request fields as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The adapter must point at the new list before it is notified, or the grid
                    // would keep drawing the old selection.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // The count comes from the full list, so for sizes 1 to 9 it matches the
                    // number of picture fields filled below.
                    shopFaBuMsgApi.num = selectList.size();
                    // Each branch for n images fills pic0 to pic(n-1) from the element at the same
                    // index. For example, three images set pic0, pic1 and pic2, and pic3 to pic8
                    // are not assigned here. A size of 0 or above 9 matches no branch, so only the
                    // count is updated.
                    if (selectList.size() == 1) {
                        //都是压缩图片
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                    } else if (selectList.size() == 2) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                    } else if (selectList.size() == 3) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                    } else if (selectList.size() == 4) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                    } else if (selectList.size() == 5) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                        shopFaBuMsgApi.pic4 = MyUtils.getEncode64(selectList.get(4).getCompressPath());
                    } else if (selectList.size() == 6) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                        shopFaBuMsgApi.pic4 = MyUtils.getEncode64(selectList.get(4).getCompressPath());
                        shopFaBuMsgApi.pic5 = MyUtils.getEncode64(selectList.get(5).getCompressPath());
                    } else if (selectList.size() == 7) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                        shopFaBuMsgApi.pic4 = MyUtils.getEncode64(selectList.get(4).getCompressPath());
                        shopFaBuMsgApi.pic5 = MyUtils.getEncode64(selectList.get(5).getCompressPath());
                        shopFaBuMsgApi.pic6 = MyUtils.getEncode64(selectList.get(6).getCompressPath());
                    } else if (selectList.size() == 8) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                        shopFaBuMsgApi.pic4 = MyUtils.getEncode64(selectList.get(4).getCompressPath());
                        shopFaBuMsgApi.pic5 = MyUtils.getEncode64(selectList.get(5).getCompressPath());
                        shopFaBuMsgApi.pic6 = MyUtils.getEncode64(selectList.get(6).getCompressPath());
                        shopFaBuMsgApi.pic7 = MyUtils.getEncode64(selectList.get(7).getCompressPath());
                    } else if (selectList.size() == 9) {
                        shopFaBuMsgApi.pic0 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                        shopFaBuMsgApi.pic1 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                        shopFaBuMsgApi.pic2 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                        shopFaBuMsgApi.pic3 = MyUtils.getEncode64(selectList.get(3).getCompressPath());
                        shopFaBuMsgApi.pic4 = MyUtils.getEncode64(selectList.get(4).getCompressPath());
                        shopFaBuMsgApi.pic5 = MyUtils.getEncode64(selectList.get(5).getCompressPath());
                        shopFaBuMsgApi.pic6 = MyUtils.getEncode64(selectList.get(6).getCompressPath());
                        shopFaBuMsgApi.pic7 = MyUtils.getEncode64(selectList.get(7).getCompressPath());
                        shopFaBuMsgApi.pic8 = MyUtils.getEncode64(selectList.get(8).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Both callbacks share this field and reassign it on every response, so the delayed dismiss
     * closes whichever dialog was created last.
     */
    QMUITipDialog dialog;

    /**
     * Created as a field initializer, so it exists from construction, before onCreateView wires up
     * the publish button that executes it.
     */
    private ShopFaBuMsgApi shopFaBuMsgApi = new ShopFaBuMsgApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object object) throws Exception {
            super.onSuccess(toast, type, object);
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("发布成功")
                    .create();
            dialog.show();
            // Posted to the top bar's handler, so after 1.5 seconds the fragment pops itself off
            // the stack and closes the tip, giving the user time to read it.
            topBar.postDelayed(() -> {
                popBackStack();
                dialog.dismiss();
            }, 1500);
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
            // Failure takes the same path as success, but with the fail icon and the message
            // passed to onFail as the tip word, and it also leaves the screen after the delay.
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(fail)
                    .create();
            dialog.show();
            topBar.postDelayed(() -> {
                popBackStack();
                dialog.dismiss();
            }, 1500);
        }
    });
}
