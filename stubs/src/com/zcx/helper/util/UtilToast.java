// Stand-in for com.zcx.helper UtilToast: written from this app's callers, members they use only.
package com.zcx.helper.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class UtilToast {

    /** The application Context, kept by AsyPost.execute. */
    public static Context context;

    public static void show(final String text) {
        final Context c = context;
        if (c == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
