/*
 * Holds the server script names used by the classes in this package, one public static final
 * String per call; AddAddressApi, for example, names address_edit in its @HttpInlet annotation.
 * Each value is a bare PHP file name or a folder-prefixed path, with no scheme or host. Every
 * value is a compile-time constant, so it can serve as an annotation value. The compiler also
 * copies it into each class that uses it, so a changed value only takes effect in classes that are
 * recompiled. Several constants hold the same string and so reach the same script. The banner
 * comments only group the constants and have no effect on the code.
 */
package com.lc.ydl.area.yangquan.http;

/**
 * 接口总标记位置
 */
public class AHttpInterFace {


    /**
     * Not the same script as choose_city's c_list.php or cityCard's city_list.php, so the three
     * city constants cannot stand in for one another.
     */
    public static final String CITY_LIST = "c_list_yq.php"; //城市列表

    public static final String YAOQING = "share.php"; // 邀请好友

    public static final String MIAOSHA_LIST = "spike_list.php"; // 秒杀列表

    /**
     * Holds the same string as JIFEN_LIST further down, so both reach one script. Equal literals
     * are interned, so the two even compare equal with ==.
     */
    public static final String INTEGRAL_LIST = "integral_list.php"; // 积分列表 -- 我的区
    public static final String SIGN_LIST = "member_sign_list.php"; //签到列表

    public static final String INTEGRAL_EXCHANGE_LIST = "integral_exchange_list.php"; // 积分兑换列表

    /**
     * Shares excjange_add.php with YOU_HUI_QUAN_LINGQU. A string switch cannot use both as case
     * labels, because duplicate labels fail to compile. Editing one value leaves the other
     * unchanged.
     */
    public static final String INTEGRAL_DUIHUAN = "excjange_add.php"; // 积分兑换接口

    /**
     * SHOP_CLASS and SHOP_LIST are repeated by jiekou1 and jiekou2 below. They are separate
     * constants, so a renamed script has to be changed in both places.
     */
    public static final String SHOP_CLASS = "ownshop_index.php"; // 商家分类
    public static final String SHOP_LIST = "ownshop_goods_list.php"; // 商品列表
    public static final String YOU_HUI_QUAN = "member_coupons.php"; // 优惠券列表 - 我的区
    public static final String YOU_HUI_QUAN_LINGQU = "excjange_add.php"; // 优惠券领取

    public static final String TAOBAO_LIST = "taobao_list.php"; // 淘宝客列表
    public static final String TAOBAO_ORDER = "order_add_taobao.php"; //淘宝客订单
    public static final String TAOBAO_SUB = "taobao_save.php"; // 淘宝客提交成功接口

    public static final String HOT_SEARCH = "shop_hotsearch.php"; // 热门搜索列表

    public static final String INTEGRAL_JL_LIST = "integral_jl_list.php"; // 积分明细列表

    public static final String NEWS_GOODS = "discount_list.php"; // 折扣上新列表

    public static final String SAN_FANG_LOGIN = "member_other.php"; // 第三方登陆
    /**
     * Payment paths carry a folder: each ALI_PAY* constant in this class begins with pays/ and
     * each WX_PAY* constant with wxpay/. They come in pairs for PAOTUI, VIP, TAOBAO, MONEY, SHOP
     * and the unsuffixed ALI_PAY and WX_PAY. The six AliPay*Api classes in this package bind to
     * the ALI_PAY* members, so moving a pays/ script means editing only the matching constant
     * here.
     */
    public static final String ALI_PAY_PAOTUI = "pays/alipay_pao.php"; // 跑腿支付宝支付
    public static final String WX_PAY_PAOTUI = "wxpay/wxpay_pre_pao.php"; // 跑腿微信支付

    public static final String BIND_PHONE = "member_other_tel.php"; // 绑定手机号

    public static final String LogIn = "member_denglu.php"; // 手机号登录

    public static final String FengHao = "user_yz.php"; // 解封接口

    public static final String ADD_VIP = "member_vip_list.php"; // 增加vip投资人

    public static final String ALI_PAY_VIP = "pays/alipay_vip.php"; // 支付宝支付vip
    public static final String WX_PAY_VIP = "wxpay/wxpay_pre_vip.php"; // 微信支付vip

    public static final String ALI_PAY_TAOBAO = "pays/alipay_taobao.php"; // 支付宝支付淘宝客
    public static final String WX_PAY_TAOBAO = "wxpay/wxpay_pre_taobao.php"; // 微信支付淘宝客

    public static final String AFTER_SALES_ORDER = "after_sales_order.php"; // 售后列表

    public static final String VIP_ORDER = "order_add_vip.php"; // 生成vip订单

    public static final String MONEY_LIST = "financial_list.php"; // 余额列表
    public static final String MONEY_MINGXI = "financial_jilu.php"; // 余额明细
    public static final String MONEY_DETAIL = "financial_detail.php"; // 详情
    public static final String MONEY_ORDER = "order_add_financial.php"; // 生成余额订单
    public static final String MONEY_TIXIAN = "financial_out.php"; // 提现金额
    public static final String ALI_PAY = "pays/alipay.php"; // 支付宝支付
    public static final String WX_PAY = "wxpay/wxpay_pre.php"; // 微信支付

    public static final String ALI_PAY_MONEY = "pays/alipay_financial.php"; // 支付宝支付
    public static final String WX_PAY_MONEY = "wxpay/wxpay_financial.php"; // 微信支付

    public static final String ALI_PAY_SHOP = "pays/alipay_store.php"; // 支付宝支付购物车
    public static final String WX_PAY_SHOP = "wxpay/wxpay_pre_store.php"; // 微信支付购物车

    /**
     * Different from post_store_comment_conn's store_pl.php, despite the similar names.
     */
    public static final String ErQiComment = "store_pl_list.php"; // 第二期商家评论接口

    public static final String JIFEN_LIST = "integral_list.php"; // 我的积分

    /**
     * Same w_tixian.php as shengQingTiXian in the later section.
     */
    public static final String SHOUYI_TIXIAN_SUB = "w_tixian.php"; // 我的收益提现申请提交接口

    public static final String SIGN_MEMBER = "member_sign.php"; // 签到

    public static final String SHOUYI_TIXIANYUE = "tixian_list.php"; // 可提现的收益月份选择



    /**
     * jiekou1 and jiekou2 duplicate SHOP_CLASS and SHOP_LIST. The news_show.php in jiekou3 appears
     * nowhere else in the class.
     */
    public static final String jiekou1 = "ownshop_index.php"; // 接口测试一
    public static final String jiekou2 = "ownshop_goods_list.php"; // 接口测试二
    public static final String jiekou3 = "news_show.php"; // 接口测试三






    /******************************************************************************/
                                       //**幺点利三期**//
    /******************************************************************************/
    public static final String shengQingTiXian = "w_tixian.php"; // 生成提现申请

    public static final String tixian = "Withdrawals.php"; // 提现

    /**
     * Differs from SHOUYI_TIXIANYUE's tixian_list.php by the w_ prefix, and from tixian's
     * Withdrawals.php; the three are separate scripts.
     */
    public static final String tixianxianzhi = "w_tixian_list.php"; // 提现限制

    public static final String hongbaoliushui = "member_mymoney.php"; // 红包流水

    public static final String miandanjiekou = "order_add_zero.php"; // 免单成功接口

    public static final String qianghongbao = "receive_red.php"; // 抢红包

    public static final String yingyetime = "w_yingye_time.php"; // 店铺营业信息


    //跑腿
    public static final String paotuitime = "s_pao_yingye_time.php";//是否允许下单，订单显示，
    public static final String paotuixinxiwanshan = "s_pao_index.php";//信息完善，无默认店铺，新增店铺
    public static final String paotuixiadan = "s_shop_pao_order_add.php";//提交订单
    public static final String paotuidingdan = "s_shop_pao_order.php";//跑腿订单列表
    public static final String paotuiquxiao = "cancel_order_pao.php";//取消跑腿订单
    public static final String paotuidingdanxiangqing = "s_shop_pao_order_detail.php";//订单详情


    //便民服务
    public static final String bianminyingyong = "s_bmfw_index.php";//便民服务


    public static final String huanHuoConn = "return_barter.php"; // 商家端申请换货


    /******************************************************************************/
                                       //**幺点利商家端**//
    /******************************************************************************/
    public static final String applyWithDraw = "money_show.php"; // 提现金额详情

    public static final String storePayMoney = "pay_show.php"; // 查询余额

    public static final String mine_conn = "member_interface.php"; //  商家中心个人头像、名字以及商家信息

    public static final String post_zhuce = "member_register.php"; // 注册


    public static final String post_remove_goods = "shop_del.php";  // 删除商品

    public static final String post_remove_store = "store_del.php";  // 删除店铺

    public static final String post_return_money = "return_money.php";  // 申请已经退款订单

    public static final String post_return_goods = "application_return_goods.php";  // 申请已经退货订单

    public static final String mine_store_order_conn = "mine_indent_detail.php";

    public static final String mine_order_conn = "mine_store_indent.php";

    public static final String mine_store = "mine_store2.php"; // 商家中心的商家信息

    public static final String post_pingjia_conn = "shop_common.php"; // 发表评价

    public static final String post_pingjia2_conn = "shop_order_common.php"; // 订单评价

    public static final String post_pingjia3_conn = "shop_order_common1.php"; // 订单评价

    public static final String postPing_jia = "application_order_list.php"; // 发表评价list

    public static final String post_store_enter = "start_store.php";

    public static final String askOpenStore = "application_store.php"; // 申请开店

    public static final String searchStore = "search_store.php"; // 搜索

    public static final String geography = "city_pd.php"; // 地域


    //********新接口*********

    public static final String homepageInfo = "index1.php"; // 首页 -- 资讯列表

    public static final String homepageClass = "class1.php"; // 返回信息的商家端的分类

    public static final String homepageMorePushShop = "store_tuijian_s.php"; // 更多推荐商家

    public static final String guessYouLike = "like_more_list.php"; // 猜你喜欢列表

    /**
     * Different from versionUp's update.php; the two version constants name separate scripts.
     */
    public static final String qz_up = "edition.php"; // 版本更新

    public static final String buyNow ="buy_now.php"; // 商品详情立即购买
    public static final String search_goods_conn = "class_search.php"; // 搜索商品结果
    public static final String goods_class = "goods_class.php"; // 商品分类

    public static final String orderList = "shopinfo_payment.php"; // 订单列表
    public static final String gwc_goods_number = "gwc_num_edit.php"; // 购物车商品数量修改
    public static final String delShopCart = "gwc_del.php"; // 删除购物车
    public static final String shopCartList = "gwc_cart.php"; // 购物车
    /**
     * shopCartList and shopcar_conn both hold gwc_cart.php. AddShopCarApi is bound through
     * shopcar_conn, so changing only shopCartList leaves that class pointing at the old value.
     */
    public static final String shopcar_conn = "gwc_cart.php"; // 加入购物车
    public static final String gwc_goods_list = "gwc_list.php"; // shop_Car 购物车商品列表
    public static final String jia_jian_conn = "wm_gwc.php"; // 购物车加减
    public static final String goodsInfo = "shop_shopinfo.php"; // 商品详情
    public static final String goodsCommentList = "shop_comment.php"; // 商品评论
    public static final String shopEnterOrder = "gwc_okorders.php"; // 得到立即购买订单信息
    public static final String companyList = "company_list.php"; // 公司入驻列表
    public static final String companyInfo = "company_detail.php"; // 公司详情
    public static final String forget_pwd = "find_password.php"; // 找回密码
    public static final String changePwd = "update_password.php"; // 修改密码
    /**
     * BangDingApi binds to this constant.
     */
    public static final String bangDing = "w_fenxiao.php"; // 分销绑定
    public static final String choose_city = "c_list.php"; // 选择城市
    /**
     * Same company_list.php as companyList above.
     */
    public static final String listConn = "company_list.php"; //  公司入驻列表二
    public static final String fivestore = "shop_store.php"; // 商铺入驻
    public static final String collectAct = "favorite_shop.php"; // 收藏
    /**
     * collectGoodsList, collectStoreList and shoucang all hold shop_treasure.php, so all three
     * reach one script.
     */
    public static final String collectGoodsList = "shop_treasure.php"; // 商品收藏列表
    public static final String collectStoreList = "shop_treasure.php"; // 店铺收藏列表
    /**
     * Same shop_del.php as post_remove_goods.
     */
    public static final String shoucangdele = "shop_del.php"; // 取消收藏
    public static final String cityCard = "city_list.php"; // 城市列表
    public static final String mineFamily = "w_fenxiao_family.php"; // 我的粉丝
    public static final String post_search_conn = "company_search.php";  // 公司搜索
    public static final String homepage_message = "message.php"; // 首页消息
    public static final String versionUp = "update.php"; // 软件更新
    public static final String fiveCode = "w_code.php"; // 生成二维码
    public static final String erQiDelMessage = "del_dynamic.php"; //第二期商家的删除动态
    public static final String attrPrice = "shop_attr_num.php"; // 查看商品的价格
    public static final String like = "san_dynamic_zan.php"; // 点赞
    public static final String NineImage = "nine.php"; // 图片声明



    /******************************************************************************/
                                       //**公共**//
    /******************************************************************************/
    public static final String post_yzm_conn = "yzm.php";  // 发送验证码
    /**
     * Same upload_image.php as post_up_load_pic in the next section.
     */
    public static final String post_pic_conn = "upload_image.php";  // 上传图片
    public static final String faBuZiXun = "information_add.php";  // 发布咨询
    public static final String changePersonInfo = "shop_member.php";  // 完善个人信息
    public static final String order_quxiao_conn = "cancel_order_new.php"; // 取消订单
    public static final String changeStoreInfo = "store_edit.php";  // 修改店铺资料
    public static final String post_zixun_fabu_conn = "information_list.php";  // 返回咨询的列表
    public static final String mine_earnings = "my_fenxiao_jilu.php"; // 我的分销收益
    public static final String shoucang = "shop_treasure.php"; // 商品收藏
    public static final String business_search = "san_sqsearch.php"; // 三期社区搜索
    public static final String shangQu = "san_storesq_list.php"; //三期社区





    /******************************************************************************/
    //**二期接口地址**//
    /******************************************************************************/

    public static final String order_list_conn = "shop_order_new.php"; // 订单
    public static final String post_store_class_conn = "shop_store_class.php"; // 订单商铺分类
    public static final String post_tijiao_order_conn = "order_add_news.php"; // 提交订单
    public static final String post_store_conn = "shop_city.php"; // 订单商铺信息列表
    public static final String post_store_comment_conn = "store_pl.php"; // 店铺评论
    /**
     * flash_sale_list.php is a different script from MIAOSHA_LIST's spike_list.php.
     */
    public static final String time_buy_list = "flash_sale_list.php"; // 秒杀列表接口
    public static final String time_buy_tab = "flash_sale.php"; // 秒杀列表滑动页面接口
    public static final String post_store_info_conn = "shop_store1.php"; // 订单商铺原信息
    public static final String mine_comeing = "mine_info.php"; // 我的信息


    // /************第二期添加的接口  ********************/
    public static final String dt_pl = "san_pl_add.php"; // 动态评论
    public static final String benDiZiXunDianZan = "san_news_zan.php"; // 本地资讯点赞


    public static final String todayMessage = "todaynews_list1.php"; // 今日资讯列表
    public static final String post_today_comment_conn = "todaynews_common_list.php"; //  今日资讯回复详情页面
    /**
     * post_pl_list and top_message_info both hold pllist.php.
     */
    public static final String post_pl_list = "pllist.php"; // 今日资讯评论
    public static final String top_message_info= "pllist.php"; // 今日资讯详细
    public static final String deleteMessageErQi = "del_news_pl.php"; // 删除资讯评论
    public static final String delete_message = "del_information.php"; // 删除资讯
    public static final String businessMessageCommentDelete = "san_pl_del.php"; // 本地资讯删除评论
    public static final String dongtaiInfo = "san_sq_xiangqing.php"; // 动态详情
    public static final String cityMingPian = "city_search.php"; // 城市名片
    public static final String collectBusiness = "san_favorite_shop.php"; // 收藏
    public static final String post_update_shop_car_conn = "gwc_edit.php"; // 提交已修改的购物车信息
    /**
     * AddressListApi is bound to this list script; address_edit on the next line is the one
     * AddAddressApi uses.
     */
    public static final String member_address = "member_address.php"; // 我的地址
    public static final String address_edit = "address_edit.php"; // 从服务器修改地址
    public static final String post_del_address = "address_del.php"; //  删除地址库
    public static final String post_up_load_pic = "upload_image.php";  // 上传图片



}
