/*
 * A withdrawal form that shows the balance and takes a bank card number, an amount and a name.
 * onCreateView installs the amount filter and the card-field watcher, then fetches the balance
 * into tvBalance. onSave checks the inputs, compares the amount against that balance text, then
 * fills shouYiTixianSubApi and runs it. Each submit result appears as a tip dialog that is
 * dismissed after 1500 ms.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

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
import com.lc.ydl.area.yangquan.http.ShouYiTixianSubApi;
import com.lc.ydl.area.yangquan.http.ShouYiTixianYueApi;
import com.lc.ydl.area.yangquan.utils.CashierInputFilter;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.lc.ydl.area.yangquan.view.BankCardTextWatcher;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.http.AsyCallBack;

public class FrtShouYiTixian extends BaseFrt {
  @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ed_out_price)
    EditText edOutPrice;
    @BindView(R.id.ed_car)
    EditText edCar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ed_name)
    EditText edName;
    /**
     * The balance arrives as a String, not a number.
     */
    private ShouYiTixianYueApi shouYiTixianYueApi = new ShouYiTixianYueApi(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // onSave parses this text as a double, so the balance string must be a plain number.
            tvBalance.setText(s);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Uses a raw AsyCallBack, so the result comes as an Object; only the toast text is used.
     */
    private ShouYiTixianSubApi shouYiTixianSubApi = new ShouYiTixianSubApi(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
            // The dialog is local, so each posted runnable dismisses its own dialog, even when
            // results overlap.
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(toast)
                    .create();
            // The dismiss is posted before show, but postDelayed only queues it, so show runs
            // first and the dialog closes about 1500 ms later.
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();

                }
            }, 1500);
            tipDialog.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(toast)
                    .create();
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();

                }
            }, 1500);
            tipDialog.show();
        }
    });

    @Override
    protected View onCreateView() {
        final FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_out_money, null);
        ButterKnife.bind(this, layout);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.setTitle("申请提现");
        CashierInputFilter.setEditTextHintSize(edOutPrice, "请输入要转出的金额", 12);
        InputFilter[] filters = {new CashierInputFilter()};
        // setFilters replaces any filters the EditText already had with this single filter.
        edOutPrice.setFilters(filters);
        BankCardTextWatcher.bind(edCar);
        // onSave reads tvBalance, so until this result arrives the comparison uses whatever text
        // the layout put there.
        shouYiTixianYueApi.execute(getContext(), true);
        return layout;
    }

    @OnClick(R.id.tv_save)
    void onSave() {
        // The catch shows any exception's message as a toast. That includes a
        // NumberFormatException from parseDouble when the amount or balance text is not a number.
        try
        {
            // Each check receives the message for its own field; they run card first, then amount,
            // then name.
            RuleCheckUtils.checkEmpty(edCar.getText().toString().trim(), "银行卡号不能为空");
            RuleCheckUtils.checkEmpty(edOutPrice.getText().toString().trim(), "提现金额不能为空");
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(), "姓名不能为空");
            // Only an amount strictly greater than the balance is refused. With a balance of 80,
            // an amount of 100.5 shows the toast and returns, while exactly 80 passes.
            if (Double.parseDouble(edOutPrice.getText().toString().trim())>Double.parseDouble(tvBalance.getText().toString().trim())){
                ToastManage.s(getContext(),"不能超过当前余额");
                return;
            }
            // The API fields are set from the trimmed text right before execute; price is sent as
            // that text, not as the parsed double.
            shouYiTixianSubApi.number = edCar.getText().toString().trim();
            shouYiTixianSubApi.price = edOutPrice.getText().toString().trim();
            shouYiTixianSubApi.name = edName.getText().toString().trim();
            shouYiTixianSubApi.execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }


    }
}
