// Stand-in for QMUI 1.x QMUIQQFaceCompiler: written from this app's callers, members they use only.
package com.qmuiteam.qmui.qqface;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;

/** Turns face tags such as "[微笑]" in a text into images, resolved by an IQQFaceManager. */
public class QMUIQQFaceCompiler {
    /** Gives the drawable resource of a face tag (with its brackets), or 0 if the tag is no face. */
    public interface IQQFaceManager {
        int getQQfaceResource(CharSequence text);
    }

    private static final Map<IQQFaceManager, QMUIQQFaceCompiler> INSTANCES = new HashMap<>();
    private final IQQFaceManager manager;

    private QMUIQQFaceCompiler(IQQFaceManager manager) {
        this.manager = manager;
    }

    public static synchronized QMUIQQFaceCompiler getInstance(IQQFaceManager manager) {
        QMUIQQFaceCompiler compiler = INSTANCES.get(manager);
        if (compiler == null) {
            compiler = new QMUIQQFaceCompiler(manager);
            INSTANCES.put(manager, compiler);
        }
        return compiler;
    }

    public CharSequence compile(Context context, CharSequence text, int sizePx) {
        if (text == null || text.length() == 0 || manager == null) return text;
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        for (int start = 0; start < text.length(); start++) {
            if (text.charAt(start) != '[') continue;
            for (int end = start + 2; end <= Math.min(text.length(), start + 12); end++) {
                if (text.charAt(end - 1) != ']') continue;
                int res = manager.getQQfaceResource(text.subSequence(start, end).toString());
                if (res != 0) {
                    Drawable d = context.getDrawable(res);
                    if (d != null) {
                        d.setBounds(0, 0, sizePx, sizePx);
                        out.setSpan(new ImageSpan(d), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = end - 1;
                    }
                }
                break;
            }
        }
        return out;
    }
}
