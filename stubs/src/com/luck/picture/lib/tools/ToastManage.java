// Stand-in for PictureSelector 2.x ToastManage: written from this app's callers, members they use only.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastManage {
    public static void s(Context context, String s) {
        if (context != null) Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }
}
