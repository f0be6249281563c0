// Stand-in for Android-PickerView 4.x OnOptionsSelectListener: written from this app's callers, members they use only.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
