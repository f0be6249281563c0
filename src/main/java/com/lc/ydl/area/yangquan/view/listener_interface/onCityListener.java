/*
 * Declares a one-method callback, onCity, that receives a single String.
 */
package com.lc.ydl.area.yangquan.view.listener_interface;

public interface onCityListener {
    void onCity(String s);
}
