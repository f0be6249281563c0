package com.lc.ydl.area.yangquan.bean;

public class EventMsg2 {
    private String message;

    public EventMsg2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
