/*
 * Edit form for an existing delivery address. onCreateView parses the address passed as JSON under
 * the "address" argument into result and builds the title bar. It then calls initDialog to create
 * the region bottom sheet and its picker, and initResultData to fill the fields, the picker and
 * the request from result. The addAddressApi request is the shared state: the default checkbox
 * writes act, the sheet's save button writes the three region fields, and onAddressClick validates
 * the inputs, copies the rest in and executes it. The callback shows a tip for 1500 ms, and only
 * on success does it post result code 1 and pop this screen.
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
import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.AddAddressApi;
import com.lc.ydl.area.yangquan.http.AddressListApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

// 修改收货地址
public class FrtChangeAddress extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_area_select)
    TextView tvAreaSelect;
    @BindView(R.id.bt_add_address)
    TextView tvAddSave;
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
    private AddressListApi.Result result;
    /**
     * Each response builds a new tip dialog into tipDialog, and the delayed dismiss runs through
     * topBar's handler 1500 ms later.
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
            // Only after the 1500 ms tip does the caller get result code 1 with no data, and only
            // then does this fragment leave the stack.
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
            // A failure neither posts a result nor pops the screen, so the filled form stays open
            // for another submit.
            topBar.postDelayed(() -> tipDialog.dismiss(), 1500);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_create_address, null);
        ButterKnife.bind(this, root);
        View titleRoot = LayoutInflater.from(getContext()).inflate(R.layout.title_address_bg, null);
        TextView tvTitle = titleRoot.findViewById(R.id.tv_title);
        // result comes from Gson parsing the "address" argument into AddressListApi.Result. Its
        // fields fill the form and its id is sent on submit, so the caller must pass that
        // argument.
        result = new Gson().fromJson(getArguments().getString("address"), AddressListApi.Result.class);
        tvTitle.setText("修改收货地址");
        // This screen shares the frt_create_address layout with the create screen, so the submit
        // button's label is replaced here.
        tvAddSave.setText("修改收货地址");
        // INVISIBLE keeps the button's space in the title layout while hiding it.
        titleRoot.findViewById(R.id.bt_mangage).setVisibility(View.INVISIBLE);
        topBar.setCenterView(titleRoot);
        topBar.setBackground(getResources().getDrawable(R.color.address_bg));
        topBar.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty).setOnClickListener(v -> popBackStack());
        // While the soft keyboard is up, rl1 is taken out of the layout (GONE), and it comes back
        // when the keyboard hides.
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
        // initDialog must run before initResultData, because it creates bottom and addressPicker,
        // which initResultData uses. In the other order that call would throw a
        // NullPointerException.
        initDialog();
        initResultData();
        // act follows the box: ticked sends 1, cleared sends 0. initResultData has already set act
        // from the stored default flag.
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
     * 初始化显示数据
     */
    private void initResultData() {
        // Example: a stored address whose getDefaultAdd() is true starts with the box ticked and
        // act = 1, so an untouched submit sends act = 1 again.
        if (result.getDefaultAdd()) {
            checkBox.setChecked(true);
            addAddressApi.act = 1;
        } else {
            checkBox.setChecked(false);
            addAddressApi.act = 0;
        }
        edName.setText(result.name);
        edPhone.setText(result.tel);
        edEms.setText(result.zip);
        edAddress.setText(result.address);
        // Presetting the picker and the request from the stored address lets the province check on
        // submit pass without the user reopening the sheet.
        addressPicker.setProvince(result.sheng);
        addressPicker.setCity(result.shi);
        addressPicker.setRegion(result.xian);
        addAddressApi.c_provinces = result.sheng;
        addAddressApi.c_city = result.shi;
        addAddressApi.c_area = result.xian;
        // The label joins the three parts with no separator, so parts "A", "B" and "C" show as
        // "ABC".
        tvAreaSelect.setText(result.sheng + result.shi + result.xian);
        // The picker sheet opens as the screen is built, already set to the stored region.
        bottom.show();
    }

    /**
     * The sheet and the picker are built once, and every onAreaClick reuses the same instance, so
     * the picker keeps its state between openings.
     */
    private void initDialog() {
        bottom = new QMUIBottomSheet(getContext());
        bottom.setContentView(R.layout.dialog_select_address);
        addressPicker = bottom.getContentView().findViewById(R.id.address_picker);
        TextView tvCancel = bottom.getContentView().findViewById(R.id.tv_dismiss);
        TextView tvSave = bottom.getContentView().findViewById(R.id.tv_save);
        tvCancel.setOnClickListener(v -> bottom.dismiss());
        tvSave.setOnClickListener(v -> {
            // The label and the request only change on save. Cancel leaves both unchanged.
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
        // one that throws stops the submit, the catch toasts its message, and no request is sent.
        try {
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "姓名不能为空");
            RuleCheckUtils.checkPhoneRegex(edPhone.getText().toString().trim());
            // The province is judged from the saved choice, not from tvAreaSelect's text.
            if (TextUtils.isEmpty(addAddressApi.c_provinces)) throw new IllegalArgumentException("请选择地址");
            RuleCheckUtils.checkEmpty(edEms.getText().toString().trim(), "邮政编码不能为空");
            RuleCheckUtils.checkEmpty(edAddress.getText().toString().trim(), "详细地址不能为空");
            // aid and id both carry the stored address's id, tying the request to the address
            // being edited.
            addAddressApi.aid = result.id;
            // Trimmed text is sent, so leading and trailing spaces are dropped. A field holding
            // only spaces has already failed its check above.
            addAddressApi.address = edAddress.getText().toString().trim();
            addAddressApi.postcode = edEms.getText().toString().trim();
            addAddressApi.tel = edPhone.getText().toString().trim();
            addAddressApi.name = edName.getText().toString().trim();
            addAddressApi.id = result.id;
            addAddressApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }
}
