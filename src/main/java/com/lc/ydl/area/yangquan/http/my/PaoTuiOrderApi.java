/*
 * Lists the current user's errand orders: uid is read from Hawk when the object is built, and
 * parserData maps the reply's result array with Gson into ResultBean items, which are read through
 * getters.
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
 * 跑腿订单列表；order_type：1 可申请退款，3 待确认收货
 */
@HttpInlet(AHttpInterFace.paotuidingdan)
public class PaoTuiOrderApi extends BaseAsyPost<PaoTuiOrderApi.Data> {

    public PaoTuiOrderApi(AsyCallBack<Data> back) {
        super(back);
    }

    /**
     * Read once when the object is built, so an instance made before login holds null; CartListApi
     * and ShopOpenApi instead re-read uid in execute.
     */
    public String uid = Hawk.get("uid");

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        private List<ResultBean> result;

        public List<ResultBean> getResult() { return result; }

        public static class ResultBean {
            private String pao_id;
            private String order_sn;
            /**
             * order_type is an int, unlike the other fields, so a quoted number such as "3" still
             * parses, but any text that is not a number makes Gson fail.
             */
            private int order_type;
            private String zt;
            private String price;
            private String goods_name;
            private String start_site;
            private String end_site;
            private String content;

            public String getPao_id() { return pao_id; }
            public String getOrder_sn() { return order_sn; }
            public int getOrder_type() { return order_type; }
            /**
             * zt stays a String and is kept apart from the numeric order_type.
             */
            public String getZt() { return zt; }
            public String getPrice() { return price; }
            public String getGoods_name() { return goods_name; }
            public String getStart_site() { return start_site; }
            public String getEnd_site() { return end_site; }
            public String getContent() { return content; }
        }
    }
}
