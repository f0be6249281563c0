/*
 * Requests one page of comments for a goods id and maps the reply with Gson onto Data, whose
 * evaluateList holds each comment with its spec, times and picture list.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("shop_comment.php")
public class GoodsCommentListApi extends BaseAsyPost<GoodsCommentListApi.Data> {

    /**
     * 商品id
     */
    public String id;
    /**
     * 当前页
     */
    public int page;

    public GoodsCommentListApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(),Data.class);
    }

    public class Data{

        public String status;
        public String tips;
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("page_row")
        public String pageRow;
        @SerializedName("total_page")
        public String totalPage;
        /**
         * The JSON key starts with a capital E; Gson matches keys case-sensitively, so the
         * annotation must keep that spelling.
         */
        @SerializedName("Evaluate_list")
        public List<EvaluateList> evaluateList;
    }
    public class EvaluateList{

        public String id;
        public String picurl;
        public String name;
        public String content;
        public String guige;
        public String time;
        @SerializedName("buy_time")
        public String buyTime;
        /**
         * Each comment's pictures arrive as a plain array of strings.
         */
        @SerializedName("pl_pics")
        public List<String> plPics;
    }
}
