/*
 * Fetches one page of points records from integral_jl_list.php for the stored uid. Gson maps the
 * reply onto Data, where SerializedName ties snake_case keys such as total_page to camelCase
 * fields, and maps each list entry onto Datas.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 积分列表
 */
@HttpInlet("integral_jl_list.php")
public class JifenListApi extends BaseAsyPost<JifenListApi.Data> {

    public String uid = Hawk.get("uid");
    /**
     * Starts at 1. Set it before sending to request another page; totalPage in the reply gives the
     * last page.
     */
    public int page = 1;

    public JifenListApi(AsyCallBack<Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject obj) {


        return new Gson().fromJson(obj.toString(), Data.class);
    }

    public static class Data {

        public List<Datas> list;
        @SerializedName("total_page")
        public int totalPage;
        @SerializedName("page_row")
        public int pageRow;
        @SerializedName("now_page")
        public int nowPage;
        public int integral;
        public String status, tips;

//        now_page        当前页
//        total_page      总页数
//        page_row        每页显示条数
//        integral        积分数量
//        list            消息列表
//        list.id         消息id
//        list.title      积分原因
//        list.price      积分数
//        list.time       兑换信息
//        list.type       0 加 1 减

    }

    /**
     * A static nested class, so Gson builds it without needing an outer instance.
     */
    public static class Datas {
        public String id, title, price, time;
        public int type;
    }
}
