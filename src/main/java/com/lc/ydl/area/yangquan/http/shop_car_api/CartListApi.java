/*
 * Fetches one page of the user's cart, grouped by store: page is set in the constructor, uid is
 * refreshed from Hawk each time execute runs, and parserData maps shop_cart with Gson into a list
 * of ShoppingCartBean.ShopBean.
 */
package com.lc.ydl.area.yangquan.http.shop_car_api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.bean.ShoppingCartBean;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车商品列表，按店铺分组
 */
@HttpInlet(AHttpInterFace.gwc_goods_list)
public class CartListApi extends BaseAsyPost<CartListApi.Data> {

    public String uid;
    public int page;

    public CartListApi(int page, AsyCallBack<Data> back) {
        super(back);
        // page has no default here, unlike the search requests; it can still be changed before a
        // later execute.
        this.page = page;
    }

    @Override
    public void execute(Context context, boolean showLoading) {
        // The cart tab is built before login, so uid is read on every request.
        uid = Hawk.get("uid");
        // Keep this call after the assignment so that the fresh uid is in place when the base
        // class takes over.
        super.execute(context, showLoading);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        @SerializedName("shop_cart")
        public List<ShoppingCartBean.ShopBean> shopCart;
    }
}
