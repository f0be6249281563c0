// Stand-in for Android-PickerView 4.x OnOptionsSelectChangeListener: written from this app's callers, members they use only.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
