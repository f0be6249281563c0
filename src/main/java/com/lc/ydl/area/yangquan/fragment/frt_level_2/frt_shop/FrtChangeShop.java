/*
 * Edits a store's address, phone, open or closed state and picture, starting from the values
 * passed in the arguments. A single ChangeStoreInfoApi request collects the changes as they
 * happen: the switch writes store_state, the picture picker writes picurl, and the back button
 * copies the address, name and phone before sending. On success the page closes. If address or
 * phone is blank, or the request fails, a toast is shown and the page stays open for another try.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.shop_api.ChangeStoreInfoApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtChangeShop extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.s_v)
    Switch sv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_a)
    ImageView ivImg;
    /**
     * Holds the picker's latest result; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String pic;


    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_change_shop, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("修改店铺信息");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        // The back button submits the changes; the page closes once they are saved
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            try {
                // checkEmpty throws with the given message when a trimmed field is empty. The
                // catch below turns that message into a toast, and nothing is sent.
                RuleCheckUtils.checkEmpty(edAddress.getText().toString().trim(), "地址不能为空");
                RuleCheckUtils.checkEmpty(edPhone.getText().toString().trim(), "手机不能为空");
                changeStoreInfoApi.address = edAddress.getText().toString().trim();
                // The name is shown in a TextView, so it is sent back as it was received.
                changeStoreInfoApi.name = tvName.getText().toString();
                changeStoreInfoApi.tel = edPhone.getText().toString().trim();
                changeStoreInfoApi.execute(getContext(), true);
            } catch (Exception e) {
                ToastManage.s(getContext(), e.getMessage());
            }
        });

        edAddress.setText(getArguments().getString("store_address"));
        edPhone.setText(getArguments().getString("store_tel"));
        tvName.setText(getArguments().getString("store_name"));
        pic = getArguments().getString("store_pic");
        GlideImageUtils.DisplayCircle(getContext(), pic, ivImg);
        // "1" turns the switch on and shows the store as open; any other value turns it off and
        // shows it as closed.
        if (getArguments().getString("store_state").equals("1")) {
            sv.setChecked(true);
            tvStatus.setText("营业状态：   开启");
        } else {
            sv.setChecked(false);
            tvStatus.setText("营业状态：   关闭");
        }

        // store_state: "1" = open, "3" = closed
        sv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only toggling the switch writes store_state, so if the switch is never touched the
            // field keeps whatever value the request starts with.
            changeStoreInfoApi.store_state = isChecked ? "1" : "3";
            tvStatus.setText(isChecked ? "营业状态：   开启" : "营业状态：   关闭");
        });

        return frameLayout;
    }

    private ChangeStoreInfoApi changeStoreInfoApi = new ChangeStoreInfoApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object o) throws Exception {
            super.onSuccess(toast, what, o);
            popBackStack();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // On failure the page stays open, so the user can correct the fields and press back
            // again.
            ToastManage.s(getContext(), toast);
        }
    });

    @OnClick(R.id.iv_a)
    void onPicClick() {
        // Opens the gallery for one compressed image. The choice comes back through
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .compress(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving the old picture and picurl
        // in place.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            pic = "file://" + selectList.get(0).getCompressPath();
            Picasso.with(getContext()).load("file://" + selectList.get(0).getCompressPath()).into(ivImg);
            // The request uploads the compressed file's path as passed through
            // MyUtils.getEncode64. The preview above only changes what is shown on screen.
            changeStoreInfoApi.picurl = MyUtils.getEncode64(selectList.get(0).getCompressPath());
        }
    }
}
