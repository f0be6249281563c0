/*
 * Event payload that carries one string message, set once in the constructor.
 */
package com.lc.ydl.area.yangquan.bean;

public class CityEventMsg {
    private String message;

    public CityEventMsg(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
