/*
 * Submits a comment on a news item to todaynews_common_list.php, carrying the uid read from Hawk
 * at construction together with the news id and the content.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 新闻详情评论提交
 */
@HttpInlet("todaynews_common_list.php")
public class NewsCommentApi extends BaseAsyPost {

    // 用户id
    public String uid = Hawk.get("uid");
    //新闻id
    public String id;
    //内容
    public String content;

    public NewsCommentApi(AsyCallBack back) {
        super(back);
    }
}
