// Stand-in for QMUI 1.x QMUIPackageHelper: written from this app's callers, members they use only.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class QMUIPackageHelper {
    /** The app's versionName from its manifest ("" if unknown). */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
