/*
 * Gson model of one store post: content, store id, title and logo, time, pictures, a pl list, like
 * and favourite markers, and a browse count. SerializedName maps the snake_case JSON keys onto
 * camelCase fields, and the nested types describe pl entries and single pictures.
 */
package com.lc.ydl.area.yangquan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DynamicBean {
    public String content;
    @SerializedName("dynamic_id")
    public String dynamicId;
    public String logo;
    public List<PLBean> pl;
    @SerializedName("store_id")
    public String storeId;
    @SerializedName("store_title")
    public String storeTitle;
    public String time;
    /**
     * Starts as an empty list so pictures can be added without a null check. Gson replaces it when
     * the JSON carries pic.
     */
    public List<PicBean> pic = new ArrayList<>();
    @SerializedName("fav_type")
    public int favType;
    @SerializedName("is_zan")
    public int isZan;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("zan_num")
    public String zanNum;
    @SerializedName("lc_browse")
    public String lcBrowse;


    /**
     * Each hf_ key pairs with a plain field: hf_image with plimage, hf_plname with plname, hf_plid
     * with pl_id, and hf_pluid with pluid.
     */
    class PLBean {
        public String plname;
        public String plimage;
        public String time;
        @SerializedName("hf_image")
        public String hfImage;
        @SerializedName("hf_plname")
        public String hfPlname;
        public String pluid;
        public String content;
        @SerializedName("pl_id")
        public String plId;
        @SerializedName("hf_plid")
        public String hfPlid;
        @SerializedName("hf_pluid")
        public String hfPluid;
    }

    /**
     * Static nested, so it can be built directly from one string, as the constructor allows.
     */
    public static class PicBean {
        public PicBean(String pics) {
            this.pics = pics;
        }

        public String pics;
    }
}
