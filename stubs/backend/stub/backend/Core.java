// Stand-in for the app's PHP backend (http://api-host.example/...): core of a local test server.
// Written from the app's Api classes (http/**) and the com.zcx.helper stand-in's wire format:
// form POST, the encrypted bases send key=Base64(DESede(form)) and get Base64(DESede(json)) back.
package stub.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Core {
    interface Route { JsonObject answer(Req r) throws Exception; }

    /** Thrown by a handler to answer {"status":0,"tips":msg}. */
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    static final Gson GSON = new Gson();
    static final Charset UTF8 = StandardCharsets.UTF_8;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Random rnd = new Random();
    JsonObject cfg;
    int nextId = 1000;

    void on(String path, Route route) { routes.put(path, route); }

    /** Loads the seed: every array becomes a table, the rest stays in cfg. */
    void seed(File f) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(f), UTF8)) {
            cfg = new JsonParser().parse(in).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : cfg.entrySet())
            if (e.getValue().isJsonArray()) {
                List<JsonObject> l = t(e.getKey());
                for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
            }
        for (JsonObject u : t("users")) u.addProperty("pw", pw(s(u, "pw")));
    }

    // ---- request ----
    class Req {
        final Map<String, String> p;
        Req(Map<String, String> p) { this.p = p; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
        int page() { return Math.max(1, i("page")); }
        /** The signed-in user named by uid (or the given field), else fails with 请先登录. */
        JsonObject me() { return me("uid"); }
        JsonObject me(String k) { JsonObject u = find("users", s(k)); need(u != null, "请先登录"); return u; }
        JsonObject user() { return find("users", s("uid")); }
    }

    static void need(boolean ok, String tips) { if (!ok) throw new Fail(tips); }

    // ---- json ----
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject e, String k) {
        JsonElement v = e == null ? null : e.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double d(JsonObject e, String k) { try { return Double.parseDouble(s(e, k)); } catch (NumberFormatException x) { return 0; } }
    static int n(JsonObject e, String k) { return (int) d(e, k); }
    static String m(double v) { return String.format(Locale.US, "%.2f", v); }
    static void put(JsonObject e, Object... kv) { for (Map.Entry<String, JsonElement> x : o(kv).entrySet()) e.add(x.getKey(), x.getValue()); }
    static void inc(JsonObject e, String k, double by) {
        double v = Math.round((d(e, k) + by) * 100) / 100.0;
        e.addProperty(k, v == Math.rint(v) ? (Number) (long) v : v);
    }

    static List<JsonObject> objs(JsonObject e, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.has(k) && e.get(k).isJsonArray()) for (JsonElement x : e.getAsJsonArray(k)) l.add(x.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonObject e, String k) {
        List<String> l = new ArrayList<>();
        if (e != null && e.has(k) && e.get(k).isJsonArray()) for (JsonElement x : e.getAsJsonArray(k)) l.add(x.getAsString());
        return l;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = o("status", 1, "tips", "操作成功");
        put(o, kv);
        return o;
    }

    static JsonObject fail(String tips) { return o("status", 0, "tips", tips); }

    /** Adds one page (10 rows) of items under key plus now_page/total_page/page_row (0 pages for no items). */
    static JsonObject page(JsonObject out, String key, List<?> items, Req r) {
        int rows = 10, pg = r.page(), total = (items.size() + rows - 1) / rows;
        int from = Math.min(items.size(), (pg - 1) * rows);
        out.add(key, el(items.subList(from, Math.min(items.size(), from + rows))));
        put(out, "now_page", pg, "total_page", total, "page_row", rows);
        return out;
    }

    static <T> List<Object> map(List<T> l, java.util.function.Function<T, Object> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    // ---- store ----
    List<JsonObject> t(String table) { return db.computeIfAbsent(table, k -> new ArrayList<>()); }

    JsonObject find(String table, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject e : t(table)) if (s(e, "id").equals(id)) return e;
        return null;
    }

    JsonObject need(String table, String id, String tips) { JsonObject e = find(table, id); need(e != null, tips); return e; }

    List<JsonObject> where(String table, Predicate<JsonObject> p) { return t(table).stream().filter(p).collect(Collectors.toList()); }

    List<JsonObject> mine(String table, String uid) { return where(table, e -> s(e, "uid").equals(uid)); }

    /** Adds a row with a fresh numeric id and the current time. */
    JsonObject add(String table, JsonObject e) {
        if (!e.has("id")) e.addProperty("id", String.valueOf(nextId++));
        if (!e.has("time")) e.addProperty("time", now());
        t(table).add(e);
        return e;
    }

    String sn(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** A posted Base64 image is not kept; it gets a loopback URL (nothing is fetched in tests). */
    String img(String b64) { return b64 == null || b64.isEmpty() ? "" : b64.startsWith("http") ? b64 : "http://127.0.0.1/img/" + (nextId++) + ".jpg"; }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Passwords arrive as MD5 hex (login, change); raw ones (bind, register) are hashed here. */
    static String pw(String p) { return p.matches("[0-9a-fA-F]{32}") ? p.toLowerCase() : md5(p); }

    // ---- wire ----
    static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf("YOUR_DESEDE_KEY".getBytes(UTF8), 24), "DESede"),
                new IvParameterSpec(Arrays.copyOf("YOUR_DESEDE_IV".getBytes(UTF8), 8)));
        return c;
    }

    static Map<String, String> form(String s) throws UnsupportedEncodingException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    void handle(HttpExchange x) throws IOException {
        byte[] out;
        int code = 200;
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = x.getRequestBody()) { byte[] buf = new byte[65536]; for (int k; (k = in.read(buf)) > 0; ) b.write(buf, 0, k); }
            Map<String, String> p = form(x.getRequestURI().getRawQuery());
            p.putAll(form(new String(b.toByteArray(), UTF8)));
            boolean enc = p.containsKey("key");
            if (enc) p = form(new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(p.get("key"))), UTF8));
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^interfaces/", "");
            JsonObject res;
            synchronized (this) {
                Route route = routes.get(path);
                try { res = route == null ? fail("未实现") : route.answer(new Req(p)); }
                catch (Fail f) { res = fail(f.getMessage()); }
                catch (Exception e) { e.printStackTrace(); res = fail("服务器错误"); }
            }
            String json = GSON.toJson(res);
            out = (enc ? Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(UTF8))) : json).getBytes(UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
            out = String.valueOf(e).getBytes(UTF8);
        }
        x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        x.sendResponseHeaders(code, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }
}
