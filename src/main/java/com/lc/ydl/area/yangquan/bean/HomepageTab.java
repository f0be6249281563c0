/*
 * Read-only tab model filled by Gson. The JSON keys tab_status and class_id map onto camel-case
 * fields, and with no setters, values come only from deserialisation.
 */
package com.lc.ydl.area.yangquan.bean;

import com.google.gson.annotations.SerializedName;

public class HomepageTab {
    private int id;
    private String title;
    private String picurl;
    @SerializedName("tab_status")
    private String tabStatus;
    @SerializedName("class_id")
    private String classId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getTabStatus() {
        return tabStatus;
    }

    public String getClassId() {
        return classId;
    }
}
