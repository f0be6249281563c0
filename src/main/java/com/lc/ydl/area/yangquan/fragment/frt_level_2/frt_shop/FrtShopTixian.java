/*
 * Lets a shop owner apply for a withdrawal: the form is prefilled by one request and sent through
 * another. onCreateView builds the success dialog and starts the prefill request, whose callback
 * writes phone, name, bank and card number into the fields. Tapping save checks all seven fields
 * and, only if no check throws, copies the values into shopTixianSubApi and sends it. On success
 * the dialog shows and the screen closes itself after 1500 ms.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.ShopTiXianApi;
import com.lc.ydl.area.yangquan.http.ShopTixianSubApi;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

/**
 * 提现申请
 */
public class FrtShopTixian extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    //姓名
    @BindView(R.id.ed_name)
    EditText edName;
    //电话
    @BindView(R.id.ed_phone)
    EditText edPhone;
    //微信号
    @BindView(R.id.wx_num)
    EditText edWxNum;
    //支付宝
    @BindView(R.id.ed_ali_num)
    EditText edAliNum;
    //银行
    @BindView(R.id.ed_bank_name)
    EditText edBankName;
    //银行卡号
    @BindView(R.id.ed_bank_num)
    EditText edBankNum;
    //提现金额
    @BindView(R.id.ed_price)
    EditText edPrice;
    /**
     * Built once in onCreateView and reused by the submit callback, which shows it and dismisses
     * it after the delay.
     */
    QMUITipDialog dialog;

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shop_tixian, null);
        ButterKnife.bind(this, root);
        topBar.setTitle("申请提现");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());//返回
        dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("已提交申请")
                .create();
        // Fires only after the fields are bound, because its callback writes into them.
        shopTiXianApi.execute(getContext(), true);
        return root;
    }

    @OnClick(R.id.bt_save)
    void saveClick() {
        // The checks run in this order and the first one to throw ends the method; its message is
        // shown as a toast and no request is sent.
        try {
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "名字不能为空");
            RuleCheckUtils.checkEmpty(edPhone.getText().toString().trim(), "电话不能为空");
            RuleCheckUtils.checkEmpty(edAliNum.getText().toString().trim(), "支付宝账号不能为空");
            RuleCheckUtils.checkEmpty(edWxNum.getText().toString().trim(), "微信账号不能为空");
            RuleCheckUtils.checkEmpty(edBankNum.getText().toString().trim(), "银行卡号不能为空");
            RuleCheckUtils.checkEmpty(edBankName.getText().toString().trim(), "开户行不能为空");
            RuleCheckUtils.checkEmpty(edPrice.getText().toString().trim(), "提现金额不能为空");
            // Values are read from the fields again after the checks, each trimmed the same way as
            // when it was checked.
            shopTixianSubApi.name = edName.getText().toString().trim();
            shopTixianSubApi.tel = edPhone.getText().toString().trim();
            shopTixianSubApi.kh_name = edBankName.getText().toString().trim();
            shopTixianSubApi.kh_account = edBankNum.getText().toString().trim();
            shopTixianSubApi.withdraw_price = edPrice.getText().toString().trim();
            // Sent as the fixed string "2" on every submit.
            shopTixianSubApi.show_type = "2";
            shopTixianSubApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    private ShopTixianSubApi shopTixianSubApi = new ShopTixianSubApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            dialog.show();
            // Posting through topBar's handler delays the close by 1500 ms so the success tip
            // stays visible; the back-stack pop happens before the dialog is dismissed.
            topBar.postDelayed(() -> {
                popBackStack();
                dialog.dismiss();
            }, 1500);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The toast text passed to onFail is shown to the user unchanged.
            ToastManage.s(getContext(),toast);
        }
    });

    private ShopTiXianApi shopTiXianApi = new ShopTiXianApi(new AsyCallBack<ShopTiXianApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, ShopTiXianApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // Only these four fields are prefilled; anything the user typed into them is
            // overwritten if this response arrives later.
            edPhone.setText(data.tell);
            edName.setText(data.name);
            edBankName.setText(data.bank);
            edBankNum.setText(data.card_number);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
