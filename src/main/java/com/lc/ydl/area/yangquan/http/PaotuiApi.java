/*
 * Fetches the errand settings and turns the JSON reply into a Data object. Data holds the base
 * price, kefu, intro text, link and banner items, plus price tables by distance, weight and time.
 * parserData turns the JSONObject back into text and lets Gson fill Data by field name.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 跑腿信息：基本费用、距离/重量/时间价目、客服、轮播
 */
@HttpInlet(AHttpInterFace.paotuixinxiwanshan)
public class PaotuiApi extends BaseAsyPost<PaotuiApi.Data> {

    public PaotuiApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject t) {
        // Gson matches JSON keys to field names exactly, so names such as weigh_content must keep
        // this spelling. Keys missing from the reply leave their fields null, the lists included.
        return new Gson().fromJson(t.toString(), Data.class);
    }

    /**
     * Every value is kept as a String, prices too, so any arithmetic needs parsing first; the list
     * getters can return null and should be checked before iterating.
     */
    public static class Data {
        private String link;
        private String basic_price;
        private String kefu;
        private String yingye_jianjie;
        private List<DistanceBean> distance;
        private List<BannerBean> banner;
        private List<WeightBean> weight;
        private List<TimesBean> times;

        public String getLink() { return link; }
        public String getBasic_price() { return basic_price; }
        public String getKefu() { return kefu; }
        public String getYingye_jianjie() { return yingye_jianjie; }
        public List<DistanceBean> getDistance() { return distance; }
        public List<BannerBean> getBanner() { return banner; }
        public List<WeightBean> getWeight() { return weight; }
        public List<TimesBean> getTimes() { return times; }

        /**
         * Each row pairs an id with a price and a start value; rows keep the order of the reply's
         * array.
         */
        public static class DistanceBean {
            private String distance_id;
            private String distance_price;
            private String distance_start;

            public String getDistance_id() { return distance_id; }
            public String getDistance_price() { return distance_price; }
            public String getDistance_start() { return distance_start; }
        }

        public static class BannerBean {
            private String pic;
            private String url;

            public String getPic() { return pic; }
            public String getUrl() { return url; }
        }

        public static class WeightBean {
            private String weight_id;
            private String weigh_content;
            private String weight_price;

            public String getWeight_id() { return weight_id; }
            public String getWeigh_content() { return weigh_content; }
            public String getWeight_price() { return weight_price; }
        }

        public static class TimesBean {
            private String time_id;
            private String time_content;
            private String time_price;

            public String getTime_id() { return time_id; }
            public String getTime_content() { return time_content; }
            public String getTime_price() { return time_price; }
        }
    }
}
