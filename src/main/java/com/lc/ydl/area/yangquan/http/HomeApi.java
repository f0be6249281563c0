/*
 * Describes the home-page request to index1.php and the shape of its reply. The public location,
 * user and city fields hold the request values. parserData converts a response JSONObject into one
 * Data tree. Data keeps every home-page section side by side, and each section is either a list of
 * a small nested class or a single nested object. Gson maps each field from the JSON key named in
 * @SerializedName or, where no annotation is given, from the field name itself.
 */
package com.lc.ydl.area.yangquan.http;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.lc.ydl.area.yangquan.bean.GoodsBean;
import com.lc.ydl.area.yangquan.bean.HomepageTab;
import com.lc.ydl.area.yangquan.bean.city.CityBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页接口
 */

@HttpInlet("index1.php")
public class HomeApi  extends BaseAsyPost<HomeApi.Data> {

   //   经度
    public String lng2;
    //  纬度
    public String lat2;

    // 用户id
    public String uid;

    // 城市id
    public String cityId;

    // 城市名
    public String city;


    public HomeApi(AsyCallBack<Data> back) {
        super(back);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        // Gson cannot read an org.json JSONObject directly, so the object is written back to text
        // and parsed again. Keys that are missing from the body leave their fields null, or 0 for
        // int fields such as BannerList.type.
        return new Gson().fromJson(jsonObject.toString(),Data.class);
    }

    /**
     * Fields such as tongzhi, todaynews, citylist, dnum and status have no annotation, so the JSON
     * key must match the field name exactly. Counts such as dnum, storeNum and paoOrderNum arrive
     * as Strings and must be parsed before any arithmetic.
     */
    public class Data{

        // 热销
        @SerializedName("guess_youlike")
        public GuessYoulike guessYoulike;

        // 限时折扣
        @SerializedName("flash_sale")
        public List<FlashSale> flashSale;

        // 拼团
        @SerializedName("group_buy")
        public List<GroupBuy> groupBuy;

        // 推荐商家
        @SerializedName("recommond_store")
        public List<RecommondStore> recommondStore;

        // 公告
        public List<Tongzhi> tongzhi;

        // 头条
        public List<Todaynews> todaynews;

        // banner
        @SerializedName("banner_list")
        public List<BannerList> bannerList;

        // 小标题
        @SerializedName("homepage_tab")
        public List<HomepageTab> homepageTab;

        // 全部城市
        public List<CityBean> citylist;

        // 会员数量
        public String dnum;

        // 广告
        public List<Advertisement> advertisement;

        // 加入店铺数量
        @SerializedName("store_num")
        public String storeNum;

        // 配送中数量
        @SerializedName("pao_order_num")
        public String paoOrderNum;

        // 状态
        public String status;

        // 消息状态
        @SerializedName("message_status")
        public MessageStatus messageStatus;
    }

    public class Advertisement{
        public String picurl;
        public int id;
        public String url;
        public String gid;
        public String type;
        public String wz;
    }
    /**
     * The reply nests a key with the same name, so {"message_status":{"message_status":1}} yields
     * data.messageStatus.messageStatus == 1.
     */
    public class MessageStatus{
        @SerializedName("message_status")
        public int messageStatus;
    }
    public class BannerList{
        public int type;
        public String picture;
        public String id;
        public String url;
    }

    public class RecommondStore{
        public String distance;
        public String id;
        public String img;
        public String name;
        public String content;
        /**
         * The server key is goodss, and each element becomes a GoodsBean whose own mapping
         * applies.
         */
        @SerializedName("goodss")
        public List<GoodsBean> goodsBeans;
    }

    public class GroupBuy{
        public String tu;
        @SerializedName("goods_id")
        public String goodsId;
        public String id;
        @SerializedName("group_name")
        public String groupName;
        @SerializedName("group_futitle")
        public String groupFutitle;
        @SerializedName("type_text")
        public String typeText;
    }

    public class FlashSale{
        public String picurl;
        public String title;
        public String content;
        public String id;
        @SerializedName("orginal_price")
        public String orginalPrice;
        @SerializedName("sale_price")
        public String salePrice;
        public String discount;
    }

    /**
     * guess_youlike is an object, not an array, and its goods sit one level down under hot. For
     * example, {"guess_youlike":{"hot":[{"id":"1","price":"9.90"}]}} gives
     * guessYoulike.hot.get(0).price equal to "9.90".
     */
    public class GuessYoulike{
        public List<Hot> hot;
    }
    public class Hot{
        public String picurl;
        public String id;
        public String label;
        public String title;
        @SerializedName("fu_title")
        public String fuTitle;
        public String price;
    }

    public class Todaynews{
        public String id;
        public String title;
    }

    public class Tongzhi{
        public String tongzhi;
    }
}
