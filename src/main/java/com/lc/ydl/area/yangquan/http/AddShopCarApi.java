/*
 * Targets the shopcar_conn script, the gwc_cart.php value it shares with shopCartList. It presets
 * uid from Hawk and turns the whole JSON reply into Data with Gson.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(AHttpInterFace.shopcar_conn)
public class AddShopCarApi extends BaseAsyPost<AddShopCarApi.Data> {

    public AddShopCarApi(AsyCallBack<Data> back) {
        super(back);
    }

    {
        uid = Hawk.get("uid");
    }

    public String uid, price, id, num, spe;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }




    /**
     * Declares no fields, so Gson maps none of the reply's keys into it.
     */
    public class Data {

    }
}
