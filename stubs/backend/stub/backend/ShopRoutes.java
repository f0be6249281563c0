// Stand-in for the app's PHP backend: home, shops, goods, cart, orders, favourites, 商圈, errands and pay scripts.
// Written from the app's Api classes (http/**); every answer is computed from the request and the in-memory store.
package stub.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.*;
import java.util.stream.Collectors;

abstract class ShopRoutes extends AccountRoutes {

    static boolean flag(JsonObject g, String f) { return Arrays.asList(s(g, "flags").split(",")).contains(f); }
    JsonObject store(JsonObject g) { return find("stores", s(g, "store")); }
    static String pic(JsonObject g) { List<String> p = strs(g, "pics"); return p.isEmpty() ? s(g, "pic") : p.get(0); }
    List<JsonObject> goods(String flag) { return where("goods", g -> flag(g, flag)); }

    /** Chosen spec values (comma-joined values_ids); groups left open take their first value. */
    static List<JsonObject> specs(JsonObject g, String ids) {
        List<String> want = Arrays.asList(ids.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject grp : objs(g, "specs")) {
            List<JsonObject> vs = objs(grp, "values");
            out.add(vs.stream().filter(v -> want.contains(s(v, "id"))).findFirst().orElse(vs.get(0)));
        }
        return out;
    }

    static double unit(JsonObject g, String ids) { double p = d(g, "price"); for (JsonObject v : specs(g, ids)) p += d(v, "add"); return p; }
    static String specText(JsonObject g, String ids) { return specs(g, ids).stream().map(v -> s(v, "v")).collect(Collectors.joining(",")); }

    /** The phone's position: the last lat2/lng2 that the app sent, else the seed's "here". */
    private double[] here;

    /** Bare kilometres from the phone to a store or company; the screens add "km". */
    String km(JsonObject st, Req r) {
        if (r.d("lat2") != 0 || r.d("lng2") != 0) here = new double[]{r.d("lat2"), r.d("lng2")};
        double[] at = here != null ? here : new double[]{d(cfg.getAsJsonObject("here"), "lat"), d(cfg.getAsJsonObject("here"), "lng")};
        return String.format(Locale.US, "%.1f", dist(at[0], at[1], d(st, "lat"), d(st, "lng")));
    }

    static double dist(double la1, double lo1, double la2, double lo2) {
        double a = Math.pow(Math.sin(Math.toRadians(la2 - la1) / 2), 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    JsonObject goodsRow(JsonObject g) {
        return o("id", s(g, "id"), "goods_id", s(g, "id"), "title", s(g, "title"), "name", s(g, "title"), "goods_title", s(g, "title"),
                "picurl", pic(g), "goods_image", pic(g), "image", pic(g), "pic", pic(g), "shop_pic", pic(g), "price", m(d(g, "price")),
                "goods_price", m(d(g, "price")), "goods_marketprice", m(d(g, "old")), "sold", s(g, "sold"), "goods_volume", s(g, "sold"),
                "goods_storage", s(g, "stock"), "store_name", s(store(g), "name"), "label", s(g, "sub"));
    }

    /** A goods row of the shop's own pages (its detail and my shop). */
    JsonObject shopGoodsRow(JsonObject g) {
        return o("id", s(g, "id"), "name", s(g, "title"), "picurl", pic(g), "price", m(d(g, "price")), "sold", s(g, "sold"), "label", s(g, "sub"));
    }

    JsonObject storeRow(JsonObject st, Req r) {
        String km = km(st, r);
        return o("id", s(st, "id"), "name", s(st, "name"), "picurl", s(st, "pic"), "image", s(st, "pic"), "img", s(st, "pic"), "picture", s(st, "pic"),
                "address", s(st, "address"), "content", s(st, "content"), "distance", km, "str2", km, "oneclass", className(s(st, "class")),
                "company_qq", s(st, "qq"), "company_tel", s(st, "tel"), "url", "http://127.0.0.1/store/" + s(st, "id"));
    }

    JsonObject companyRow(JsonObject c, Req r) {
        return o("id", s(c, "id"), "name", s(c, "name"), "picture", s(c, "pic"), "distance", km(c, r), "url", "http://127.0.0.1/company/" + s(c, "id"),
                "address", s(c, "address"), "company_qq", s(c, "qq"), "company_tel", s(c, "tel"));
    }

    String className(String id) { JsonObject c = find("classes", id); return s(c, "name"); }

    JsonObject dynRow(JsonObject x) {
        return o("id", s(x, "id"), "content", s(x, "content"), "time", s(x, "time"), "pics", map(strs(x, "pics"), p -> o("picurl", p)));
    }

    boolean faved(String uid, String kind, String id) {
        return !where("favs", f -> s(f, "uid").equals(uid) && s(f, "kind").equals(kind) && s(f, "target").equals(id)).isEmpty();
    }

    JsonObject myStore(JsonObject u) {
        for (JsonObject st : t("stores")) if (s(st, "owner").equals(s(u, "id"))) return st;
        return null;
    }

    // ---- orders ----
    /** order_zt -> payment text; 8 is a cancelled order, sent as order_zt 3 (no buttons). */
    static final String[] ZT = {"待付款", "待收货", "待评价", "已完成", "审核中", "审核中", "审核中", "待发货", "已取消"};

    static void zt(JsonObject o, int zt) { put(o, "zt", zt == 8 ? 3 : zt, "payment", ZT[zt]); }

    /** Paid and not cancelled. */
    static boolean live(JsonObject o) { return n(o, "zt") != 0 && !s(o, "payment").equals(ZT[8]); }

    double goodsTotal(List<JsonObject> lines) { double t = 0; for (JsonObject l : lines) t += d(l, "price") * n(l, "num"); return t; }

    List<JsonObject> cartLines(Req r) {
        List<String> ids = Arrays.asList(r.s("id").split(","));
        String uid = s(r.me(), "id");
        List<JsonObject> l = where("cart", c -> ids.contains(s(c, "id")) && s(c, "uid").equals(uid));
        need(!l.isEmpty(), "请选择商品");
        return l;
    }

    Map<String, List<JsonObject>> byStore(List<JsonObject> lines) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject l : lines) m.computeIfAbsent(s(find("goods", s(l, "goods")), "store"), k -> new ArrayList<>()).add(l);
        return m;
    }

    double freight(List<JsonObject> lines, boolean local) {
        double f = 0;
        for (JsonObject l : lines) f = Math.max(f, d(find("goods", s(l, "goods")), "emsn"));
        return local ? d(cfg, "peisong") : f;
    }

    JsonObject lineRow(JsonObject l) {
        JsonObject g = find("goods", s(l, "goods"));
        return o("id", s(g, "id"), "gid", s(l, "id"), "picurl", pic(g), "title", s(g, "title"), "spe", s(l, "spe_text"), "guige", s(l, "spe_text"),
                "price", m(d(l, "price")), "count", s(l, "num"), "totalrice", m(d(l, "price") * n(l, "num")), "goods_freight", m(d(g, "emsn")), "add_time", s(l, "time"));
    }

    JsonObject orderRow(JsonObject o) {
        JsonObject st = find("stores", s(o, "store"));
        int cnt = 0;
        for (JsonObject l : objs(o, "lines")) cnt += n(l, "num");
        return o("order_id", s(o, "id"), "order_sn", s(o, "sn"), "count_price", s(o, "amount"), "add_time", s(o, "time"), "order_zt", n(o, "zt"),
                "payment", s(o, "payment"), "totnum", String.valueOf(cnt), "msn_price", s(o, "freight"), "store_id", s(st, "id"),
                "store_title", s(st, "name"), "store_picurl", s(st, "pic"), "shop_goods", map(objs(o, "lines"), this::lineRow));
    }

    JsonObject myOrder(Req r) {
        JsonObject o = need("orders", r.s("order_id"), "订单不存在");
        need(s(o, "uid").equals(s(r.me(), "id")), "订单不存在");
        return o;
    }

    /** Everything the pay scripts can charge for, by order number: goods orders, pay orders, errands. */
    List<JsonObject> bills(String sn) {
        List<JsonObject> l = where("orders", o -> s(o, "sn").equals(sn));
        l.addAll(where("payorders", o -> s(o, "sn").equals(sn)));
        l.addAll(where("errands", o -> s(o, "sn").equals(sn)));
        return l;
    }

    /** Still to be paid: a pay order not paid, an errand or goods order in its first state. */
    static boolean unpaid(JsonObject b) { return b.has("paid") ? n(b, "paid") == 0 : b.has("order_type") ? n(b, "order_type") == 0 : n(b, "zt") == 0; }

    /** Each pay script serves one kind of order: goods, pao (errand) or a pay order's kind. */
    JsonObject pay(Req r, boolean wx, String kind) {
        JsonObject u = r.me();
        List<JsonObject> l = bills(r.s("code"));
        l.removeIf(b -> !kind.equals(b.has("kind") ? s(b, "kind") : b.has("order_type") ? "pao" : "goods"));
        need(!l.isEmpty() && s(l.get(0), "uid").equals(s(u, "id")), "订单不存在");
        need(unpaid(l.get(0)), "订单已支付或已取消");
        double amt = 0;
        for (JsonObject b : l) amt += d(b, b.has("amount") ? "amount" : "price");
        String sn = r.s("code"), nonce = md5(sn + rnd.nextInt()).substring(0, 16);
        if (!wx) {
            String biz = GSON.toJson(o("out_trade_no", sn, "total_amount", m(amt), "subject", "订单" + sn));
            try {
                // The order string carries a `sign` that is only the MD5 of `biz_content`, with
                // `app_id` `stub`. Alipay's app-pay order strings are signed with RSA or RSA2 over
                // all the sorted parameters and carry a `sign_type`, so the Alipay SDK would
                // reject this string.
                return ok("content", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&sign=" + md5(biz));
            } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        }
        int ts = (int) (System.currentTimeMillis() / 1000);
        // The `sign` here is the MD5 of `sn`, nonce and timestamp, uppercased, and the appid and
        // partner ids are fixed. WeChat Pay's APP signature is the MD5 (or HMAC-SHA256) of all the
        // sorted key=value pairs with the merchant API key appended, so the WeChat SDK would not
        // accept this payload.
        return ok("content", o("appid", "wxstub", "partnerid", "stub", "prepayid", "wx" + sn, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", ts, "sign", md5(sn + nonce + ts).toUpperCase()));
    }

    /** Epoch ms of the next hh:mm (today, else tomorrow): spike end_time is ms, a flash slot's time is seconds to its next start or end. */
    static long nextAt(String hm) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hm.substring(3, 5)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() <= System.currentTimeMillis()) c.add(Calendar.DATE, 1);
        return c.getTimeInMillis();
    }

    void shopRoutes() {
        // ---- home, catalogue ----
        on("index1.php", r -> {
            JsonObject u = r.user();
            String uid = s(u, "id"), city = r.s("city");
            List<JsonObject> news = news(city, "");
            Set<String> here = where("stores", st -> s(st, "state").equals("1") && (city.isEmpty() || s(st, "city").equals(city))).stream().map(st -> s(st, "id")).collect(Collectors.toSet());
            java.util.function.Function<String, List<JsonObject>> goods = f -> where("goods", g -> flag(g, f) && here.contains(s(g, "store")));
            return ok("guess_youlike", o("hot", map(goods.apply("hot"), g -> o("picurl", pic(g), "id", s(g, "id"), "label", s(g, "sub"), "title", s(g, "title"), "fu_title", s(g, "sub"), "price", m(d(g, "price"))))),
                    "flash_sale", map(goods.apply("flash"), g -> o("picurl", pic(g), "title", s(g, "title"), "content", s(g, "sub"), "id", s(g, "id"),
                            "orginal_price", m(d(g, "old")), "sale_price", m(d(g, "price")), "discount", String.format(Locale.US, "%.1f折", 10 * d(g, "price") / d(g, "old")))),
                    "group_buy", map(goods.apply("group"), g -> o("tu", pic(g), "goods_id", s(g, "id"), "id", s(g, "id"), "group_name", s(g, "title"), "group_futitle", s(g, "sub"), "type_text", "团购")),
                    "recommond_store", map(where("stores", st -> here.contains(s(st, "id"))), st -> put2(storeRow(st, r), "goodss",
                            map(where("goods", g -> s(g, "store").equals(s(st, "id"))), g -> o("picurl", pic(g), "title", s(g, "title"), "price", m(d(g, "price")), "id", s(g, "id"))))),
                    "tongzhi", map(strs(cfg, "notices"), x -> o("tongzhi", x)),
                    "todaynews", map(news.subList(0, Math.min(5, news.size())), e -> o("id", s(e, "id"), "title", s(e, "title"))),
                    "banner_list", t("banners"), "homepage_tab", t("tabs"), "citylist", map(t("cities"), c -> o("id", s(c, "id"), "name", s(c, "name"))),
                    "dnum", String.valueOf(t("users").size()), "advertisement", t("ads"), "store_num", String.valueOf(t("stores").size()),
                    "pao_order_num", String.valueOf(t("errands").size()),
                    "message_status", o("message_status", where("messages", x -> s(x, "uid").equals(uid) && n(x, "read") == 0).isEmpty() ? 0 : 1));
        });
        on("ownshop_index.php", r -> ok("class", t("own_classes"), "banner", map(t("banners"), b -> o("id", s(b, "id"), "url", s(b, "url"), "pic", s(b, "picture"), "type", s(b, "type")))));
        on("ownshop_goods_list.php", r -> page(ok(), "list", map(where("goods", g -> s(g, "own").equals(r.s("class_id"))), this::goodsRow), r));
        on("discount_list.php", r -> page(ok(), "list", map(goods("discount"), this::goodsRow), r));
        on("spike_list.php", r -> page(ok(), "list", map(goods("spike"), g -> put2(goodsRow(g), "time", "今日", "stat_time", today() + " 10:00", "end_time", String.valueOf(nextAt("22:00")))), r));
        on("flash_sale.php", r -> ok("flash_sale", where("flash", f -> r.s("city").isEmpty() || s(f, "city").equals(r.s("city")))));
        on("flash_sale_list.php", r -> {
            JsonObject f = find("flash", r.s("listings")) != null ? find("flash", r.s("listings")) : t("flash").get(0);
            return page(ok("start_time", today() + " " + s(f, "start"), "end_time", today() + " " + s(f, "end"), "time", String.valueOf((Math.min(nextAt(s(f, "start")), nextAt(s(f, "end"))) - System.currentTimeMillis()) / 1000), "type", s(f, "type"),
                    "banner", map(t("banners"), b -> o("id", n(b, "id"), "pic", s(b, "picture")))), "shop_list",
                    map(where("goods", g -> strs(f, "goods").contains(s(g, "id"))), g -> o("name", s(g, "title"), "old_price", m(d(g, "old")), "picurl", pic(g), "sale_price", m(d(g, "price")), "id", s(g, "id"), "type", s(f, "type"), "kucun", s(g, "stock"))), r);
        });
        on("shop_hotsearch.php", r -> ok("title", strs(cfg, "hot_words")));
        on("shop_store_class.php", r -> ok("result", map(t("classes"), c -> o("id", s(c, "id"), "name", s(c, "name"), "cslist", c.get("sub")))));
        on("class_search.php", r -> {
            String q = r.s("search_tx");
            if (!q.isEmpty() && !strs(cfg, "hot_words").contains(q)) cfg.getAsJsonArray("hot_words").add(q);
            List<JsonObject> l = where("goods", g -> s(g, "title").contains(q));
            if (r.i("sort_way_id") == 2) l.sort((a, b) -> n(b, "sold") - n(a, "sold"));
            if (r.i("sort_way_id") == 3) l.sort((a, b) -> s(b, "id").compareTo(s(a, "id")));
            return page(ok(), "products_list", map(l, this::goodsRow), r);
        });
        // the search page shows str2 as it comes, so it gets its unit here
        on("search_store.php", r -> page(ok(), "products_list", map(where("stores", st -> s(st, "state").equals("1") && s(st, "name").contains(r.s("search_tx"))),
                st -> { JsonObject row = storeRow(st, r); return put2(row, "str2", s(row, "str2") + "km"); }), r));
        on("shop_city.php", r -> {
            // The tab named by id (全部 is the category's own id), else class_id; then the city sent.
            String cid = r.s("class_id"), sid = r.s("id"), tab = sid.isEmpty() || sid.equals("0") ? cid : sid, city = r.s("city");
            JsonObject cls = t("classes").stream().filter(c -> s(c, "id").equals(cid) || objs(c, "sub").stream().anyMatch(x -> s(x, "sc_id").equals(cid))).findFirst().orElse(null);
            List<Object> kinds = new ArrayList<>();
            if (cls != null) {
                kinds.add(o("id", n(cls, "id"), "name", "全部"));
                for (JsonObject x : objs(cls, "sub")) kinds.add(o("id", n(x, "sc_id"), "name", s(x, "sc_name")));
            }
            List<JsonObject> l = where("stores", st -> s(st, "state").equals("1") && (city.isEmpty() || s(st, "city").equals(city))
                    && (s(st, "class").equals(tab) || s(st, "sc").equals(tab)));
            return page(ok("kind_list", kinds), "products_list", map(l, st -> storeRow(st, r)), r);
        });
        // a company is listed under the district the app sends
        on("company_list.php", r -> page(ok(), "company_list", map(where("companies", c -> s(c, "cat").equals(r.s("id")) && s(c, "city").equals(r.s("city"))), c -> companyRow(c, r)), r));
        on("company_search.php", r -> page(ok(), "result", map(where("companies", c -> s(c, "cat").equals(r.s("id")) && s(c, "city").equals(r.s("city")) && s(c, "name").contains(r.s("search_tx"))), c -> companyRow(c, r)), r));
        on("s_bmfw_index.php", r -> put2(ok(), "wenzi", cfg.getAsJsonObject("bianmin").get("wenzi"), "banner", cfg.getAsJsonObject("bianmin").get("banner"), "class", cfg.getAsJsonObject("bianmin").get("class")));

        // ---- goods ----
        on("shop_shopinfo.php", r -> {
            JsonObject g = need("goods", r.s("id"), "商品不存在"), st = store(g);
            String uid = r.s("uid");
            List<Object> guige = map(objs(g, "specs"), grp -> {
                List<JsonObject> vs = objs(grp, "values");
                return o("normid", s(grp, "normid"), "normname", s(grp, "normname"), "selected", map(vs, v -> o("values_id", s(v, "id"), "values", s(v, "v"), "flag", v == vs.get(0))));
            });
            List<Object> ev = map(where("reviews", x -> s(x, "goods").equals(s(g, "id"))), this::review);
            return ok("num", s(g, "stock"), "types", objs(g, "specs").isEmpty() ? 2 : 1, "evaluate", ev,
                    "yingye_status", "1", "yingye_status_tips", "营业中", "manual_state", s(st, "state"), "manual_state_tips", s(st, "state").equals("1") ? "营业中" : "休息中",
                    "result", Collections.singletonList(o("picurl", pic(g), "store_tel", s(st, "tel"), "store_qq", s(st, "qq"), "store_name", s(st, "name"),
                            "store_fav_good", faved(uid, "good", s(g, "id")) ? "1" : "2", "store_fav_store", faved(uid, "store", s(st, "id")) ? "1" : "2",
                            "store_id", s(st, "id"), "store_address", s(st, "address"), "Store_picurl", s(st, "pic"), "info_group_price", m(d(g, "price")),
                            "info_name", s(g, "title"), "info_old_price", m(d(g, "old")), "Info_sold", s(g, "sold"), "Info_emsn", m(d(g, "emsn")), "guige", guige,
                            "canshu", map(objs(g, "params"), p -> o("keys", s(p, "k"), "valuse", s(p, "v"))),
                            "banner_list", Collections.singletonList(o("banner_list", pic(g))), "num", n(g, "stock"))));
        });
        on("shop_attr_num.php", r -> {
            JsonObject g = need("goods", r.s("id"), "商品不存在");
            return ok("num", n(g, "stock"), "price", m(unit(g, r.s("arr"))));
        });
        on("shop_comment.php", r -> page(ok(), "Evaluate_list", map(where("reviews", x -> s(x, "goods").equals(r.s("id"))), this::review), r));

        // ---- cart ----
        on("gwc_cart.php", r -> {
            JsonObject u = r.me(), g = need("goods", r.s("id"), "商品不存在");
            int num = Math.max(1, r.i("num"));
            JsonObject line = where("cart", c -> s(c, "uid").equals(s(u, "id")) && s(c, "goods").equals(s(g, "id"))
                    && s(c, "spe_text").equals(specText(g, r.s("spe"))) && n(c, "hidden") == 0).stream().findFirst().orElse(null);
            need(num + (line == null ? 0 : n(line, "num")) <= n(g, "stock"), "库存不足");
            if (line != null) inc(line, "num", num);
            else add("cart", o("uid", s(u, "id"), "goods", s(g, "id"), "spe", r.s("spe"), "spe_text", specText(g, r.s("spe")), "num", num, "price", unit(g, r.s("spe")), "hidden", 0));
            return ok("tips", "加入购物车成功");
        });
        on("buy_now.php", r -> {
            JsonObject u = r.me(), g = need("goods", r.s("id"), "商品不存在");
            int num = Math.max(1, r.i("num"));
            need(num <= n(g, "stock"), "库存不足");
            return ok("gid", s(add("cart", o("uid", s(u, "id"), "goods", s(g, "id"), "spe", r.s("spe"), "spe_text", specText(g, r.s("spe")), "num", num, "price", unit(g, r.s("spe")), "hidden", 1)), "id"));
        });
        on("gwc_list.php", r -> {
            Map<String, List<JsonObject>> m = byStore(where("cart", c -> s(c, "uid").equals(s(r.me(), "id")) && n(c, "hidden") == 0));
            List<Object> l = new ArrayList<>();
            m.forEach((sid, lines) -> {
                JsonObject st = find("stores", sid);
                l.add(o("store_id", sid, "store_picurl", s(st, "pic"), "store_title", s(st, "name"), "manual_state", s(st, "state"),
                        "shop_goods", map(lines, c -> { JsonObject g = find("goods", s(c, "goods"));
                            return o("gid", s(c, "id"), "spe", s(c, "spe_text"), "count", n(c, "num"), "price", d(c, "price"), "id", s(g, "id"), "title", s(g, "title"), "picurl", pic(g)); })));
            });
            return ok("shop_cart", l);
        });
        on("wm_gwc.php", r -> {
            JsonObject c = need("cart", r.s("gid"), "商品不存在");
            need(s(c, "uid").equals(s(r.me(), "id")), "商品不存在");
            int to = n(c, "num") + (r.s("type").equals("1") ? 1 : -1);
            need(to >= 1, "数量不能少于1件");
            need(to <= n(find("goods", s(c, "goods")), "stock"), "库存不足");
            c.addProperty("num", to);
            return ok("tips", "修改成功", "num", to);
        });
        on("gwc_del.php", r -> {
            List<String> ids = Arrays.asList(r.s("gid").split(","));
            String uid = s(r.me(), "id");
            need(t("cart").removeIf(c -> ids.contains(s(c, "id")) && s(c, "uid").equals(uid)), "请选择商品");
            return ok("tips", "删除成功");
        });

        // ---- orders ----
        on("gwc_okorders.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> lines = cartLines(r);
            List<JsonObject> addrs = mine("addresses", s(u, "id"));
            JsonObject a = addrs.stream().filter(x -> n(x, "default") == 1).findFirst().orElse(addrs.isEmpty() ? null : addrs.get(0));
            List<Object> info = new ArrayList<>();
            double emsn = 0, local = 0;
            int cnt = 0;
            for (Map.Entry<String, List<JsonObject>> e : byStore(lines).entrySet()) {
                JsonObject st = find("stores", e.getKey());
                emsn += freight(e.getValue(), false);
                local += freight(e.getValue(), true);
                info.add(o("store_id", s(st, "id"), "store_name", s(st, "name"), "store_label", s(st, "label"), "goods", map(e.getValue(), this::lineRow)));
            }
            for (JsonObject l : lines) cnt += n(l, "num");
            double total = goodsTotal(lines);
            return ok("addr", a == null ? o("addr_id", "", "name", "", "tel", "") : o("addr_id", s(a, "id"), "name", s(a, "name"), "tel", s(a, "tel"),
                            "address", s(a, "sheng") + s(a, "shi") + s(a, "xian") + s(a, "address")),
                    "good_info", info, "pirce", m(total), "total_price", Math.round(total * 100) / 100.0, "num", String.valueOf(cnt), "pao_type", "1",
                    "emsn_price", m(emsn), "peisong_price", m(local), "redbao", n(u, "points"), "proportion", Math.max(1, n(cfg, "proportion")));
        });
        on("order_add_news.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> lines = cartLines(r);
            JsonObject a = need("addresses", r.s("addid"), "请选择收货地址");
            need(s(a, "uid").equals(s(u, "id")), "请选择收货地址");
            for (JsonObject l : lines) need(n(l, "num") <= n(find("goods", s(l, "goods")), "stock"), "库存不足");
            double total = 0, off = 0;
            boolean local = r.i("peisong_type") == 1;
            Map<String, List<JsonObject>> m = byStore(lines);
            for (List<JsonObject> l : m.values()) total += goodsTotal(l) + freight(l, local);
            JsonObject cp = null;
            if (!r.s("coupons_id").isEmpty()) {
                cp = need("mycoupons", r.s("coupons_id"), "优惠券不可用");
                need(s(cp, "uid").equals(s(u, "id")) && n(cp, "used") == 0 && goodsTotal(lines) >= d(cp, "price"), "优惠券不可用");
                off += d(cp, "jian");
                cp.addProperty("used", 1);
            }
            int prop = Math.max(1, n(cfg, "proportion")), used = 0;
            if (r.i("type") == 1) {
                used = n(u, "points") - n(u, "points") % prop;
                off += used / prop;
                if (used > 0) points(u, -used, "订单抵扣");
            }
            String sn = sn("SN");
            boolean zero = total - off <= 0;
            for (Map.Entry<String, List<JsonObject>> e : m.entrySet()) {
                double f = freight(e.getValue(), local), amt = Math.max(0, goodsTotal(e.getValue()) + f - off);
                off = Math.max(0, off - (goodsTotal(e.getValue()) + f));
                JsonObject o = add("orders", o("uid", s(u, "id"), "sn", sn, "store", e.getKey(), "lines", e.getValue(), "freight", m(f), "amount", m(amt),
                        "goods_total", m(goodsTotal(e.getValue())), "d_mode", local ? "同城配送" : "快递", "remarks", r.s("remarks"),
                        "address", o("id", s(a, "id"), "name", s(a, "name"), "tel", s(a, "tel"), "adds", s(a, "sheng") + s(a, "shi") + s(a, "xian") + s(a, "address"))));
                zt(o, zero ? 7 : 0);
                if (zero) o.addProperty("pay_time", now());
                for (JsonObject l : e.getValue()) { JsonObject g = find("goods", s(l, "goods")); inc(g, "stock", -n(l, "num")); inc(g, "sold", n(l, "num")); }
            }
            t("cart").removeAll(lines);
            msg(s(u, "id"), "订单消息", "订单" + sn + "已提交");
            return ok("tips", "下单成功", "ordersn", sn, "is_order_zero", zero ? "1" : "0");
        });
        on("shop_order_new.php", r -> {
            int a = r.i("action");
            String uid = s(r.me(), "id");
            List<JsonObject> l = where("orders", o -> s(o, "uid").equals(uid) && (a == 0 || n(o, "zt") == (a == 1 ? 0 : a == 2 ? 1 : a == 3 ? 2 : a)));
            Collections.reverse(l);
            return page(ok(), "shop_cart", map(l, this::orderRow), r);
        });
        on("mine_indent_detail.php", r -> {
            JsonObject o = myOrder(r), st = find("stores", s(o, "store")), u = r.me();
            return ok("order_time", s(o, "time"), "pay_time", s(o, "pay_time"), "deliver_time", s(o, "deliver_time"), "order_id", s(o, "id"),
                    "store_id", s(st, "id"), "store_tel", s(st, "tel"), "d_mode", s(o, "d_mode"), "pay_way", s(o, "pay_time").isEmpty() ? "未支付" : "在线支付",
                    "pay_user", s(u, "tel"), "count_price", s(o, "goods_total"), "all_price", s(o, "amount"), "msn_price", s(o, "freight"),
                    "store_name", s(st, "name"), "store_address", s(st, "address"), "Store_picurl", s(st, "pic"), "orderlist_id", s(o, "sn"),
                    "payment", s(o, "payment"), "remarks", s(o, "remarks"), "goods_list", map(objs(o, "lines"), this::lineRow), "address", o.get("address"));
        });
        on("cancel_order_new.php", r -> {
            JsonObject o = myOrder(r);
            if (r.s("act").equals("cancel")) {
                need(n(o, "zt") == 0, "该订单不能取消");
                zt(o, 8);
                for (JsonObject l : objs(o, "lines")) { JsonObject g = find("goods", s(l, "goods")); inc(g, "stock", n(l, "num")); inc(g, "sold", -n(l, "num")); }
                return ok("tips", "订单已取消");
            }
            need(r.s("act").equals("receive") && n(o, "zt") == 1, "该订单不能确认收货");
            zt(o, 2);
            return ok("tips", "已确认收货");
        });
        on("shop_order_common.php", r -> {
            JsonObject u = r.me(), o = need("orders", r.s("oid"), "订单不存在");
            need(s(o, "uid").equals(s(u, "id")) && n(o, "zt") == 2, "该订单不能评价");
            need(!r.s("content").isEmpty(), "请输入评价内容");
            JsonObject line = objs(o, "lines").stream().filter(l -> s(l, "goods").equals(r.s("gid"))).findFirst().orElse(objs(o, "lines").get(0));
            List<String> pics = new ArrayList<>();
            for (int i = 0; i < 3; i++) if (!r.s("pic" + i).isEmpty()) pics.add(img(r.s("pic" + i)));
            add("reviews", o("goods", s(line, "goods"), "uid", s(u, "id"), "content", r.s("content"), "pics", pics, "spec", s(line, "spe_text"), "buy_time", s(o, "time")));
            zt(o, 3);
            return ok("tips", "评价成功");
        });
        for (String[] k : new String[][]{{"application_return_goods.php", "4", "2"}, {"return_barter.php", "5", "2"}, {"return_money.php", "6", "7"}})
            on(k[0], r -> {
                JsonObject o = myOrder(r);
                need(s(o, "zt").equals(k[2]), "该订单不能申请售后");
                need(!r.s("content").isEmpty(), "请填写原因");
                zt(o, Integer.parseInt(k[1]));
                o.addProperty("reason", r.s("content"));
                return ok("tips", "申请已提交");
            });

        // ---- favourites, store pages ----
        on("favorite_shop.php", r -> {
            JsonObject u = r.me();
            String kind = r.s("act").contains("store") ? "store" : "good", id = r.s("gid");
            need(find(kind.equals("store") ? "stores" : "goods", id) != null, "收藏对象不存在");
            if (t("favs").removeIf(f -> s(f, "uid").equals(s(u, "id")) && s(f, "kind").equals(kind) && s(f, "target").equals(id))) return ok("tips", "已取消收藏", "type", "2");
            add("favs", o("uid", s(u, "id"), "kind", kind, "target", id));
            return ok("tips", "收藏成功", "type", "1");
        });
        on("shop_treasure.php", r -> {
            String uid = s(r.me(), "id"), kind = r.s("act").contains("store") ? "store" : "good";
            List<JsonObject> l = where("favs", f -> s(f, "uid").equals(uid) && s(f, "kind").equals(kind));
            if (kind.equals("store")) return page(ok(), "store", map(l, f -> storeRow(find("stores", s(f, "target")), r)), r);
            return page(ok(), "shop", map(l, f -> goodsRow(find("goods", s(f, "target")))), r);
        });
        on("store_pl.php", r -> {
            JsonObject u = r.me();
            need("stores", r.s("store_id"), "店铺不存在");
            need(!r.s("content").isEmpty(), "请输入评论内容");
            add("storecomments", o("store", r.s("store_id"), "uid", s(u, "id"), "content", r.s("content")));
            return ok("tips", "评论成功");
        });
        on("shop_store1.php", r -> {
            JsonObject st = need("stores", r.s("id"), "店铺不存在");
            inc(st, "browse", 1);
            String sid = s(st, "id");
            JsonObject out = ok("favs", faved(r.s("uid"), "store", sid) ? "1" : "2",
                    "store", Collections.singletonList(o("store_id", sid, "store_name", s(st, "name"), "store_address", s(st, "address"), "store_tel", s(st, "tel"),
                            "store_qq", s(st, "qq"), "store_content", s(st, "content"), "store_picurl", s(st, "pic"))),
                    "Store_bkgpic", Collections.singletonList(o("id", 1, "picurl", s(st, "pic"))));
            List<Object> goods = map(where("goods", g -> s(g, "store").equals(sid)), this::shopGoodsRow);
            List<Object> dt = map(where("dynamics", x -> s(x, "store").equals(sid)), this::dynRow);
            List<Object> pl = map(where("storecomments", x -> s(x, "store").equals(sid)), x -> {
                JsonObject u = find("users", s(x, "uid"));
                return o("id", s(x, "id"), "username", s(u, "name").isEmpty() ? s(u, "tel") : s(u, "name"), "head_pic", s(u, "head"), "content", s(x, "content"), "time", s(x, "time"));
            });
            Collections.reverse(dt);
            Collections.reverse(pl);
            String type = r.s("type");
            page(out, "store_goodlist", type.equals("1") || type.isEmpty() ? goods : Collections.emptyList(), r);
            if (type.equals("2")) page(out, "Store_dt", dt, r); else out.add("Store_dt", el(Collections.emptyList()));
            if (type.equals("3")) page(out, "store_pllist", pl, r); else out.add("store_pllist", el(Collections.emptyList()));
            return out;
        });

        // ---- own shop ----
        on("start_store.php", r -> {
            JsonObject u = r.user(), st = u == null ? null : myStore(u);
            if (st == null) return ok("type", 0);
            return ok("type", s(st, "state").equals("0") ? 2 : 1, "name", s(st, "name"), "text", s(st, "content"), "pic", s(st, "pic"));
        });
        on("application_store.php", r -> {
            JsonObject u = r.me();
            need(myStore(u) == null, "您已提交过开店申请");
            need(!r.s("shop_name").isEmpty() && !r.s("tel").isEmpty() && !r.s("address").isEmpty(), "请填写完整的店铺信息");
            String cls = t("classes").stream().filter(c -> objs(c, "sub").stream().anyMatch(x -> s(x, "sc_id").equals(r.s("sc_id")))).map(c -> s(c, "id")).findFirst().orElse(r.s("shop_class"));
            add("stores", o("owner", s(u, "id"), "name", r.s("shop_name"), "class", cls, "sc", r.s("sc_id"), "address", r.s("province") + r.s("city") + r.s("xian") + r.s("address"),
                    "tel", r.s("tel"), "qq", r.s("keeper_qq"), "keeper", r.s("shopkeeper"), "idcard", r.s("idcard"), "permit", img(r.s("permit_pic")), "paper", img(r.s("paper_pic")),
                    "promoter", r.s("promoter_tel"), "content", "", "pic", "", "state", "0", "lat", 0, "lng", 0, "label", "", "city", r.s("xian"), "end", today(), "browse", 0));
            return ok("tips", "申请已提交，请等待审核");
        });
        on("mine_store2.php", r -> {
            JsonObject u = r.me(), st = myStore(u);
            need(st != null && !s(st, "state").equals("0"), "您还没有店铺");
            String sid = s(st, "id");
            List<JsonObject> os = where("orders", o -> s(o, "store").equals(sid));
            double income = 0;
            for (JsonObject o : os) if (live(o)) income += d(o, "amount");
            List<Object> dt = map(where("dynamics", x -> s(x, "store").equals(sid)), this::dynRow);
            Collections.reverse(dt);
            return ok("goods_status", "1", "store", Collections.singletonList(o("jingdu", s(st, "lng"), "weidu", s(st, "lat"), "store_qq", s(st, "qq"),
                            "store_address", s(st, "address"), "store_name", s(st, "name"), "pay_type", "1", "store_tel", s(st, "tel"), "store_revise", "1",
                            "store_content", s(st, "content"), "store_picurl", s(st, "pic"), "store_state", s(st, "state"), "income", m(income),
                            "unprocess", String.valueOf(os.stream().filter(o -> n(o, "zt") == 7).count()), "processing", String.valueOf(os.stream().filter(o -> n(o, "zt") == 1).count()),
                            "processed", String.valueOf(os.stream().filter(o -> live(o) && (n(o, "zt") == 2 || n(o, "zt") == 3)).count()), "Store_adurl", "", "Store_location", s(st, "address"), "xtel", s(st, "tel"))),
                    "Store_bkgpic", Collections.singletonList(o("id", 1, "picurl", s(st, "pic"))), "Store_dt", dt,
                    "store_goodlist", map(where("goods", g -> s(g, "store").equals(sid)), this::shopGoodsRow));
        });
        on("store_edit.php", r -> {
            JsonObject st = myStore(r.me());
            need(st != null, "您还没有店铺");
            need(r.s("tel").isEmpty() || r.s("tel").matches("1\\d{10}|0\\d{9,11}"), "请输入正确的联系电话");
            for (String[] k : new String[][]{{"name", "name"}, {"address", "address"}, {"tel", "tel"}, {"store_state", "state"}}) if (!r.s(k[0]).isEmpty()) st.addProperty(k[1], r.s(k[0]));
            if (!r.s("picurl").isEmpty()) st.addProperty("pic", img(r.s("picurl")));
            return ok("tips", "修改成功");
        });
        on("add_dynamic.php", r -> {
            JsonObject st = myStore(r.me());
            need(st != null, "您还没有店铺");
            need(!r.s("content").isEmpty(), "请输入动态内容");
            List<String> pics = new ArrayList<>();
            for (int i = 0; i < Math.min(9, r.i("num")); i++) if (!r.s("pic" + i).isEmpty()) pics.add(img(r.s("pic" + i)));
            add("dynamics", o("store", s(st, "id"), "content", r.s("content"), "pics", pics, "zans", Collections.emptyList(), "browse", 0));
            return ok("tips", "发布成功");
        });
        on("del_dynamic.php", r -> {
            JsonObject x = need("dynamics", r.s("id"), "动态不存在");
            t("dynamics").remove(x);
            t("dyncomments").removeIf(c -> s(c, "did").equals(s(x, "id")));
            return ok("tips", "删除成功");
        });
        on("mine_store_indent.php", r -> {
            JsonObject st = myStore(r.me());
            need(st != null, "您还没有店铺");
            int ty = r.i("type");
            List<JsonObject> l = where("orders", o -> s(o, "store").equals(s(st, "id")) && (ty == 2 ? n(o, "zt") == 7 : ty == 1 ? n(o, "zt") == 1 : live(o) && (n(o, "zt") == 2 || n(o, "zt") == 3)));
            Collections.reverse(l);
            return ok("order_list", map(l, o -> o("order_id", s(o, "id"), "order_time", s(o, "time"), "order_type", s(o, "payment"),
                    "pic", pic(find("goods", s(objs(o, "lines").get(0), "goods"))), "receiver_name", s(o.getAsJsonObject("address"), "name"))));
        });
        on("mine_info.php", r -> {
            JsonObject st = myStore(r.me());
            need(st != null, "您还没有店铺");
            List<JsonObject> l = where("orders", o -> s(o, "store").equals(s(st, "id")) && live(o));
            double tot = 0;
            for (JsonObject o : l) tot += d(o, "amount");
            Collections.reverse(l);
            return page(ok("tot", m(tot)), "info_list", map(l, o -> o("id", s(o, "id"), "time", s(o, "time"), "content", "订单" + s(o, "sn"), "money", s(o, "amount"))), r);
        });
        on("Withdrawals.php", r -> {
            JsonObject u = r.me();
            return ok("bank", s(u, "bank"), "name", s(u, "bank_name"), "tell", s(u, "bank_tel"), "card_number", s(u, "card_number"), "qq", s(u, "qq"),
                    "khname", s(u, "bank_name"), "price", m(d(u, "store_income")));
        });
        on("money_show.php", r -> {
            JsonObject u = r.me();
            need(!r.s("name").isEmpty() && !r.s("kh_account").isEmpty(), "请填写收款信息");
            need(r.d("withdraw_price") > 0, "请输入提现金额");
            need(r.d("withdraw_price") <= d(u, "store_income"), "可提现金额不足");
            put(u, "bank", r.s("kh_name"), "bank_name", r.s("name"), "bank_tel", r.s("tel"), "card_number", r.s("kh_account"));
            money(u, "store_income", -r.d("withdraw_price"), "店铺提现");
            return ok("tips", "提现申请已提交");
        });
        on("pay_show.php", r -> {
            JsonObject u = r.me(), st = myStore(u);
            need(st != null && !s(st, "state").equals("0"), "您还没有店铺");
            JsonObject p = payOrder(u, "store", d(cfg, "store_fee"), "店铺续费", "ref", s(st, "id"));
            return ok("store_pay", s(cfg, "store_fee"), "sn", s(p, "sn"), "end_time", s(st, "end"), "time", "365");
        });

        // ---- 商圈 dynamics (san_storesq_list.php is the one plain, unencrypted script) ----
        on("san_storesq_list.php", r -> {
            String uid = r.s("uid"), cid = r.s("class_id");
            List<Object> cls = new ArrayList<>();
            cls.add(o("id", 0, "title", "全部"));
            for (JsonObject c : t("classes")) cls.add(o("id", n(c, "id"), "title", s(c, "name")));
            List<JsonObject> l = where("dynamics", x -> cid.isEmpty() || cid.equals("0") || s(find("stores", s(x, "store")), "class").equals(cid));
            Collections.reverse(l);
            return page(ok("banner", map(t("banners"), b -> o("type", s(b, "type"), "url", s(b, "url"), "banner", s(b, "picture"))), "class", cls), "dynamic", map(l, x -> {
                JsonObject st = find("stores", s(x, "store"));
                List<String> pics = strs(x, "pics");
                return o("store_title", s(st, "name"), "logo", s(st, "pic"), "content", s(x, "content"), "store_id", s(st, "id"), "time", s(x, "time"),
                        "zan_num", String.valueOf(strs(x, "zans").size()), "user_id", s(st, "owner"), "is_zan", strs(x, "zans").contains(uid) ? 1 : 0,
                        "dynamic_id", s(x, "id"), "lc_browse", s(x, "browse"), "fav_type", faved(uid, "store", s(st, "id")) ? 1 : 2,
                        "itemType", pics.isEmpty() ? 1 : pics.size() == 1 ? 2 : 3, "pic", map(pics, p -> o("pics", p)),
                        "pl", map(where("dyncomments", c -> s(c, "did").equals(s(x, "id"))), c -> {
                            JsonObject pu = find("users", s(c, "uid")), bu = find("users", s(c, "buid"));
                            return o("content", s(c, "content"), "pl_id", s(c, "id"), "time", s(c, "time"), "hf_plid", s(c, "pid"), "pluid", s(pu, "id"),
                                    "hf_pluid", s(bu, "id"), "plimage", s(pu, "head"), "plname", s(pu, "name").isEmpty() ? s(pu, "tel") : s(pu, "name"),
                                    "hf_plname", bu == null ? "" : s(bu, "name").isEmpty() ? s(bu, "tel") : s(bu, "name"), "hf_image", s(bu, "head"));
                        }));
            }), r);
        });
        on("san_dynamic_zan.php", r -> {
            JsonObject x = need("dynamics", r.s("did"), "动态不存在");
            String uid = s(r.me(), "id");
            List<String> z = strs(x, "zans");
            boolean on = !z.remove(uid);
            if (on) z.add(uid);
            x.add("zans", el(z));
            return ok("tips", on ? "点赞成功" : "已取消点赞", "is_zan", on ? 1 : 0, "zan_num", String.valueOf(z.size()));
        });
        on("san_pl_add.php", r -> {
            JsonObject u = r.me("puid");
            need("dynamics", r.s("did"), "动态不存在");
            need(!r.s("content").isEmpty(), "请输入评论内容");
            return ok("tips", "评论成功", "id", s(add("dyncomments", o("did", r.s("did"), "uid", s(u, "id"), "buid", r.s("buid"), "pid", r.s("pid"), "content", r.s("content"))), "id"));
        });
        on("san_pl_del.php", r -> {
            JsonObject c = find("dyncomments", r.s("did")), u = r.user();
            if (c == null || u == null || !(s(c, "uid").equals(s(u, "id")) || s(find("stores", s(find("dynamics", s(c, "did")), "store")), "owner").equals(s(u, "id"))))
                return o("status", 0, "message", "无权删除该评论");
            t("dyncomments").remove(c);
            return o("status", 1, "message", "删除成功");
        });

        // ---- errands (跑腿) ----
        on("s_pao_index.php", r -> {
            JsonObject p = cfg.getAsJsonObject("pao");
            return put2(ok(), "link", p.get("link"), "basic_price", p.get("basic_price"), "kefu", p.get("kefu"), "yingye_jianjie", p.get("yingye_jianjie"),
                    "distance", p.get("distance"), "banner", p.get("banner"), "weight", p.get("weight"), "times", p.get("times"));
        });
        on("s_shop_pao_order_add.php", r -> {
            JsonObject u = r.me(), p = cfg.getAsJsonObject("pao");
            for (String k : new String[]{"start_name", "start_tel", "start_dizhi", "end_name", "end_tel", "end_dizhi"}) need(!r.s(k).isEmpty(), "请填写完整的取送信息");
            double km = 0;
            try { km = dist(Double.parseDouble(r.s("start_lat")), Double.parseDouble(r.s("start_lng")), Double.parseDouble(r.s("end_lat")), Double.parseDouble(r.s("end_lng"))); }
            catch (NumberFormatException ignored) { }
            JsonObject dist = null;
            // Each tier's distance_start is the km bound that the app's branches use; the last one is the range.
            for (JsonObject x : objs(p, "distance")) if (s(x, "distance_id").equals(r.s("distance_id")) || (r.s("distance_id").isEmpty() && dist == null && km <= d(x, "distance_start"))) dist = x;
            JsonObject w = objs(p, "weight").stream().filter(x -> s(x, "weight_id").equals(r.s("weight_id"))).findFirst().orElse(null);
            JsonObject tm = objs(p, "times").stream().filter(x -> s(x, "time_id").equals(r.s("time_id"))).findFirst().orElse(null);
            double price = d(p, "basic_price") + d(dist, "distance_price") + d(w, "weight_price") + d(tm, "time_price");
            JsonObject e = add("errands", o("uid", s(u, "id"), "sn", sn("PT"), "type", r.s("type"), "goods_name", r.s("goods_name"), "content", r.s("content"),
                    "weight", s(w, "weigh_content"), "goods_time", s(tm, "time_content"), "juli", String.format(Locale.US, "%.1fkm", km), "price", m(price),
                    "start_site", r.s("start_dizhi"), "start_dingwei", r.s("start_dingwei"), "start_lianxi_name", r.s("start_name"), "start_lianxi_tel", r.s("start_tel"),
                    "start_lat", r.s("start_lat"), "start_lng", r.s("start_lng"), "end_site", r.s("end_dizhi"), "end_dingwei", r.s("end_dingwei"),
                    "end_lianxi_name", r.s("end_name"), "end_lianxi_tel", r.s("end_tel"), "end_lat", r.s("end_lat"), "end_lng", r.s("end_lng"),
                    "logistics", Collections.emptyList()));
            errand(e, price <= 0 ? 1 : 0, price <= 0 ? "待接单" : "待支付");
            return ok("tips", "下单成功", "order_id", Integer.parseInt(s(e, "id")), "order_sn", s(e, "sn"), "is_order_zero", price <= 0 ? "1" : "0", "price", m(price));
        });
        on("s_shop_pao_order.php", r -> {
            List<JsonObject> l = mine("errands", s(r.me(), "id"));
            Collections.reverse(l);
            return ok("result", map(l, e -> o("pao_id", s(e, "id"), "order_sn", s(e, "sn"), "order_type", n(e, "order_type"), "zt", s(e, "zt"), "price", s(e, "price"),
                    "goods_name", s(e, "goods_name"), "start_site", s(e, "start_site"), "end_site", s(e, "end_site"), "content", s(e, "content"))));
        });
        on("s_shop_pao_order_detail.php", r -> {
            JsonObject e = need("errands", r.s("pao_id"), "订单不存在");
            JsonObject res = o("conent", s(e, "content"));
            for (String k : new String[]{"weight", "end_lianxi_name", "start_lianxi_tel", "goods_name", "start_site", "juli", "type", "start_lng", "end_lianxi_tel", "time",
                    "price", "zt", "end_lng", "goods_time", "end_site", "start_lianxi_name", "start_lat", "end_lat"}) res.add(k, el(s(e, k)));
            res.addProperty("order_sn", s(e, "sn"));
            return ok("order_result", res, "order_logistics", o("image", "", "tel", s(cfg.getAsJsonObject("pao"), "kefu"), "name", "跑腿客服", "logistics", e.get("logistics")));
        });
        on("cancel_order_pao.php", r -> {
            JsonObject e = need("errands", r.s("order_id"), "订单不存在");
            need(s(e, "uid").equals(s(r.me(), "id")), "订单不存在");
            int ot = n(e, "order_type");
            if (r.s("act").equals("cancel")) {
                need(ot == 0 || ot == 1, "该订单不能取消");
                errand(e, 5, ot == 0 ? "已取消" : "已退款");
                return ok("tips", ot == 0 ? "订单已取消" : "退款申请已提交");
            }
            need(r.s("act").equals("receive") && ot == 3, "该订单不能确认收货");
            errand(e, 4, "已完成");
            return ok("tips", "已确认收货");
        });

        // ---- payment: answer with what the pay SDK needs; nothing is marked paid here ----
        String[] kinds = {"goods", "store", "money", "vip", "taobao", "pao"};
        String[] ali = {"pays/alipay.php", "pays/alipay_store.php", "pays/alipay_financial.php", "pays/alipay_vip.php", "pays/alipay_taobao.php", "pays/alipay_pao.php"};
        String[] wx = {"wxpay/wxpay_pre.php", "wxpay/wxpay_pre_store.php", "wxpay/wxpay_financial.php", "wxpay/wxpay_pre_vip.php", "wxpay/wxpay_pre_taobao.php", "wxpay/wxpay_pre_pao.php"};
        for (int i = 0; i < kinds.length; i++) {
            String kind = kinds[i];
            on(ali[i], r -> pay(r, false, kind));
            on(wx[i], r -> pay(r, true, kind));
        }
    }

    void errand(JsonObject e, int type, String zt) {
        put(e, "order_type", type, "zt", zt);
        e.getAsJsonArray("logistics").add(o("kuai_jie", zt, "jie_time", now()));
    }

    JsonObject review(JsonObject x) {
        JsonObject u = find("users", s(x, "uid"));
        return o("id", s(x, "id"), "picurl", s(u, "head"), "name", s(u, "name").isEmpty() ? s(u, "tel") : s(u, "name"), "content", s(x, "content"),
                "guige", s(x, "spec"), "time", s(x, "time"), "buy_time", s(x, "buy_time"), "pl_pics", strs(x, "pics"));
    }
}
