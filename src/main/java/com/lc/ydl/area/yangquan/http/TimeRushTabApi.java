/*
 * Builds a request to the flash-sale path and maps its JSON reply into Data, which holds a status,
 * a tips string and the FlashSale entries found under the "flash_sale" key.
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

@HttpInlet("flash_sale.php")
public class TimeRushTabApi extends BaseAsyPost<TimeRushTabApi.Data>{

    public TimeRushTabApi(AsyCallBack<Data> back) {
        super(back);
    }


    /**
     * Java runs this initializer after super(back) returns, so the superclass constructor cannot
     * see the city. A city saved to Hawk later is not picked up by this instance.
     */
    public String city = Hawk.get("city");

    @Override
    protected Data parserData(JSONObject o) {
        return new Gson().fromJson(o.toString(), Data.class);
    }

    public class Data {
        public String status;
        public String tips;
        @SerializedName("flash_sale")
        public List<FlashSale> flashSale;
    }

    public class FlashSale {

        public String time;
        public int id;
        public String type;
        public String changci;
    }
}
