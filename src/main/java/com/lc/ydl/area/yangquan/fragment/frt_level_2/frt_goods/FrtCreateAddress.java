/*
 * Form for adding a new delivery address, built like the change screen but starting empty.
 * onCreateView sets the title and the keyboard behaviour, initDialog creates the region bottom
 * sheet, and the default checkbox writes act on the shared addAddressApi request. The sheet's save
 * button fills the request's region fields, and onAddressClick validates the form, fills the rest
 * with "-1" as both ids and executes the request. On success a tip shows for 1500 ms, then result
 * code 1 is posted and the screen is popped; on failure only the tip shows.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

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

import com.cvlib.address.AddressPicker;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.AddAddressApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

// 新增收货地址
public class FrtCreateAddress extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_area_select)
    TextView tvAreaSelect;
    @BindView(R.id.rl_1)
    ViewGroup rl1;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_ems)
    EditText edEms;
    @BindView(R.id.ed_detail_address)
    EditText edAddress;
    QMUITipDialog tipDialog;
    private QMUIBottomSheet bottom;
    private AddressPicker addressPicker;
    /**
     * Shared request object. The listeners below write its region fields and act before
     * onAddressClick fills the rest. No code here sets act until the box is first toggled.
     */
    private AddAddressApi addAddressApi = new AddAddressApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {
            super.onSuccess(toast, type, data);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            tipDialog.show();
            // The 1500 ms delay runs through topBar's handler, and only after it does the caller
            // get code 1 with no data and this fragment leave the stack.
            topBar.postDelayed(() -> {
                tipDialog.dismiss();
                setFragmentResult(1, null);
                popBackStack();
            }, 1500);
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            super.onFail(error, errorCode);
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(error)
                    .create();
            tipDialog.show();
            // A failure posts no result and pops nothing, so the filled form stays open for
            // another try.
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });

    @Override
    protected View onCreateView() {
        // This class has no tvAddSave field, so the submit button keeps the layout's own text and
        // is bound only for its click.
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_create_address, null);
        ButterKnife.bind(this, root);
        View titleRoot = LayoutInflater.from(getContext()).inflate(R.layout.title_address_bg, null);
        TextView tvTitle = titleRoot.findViewById(R.id.tv_title);
        tvTitle.setText("新增收货地址");
        titleRoot.findViewById(R.id.bt_mangage).setVisibility(View.INVISIBLE);
        topBar.setCenterView(titleRoot);
        topBar.setBackground(getResources().getDrawable(R.color.address_bg));
        topBar.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty).setOnClickListener(v -> popBackStack());
        // Sets rl1 to GONE while the soft keyboard shows and restores it when the keyboard hides.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean visible, int height) {
                if (visible) {
                    rl1.setVisibility(View.GONE);
                } else {
                    rl1.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // initDialog must come before any onAreaClick, because it creates bottom and
        // addressPicker.
        initDialog();
        // act follows the box: ticked sends 1, cleared sends 0.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addAddressApi.act = 1;
            } else {
                addAddressApi.act = 0;
            }
        });
        return root;
    }

    /**
     * The sheet and the picker are made once and reused, so the picker keeps its last position
     * between openings.
     */
    private void initDialog() {
        bottom = new QMUIBottomSheet(getContext());
        bottom.setContentView(R.layout.dialog_select_address);
        addressPicker = bottom.getContentView().findViewById(R.id.address_picker);
        TextView tvCancel = bottom.getContentView().findViewById(R.id.tv_dismiss);
        TextView tvSave = bottom.getContentView().findViewById(R.id.tv_save);
        tvCancel.setOnClickListener(v -> bottom.dismiss());
        // The label and the request take the picker's address only on save. Cancel leaves both
        // unchanged.
        tvSave.setOnClickListener(v -> {
            tvAreaSelect.setText(addressPicker.getCurrentAddress());
            addAddressApi.c_area = addressPicker.getRegion();
            addAddressApi.c_city = addressPicker.getCity();
            addAddressApi.c_provinces = addressPicker.getProvice();
            bottom.dismiss();
        });
    }

    @OnClick(R.id.tv_area_select)
    void onAreaClick() {
        bottom.show();
    }

    @OnClick(R.id.bt_add_address)
    void onAddressClick() {
        // The checks run in this order: name, phone, region, postcode, detail address. The first
        // one that throws ends the submit, and the catch toasts its message.
        try {
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "姓名不能为空");
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            // A region counts as chosen when the saved choice has a province. The label's text is
            // not consulted.
            if (TextUtils.isEmpty(addAddressApi.c_provinces)) throw new IllegalArgumentException("请选择地址");
            RuleCheckUtils.checkEmpty(edEms.getText().toString().trim(), "邮政编码不能为空");
            RuleCheckUtils.checkEmpty(edAddress.getText().toString().trim(), "详细地址不能为空");
            // Both ids are "-1" here, where the change screen sends the stored address's id.
            addAddressApi.aid = "-1";
            addAddressApi.address = edAddress.getText().toString().trim();
            addAddressApi.postcode = edEms.getText().toString().trim();
            addAddressApi.tel = edPhone.getText().toString().trim();
            addAddressApi.name = edName.getText().toString().trim();
            addAddressApi.id = "-1";
            addAddressApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }


}
