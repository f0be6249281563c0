/*
 * Declares a one-method callback, onGridTab, that receives a HomepageTab.
 */
package com.lc.ydl.area.yangquan.view.listener_interface;

import com.lc.ydl.area.yangquan.bean.HomepageTab;

public interface onGridTabListener {
    void onGridTab(HomepageTab gridopt);
}
