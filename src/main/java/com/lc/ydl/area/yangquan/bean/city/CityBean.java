/*
 * Plain model with public id and name strings, both null until set.
 */
package com.lc.ydl.area.yangquan.bean.city;

public class CityBean {
    public String id;
    public String name;
}
