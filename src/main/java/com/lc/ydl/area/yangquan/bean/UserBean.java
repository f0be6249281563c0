/*
 * Gson user model: contact and profile strings, an int vip, num_price and withdrawals_price as
 * strings, end_viptime, and two financial fields.
 */
package com.lc.ydl.area.yangquan.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {
    public String title, name, tel, img, bangzu, url, address, body, qq, id;
    public int vip;
    @SerializedName("num_price")
    public String numPrice;
    /**
     * Starts non-null, so it can be read when the JSON has no image key.
     */
    public String image = "";
    @SerializedName("withdrawals_price")
    public String withdrawalsPrice;
    @SerializedName("end_viptime")
    public String endViptime;
    @SerializedName("financial_url")
    public String financialUrl;
    @SerializedName("financial_private")
    public String financialPrivate;
}
