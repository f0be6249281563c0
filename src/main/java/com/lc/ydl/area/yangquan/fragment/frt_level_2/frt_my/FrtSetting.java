/*
 * Settings page that shows the app version and the current cache size, clears the cache, runs a
 * timed update check, opens the change-password page and logs out. ButterKnife binds the click
 * handlers by name to views inflated in onCreateView. The cache label is read again after every
 * clear attempt, so it shows whatever remains.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.utils.DataCleanManager;
import com.luck.picture.lib.tools.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcx.helper.util.UtilToast;

/**
 * 设置
 */

public class FrtSetting extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Loading dialog for the update check. A new one is built on each tap.
     */
    private QMUITipDialog tipDialog;
    //退出框
    private QMUIDialog qmuiDialog;
    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_setting, null);
        ButterKnife.bind(this,frameLayout);
        topBar.setTitle("设置");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
        tvVersion.setText("版本(" + QMUIPackageHelper.getAppVersion(getContext()) + ")");

        // getTotalCacheSize can throw. When it does, the trace is printed and the label keeps its
        // layout text.
        try {
            tvDel.setText("(" + DataCleanManager.getTotalCacheSize(getContext()) + ")清除");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frameLayout;
    }

    @OnClick(R.id.bt_clear)
    void clearClick() {
        try {
            // A size reported as exactly "0K" counts as nothing to clear. In that case the failure
            // toast is shown and clearAllCache is never called.
            if(DataCleanManager.getTotalCacheSize(getContext()).equals("0K")) {
                UtilToast.show("缓存清除失败");
            }else{
                // The success toast appears before clearing starts. If clearAllCache then throws,
                // the catch block also shows the failure toast, so the user can see both.
                UtilToast.show("清除成功");
                DataCleanManager.clearAllCache(getContext());
            }
        } catch (Exception e) {
            UtilToast.show("缓存清除失败");
            e.printStackTrace();
        }

        // This runs whether or not anything was cleared, so the label always reflects the size
        // read after the attempt.
        try {
            tvDel.setText("(" + DataCleanManager.getTotalCacheSize(getContext()) + ")清除");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.bt_updata)
    void onUpData() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在检测...")
                .create();
        tipDialog.show();
        // No request is made here. After 1500 ms, posted through topBar's handler, the dialog
        // closes and the up-to-date toast is always shown.
        topBar.postDelayed(() -> {
            tipDialog.dismiss();
            ToastManage.s(getContext(),"已是最新");
        }, 1500);
    }

    @OnClick(R.id.tv_exit)
    void exitClick() {
        // A new dialog is built from dialog_exit on each tap, and its confirm and cancel buttons
        // are looked up inside that dialog.
        qmuiDialog = new QMUIDialog(getContext());
        qmuiDialog.setContentView(R.layout.dialog_exit);
        qmuiDialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            // The steps run in order: the stored uid is overwritten, result code 101 goes to the
            // fragment below, this page is popped, the dialog closes, and the activity is
            // recreated so its screens are rebuilt after the uid change.
            Hawk.put("uid", "");
            setFragmentResult(101, null);
            popBackStack();
            qmuiDialog.dismiss();
            getActivity().recreate();
        });
        qmuiDialog.findViewById(R.id.tv_quxiao).setOnClickListener(view -> {
            qmuiDialog.dismiss();
        });
        qmuiDialog.show();
    }

    @OnClick(R.id.bt_change)
    void btChangePwd(){
        FrtChangePwd frtChangePwd = new FrtChangePwd();
        startFragment(frtChangePwd);
    }
}
