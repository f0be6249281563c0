/*
 * QMUI dialog showing dialog_sign; a tap on the rl view dismisses it.
 */
package com.lc.ydl.area.yangquan.dialog;

import android.content.Context;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class DialogSign extends QMUIDialog {
    public DialogSign(Context context) {
        super(context);
        setContentView(R.layout.dialog_sign);
        // The rl view exists only after setContentView, so that call must stay first.
        findViewById(R.id.rl).setOnClickListener(view -> {
            dismiss();
        });
    }
}
