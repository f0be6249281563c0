/*
 * Withdrawal form. It takes the asset type, balance text and minimum amount from its arguments,
 * restricts the amount and card inputs, and on save validates the fields before sending them
 * through moneyTixianApi. Success shows the server message and pops back to FrtMyMoney, whose
 * onResume then refreshes the totals. Failure shows the message and leaves the form open for
 * another try.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.MoneyTixianApi;
import com.lc.ydl.area.yangquan.utils.CashierInputFilter;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.lc.ydl.area.yangquan.view.BankCardTextWatcher;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtOutMoney extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ed_out_price)
    EditText edOutPrice;
    @BindView(R.id.ed_car)
    EditText edCar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_balance)
    TextView tvYue;

    private MoneyTixianApi moneyTixianApi = new MoneyTixianApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object data) throws Exception {
            super.onSuccess(toast, what, data);
            ToastManage.s(getContext(), toast);
            // Pops every fragment above FrtMyMoney, including this form, so the user lands on the
            // summary rather than on any screen stacked in between.
            getBaseFragmentActivity().popBackStack(FrtMyMoney.class);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastManage.s(getContext(), toast);
        }
    }
    );
    private String ti_price;

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_out_money, null);
        ButterKnife.bind(this, frameLayout);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.setTitle("转出");
        InputFilter[] filters = {new CashierInputFilter()};
        edOutPrice.setFilters(filters);
        BankCardTextWatcher.bind(edCar);
        // The type argument goes straight into the request; card, name and price are filled in
        // only in onSave.
        moneyTixianApi.type = getArguments().getString("type");
        tvYue.setText(getArguments().getString("yue"));
        ti_price = getArguments().getString("ti_price");
        edOutPrice.setHint("最低提现金额为：" + ti_price);
        return frameLayout;
    }

    @OnClick(R.id.tv_save)
    void onSave() {
        try {
            // Any exception thrown by these checks, or by parsing an amount Double.parseDouble
            // cannot read, is caught below and its message is shown as a toast.
            RuleCheckUtils.checkBankLength(edCar.getText().toString().trim());
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "姓名不能为空");
            RuleCheckUtils.checkEmpty(edOutPrice.getText().toString().trim(), "金额不能为空");
            // The minimum is inclusive. With ti_price "100", an amount of "99.5" is rejected with
            // a toast and nothing is sent, while "100" passes.
            if (Double.parseDouble(edOutPrice
                    .getText().toString().trim()) < Double.parseDouble(ti_price)) {
                ToastManage.s(getContext(), "提现金额必须大于" + ti_price);
                return;
            }
            // The values are read from the inputs again and trimmed, rather than reused from the
            // checks above.
            moneyTixianApi.card = edCar.getText().toString().trim();
            moneyTixianApi.name = edName.getText().toString().trim();
            moneyTixianApi.price = edOutPrice.getText().toString().trim();
            moneyTixianApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }
}
