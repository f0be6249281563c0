// Stand-in for JPush's JPushInterface: the outside push service can't be had here. Written from this app's
// callers, members they use only; it does nothing, so the code around it runs.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
