/*
 * Fills in and submits a form made of four gallery images plus name, card and phone fields, all
 * sent through taoBaoSaveApi. Tapping one of the four image views opens a single-image picker with
 * its own request code. onActivityResult previews the pick and stores MyUtils.getEncode64 of its
 * compressed path on the matching api field. onSaveClick refuses to submit until all four image
 * fields are set, then checks the text fields, copies them onto the same api object and runs it.
 * On success a tip dialog shows, then the fragment leaves after 1.5 seconds; on failure the
 * server's message is toasted. The top bar's right button opens FrtShopHistory.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.TaoBaoSaveApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

/**
 * 淘宝 开店申请
 */
public class FrtTaobaoShop extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_on)
    ImageView ivOn;
    @BindView(R.id.iv_off)
    ImageView ivOff;
    @BindView(R.id.bank_on)
    ImageView bankOn;
    @BindView(R.id.bank_off)
    ImageView bankOff;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_car)
    EditText edCar;
    @BindView(R.id.ed_tel)
    EditText edTel;

    /**
     * The dialog is kept in a field so the delayed runnable can dismiss the same dialog it showed.
     */
    QMUITipDialog dialog;

    /**
     * This object holds the form's state. onActivityResult fills the image fields and onSaveClick
     * fills the text fields, then execute sends all of them together.
     */
    private TaoBaoSaveApi taoBaoSaveApi = new TaoBaoSaveApi(new AsyCallBack() {

        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            dialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            dialog.show();
            // After 1500 ms the dialog closes and the fragment pops, so the server's message stays
            // visible before the screen leaves.
            topBar.postDelayed(() -> {
                dialog.dismiss();
                popBackStack();
            }, 1500);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastManage.s(getContext(), toast);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_taobao_shop, null);
        ButterKnife.bind(this, root);


        topBar.setTitle("淘宝店申请");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        Button button = topBar.addRightTextButton("历史", R.id.main_aty);
        button.setTextSize(12);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> startFragment(new FrtShopHistory()));

        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());


        return root;
    }

    @OnClick(R.id.bt_save)
    void onSaveClick() {
        // Images are checked first. If any of the four fields is still empty, the text fields are
        // not checked and nothing is sent.
        if (TextUtils.isEmpty(taoBaoSaveApi.yh1) ||
                TextUtils.isEmpty(taoBaoSaveApi.yh2) ||
                TextUtils.isEmpty(taoBaoSaveApi.shen_zheng) ||
                TextUtils.isEmpty(taoBaoSaveApi.shen_fan)) {
            ToastManage.s(getContext(), "请选择要上传的图片");
        } else {
            try {
                // If any of these checks throws, the assignments and execute are skipped, and the
                // catch below shows the exception's message.
                RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "姓名为空");
                RuleCheckUtils.checkEmpty(edCar.getText().toString().trim(), "银行卡为空");
                RuleCheckUtils.checkEmpty(edTel.getText().toString().trim(), "电话为空");
                taoBaoSaveApi.name = edName.getText().toString().trim();
                taoBaoSaveApi.mobile = edTel.getText().toString().trim();
                // The text from edCar is sent as shenfenzheng, and edTel's text is sent as mobile.
                taoBaoSaveApi.shenfenzheng = edCar.getText().toString().trim();
                taoBaoSaveApi.execute(getContext(), true);
            } catch (Exception ex) {
                ToastManage.s(getContext(), ex.getMessage());
            }
        }
    }

    /**
     * Each image view uses its own request code: iv_on 101, iv_off 102, bank_on 103, bank_off 104.
     * onActivityResult uses the code to pick which preview and which api field to fill.
     */
    @OnClick({R.id.iv_on, R.id.iv_off, R.id.bank_on, R.id.bank_off})
    void onIvClick(View view) {
        switch (view.getId()) {
            case R.id.iv_on:
                // Single selection with compression turned on, so the result carries the
                // compressed path that onActivityResult reads.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(101);
                break;
            case R.id.iv_off:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(102);
                break;
            case R.id.bank_on:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(103);
                break;
            case R.id.bank_off:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(104);
                break;

        }

    }

    /**
     * These hold the latest pick for each slot and are read only inside onActivityResult.
     */
    private LocalMedia idFrontMedia;
    private LocalMedia idBackMedia;
    private LocalMedia bankFrontMedia;
    private LocalMedia bankBackMedia;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through, so the previous preview and encoded value stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    List<LocalMedia> idFrontPicks = PictureSelector.obtainMultipleResult(data);
                    // The picker runs in single-selection mode, so the first element is the chosen
                    // image.
                    idFrontMedia = idFrontPicks.get(0);
                    GlideImageUtils.Display(getContext(), idFrontMedia.getCompressPath(), ivOn);
                    // For example, a pick started from iv_on returns code 101, so ivOn shows the
                    // image and shen_zheng receives its encoding.
                    taoBaoSaveApi.shen_zheng = MyUtils.getEncode64(idFrontMedia.getCompressPath());
                    break;
                case 102:
                    List<LocalMedia> idBackPicks = PictureSelector.obtainMultipleResult(data);
                    idBackMedia = idBackPicks.get(0);
                    GlideImageUtils.Display(getContext(), idBackMedia.getCompressPath(), ivOff);
                    taoBaoSaveApi.shen_fan = MyUtils.getEncode64(idBackMedia.getCompressPath());
                    break;
                case 103:
                    List<LocalMedia> bankFrontPicks = PictureSelector.obtainMultipleResult(data);
                    bankFrontMedia = bankFrontPicks.get(0);
                    GlideImageUtils.Display(getContext(), bankFrontMedia.getCompressPath(), bankOn);
                    taoBaoSaveApi.yh1 = MyUtils.getEncode64(bankFrontMedia.getCompressPath());
                    break;
                case 104:
                    List<LocalMedia> bankBackPicks = PictureSelector.obtainMultipleResult(data);
                    bankBackMedia = bankBackPicks.get(0);
                    GlideImageUtils.Display(getContext(), bankBackMedia.getCompressPath(), bankOff);
                    taoBaoSaveApi.yh2 = MyUtils.getEncode64(bankBackMedia.getCompressPath());
                    break;
            }
        }
    }
}
