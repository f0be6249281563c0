/*
 * Event payload with the WeChat open_id and an int status, both public fields.
 */
package com.lc.ydl.area.yangquan.bean.city;

public class WxLoginEventMsg {
    public String open_id;
    public int status;

    public WxLoginEventMsg(String open_id, int status) {
        this.open_id = open_id;
        this.status = status;
    }
}
