/*
 * Loads one store's page for a chosen tab: the caller sets id, type and page, which starts at 1,
 * uid is taken from Hawk when the object is built, and parserData maps the JSON reply into Data
 * with Gson. Data holds a separate list for each kind of content, and the nested bean classes
 * mirror the shapes of the reply's items, with getters for reading them.
 */
package com.lc.ydl.area.yangquan.http.shop_api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.http.AHttpInterFace;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 店铺详情；type："1" 店铺信息与商品，"2" 动态，"3" 评论
 */
@HttpInlet(AHttpInterFace.post_store_info_conn)
public class StoreInfoApi extends BaseAsyPost<StoreInfoApi.Data> {

    public StoreInfoApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * Read once at construction, so an instance built before login holds a null uid.
     */
    public String uid = Hawk.get("uid");
    public int page = 1;
    public String id, type;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        /**
         * "1" 已收藏，"2" 未收藏
         */
        public String favs;
        /**
         * total_page is a String here, so convert it before comparing it with page.
         */
        private String total_page;
        private List<StoreBean> store;
        private List<StoreBkgpicBean> Store_bkgpic;
        private List<StoreGoodlistBean> store_goodlist;
        private List<StoreDtBean> Store_dt;
        private List<StorePllistBean> store_pllist;

        /**
         * The getters hand back the lists as Gson built them, or null when the reply lacks the
         * key, so check for null before use.
         */
        public String getTotal_page() { return total_page; }
        public List<StoreBean> getStore() { return store; }
        public List<StoreBkgpicBean> getStore_bkgpic() { return Store_bkgpic; }
        public List<StoreGoodlistBean> getStore_goodlist() { return store_goodlist; }
        public List<StoreDtBean> getStore_dt() { return Store_dt; }
        public List<StorePllistBean> getStore_pllist() { return store_pllist; }

        public static class StoreBean {
            private String store_id;
            private String store_name;
            private String store_address;
            private String store_tel;
            private String store_qq;
            private String store_content;
            private String store_picurl;

            public String getStore_id() { return store_id; }
            public String getStore_name() { return store_name; }
            public String getStore_address() { return store_address; }
            public String getStore_tel() { return store_tel; }
            public String getStore_qq() { return store_qq; }
            public String getStore_content() { return store_content; }
            public String getStore_picurl() { return store_picurl; }
        }

        public static class StoreBkgpicBean {
            private String picurl;

            public String getPicurl() { return picurl; }
        }

        public static class StoreGoodlistBean {
            private String id;
            private String name;
            private String picurl;
            private String price;
            private String sold;
            /**
             * 逗号分隔的标签
             */
            public String label;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicurl() { return picurl; }
            public String getPrice() { return price; }
            public String getSold() { return sold; }
        }

        /**
         * 动态：与我的店铺的动态同形 (id, content, time, pics[{picurl}])
         */
        public static class StoreDtBean extends MyShopApi.StoreDtBean {
        }

        public static class StorePllistBean {
            private String username;
            @SerializedName("head_pic")
            private String headPic;
            private String content;
            private String time;

            /**
             * Unlike the other beans, this one has setters, so an entry can also be built or
             * changed in code.
             */
            public String getUsername() { return username; }
            public void setUsername(String username) { this.username = username; }
            public String getHeadPic() { return headPic; }
            public void setHeadPic(String headPic) { this.headPic = headPic; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
        }
    }
}
