/*
 * Fetches a news article and its comments from news_show.php for the given id and the uid read
 * from Hawk. parserData maps the reply onto Data, which holds the article text, the images and the
 * like flag, plus a pllist of PList comments.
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

/**
 * 新闻详情文章和评论列表
 */

@HttpInlet("news_show.php")
public class NewsCommentListApi extends BaseAsyPost<NewsCommentListApi.Data> {

    public String uid = Hawk.get("uid");
    public String id;

    public NewsCommentListApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public class Data{
        public String hits;
        public String tips;
        /**
         * isZan and status are ints here while most fields are Strings, and Gson throws on an
         * empty-string value for either.
         */
        @SerializedName("is_zan")
        public int isZan;
        public int status;
        public String num;
        public String datetime;
        public String title;
        public String content;
        public List<String> pic;
        public List<PList> pllist;
    }

    public static class PList{
        public String time;
        public String uid;
        public String name;
        public String pic;
        public String id;
        public String content;
    }
}
