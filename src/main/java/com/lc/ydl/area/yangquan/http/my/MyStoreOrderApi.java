/*
 * Lists the orders of the current user's store for one status tab: uid comes from Hawk at
 * construction, type picks the tab, and parserData maps order_list into Data with Gson, read
 * through getters.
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
 * 商家订单；type：2 未处理，1 正处理，0 已处理
 */
@HttpInlet(AHttpInterFace.mine_order_conn)
public class MyStoreOrderApi extends BaseAsyPost<MyStoreOrderApi.Data> {

    public MyStoreOrderApi(AsyCallBack<Data> back) {
        super(back);
    }

    public String uid = Hawk.get("uid");
    /**
     * type defaults to 0, the handled tab in the class comment, so set it before the request when
     * another tab is wanted.
     */
    public int type;

    @Override
    protected Data parserData(JSONObject t) {
        return new Gson().fromJson(t.toString(), Data.class);
    }

    public static class Data {
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() { return order_list; }

        public static class OrderListBean {
            private String order_id;
            private String order_time;
            /**
             * order_type is a String here, whereas PaoTuiOrderApi reads its order_type as an int.
             */
            private String order_type;
            private String pic;
            private String receiver_name;

            public String getOrder_id() { return order_id; }
            public String getOrder_time() { return order_time; }
            public String getOrder_type() { return order_type; }
            public String getPic() { return pic; }
            public String getReceiver_name() { return receiver_name; }
        }
    }
}
