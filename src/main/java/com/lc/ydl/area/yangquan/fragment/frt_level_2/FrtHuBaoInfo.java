/*
 * Shows a two-field form and, when the save view is clicked, checks both inputs before moving on
 * to FrtHuBao. The checks are RuleCheckUtils calls that throw on bad input, and the exception
 * message is what the user sees as a toast.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtHuBao;
import com.lc.ydl.area.yangquan.utils.RuleCheckUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtHuBaoInfo extends BaseFrt {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ed_car)
    EditText edCar;
    @BindView(R.id.ed_name)
    EditText edName;

    @Override
    protected View onCreateView() {
        // The root of frt_hubao_info must be a FrameLayout or this cast fails. Inflating with a
        // null parent means the root's own layout params are not applied.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_hubao_info, null);
        // The bound fields are null until this call, so all top bar setup has to come after it.
        ButterKnife.bind(this, layout);
        topBar.setTitle("填写投保信息");
        topBar.setBackgroundResource(R.drawable.shape_title_bg4);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
        return layout;
    }

    @OnClick(R.id.tv_save)
    void onSave() {
        try {
            // The checks run in order and the first failure jumps to the catch, so when both
            // fields are bad only the message from the edCar check is shown.
            RuleCheckUtils.checkIdCardRegex(edCar.getText().toString().trim());
            RuleCheckUtils.checkEmpty(edName.getText().toString().trim(),"姓名不能为空");
            // Reached only when neither check threw.
            startFragment(new FrtHuBao());
        }catch (Exception e){
            ToastManage.s(getContext(),e.getMessage());
            return;
        }
    }
}
