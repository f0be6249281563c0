/*
 * Goods summary holding picurl, title, price and id, all as strings.
 */
package com.lc.ydl.area.yangquan.bean;

public class GoodsBean {

    public String picurl;
    public String title;
    public String price;
    public String id;

}
