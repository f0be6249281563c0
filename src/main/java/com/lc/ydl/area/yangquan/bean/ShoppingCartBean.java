/*
 * Cart model: a list of shops, each with store id, picture, name, manual state and goods lines.
 * Each line holds gid, spe, count, price, id, title and picurl, and the selection flags on shops
 * and lines carry Expose markers.
 */
package com.lc.ydl.area.yangquan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartBean {

    public List<ShopBean> shopList;

    public static class ShopBean {
        @SerializedName("store_id")
        public String storeId;
        @SerializedName("store_picurl")
        public String storePicurl;
        @SerializedName("store_title")
        public String shopName;
        /**
         * Expose(false, false) only counts with a Gson built using
         * excludeFieldsWithoutExposeAnnotation, and that setting also skips every field lacking
         * Expose.
         */
        @Expose(serialize = false, deserialize = false)
        public boolean isSelectShop;
        @SerializedName("shop_goods")
        public List<CarListBean> carList;
        @SerializedName("manual_state")
        public String manualState;

        public static class CarListBean {
            public String gid;
            public String spe;

            public int count;
            /**
             * A line total is price times count, with double rounding: 0.1 * 3 gives
             * 0.30000000000000004.
             */
            public double price;
            public String id;
            @Expose(serialize = false, deserialize = false)
            public boolean isSelectGoods;
            public String title;
            public String picurl;
        }
    }
}
