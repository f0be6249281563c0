/*
 * Asks for the price and stock of one chosen spec combination: the caller sets id and arr, and
 * parserData maps the reply into Data with Gson.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 查看所选规格的价格与库存；arr 为逗号连接的 values_id
 */
@HttpInlet(AHttpInterFace.attrPrice)
public class SelectGuigeApi extends BaseAsyPost<SelectGuigeApi.Data> {

    public SelectGuigeApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String arr, id;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        /**
         * num is an int and stays 0 when the key is missing; price stays a String.
         */
        public int num;
        public String price;
    }
}
