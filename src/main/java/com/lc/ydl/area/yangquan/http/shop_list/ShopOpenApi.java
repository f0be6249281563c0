/*
 * Asks for the current user's store-opening state: execute reloads uid from Hawk before each
 * request, and parserData maps the reply into Data, whose type holds the state and whose name,
 * text and pic are kept as Strings.
 */
package com.lc.ydl.area.yangquan.http.shop_list;

import android.content.Context;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 开店状态；type：0 未申请，1 已开店，2 审核中
 */
@HttpInlet(AHttpInterFace.post_store_enter)
public class ShopOpenApi extends BaseAsyPost<ShopOpenApi.Data> {

    public ShopOpenApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String uid;

    @Override
    public void execute(Context context, boolean showLoading) {
        // The shop tab is built before login, so uid is read on every request.
        uid = Hawk.get("uid");
        super.execute(context, showLoading);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        /**
         * type is an int; with no type key it stays 0, the same value as the not-applied state.
         */
        public int type;
        public String name, text, pic;
    }
}
