/*
 * Event payload that carries one int message, fixed at construction.
 */
package com.lc.ydl.area.yangquan.bean;

public class EventMsg {
    private int message;

    public EventMsg(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
