/*
 * Builds the payment-details screen: it inflates its layout, binds the card field and top bar,
 * sets the title and background, makes the back button pop this fragment, and attaches
 * BankCardTextWatcher to the card field.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.view.BankCardTextWatcher;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtPayDetail extends BaseFrt {
    @BindView(R.id.ed_car)
    EditText edCar;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_pay_detail, null);
        // Binding has to happen before topBar or edCar are touched, because until then both fields
        // are still null.
        ButterKnife.bind(this, frameLayout);
        if (getArguments() != null) {
           getArguments().getInt("select_type");
        }
        topBar.setTitle("付款详情");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);

        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        BankCardTextWatcher.bind(edCar);
        return frameLayout;
    }
}
