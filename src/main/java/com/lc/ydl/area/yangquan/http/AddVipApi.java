/*
 * Targets the ADD_VIP script with uid taken from Hawk, and Gson parses the full JSON reply into
 * Data.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(AHttpInterFace.ADD_VIP)
public class AddVipApi extends BaseAsyPost<AddVipApi.Data> {

    public AddVipApi(AsyCallBack<Data> back) {
        super(back);
    }

    {
        uid = Hawk.get("uid");
    }

    public String uid;

    @Override
    protected Data parserData(JSONObject t) {

        return new Gson().fromJson(t.toString(), Data.class);
    }



    public class Data {

        public String status, tips, price;
        /**
         * These annotations map privilege_text and rule_text onto the camel-case fields. status,
         * tips and price match their JSON keys by name.
         */
        @SerializedName("privilege_text")
        public String privilegeText;
        @SerializedName("rule_text")
        public String ruleText;

    }
}
