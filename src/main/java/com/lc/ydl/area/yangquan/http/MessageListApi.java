/*
 * Loads one page of user messages from message.php. The uid is read from Hawk at construction, and
 * page stays null until it is assigned. parserData maps the reply onto Data and its message_list
 * entries.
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

@HttpInlet("message.php")
public class MessageListApi extends BaseAsyPost<MessageListApi.Data> {
    public String uid = Hawk.get("uid");
    public String page;

    public MessageListApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    public class Data{
        public  String status;
        public String tips;
        /**
         * All paging values here are Strings, unlike the int paging fields of the points requests,
         * so any arithmetic on them needs parsing first.
         */
        @SerializedName("total_page")
        public String totalPage;
        @SerializedName("now_page")
        public String nowPage;
        @SerializedName("page_row")
        public String pageRow;
        @SerializedName("message_list")
        public List<MessageList> messageList;

        public class MessageList{
            public String id;
            public String name;
            public String content;
            public String time;

        }

    }
}
