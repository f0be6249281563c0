/*
 * Collects a shop-opening application and submits it through OpenStoreApi, whose public fields
 * serve as the form's shared state. Three sources fill that object before submission: the category
 * picker, built from each StoreClassApi response, sets shop_class and sc_id; the two image
 * pickers, keyed by request codes 101 and 102, set permit_pic and paper_pic in onActivityResult;
 * and onSaveClick copies the trimmed text fields and the address picker's province, city and
 * region. onSaveClick refuses to submit until every text field, the category, the agreement
 * checkbox and both images are present. A successful submission opens FrtOpenShopAudit.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cvlib.address.AddressPicker;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtWebView;
import com.lc.ydl.area.yangquan.http.shop_api.OpenStoreApi;
import com.lc.ydl.area.yangquan.http.shop_api.StoreClassApi;
import com.lc.ydl.area.yangquan.utils.MyUtils;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtApplyShopDetail extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_file1)
    TextView tvFile1;
    @BindView(R.id.tv_select_file2)
    TextView tvFile2;
    @BindView(R.id.tv_img_yes)
    TextView tvImgYes;
    @BindView(R.id.tv_img_yes1)
    TextView tvImgYes1;
    @BindView(R.id.bt_save)
    ViewGroup btSave;
    @BindView(R.id.ed_tuiguangren)
    EditText edTuiguang;
    @BindView(R.id.ed_dianzhuxingming)
    EditText edName;
    @BindView(R.id.ed_shenfenzhihao)
    EditText edIdCard;
    @BindView(R.id.ed_dianpumingcheng)
    EditText edShopName;
    @BindView(R.id.ed_dianzhuqq)
    EditText edQQ;
    @BindView(R.id.ed_xiangxidizhi)
    EditText edAddress;
    @BindView(R.id.ed_lianxidianhua)
    EditText edPhone;
    @BindView(R.id.checkbox)
    CheckBox checkBox;


    /**
     * Category names for the picker's first wheel and, per category, its subcategory names for the
     * second wheel. Both are rebuilt on every category response.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private QMUIBottomSheet bottom;
    private AddressPicker addressPicker;
    /**
     * Last image returned by the picture selector, overwritten by either request code. Only its
     * compressed path is used.
     */
    private LocalMedia localMedia;
    /**
     * Category list from the latest response. Picker positions are resolved against it when a
     * choice is confirmed.
     */
    private List<StoreClassApi.Data.ResultBean> result;

    /**
     * The listener below reaches openStoreApi even though that field is initialised after this
     * one. This works because the listener only runs when a response arrives, long after
     * construction.
     */
    private StoreClassApi storeClassApi = new StoreClassApi(new AsyCallBack<StoreClassApi.Data>(){
        @Override
        public void onSuccess(String toast, int type, StoreClassApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // result is replaced on every response, since each tap on the category row sends a new
            // request.
            result = data.getResult();
            // options1Items and options2Items are filled in the same order as result, so picker
            // positions options1 and options2 index straight back into result and its cslist.
            options1Items.clear();
            // Clearing both lists first stops repeated requests from appending duplicate entries,
            // which would shift picker positions away from result.
            options2Items.clear();
            for (int i = 0; i < data.getResult().size(); i++) {
                //添加分类
                options1Items.add(data.getResult().get(i).getName());
                List<String> arr = new ArrayList<>();
                for (int i1 = 0; i1 < data.getResult().get(i).getCslist().size(); i1++) {
                    arr.add(data.getResult().get(i).getCslist().get(i1).getSc_name());
                }
                options2Items.add(arr);
            }

            //条件选择器
            pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    //返回的分别是三个级别的选中位置
                    openStoreApi.shop_class = result.get(options1).getId();
                    openStoreApi.sc_id = result.get(options1).getCslist().get(options2).getSc_id();
                    tvSelectClass.setText(result.get(options1).getName() + " " + result.get(options1).getCslist().get(options2).getSc_name());
                }
            }).setTitleText("店铺分类")
                    .setContentTextSize(20)//设置滚轮文字大小
                    .setDividerColor(Color.parseColor("#e73c0a"))//设置分割线的颜色
                    .setSelectOptions(0, 1)//默认选中项
                    .setBgColor(Color.WHITE)
                    .setTitleBgColor(Color.parseColor("#e73c0a"))
                    .setTitleColor(Color.parseColor("#ffffff"))
                    .setCancelColor(Color.parseColor("#ffffff"))
                    .setSubmitColor(Color.parseColor("#ffffff"))
                    .setTextColorCenter(Color.BLACK)
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabels("", "","区")//设置选择的三级单位
                    .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        }
                    })
                    .isDialog(false)//是否显示为对话框样式
                    .setOutSideCancelable(false)
                    .build();

            // A new picker is built and shown for each response, so the wheels always reflect the
            // latest category list.
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.show();

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Holds the form values until submission. On success the flow moves on to FrtOpenShopAudit; on
     * failure only the base callback runs.
     */
    private OpenStoreApi openStoreApi = new OpenStoreApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            startFragment(new FrtOpenShopAudit());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_apply_shop_detail, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("网上商城申请");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The sheet is built once here rather than on each tap, so the same address picker is
        // reused and addressPicker is already set when onSaveClick reads province, city and
        // region.
        initDialog();
        return view;
    }

    @OnClick(R.id.tv_select_class)
    void onSelectClassClick() {
        //选择分类
        storeClassApi.execute(getContext(), true);
    }

    @OnClick(R.id.tv_select_address)
    void onSelectAddressClick() {
        //选择地址
        bottom.show();
    }

    @OnClick(R.id.bt_save)
    void onSaveClick() {
        try {
            // Checks run in this order, and the first that throws ends the method. The catch below
            // toasts the exception's message, so nothing is submitted. shop_class is only set by
            // confirming the category picker.
            RuleCheckUtils.checkEmpty(edAddress.getText().toString().trim(),"详细地址不能为空");
            RuleCheckUtils.checkEmpty(edTuiguang.getText().toString().trim(),"推广人不能为空");
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(),"店主姓名不能为空");
            RuleCheckUtils.checkEmpty(edIdCard.getText().toString().trim(),"身份证号不能为空");
            RuleCheckUtils.checkEmpty(edQQ.getText().toString().trim(),"qq号不能为空");
            RuleCheckUtils.checkEmpty(edShopName.getText().toString().trim(),"店铺名称不能为空");
            RuleCheckUtils.checkEmpty(edPhone.getText().toString().trim(),"手机号不能为空");
            RuleCheckUtils.checkEmpty(openStoreApi.shop_class,"请选择分类");

            // The agreement and both images are checked after the text fields, each with its own
            // toast and early return.
            if (!checkBox.isChecked()) {
                ToastManage.s(getContext(), "请选中协议");
                return;
            }
            if (TextUtils.isEmpty(openStoreApi.permit_pic)) {
                ToastManage.s(getContext(), "请上传证件");
                return;
            }

            if (TextUtils.isEmpty(openStoreApi.paper_pic)) {
                ToastManage.s(getContext(), "请上传执照");
                return;
            }

            // Text values are copied into openStoreApi only now, so edits made after a failed
            // check are picked up on the next tap.
            openStoreApi.address = edAddress.getText().toString().trim();
            openStoreApi.idcard = edIdCard.getText().toString().trim();
            openStoreApi.keeper_qq = edQQ.getText().toString().trim();
            openStoreApi.tel = edPhone.getText().toString().trim();
            openStoreApi.shopkeeper = edName.getText().toString().trim();
            openStoreApi.promoter_tel = edTuiguang.getText().toString().trim();
            openStoreApi.shop_name = edShopName.getText().toString().trim();
            // province, city and region are read from addressPicker's current state, not from the
            // text shown in tvSelectAddress.
            openStoreApi.province = addressPicker.getProvice();
            openStoreApi.city = addressPicker.getCity();
            openStoreApi.xian = addressPicker.getRegion();

            // The outcome is handled by openStoreApi's callback, which opens the audit screen on
            // success.
            openStoreApi.execute(getContext(), true);

        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    @OnClick(R.id.bt_tiaokuan)
    void onTiaokuan() {
        // Opens the agreement text in FrtWebView, passing its address under the "url" argument
        // key.
        FrtWebView frtWebView = new FrtWebView();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.shop-portal.example/interfaces/danye.php?id=79");
        frtWebView.setArguments(bundle);
        startFragment(frtWebView);
    }

    @OnClick({R.id.tv_select_file1, R.id.tv_select_file2})
    void onFileClick(View view) {
        // Both file rows share this handler. The request code chosen here tells onActivityResult
        // which image field to fill: 101 for permit_pic, 102 for paper_pic.
        switch (view.getId()) {
            case R.id.tv_select_file1://证件
                // Single selection with compression on means the result carries one item, and its
                // compressed path is what onActivityResult uses.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//图片.ofAll(), 视频.ofVideo(), 音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式设置
                        .compress(true)//是否压缩
                        .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .forResult(101);//结果回调onActivityResult code
                break;
            case R.id.tv_select_file2://执照
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//图片.ofAll(), 视频.ofVideo(), 音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式设置
                        .compress(true)//是否压缩
                        .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .forResult(102);//结果回调onActivityResult code
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier selection and its stored value untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: //选择图片回调成功
                    List<LocalMedia> permitPicks = PictureSelector.obtainMultipleResult(data);
                    // In single selection mode, the first item is the chosen image.
                    localMedia = permitPicks.get(0);
                    tvFile1.setText(localMedia.getCompressPath());
                    // Stores what MyUtils.getEncode64 returns for the compressed file path. A
                    // non-empty value is what lets onSaveClick pass its permit image check.
                    openStoreApi.permit_pic = MyUtils.getEncode64(localMedia.getCompressPath());
                    tvImgYes.setText("格式正确");
                    break;
                case 102: //选择图片回调成功
                    List<LocalMedia> paperPicks = PictureSelector.obtainMultipleResult(data);
                    localMedia = paperPicks.get(0);
                    tvFile2.setText(localMedia.getCompressPath());
                    // Same steps as case 101, but this fills paper_pic, the second image
                    // onSaveClick requires.
                    openStoreApi.paper_pic = MyUtils.getEncode64(localMedia.getCompressPath());
                    tvImgYes1.setText("格式正确");
                    break;
            }
        }
    }

    private void initDialog() {
        // The sheet's layout supplies the address picker and its cancel and save buttons.
        bottom = new QMUIBottomSheet(getContext());
        bottom.setContentView(R.layout.dialog_select_address);
        addressPicker = bottom.getContentView().findViewById(R.id.address_picker);

        TextView tvCancel = bottom.getContentView().findViewById(R.id.tv_dismiss);
        TextView tvSave = bottom.getContentView().findViewById(R.id.tv_save);
        tvCancel.setOnClickListener(view -> bottom.dismiss());
        tvSave.setOnClickListener(view -> {
            // Only the save button copies the picker's current address into the row; cancel just
            // closes the sheet.
            tvSelectAddress.setText(addressPicker.getCurrentAddress());
            bottom.dismiss();
        });
    }
}
