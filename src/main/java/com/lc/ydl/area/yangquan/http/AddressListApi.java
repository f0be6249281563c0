/*
 * Asks the member_address script for the addresses of the uid read from Hawk. Gson turns the reply
 * into Data, which holds a list of Result entries.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet(AHttpInterFace.member_address)
public class AddressListApi extends BaseAsyPost<AddressListApi.Data> {

    public AddressListApi(AsyCallBack<Data> back) {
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


    public class Result {
        public String id, name, address, tel, sheng, shi, xian, zip;

        /**
         * default is a Java keyword, so the JSON key is bound here to defaultAdd.
         */
        @SerializedName("default")
        public int defaultAdd;

        /**
         * True only for exactly 1. A reply of 0 or 2 reads as false, and so does a missing key,
         * which leaves the int at 0.
         */
        public boolean getDefaultAdd() {
            return defaultAdd == 1;
        }

        public void setDefaultAdd(int defaultAdd) {
            this.defaultAdd = defaultAdd;
        }
    }


    public class Data {

        public String status, tips;

        public List<Result> result;

    }
}
