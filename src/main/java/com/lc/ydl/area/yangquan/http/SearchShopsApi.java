/*
 * Searches stores by text: the caller sets type, search_tx and page, which starts at 1, and
 * parserData maps the reply with Gson into Data, whose values are read through getters.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索店铺
 */
@HttpInlet(AHttpInterFace.searchStore)
public class SearchShopsApi extends BaseAsyPost<SearchShopsApi.Data> {

    public SearchShopsApi(AsyCallBack<Data> back) {
        super(back);
    }

    public int page = 1;
    public String type, search_tx;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        /**
         * total_page is a String here, while SearchGoodsApi reads it as an int, so convert it
         * before comparing it with page.
         */
        private String total_page;
        /**
         * The key is products_list, as in the goods search, but these items are stores with an
         * address and str2.
         */
        private List<ProductsListBean> products_list;

        public String getTotal_page() { return total_page; }
        public List<ProductsListBean> getProducts_list() { return products_list; }

        public static class ProductsListBean {
            private String id;
            private String name;
            private String picurl;
            private String address;
            private String str2;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicurl() { return picurl; }
            public String getAddress() { return address; }
            public String getStr2() { return str2; }
        }
    }
}
