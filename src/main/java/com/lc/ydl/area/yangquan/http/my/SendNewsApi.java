/*
 * Lists the news items the current user has published: uid is read from Hawk when the object is
 * built, and parserData maps the reply's list key into Data with Gson.
 */
package com.lc.ydl.area.yangquan.http.my;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我发布的资讯列表
 */
@HttpInlet(AHttpInterFace.post_zixun_fabu_conn)
public class SendNewsApi extends BaseAsyPost<SendNewsApi.Data> {

    public SendNewsApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String uid = Hawk.get("uid");

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public class Data {
        public List<Datas> list;
    }

    public class Datas {
        /**
         * Every item value, pv included, is a String, so parse it before any arithmetic.
         */
        public String id;
        public String title;
        public String time;
        public String pv;
        public String jianjie;
        public String url;
    }
}
