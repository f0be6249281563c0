// Stand-in for QMUI 1.x QMUIKeyboardHelper: written from this app's callers, members they use only.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class QMUIKeyboardHelper {
    public interface KeyboardVisibilityEventListener {
        boolean onVisibilityChanged(boolean isOpen, int heightDiff);
    }

    public static void showKeyboard(final EditText editText, boolean delay) {
        editText.requestFocus();
        Runnable show = () -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        };
        if (delay) editText.postDelayed(show, 200);
        else show.run();
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) return false;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Tells the listener when the soft keyboard opens or closes (the visible window height shrinks by a keyboard). */
    public static void setVisibilityEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        if (activity == null || listener == null) return;
        final View root = activity.getWindow().getDecorView();
        final int threshold = QMUIDisplayHelper.dp2px(activity, 100);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int diff = root.getRootView().getHeight() - r.height();
                boolean nowOpen = diff > threshold;
                if (nowOpen != open) {
                    open = nowOpen;
                    // The listener's return value is ignored here, so the listener stays
                    // registered for good; QMUI removes its layout listener when the callback
                    // returns true.
                    listener.onVisibilityChanged(open, diff);
                }
            }
        });
    }
}
