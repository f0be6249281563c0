// Stand-in for QMUI 1.x QMUIResHelper: written from this app's callers, members they use only.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class QMUIResHelper {
    /**
     * The colour the theme gives the attr. If the theme doesn't set it, a colour resource of the same
     * name is used (and a colour resource id passed in is read directly); else 0.
     */
    public static int getAttrColor(Context context, int attrRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, value, true)) {
            if (value.resourceId != 0) return context.getResources().getColor(value.resourceId, context.getTheme());
            return value.data;
        }
        Resources res = context.getResources();
        try {
            int id = "color".equals(res.getResourceTypeName(attrRes))
                    ? attrRes : res.getIdentifier(res.getResourceEntryName(attrRes), "color", res.getResourcePackageName(attrRes));
            return id == 0 ? 0 : res.getColor(id, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
