/*
 * Confirms receipt of, or cancels, an errand order: act picks which, order_id names the order, and
 * uid is read from Hawk at construction.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 跑腿订单确认收货 (act = "receive") / 取消 (act = "cancel")
 */
@HttpInlet(AHttpInterFace.paotuiquxiao)
public class PaoTuiSureApi extends BaseAsyPost<PaoTuiSureApi.Data> {

    public PaoTuiSureApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    public String act, order_id;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    /**
     * Data has no fields, so Gson reads nothing from the reply and the result carries no values.
     */
    public class Data {
    }
}
