/*
 * Describes a request to the san_storesq_list.php endpoint, built from the caller's class_id and
 * page plus the uid and city that Hawk holds when the object is constructed. The reply goes
 * through Gson, so each JSON key fills the field with the same name or the @SerializedName key.
 * Each Dynamic carries its own Pl and Pic lists. Dynamic also implements MultiItemEntity, but its
 * item type only comes from the JSON if the reply has an itemType key, so callers otherwise have
 * to set it.
 */
package com.lc.ydl.area.yangquan.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lc.ydl.area.yangquan.base.BaseAsyPostNoEncry;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * Response is parsed into BusinessData, which carries the banner, class and dynamic lists. The
 * nested classes describe parts of that response.
 */
@HttpInlet("san_storesq_list.php")
public class ShangQuanApi extends BaseAsyPostNoEncry<ShangQuanApi.BusinessData> {

    /**
     * class_id and page are primitive ints, so they are never null and stay 0 until the caller
     * assigns them.
     */
    public int class_id;
    public int page;
    /**
     * Read from Hawk once, when the field initializer runs at construction, so a uid stored later
     * is not seen by an instance built earlier.
     */
    public String uid = Hawk.get("uid");
    /**
     * Also read once at construction, the same way as uid.
     */
    public String city = Hawk.get("city");

    public ShangQuanApi(AsyCallBack<BusinessData> callBack) {
        super(callBack);
    }

    @Override
    protected ShangQuanApi.BusinessData parser(JSONObject jsonObject) {
        // Re-serializes the JSONObject to text and lets Gson map it; JSON keys with no matching
        // field are ignored, and fields with no matching key keep their defaults, so a reply
        // without "dynamic" leaves getDynamic() returning null rather than an empty list.
        return new Gson().fromJson(jsonObject.toString(), ShangQuanApi.BusinessData.class);
    }


    public static class Pl {

        private String content;
        @SerializedName("pl_id")
        private String plId;
        private String time;
        @SerializedName("hf_plid")
        private String hfPlid;
        /**
         * pluid and plimage have no annotation, so their JSON keys must be spelled exactly as the
         * field names.
         */
        private String pluid;
        @SerializedName("hf_pluid")
        private String hfPluid;
        private String plimage;
        private String plname;
        @SerializedName("hf_plname")
        private String hfPlname;
        @SerializedName("hf_image")
        private String hfImage;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setPlId(String plId) {
            this.plId = plId;
        }

        public String getPlId() {
            return plId;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setHfPlid(String hfPlid) {
            this.hfPlid = hfPlid;
        }

        public String getHfPlid() {
            return hfPlid;
        }

        public void setPluid(String pluid) {
            this.pluid = pluid;
        }

        public String getPluid() {
            return pluid;
        }

        public void setHfPluid(String hfPluid) {
            this.hfPluid = hfPluid;
        }

        public String getHfPluid() {
            return hfPluid;
        }

        public void setPlimage(String plimage) {
            this.plimage = plimage;
        }

        public String getPlimage() {
            return plimage;
        }

        public void setPlname(String plname) {
            this.plname = plname;
        }

        public String getPlname() {
            return plname;
        }

        public void setHfPlname(String hfPlname) {
            this.hfPlname = hfPlname;
        }

        public String getHfPlname() {
            return hfPlname;
        }

        public void setHfImage(String hfImage) {
            this.hfImage = hfImage;
        }

        public String getHfImage() {
            return hfImage;
        }
    }

    /**
     * A non-static inner class, which Gson can still fill when it builds the object without an
     * enclosing instance; the three paging counters are ints, so a missing key reads as 0.
     */
    public class BusinessData {

        @SerializedName("now_page")
        private int nowPage;
        @SerializedName("total_page")
        private int totalPage;
        @SerializedName("page_row")
        private int pageRow;
        /**
         * status is an int here, while several other replies in this package map status as a
         * String.
         */
        private int status;
        private List<Banner> banner;
        @SerializedName("class")
        private List<Classs> classs;
        private List<Dynamic> dynamic;

        public void setDynamic(List<Dynamic> dynamic) {
            this.dynamic = dynamic;
        }

        public List<Dynamic> getDynamic() {
            return dynamic;
        }

        public void setPageRow(int pageRow) {
            this.pageRow = pageRow;
        }

        public int getPageRow() {
            return pageRow;
        }

        public void setClasss(List<Classs> classs) {
            this.classs = classs;
        }

        public List<Classs> getClasss() {
            return classs;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public int getNowPage() {
            return nowPage;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setBanner(List<Banner> banner) {
            this.banner = banner;
        }

        public List<Banner> getBanner() {
            return banner;
        }
    }

    /**
     * All three fields map JSON keys of the same names directly, so renaming a field breaks its
     * mapping.
     */
    public class Banner {

        private String type;
        private String url;
        private String banner;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getBanner() {
            return banner;
        }
    }

    /**
     * id is an int, so Gson needs a numeric JSON value (or numeric text) for it; title is kept as
     * given.
     */
    public class Classs {

        private int id;
        private String title;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }


    /**
     * Each Pic wraps one pics string, so a Dynamic's images arrive as a list of objects rather
     * than a list of strings.
     */
    public class Pic {

        private String pics;

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getPics() {
            return pics;
        }
    }

    /**
     * Gson fills the JSON-mapped fields; itemType is mapped only if the reply carries an itemType
     * key.
     */
    public class Dynamic implements MultiItemEntity {

        @SerializedName("store_title")
        private String storeTitle;
        private String logo;
        private String content;
        @SerializedName("store_id")
        private String storeId;
        private String time;
        @SerializedName("zan_num")
        private String zanNum;
        @SerializedName("user_id")
        private String userId;
        /**
         * isZan and favType are ints, while zanNum and lcBrowse are Strings, so those two counts
         * must be parsed before doing arithmetic with them.
         */
        @SerializedName("is_zan")
        private int isZan;
        @SerializedName("dynamic_id")
        private String dynamicId;
        @SerializedName("lc_browse")
        private String lcBrowse;
        @SerializedName("fav_type")
        private int favType;
        /**
         * Both lists reuse the outer ShangQuanApi types and stay null when the reply omits pl or
         * pic.
         */
        private List<ShangQuanApi.Pl> pl;
        private List<ShangQuanApi.Pic> pic;


        /**
         * Compile-time constants are allowed in a non-static inner class, and Gson skips static
         * fields, so these values are never overwritten from JSON.
         */
        public static final int TEXT = 1;
        public static final int IMG_ONE = 2;
        public static final int IMG = 3;

        /**
         * Defaults to 0, which equals none of TEXT, IMG_ONE or IMG.
         */
        private int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * The MultiItemEntity hook that BaseRecyclerViewAdapterHelper's multi-type adapters read
         * to choose a row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setFavType(int favType) {
            this.favType = favType;
        }

        public int getFavType() {
            return favType;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogo() {
            return logo;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setStoreTitle(String storeTitle) {
            this.storeTitle = storeTitle;
        }

        public String getStoreTitle() {
            return storeTitle;
        }

        public void setPl(List<ShangQuanApi.Pl> pl) {
            this.pl = pl;
        }

        public List<ShangQuanApi.Pl> getPl() {
            return pl;
        }

        public void setIsZan(int isZan) {
            this.isZan = isZan;
        }

        public int getIsZan() {
            return isZan;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setPic(List<ShangQuanApi.Pic> pic) {
            this.pic = pic;
        }

        public List<ShangQuanApi.Pic> getPic() {
            return pic;
        }

        public void setLcBrowse(String lcBrowse) {
            this.lcBrowse = lcBrowse;
        }

        public String getLcBrowse() {
            return lcBrowse;
        }
    }
}
