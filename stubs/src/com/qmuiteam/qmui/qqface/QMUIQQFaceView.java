// Stand-in for QMUI 1.x QMUIQQFaceView: written from this app's callers, members they use only.
package com.qmuiteam.qmui.qqface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView that shows face tags as images once a compiler is set. */
public class QMUIQQFaceView extends TextView {
    private QMUIQQFaceCompiler compiler;
    private CharSequence rawText;

    public QMUIQQFaceView(Context context) {
        this(context, null);
    }

    public QMUIQQFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompiler(QMUIQQFaceCompiler compiler) {
        this.compiler = compiler;
        if (rawText != null) setText(rawText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        rawText = text;
        if (compiler != null) {
            super.setText(compiler.compile(getContext(), text, Math.round(getTextSize() * 1.2f)), BufferType.SPANNABLE);
        } else {
            super.setText(text, type);
        }
    }
}
