// Stand-in for QMUI 1.x QMUITipDialog: written from this app's callers, members they use only.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A small dark box with a loading wheel or a sign, and a tip word. */
public class QMUITipDialog extends QMUIDialog {
    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            int pad = QMUIDisplayHelper.dp2px(context, 16);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setMinimumWidth(QMUIDisplayHelper.dp2px(context, 120));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(QMUIDisplayHelper.dp2px(context, 12));
            box.setBackground(bg);
            if (iconType == ICON_TYPE_LOADING) {
                box.addView(new ProgressBar(context));
            } else if (iconType != ICON_TYPE_NOTHING) {
                // Success, fail and info are drawn here as a text sign, while QMUI shows icon
                // images for them.
                String sign = iconType == ICON_TYPE_SUCCESS ? "\u2713" : iconType == ICON_TYPE_FAIL ? "\u2715" : "i";
                box.addView(text(sign, 32));
            }
            if (tipWord != null && tipWord.length() > 0) box.addView(text(tipWord, 14));
            dialog.setContentView(box);
            return dialog;
        }

        private TextView text(CharSequence s, int sp) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return tv;
        }
    }
}
