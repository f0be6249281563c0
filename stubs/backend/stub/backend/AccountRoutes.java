// Stand-in for the app's PHP backend: account, points, coupons, money, VIP, 淘宝客, address, news and message scripts.
// Written from the app's Api classes (http/**); every answer is computed from the request and the in-memory store.
package stub.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

abstract class AccountRoutes extends Core {

    JsonObject byTel(String tel) {
        for (JsonObject u : t("users")) if (s(u, "tel").equals(tel)) return u;
        return null;
    }

    JsonObject newUser(String tel, String pass) {
        return add("users", o("tel", tel, "pw", pw(pass), "name", "", "head", "", "qq", "", "address", "", "vip", 0,
                "points", 0, "money", 0, "income", 0, "upper", ""));
    }

    JsonObject login(JsonObject u, String tips) { return ok("tips", tips, "uid", s(u, "id"), "username", s(u, "tel"), "headPic", s(u, "head")); }

    void checkCode(String tel, String code) {
        need(!code.isEmpty() && code.equals(sms.get(tel)), "验证码错误");
        sms.remove(tel);
    }

    void msg(String uid, String name, String content) { add("messages", o("uid", uid, "name", name, "content", content, "read", 0)); }

    /** Points ledger row; type 1 = earned, 2 = spent. */
    void points(JsonObject u, int delta, String title) {
        inc(u, "points", delta);
        add("pointlog", o("uid", s(u, "id"), "title", title, "price", String.valueOf(Math.abs(delta)), "type", delta >= 0 ? 1 : 2));
    }

    /** Money ledger row; status 1 = in, 2 = out. */
    void money(JsonObject u, String field, double delta, String title) {
        inc(u, field, delta);
        add("moneylog", o("uid", s(u, "id"), "field", field, "title", title, "price", m(Math.abs(delta)), "status", delta >= 0 ? "1" : "2", "y_price", m(d(u, field))));
    }

    JsonObject person(JsonObject u) {
        return u == null ? o() : o("image", s(u, "head"), "tel", s(u, "tel"), "name", s(u, "name").isEmpty() ? s(u, "tel") : s(u, "name"), "datetime", s(u, "time"));
    }

    JsonObject address(JsonObject a) {
        return o("id", s(a, "id"), "name", s(a, "name"), "address", s(a, "address"), "tel", s(a, "tel"), "sheng", s(a, "sheng"),
                "shi", s(a, "shi"), "xian", s(a, "xian"), "zip", s(a, "zip"), "default", n(a, "default"));
    }

    JsonObject newsRow(JsonObject e) {
        List<String> pics = strs(e, "pics");
        JsonObject u = find("users", s(e, "uid"));
        String name = n(e, "nm") == 1 ? "匿名" : u != null ? (s(u, "name").isEmpty() ? s(u, "tel") : s(u, "name")) : s(e, "name");
        return o("id", s(e, "id"), "title", s(e, "title"), "content", s(e, "content"), "name", name, "time", s(e, "time"), "type", "1",
                "pv", s(e, "pv"), "zan_num", n(e, "zan"), "pl_num", where("newscomments", c -> s(c, "nid").equals(s(e, "id"))).size(),
                "url", "http://127.0.0.1/news/" + s(e, "id"), "picture1", pics.isEmpty() ? "" : pics.get(0), "picurl", pics.isEmpty() ? "" : pics.get(0),
                "picurl1", pics.isEmpty() ? "" : pics.get(0), "num", pics.size(), "pics", pics.isEmpty() ? Collections.singletonList("") : pics,
                "jianjie", s(e, "content").length() > 30 ? s(e, "content").substring(0, 30) : s(e, "content"));
    }

    List<JsonObject> news(String city, String q) {
        List<JsonObject> l = where("news", e -> (s(e, "city").isEmpty() || city.isEmpty() || s(e, "city").equals(city)) && s(e, "title").contains(q));
        Collections.reverse(l);
        return l;
    }

    /** A pay order (money top-up, VIP, 淘宝客, store fee) the pay scripts can quote. */
    JsonObject payOrder(JsonObject u, String kind, double amount, String title, Object... kv) {
        JsonObject p = add("payorders", o("uid", s(u, "id"), "sn", sn(kind.toUpperCase()), "kind", kind, "amount", m(amount), "title", title, "paid", 0));
        put(p, kv);
        return p;
    }

    static final String[] FIN = {"", "", "gold", "crude_oil", "steel", "bitcoin", "financial"};

    static String fin(String type) { int i = type.matches("\\d") ? Integer.parseInt(type) : 0; return i >= 2 && i < FIN.length ? FIN[i] : "financial"; }

    void accountRoutes() {
        // ---- sign-up / sign-in ----
        on("yzm.php", r -> {
            String tel = r.s("tel");
            need(tel.matches("1\\d{10}"), "请输入正确的手机号");
            need(r.i("action") != 1 || byTel(tel) == null, "该手机号已注册");
            need(r.i("action") != 2 || byTel(tel) != null, "该手机号未注册");
            String code = String.valueOf(100000 + rnd.nextInt(900000));
            sms.put(tel, code);
            System.out.println("[stub backend] SMS code for " + tel + ": " + code);
            return ok("tips", "验证码已发送", "yzm", code, "type", r.i("action"));
        });
        on("member_register.php", r -> {
            String tel = r.s("mobile");
            need(tel.matches("1\\d{10}"), "请输入正确的手机号");
            need(byTel(tel) == null, "该手机号已注册");
            need(!r.s("password").isEmpty(), "请输入密码");
            checkCode(tel, r.s("yzm"));
            return login(newUser(tel, r.s("password")), "注册成功");
        });
        on("member_denglu.php", r -> {
            JsonObject u = byTel(r.s("name"));
            need(u != null, "该手机号未注册");
            need(s(u, "pw").equals(pw(r.s("password"))), "密码错误");
            return login(u, "登录成功");
        });
        on("find_password.php", r -> {
            JsonObject u = byTel(r.s("mobile"));
            need(u != null, "该手机号未注册");
            need(!r.s("password").isEmpty(), "请输入密码");
            checkCode(r.s("mobile"), r.s("yzm"));
            u.addProperty("pw", pw(r.s("password")));
            return ok("tips", "密码已重置");
        });
        on("update_password.php", r -> {
            JsonObject u = r.me();
            need(s(u, "pw").equals(pw(r.s("oldpwd"))), "原密码错误");
            need(!r.s("newpwd").isEmpty(), "请输入新密码");
            u.addProperty("pw", pw(r.s("newpwd")));
            return ok("tips", "修改成功");
        });
        on("member_other.php", r -> {
            need(!r.s("openid").isEmpty(), "授权失败");
            for (JsonObject u : t("users"))
                if (s(u, "openid" + r.s("type")).equals(r.s("openid"))) return login(u, "登录成功");
            return fail("请绑定手机号");
        });
        on("member_other_tel.php", r -> {
            String tel = r.s("mobile");
            need(tel.matches("1\\d{10}"), "请输入正确的手机号");
            need(!r.s("openid").isEmpty(), "授权失败");
            need(!r.s("password").isEmpty(), "请输入密码");
            checkCode(tel, r.s("yzm"));
            JsonObject u = byTel(tel);
            if (u == null) u = newUser(tel, r.s("password"));
            else need(s(u, "pw").equals(pw(r.s("password"))), "密码错误");
            u.addProperty("openid" + r.s("type"), r.s("openid"));
            return login(u, "绑定成功");
        });

        // ---- profile / distribution ----
        on("member_interface.php", r -> {
            JsonObject u = r.me();
            return ok("msg", Collections.singletonList(o("id", s(u, "id"), "title", "", "name", s(u, "name"), "tel", s(u, u.has("ptel") ? "ptel" : "tel"),
                    "img", s(u, "head"), "image", s(u, "head"), "qq", s(u, "qq"), "address", s(u, "address"), "body", "",
                    "bangzu", "http://127.0.0.1/help.html", "url", "http://127.0.0.1/about.html", "vip", n(u, "vip"),
                    "num_price", m(d(u, "money")), "withdrawals_price", m(d(u, "income")), "end_viptime", s(u, "vip_end"),
                    "financial_url", "http://127.0.0.1/financial.html", "financial_private", "1")));
        });
        on("shop_member.php", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"name", "qq", "address"}) if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            if (r.p.containsKey("tel")) u.addProperty("ptel", r.s("tel")); // contact phone; the login phone stays
            if (!r.s("picurl").isEmpty()) u.addProperty("head", img(r.s("picurl")));
            return ok("tips", "修改成功");
        });
        on("w_code.php", r -> ok("url", "http://127.0.0.1/qr/" + s(r.me(), "id") + ".png"));
        on("share.php", r -> ok("url", "http://127.0.0.1/reg?upper=" + s(r.me(), "id"), "img", "", "body", "邀请好友注册，一起赚积分"));
        on("w_fenxiao.php", r -> {
            JsonObject u = r.me("user_id"), up = find("users", r.s("user_id_upper"));
            if (up == null) up = byTel(r.s("user_id_upper"));
            need(up != null, "推荐人不存在");
            need(up != u, "不能绑定自己");
            need(s(u, "upper").isEmpty(), "已绑定推荐人");
            u.addProperty("upper", s(up, "id"));
            return ok("tips", "绑定成功");
        });
        on("w_fenxiao_family.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> down = where("users", x -> s(x, "upper").equals(s(u, "id")));
            return ok("member_down_num", down.size(), "upper_member", person(find("users", s(u, "upper"))), "down_member", map(down, this::person));
        });
        on("my_fenxiao_jilu.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = where("moneylog", x -> s(x, "uid").equals(s(u, "id")) && s(x, "field").equals("income") && s(x, "status").equals("1"));
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            double all = 0, mon = 0;
            for (JsonObject x : l) { all += d(x, "price"); if (s(x, "time").startsWith(month)) mon += d(x, "price"); }
            return ok("list", map(l, x -> o("name", s(x, "title"), "price", s(x, "price"), "date", s(x, "time"))), "month_price", m(mon), "history_price", m(all));
        });
        on("message.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = mine("messages", s(u, "id"));
            Collections.reverse(l);
            l.forEach(x -> x.addProperty("read", 1));
            return page(ok(), "message_list", map(l, x -> o("id", s(x, "id"), "name", s(x, "name"), "content", s(x, "content"), "time", s(x, "time"))), r);
        });

        // ---- sign-in, points, coupons ----
        on("member_sign.php", r -> {
            JsonObject u = r.me();
            need(where("signs", x -> s(x, "uid").equals(s(u, "id")) && s(x, "day").equals(today())).isEmpty(), "今日已签到");
            add("signs", o("uid", s(u, "id"), "day", today()));
            int p = n(cfg, "sign_points");
            points(u, p, "签到");
            return ok("tips", "签到成功，获得" + p + "积分");
        });
        on("member_sign_list.php", r -> {
            JsonObject u = r.me();
            Set<String> days = new TreeSet<>();
            for (JsonObject x : mine("signs", s(u, "id"))) days.add(s(x, "day"));
            Calendar c = Calendar.getInstance();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            if (!days.contains(f.format(c.getTime()))) c.add(Calendar.DATE, -1);
            int run = 0;
            for (; days.contains(f.format(c.getTime())); c.add(Calendar.DATE, -1)) run++;
            Map<Integer, Map<Integer, List<Object>>> tree = new TreeMap<>();
            for (String dd : days) {
                String[] p = dd.split("-");
                tree.computeIfAbsent(Integer.valueOf(p[0]), k -> new TreeMap<>()).computeIfAbsent(Integer.valueOf(p[1]), k -> new ArrayList<>()).add(o("day", Integer.valueOf(p[2])));
            }
            List<Object> list = new ArrayList<>();
            tree.forEach((y, ms) -> {
                List<Object> yl = new ArrayList<>();
                ms.forEach((mo, dl) -> yl.add(o("month", mo, "month_list", dl)));
                list.add(o("year", y, "year_list", yl));
            });
            return ok("day", run, "list", list);
        });
        on("integral_list.php", r -> {
            JsonObject u = r.user();
            return page(ok("balance", u == null ? "0" : s(u, "points")), "list", map(t("coupons"), c -> o("id", s(c, "id"), "name", s(c, "name"),
                    "title", "满" + s(c, "price") + "元可用", "balance", s(c, "cost"), "label", Arrays.asList("有效期" + s(c, "days") + "天"))), r);
        });
        on("integral_jl_list.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = mine("pointlog", s(u, "id"));
            Collections.reverse(l);
            return page(ok("integral", n(u, "points")), "list", map(l, x -> o("id", s(x, "id"), "title", s(x, "title"), "price", s(x, "price"), "time", s(x, "time"), "type", n(x, "type"))), r);
        });
        on("integral_exchange_list.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = where("pointlog", x -> s(x, "uid").equals(s(u, "id")) && n(x, "type") == 1);
            Collections.reverse(l);
            return page(ok(), "list", map(l, x -> o("id", s(x, "id"), "title", s(x, "title"), "time", s(x, "time"), "price", s(x, "price"), "type", 1)), r);
        });
        on("excjange_add.php", r -> {
            JsonObject u = r.me(), c = need("coupons", r.s("id"), "优惠券不存在");
            need(n(u, "points") >= n(c, "cost"), "积分不足");
            points(u, -n(c, "cost"), "兑换" + s(c, "name"));
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DATE, n(c, "days"));
            add("mycoupons", o("uid", s(u, "id"), "cid", s(c, "id"), "name", s(c, "name"), "cost", s(c, "cost"), "price", s(c, "price"),
                    "jian", s(c, "jian"), "end", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()), "used", 0));
            return ok("tips", "兑换成功");
        });
        on("member_coupons.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = where("mycoupons", x -> s(x, "uid").equals(s(u, "id")) && n(x, "used") == 0 && s(x, "end").compareTo(today()) >= 0);
            return page(ok(), "list", map(l, x -> o("id", s(x, "id"), "price", s(x, "price"), "jian_price", s(x, "jian"), "title", s(x, "name"),
                    "lable", Arrays.asList("满" + s(x, "price") + "减" + s(x, "jian"), "有效期至" + s(x, "end")),
                    "validity", (int) ((java.sql.Date.valueOf(s(x, "end")).getTime() - java.sql.Date.valueOf(today()).getTime()) / 86400000L))), r);
        });

        // ---- money ----
        on("financial_list.php", r -> {
            JsonObject u = r.me(), f = cfg.getAsJsonObject("finance");
            JsonObject out = ok("store_price", m(d(u, "money")), "banner", f.get("banner"));
            for (int i = 2; i < FIN.length; i++) put(out, FIN[i], m(d(u, "f_" + FIN[i])), FIN[i] + "_profit", m(d(u, "f_" + FIN[i]) * d(f, "rate")));
            return out;
        });
        on("financial_detail.php", r -> {
            JsonObject u = r.me(), f = cfg.getAsJsonObject("finance");
            double p = d(u, "f_" + fin(r.s("type")));
            return ok("content", s(f, "content"), "phone", s(f, "phone"), "jia_price", s(f, "min_in"), "ti_price", s(f, "min_out"),
                    "price", m(p), "profit", m(p * d(f, "rate")), "price_yu", m(d(u, "money")));
        });
        on("financial_jilu.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = where("moneylog", x -> s(x, "uid").equals(s(u, "id")) && s(x, "field").equals("f_" + fin(r.s("type"))));
            Collections.reverse(l);
            List<Object> rows = map(l, x -> o("id", s(x, "id"), "status", s(x, "status"), "price", s(x, "price"), "time", s(x, "time"), "title", s(x, "title"), "y_price", s(x, "y_price")));
            return page(ok(), "list", rows, r);
        });
        on("order_add_financial.php", r -> {
            JsonObject u = r.me();
            need(r.d("money") > 0, "请输入金额");
            return ok("ordersn", s(payOrder(u, "money", r.d("money"), "余额充值", "ftype", fin(r.s("type"))), "sn"));
        });
        on("financial_out.php", r -> {
            JsonObject u = r.me();
            need(r.d("price") > 0, "请输入金额");
            need(!r.s("name").isEmpty() && !r.s("card").isEmpty(), "请填写收款信息");
            need(r.d("price") <= d(u, "money"), "余额不足");
            money(u, "money", -r.d("price"), "提现");
            return ok("tips", "提现申请已提交");
        });
        on("tixian_list.php", r -> ok("price", m(d(r.me(), "income"))));
        on("w_tixian.php", r -> {
            JsonObject u = r.me();
            need(r.d("price") > 0, "请输入金额");
            need(!r.s("name").isEmpty() && !r.s("number").isEmpty(), "请填写收款信息");
            need(r.d("price") <= d(u, "income"), "可提现收益不足");
            money(u, "income", -r.d("price"), "收益提现");
            return ok("tips", "提现申请已提交", "price", m(d(u, "income")));
        });

        // ---- VIP, 淘宝客 ----
        on("member_vip_list.php", r -> { JsonObject v = cfg.getAsJsonObject("vip"); return ok("price", s(v, "price"), "privilege_text", s(v, "privilege"), "rule_text", s(v, "rule")); });
        on("order_add_vip.php", r -> {
            JsonObject u = r.me();
            return ok("ordersn", s(payOrder(u, "vip", d(cfg.getAsJsonObject("vip"), "price"), "开通VIP"), "sn"));
        });
        on("taobao_save.php", r -> {
            JsonObject u = r.me();
            need(!r.s("name").isEmpty() && r.s("mobile").matches("1\\d{10}"), "请填写姓名和手机号");
            need(!r.s("shenfenzheng").isEmpty(), "请填写身份证号");
            add("taobao", o("uid", s(u, "id"), "name", r.s("name"), "mobile", r.s("mobile"), "idcard", r.s("shenfenzheng"),
                    "pic1", img(r.s("shen_zheng")), "pic2", img(r.s("shen_fan")), "bank1", img(r.s("yh1")), "bank2", img(r.s("yh2")), "title", "淘宝客入驻申请", "price", s(cfg, "taobao_price"), "zt", 2));
            return ok("tips", "提交成功");
        });
        on("taobao_list.php", r -> {
            List<JsonObject> l = mine("taobao", s(r.me(), "id"));
            return page(ok(), "list", map(l, x -> o("price", s(x, "price"), "taobao_id", s(x, "id"), "time", s(x, "time"), "title", s(x, "title"), "zt", n(x, "zt"))), r);
        });
        on("order_add_taobao.php", r -> {
            JsonObject u = r.me(), tb = need("taobao", r.s("taobao_id"), "申请不存在");
            need(n(tb, "zt") == 2, "该申请无需缴费");
            return ok("ordersn", s(payOrder(u, "taobao", d(tb, "price"), "淘宝客入驻费", "ref", s(tb, "id")), "sn"));
        });

        // ---- address ----
        on("member_address.php", r -> ok("result", map(mine("addresses", s(r.me(), "id")), this::address)));
        on("address_edit.php", r -> {
            JsonObject u = r.me();
            String id = r.s("aid").isEmpty() || r.s("aid").equals("-1") ? r.s("id") : r.s("aid");
            JsonObject a = id.isEmpty() || id.equals("-1") ? null : need("addresses", id, "地址不存在");
            need(a == null || s(a, "uid").equals(s(u, "id")), "地址不存在");
            need(!r.s("name").isEmpty() && !r.s("tel").isEmpty() && !r.s("address").isEmpty(), "请填写完整的收货信息");
            boolean first = mine("addresses", s(u, "id")).isEmpty();
            if (a == null) a = add("addresses", o("uid", s(u, "id")));
            put(a, "name", r.s("name"), "tel", r.s("tel"), "address", r.s("address"), "sheng", r.s("c_provinces"), "shi", r.s("c_city"),
                    "xian", r.s("c_area"), "zip", r.s("postcode"));
            if (r.i("act") == 1 || first) for (JsonObject x : mine("addresses", s(u, "id"))) x.addProperty("default", x == a ? 1 : 0);
            return ok("tips", id.isEmpty() || id.equals("-1") ? "添加成功" : "修改成功", "aid", s(a, "id"));
        });
        on("address_del.php", r -> {
            JsonObject u = r.me(), a = need("addresses", r.s("aid"), "地址不存在");
            need(s(a, "uid").equals(s(u, "id")), "地址不存在");
            t("addresses").remove(a);
            List<JsonObject> rest = mine("addresses", s(u, "id"));
            if (n(a, "default") == 1 && !rest.isEmpty()) rest.get(0).addProperty("default", 1);
            return ok("tips", "删除成功");
        });

        // ---- news ----
        on("todaynews_list1.php", r -> {
            List<JsonObject> l = news(r.s("city"), "");
            List<Object> top = map(where("news", e -> n(e, "top") == 1 && l.contains(e)), this::newsRow);
            return page(ok("top", top.isEmpty() && !l.isEmpty() ? Collections.singletonList(newsRow(l.get(0))) : top), "list", map(l, this::newsRow), r);
        });
        on("city_list.php", r -> {
            List<JsonObject> l = news(r.s("city"), "");
            return page(ok("top", map(where("news", e -> n(e, "top") == 1 && l.contains(e)), this::newsRow)), "city_list", map(l, this::newsRow), r);
        });
        on("city_search.php", r -> page(ok(), "city_list", map(news("", r.s("serch_tx")), this::newsRow), r));
        on("news_show.php", r -> {
            JsonObject e = need("news", r.s("id"), "资讯不存在");
            inc(e, "pv", 1);
            List<JsonObject> pl = where("newscomments", c -> s(c, "nid").equals(s(e, "id")));
            return ok("hits", s(e, "pv"), "is_zan", 0, "num", String.valueOf(pl.size()), "datetime", s(e, "time"), "title", s(e, "title"),
                    "content", s(e, "content"), "pic", strs(e, "pics"), "pllist", map(pl, c -> {
                        JsonObject u = find("users", s(c, "uid"));
                        return o("time", s(c, "time"), "uid", s(c, "uid"), "name", s(u, "name").isEmpty() ? s(u, "tel") : s(u, "name"), "pic", s(u, "head"), "id", s(c, "id"), "content", s(c, "content"));
                    }));
        });
        on("todaynews_common_list.php", r -> {
            JsonObject u = r.me();
            need("news", r.s("id"), "资讯不存在");
            need(!r.s("content").isEmpty(), "请输入评论内容");
            add("newscomments", o("nid", r.s("id"), "uid", s(u, "id"), "content", r.s("content")));
            return ok("tips", "评论成功");
        });
        on("information_add.php", r -> {
            JsonObject u = r.me();
            need(!r.s("title").isEmpty() && !r.s("content").isEmpty(), "请输入标题和内容");
            List<String> pics = new ArrayList<>();
            for (int i = 1; i <= 3; i++) if (!r.s("pic" + i).isEmpty()) pics.add(img(r.s("pic" + i)));
            add("news", o("uid", s(u, "id"), "city", r.s("dq"), "title", r.s("title"), "content", r.s("content"), "nm", r.i("nm"), "pics", pics, "pv", 0, "zan", 0, "top", 0));
            return ok("tips", "发布成功");
        });
        on("information_list.php", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = mine("news", s(u, "id"));
            Collections.reverse(l);
            return page(ok(), "list", map(l, this::newsRow), r);
        });
        on("del_information.php", r -> {
            JsonObject e = need("news", r.s("id"), "资讯不存在");
            JsonObject u = r.user();
            need(u == null || s(e, "uid").equals(s(u, "id")), "无权删除");
            t("news").remove(e);
            return ok("tips", "删除成功");
        });
        on("c_list_yq.php", r -> {
            List<Object> shi = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject c : t("cities")) {
                List<Object> qu = map(strs(c, "qu"), q -> o("city", q));
                shi.add(o("id", s(c, "id"), "name", s(c, "name"), "qu_list", qu));
                if (n(c, "hot") == 1) hot.add(o("id", s(c, "id"), "name", s(c, "name"), "hostqu_list", qu));
            }
            return ok("location_title", s(t("cities").get(0), "name"), "xian_list", map(strs(t("cities").get(0), "qu"), q -> o("city", q)), "host_city", hot, "shi_list", shi);
        });
    }

    static JsonObject put2(JsonObject o, Object... kv) { put(o, kv); return o; }
}
