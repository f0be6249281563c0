/*
 * Holds one city name, which Gson reads from either a "city" or a "name" JSON key.
 */
package com.lc.ydl.area.yangquan.bean.city;

import com.google.gson.annotations.SerializedName;

public class MeiTuanBean {
    @SerializedName(value = "city", alternate = {"name"})
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
