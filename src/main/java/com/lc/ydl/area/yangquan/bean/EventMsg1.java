package com.lc.ydl.area.yangquan.bean;

public class EventMsg1 {
    public String favStore;
    public String favGood;
    public String storeId;

    public EventMsg1(String favStore, String favGood, String storeId) {
        this.favStore = favStore;
        this.favGood = favGood;
        this.storeId = storeId;
    }
}
