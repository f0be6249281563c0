/*
 * QMUI dialog for dialog_hubao whose two buttons, tv_del and tv_quxiao, both just dismiss it, with
 * ButterKnife wiring the clicks.
 */
package com.lc.ydl.area.yangquan.dialog;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class HubaoDialog extends QMUIDialog {
    public HubaoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_hubao);
        // Must follow setContentView, since binding looks the ids up in the window and fails if
        // they are missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_del, R.id.tv_quxiao})
    void onDel() {
        dismiss();
    }
}
