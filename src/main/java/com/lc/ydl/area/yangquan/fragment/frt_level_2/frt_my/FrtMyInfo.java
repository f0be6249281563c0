/*
 * Edit-profile screen. It fills a round avatar and three text fields from the fragment arguments
 * and lets the user pick one compressed gallery image. On save it copies the trimmed field values
 * and the stored uid into one shared ChangeMyInfoApi request and runs it. The picked image reaches
 * that request through onActivityResult, so it is only sent by a later save. The request's
 * callback shows a tip for 1.5 seconds and, on success, posts an event and leaves the screen.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.login.LoginApi;
import com.lc.ydl.area.yangquan.http.my.ChangeMyInfoApi;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.squareup.picasso.Picasso;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FrtMyInfo extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_tle)
    EditText edTel;
    @BindView(R.id.ed_qq)
    EditText edQQ;
    private QMUITipDialog tipDialog;
    private String imgUrl;
    /**
     * Holds the result of the last picker call; only its first entry is used, matching
     * maxSelectNum(1).
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected View onCreateView() {
        FrameLayout viewGroup=(FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_my_info,null);
        ButterKnife.bind(this,viewGroup);
        topBarLayout.setTitle("编辑个人资料");
        topBarLayout.setBackgroundAlpha(0);
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
       ivImg.setCircle(true);
        // getArguments() must be non-null here, since the caller supplies head_img, tel, name and
        // qq. An empty or missing head_img leaves the image view as inflated.
        imgUrl=getArguments().getString("head_img");
        if (!TextUtils.isEmpty(imgUrl)){
            Picasso.with(getContext()).load(imgUrl).into(ivImg);
        }
        edTel.setText(getArguments().getString("tel"));
        edName.setText(getArguments().getString("name"));
        edQQ.setText(getArguments().getString("qq"));
        return viewGroup;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imgUrl="file://"+selectList.get(0).getCompressPath();
                    Picasso.with(getContext()).load("file://" + selectList.get(0).getCompressPath()).into(ivImg);
                    // Only the picture field is set here. The text fields and uid are filled in
                    // onSave, so the image goes out together with them on the next save.
                    changeMyInfoApi.picurl=MyUtils.getEncode64(selectList.get(0).getCompressPath());
                    break;
            }
        }
    }

    @OnClick(R.id.bt_save)
    void onSave() {
        changeMyInfoApi.name=edName.getText().toString().trim();
        changeMyInfoApi.qq=edQQ.getText().toString().trim();
        changeMyInfoApi.tel=edTel.getText().toString().trim();
        changeMyInfoApi.uid=Hawk.get("uid");
        changeMyInfoApi.execute(getContext(), true);
    }
    /**
     * Created once with the fragment, so values set in onActivityResult and onSave build up on the
     * same request object between calls.
     */
    private ChangeMyInfoApi changeMyInfoApi=new ChangeMyInfoApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {
            super.onSuccess(toast, type, data);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The dismiss is posted on the top bar's handler 1500 ms later, so the tip stays
            // visible for that long.
            topBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1500);
            // A LoginApi.Data with uid "-1" is posted on EventBus for its subscribers, and then
            // the fragment pops itself off the back stack.
            LoginApi.Data loginData=new LoginApi.Data();
            loginData.uid="-1";
            EventBus.getDefault().post(loginData);
            popBackStack();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the screen stays open, so the user can correct the fields and save again.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            topBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1500);
        }
    });
    @OnClick(R.id.bt_change)
    void onChangeImg() {
        // Opens the gallery for one compressed image; the result comes back to onActivityResult
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .compress(true)// 是否压缩 true or false
                .maxSelectNum(1)// 最大图片选择数量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }



}
