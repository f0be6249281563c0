/*
 * Lists money records from financial_jilu.php for the uid read from Hawk, with type and page
 * fields for the request. parserData returns only the list part of the reply as List<Data> and
 * drops the status and paging values.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 财务中心
 */
@HttpInlet("financial_jilu.php")
public class MoneyMingxiApi extends BaseAsyPost{



    // 用户id
    public String uid = Hawk.get("uid");
    //类型    0加钱    1减钱
    public String type;
    //页数
    public String page;

    public MoneyMingxiApi(AsyCallBack back) {
        super(back);
    }


    @Override
    protected List<Data> parserData(JSONObject jsonObject) {
        // optString returns the array's JSON text, or "" if list is missing, and Gson returns null
        // for "". The anonymous TypeToken keeps the List<Data> element type.
        return new Gson().fromJson(jsonObject.optString("list"),new TypeToken<List<Data>>(){}.getType());
    }

    public class Data{
        public String id;
//        0拒绝    1同意
        public String status;
        public String price;
        public String time;
        public String title;
        public String y_price;
    }
}
