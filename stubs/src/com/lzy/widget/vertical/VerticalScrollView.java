// Stand-in for lzy VerticalScrollView: written from this app's callers, members they use only.
// A plain ScrollView; scroll changes reach View.setOnScrollChangeListener as in the framework.
package com.lzy.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
