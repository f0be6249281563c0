// Stand-in for the app's PHP backend: entry point. Serves every script the Api classes call on 127.0.0.1,
// with an in-memory store seeded from seed.json (path: system property stub.backend.seed, else
// <user.dir>/stubs/backend/stub/backend/seed.json). Sets nothing global; the caller points the app at baseUrl()
// (System property zcx.server). markPaid/ship are test hooks for what the pay provider and the seller would do.
package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class StubBackend extends ShopRoutes {
    private HttpServer server;

    public static StubBackend start() throws IOException { return start(0); }

    public static StubBackend start(int port) throws IOException {
        StubBackend b = new StubBackend();
        b.seed(new File(System.getProperty("stub.backend.seed", System.getProperty("user.dir") + "/stubs/backend/stub/backend/seed.json")));
        b.accountRoutes();
        b.shopRoutes();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { server.stop(0); }

    /** Test hook: a table of the store, for a test to change what the server holds (as its admin would). */
    public synchronized List<JsonObject> table(String name) { return t(name); }

    /** Test hook: marks the order / pay order / errand with this number paid, as the provider's notify would. */
    public synchronized boolean markPaid(String sn) {
        boolean any = false;
        for (JsonObject b : bills(sn)) {
            if (!unpaid(b)) continue;
            any = true;
            JsonObject u = find("users", s(b, "uid"));
            if (b.has("order_type")) { errand(b, 1, "待接单"); continue; }
            if (!b.has("paid")) {
                zt(b, 7);
                b.addProperty("pay_time", now());
                JsonObject owner = find("users", s(find("stores", s(b, "store")), "owner")), up = find("users", s(u, "upper"));
                if (owner != null) money(owner, "store_income", d(b, "amount"), "订单" + sn);
                if (up != null) money(up, "income", Math.round(d(b, "amount") * 5) / 100.0, "分销收益");
                msg(s(u, "id"), "订单消息", "订单" + sn + "已支付");
                continue;
            }
            b.addProperty("paid", 1);
            String kind = s(b, "kind");
            if (kind.equals("money")) money(u, "f_" + s(b, "ftype"), d(b, "amount"), s(b, "title"));
            if (kind.equals("vip")) put(u, "vip", 2, "vip_end", later(today(), 1, Calendar.YEAR));
            if (kind.equals("taobao")) put(find("taobao", s(b, "ref")), "zt", 4);
            if (kind.equals("store")) { JsonObject st = find("stores", s(b, "ref")); put(st, "end", later(s(st, "end").compareTo(today()) > 0 ? s(st, "end") : today(), 365, Calendar.DATE)); }
        }
        return any;
    }

    /** Test hook: the seller ships a paid goods order (待发货 -> 待收货), or a courier delivers a paid errand. */
    public synchronized boolean ship(String sn) {
        boolean any = false;
        for (JsonObject b : bills(sn)) {
            if (b.has("order_type") && n(b, "order_type") == 1) { errand(b, 3, "待确认收货"); any = true; }
            else if (!b.has("order_type") && !b.has("paid") && n(b, "zt") == 7) { zt(b, 1); b.addProperty("deliver_time", now()); any = true; }
        }
        return any;
    }

    static String later(String day, int n, int field) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(day));
            c.add(field, n);
            return f.format(c.getTime());
        } catch (java.text.ParseException e) { return day; }
    }

    public static void main(String[] a) throws IOException {
        StubBackend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println("stub backend: " + b.baseUrl() + "  (run the app with -Dzcx.server=" + b.baseUrl() + ")");
    }
}
