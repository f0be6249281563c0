// Stand-in for Android-PickerView 4.x OptionsPickerView: written from this app's callers, members they use only.
// show() opens a dialog listing every choice ("first second" when a second level is given); tapping a row
// reports its indexes to the listeners and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final boolean cancelable;
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(Context context, String title, boolean cancelable,
                             OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.title = title;
        this.cancelable = cancelable;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        final List<int[]> idx = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < options1.size(); i++) {
            List<T> sub = options2 == null || i >= options2.size() ? null : options2.get(i);
            if (sub == null) {
                idx.add(new int[]{i, 0});
                rows.add(String.valueOf(options1.get(i)));
            } else {
                for (int j = 0; j < sub.size(); j++) {
                    idx.add(new int[]{i, j});
                    rows.add(options1.get(i) + " " + sub.get(j));
                }
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton("取消", null)
                .setItems(rows.toArray(new CharSequence[0]), (d, which) -> {
                    int[] p = idx.get(which);
                    // Both listeners fire together on the tap, with a third index of 0 and a null
                    // view, whereas in the library the change listener fires while the wheels
                    // scroll and onOptionsSelect fires only on confirm.
                    if (changeListener != null) changeListener.onOptionsSelectChanged(p[0], p[1], 0);
                    if (listener != null) listener.onOptionsSelect(p[0], p[1], 0, null);
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
