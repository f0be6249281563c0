/*
 * Declares a one-method callback, onGetSenMsg, that receives a message String.
 */
package com.lc.ydl.area.yangquan.view.listener_interface;

public interface onPlSendListener {
    void onGetSenMsg(String msg);
}
