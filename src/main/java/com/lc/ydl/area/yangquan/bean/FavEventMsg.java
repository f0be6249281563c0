/*
 * Event payload with three public string fields; FrtGoodsDetailMain reads favGood and treats "1"
 * as favourited.
 */
package com.lc.ydl.area.yangquan.bean;

public class FavEventMsg {
    public String favStore;
    public String favGood;
    public String storeId;

    public FavEventMsg(String favStore, String favGood, String storeId) {
        this.favStore = favStore;
        this.favGood = favGood;
        this.storeId = storeId;
    }
}
