/*
 * Sends the uid that Hawk held at construction to Withdrawals.php and maps the reply into Data
 * through Gson. None of Data's fields carry @SerializedName, so each field name must equal its
 * JSON key exactly, and any absent key leaves that field null.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Withdrawals.php")
public class ShopTiXianApi extends BaseAsyPost<ShopTiXianApi.Data> {

    public String uid = Hawk.get("uid");

    public ShopTiXianApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected ShopTiXianApi.Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), ShopTiXianApi.Data.class);
    }

    public class Data {

        public String bank;
        public String name;
        public String tell;
        public String card_number;
        public String qq;
        public String khname;
        public String status;
    }
}
