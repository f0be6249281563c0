/*
 * Form for publishing a news item with a title, content text, one to three images and a checkbox
 * flag. The top-bar button checks the inputs, copies them into fabuZixunApi's fields and runs the
 * request. Both callbacks show a tip dialog for 1.5 seconds and then pop the fragment. Images come
 * from PictureSelector into selectList, which the GridImageAdapter displays and previews.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.GridImageAdapter;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.http.FabuZixunApi;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.lc.ydl.area.yangquan.widget.city.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtFabuNews extends BaseFrt implements
        GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.bottom_ln)
    ViewGroup bottomLn;
    /**
     * Built as the success dialog in onCreateView; onFail replaces it with a failure dialog.
     */
    QMUITipDialog tipDialog;
    private GridImageAdapter adapter;
    /**
     * Replaced, not appended to, by each picker result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private FabuZixunApi fabuZixunApi = new FabuZixunApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            tipDialog.show();
            // Posted on the top bar so the dialog stays 1500 ms before closing and leaving the
            // fragment.
            topBar.postDelayed(() -> {
                tipDialog.dismiss();
                popBackStack();
            }, 1500);
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("\u53d1\u5e03\u5931\u8d25")
                    .create();
            tipDialog.show();
            topBar.postDelayed(() -> {
                tipDialog.dismiss();
                popBackStack();
            }, 1500);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout mLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_fabu_news, null);
        ButterKnife.bind(this, mLayout);
        topBar.setTitle("\u53d1\u5e03\u8d44\u8baf");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("\u53d1\u5e03\u6210\u529f")
                .create();

        Button button = topBar.addRightTextButton("\u53d1\u5e03", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        // Without a uid in Hawk the button opens the login fragment and sends nothing.
        button.setOnClickListener(v -> {

            // Any exception thrown by the checks below, such as the one for an empty image list,
            // is shown as a toast and stops the request.
            try {
                String uid = Hawk.get("uid");
                if (TextUtils.isEmpty(uid)) {
                    startFragment(new FrtLogin());
                } else {
                    RuleCheckUtils.checkEmpty(edTitle.getText().toString().trim(), "\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                    RuleCheckUtils.checkEmpty(edContent.getText().toString().trim(), "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    fabuZixunApi.title = edTitle.getText().toString().trim();
                    fabuZixunApi.content = edContent.getText().toString().trim();
                    if (selectList.isEmpty()) {
                        throw new IllegalArgumentException("\u4e0a\u4f20\u56fe\u7247\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    // num is the image count minus one: three images give 2, one gives 0.
                    fabuZixunApi.num = selectList.size() - 1;
                    // Each of pic1 to pic3 is set from MyUtils.getEncode64 on that image's
                    // compressed file path, which exists because the picker runs with
                    // compress(true).
                    if (selectList.size() >= 1) {
                        fabuZixunApi.pic1 = MyUtils.getEncode64(selectList.get(0).getCompressPath());
                    }
                    if (selectList.size() >= 2) {
                        fabuZixunApi.pic2 = MyUtils.getEncode64(selectList.get(1).getCompressPath());
                    }
                    if (selectList.size() >= 3) {
                        fabuZixunApi.pic3 = MyUtils.getEncode64(selectList.get(2).getCompressPath());
                    }
                    fabuZixunApi.execute(getContext(), true);
                }
            } catch (Exception e) {
                ToastManage.s(getContext(), e.getMessage());
            }
        });
        initRv();
        // hide the bottom bar while the soft keyboard is shown
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), (visible, height) -> {
            bottomLn.setVisibility(visible ? View.GONE : View.VISIBLE);
            return false;
        });
        // The checkbox state goes straight into the request: nm is 1 when checked and 0 otherwise.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fabuZixunApi.nm = 1;
            } else {
                fabuZixunApi.nm = 0;
            }
        });
        return mLayout;
    }

    private void initRv() {
        // Four columns, but both the adapter and the picker allow at most 3 images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new GridImageAdapter(getContext(), this);
        adapter.setList(selectList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setSelectMax(3);

    }

    @Override
    public void onAddPicClick() {
        // Opens the gallery for up to three compressed images; the result arrives in
        // onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .compress(true)
                .maxSelectNum(3)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onItemClick(int position, View v) {
        // Previews selectList starting at the tapped position.
        PictureSelector.create(this)
                .externalPicturePreview(position, selectList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result replaces the list; a cancelled pick keeps the
        // earlier selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
