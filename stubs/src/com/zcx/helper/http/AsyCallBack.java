// Stand-in for com.zcx.helper AsyCallBack: written from this app's callers, members they use only.
package com.zcx.helper.http;

/** Callbacks of an AsyPost; run on the main thread. */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    /** Called by AsyPost on every failure; the default passes on to the two-argument form. */
    public void onFail(String toast, int type, Object o) throws Exception {
        onFail(toast, type);
    }
}
