package com.lc.ydl.area.yangquan.bean.city;

public class EventMsg3 {
    public String open_id;
    public int status;

    public EventMsg3(String open_id, int status) {
        this.open_id = open_id;
        this.status = status;
    }
}
