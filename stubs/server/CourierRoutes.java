// Stand-in for the app's server (not available here): courier applications, certification, delivery orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * wl_users.status: 0 applied (deposit "one" unpaid), 2 deposit paid, 3 papers sent (rest "two" unpaid),
 * 4 refused by the back office, 1 approved courier. Fees are the rows BuyRoutes keeps in wl_orders
 * (apply_id, type, status "1" = paid); delivery orders are wl_orders rows with order_id (an orders row),
 * shop_uid (the logistics company), wl_id (the courier's application once accepted) and status 1/2/3.
 */
public class CourierRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.db.seed("seed-courier.json");
        s.on("Logistics_enterprise", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : s.db.table("logistics")) {
                JsonObject e = new JsonObject();
                e.addProperty("uid", l.get("uid").getAsInt());
                e.addProperty("business_name", str(l, "business_name"));
                out.add(e);
            }
            return out;
        });
        s.on("distribution", r -> {
            JsonObject a = mine(s, r.requireUser());
            if (a != null) return a;
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            none.addProperty("status", 0);
            return none;
        });
        s.on("Logistics", r -> {
            JsonObject u = r.requireUser();
            JsonObject a = mine(s, u);
            if (a != null && !"0".equals(str(a, "status"))) throw new Fail(300, "您已申请过，请勿重复申请");
            if (a == null) {
                a = new JsonObject();
                a.addProperty("uid", str(u, "id"));
                a.addProperty("status", "0");
                for (String k : new String[]{"identity", "identity_s", "transport", "circulation", "road_transport"}) a.addProperty(k, "");
                a.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                fill(s, r, a);
                s.db.insert("wl_users", a);
            } else {
                fill(s, r, a);
            }
            a.addProperty("pid", r.param("pid", ""));
            return MockServer.ok("提交成功", str(a, "id"));
        });
        s.on("distribution_certification_no", r -> {
            JsonObject a = own(s, r);
            return "1".equals(str(a, "status")) ? "" : a;
        });
        s.on("distribution_certification_yes", r -> {
            JsonObject a = own(s, r);
            if (!"1".equals(str(a, "status"))) throw new Fail(300, "认证尚未通过");
            return a;
        });
        s.on("distribution_change", r -> {
            JsonObject a = r.param("id") != null ? own(s, r) : mine(s, r.requireUser());
            if (a == null) throw new Fail(300, "请先申请成为配送员");
            String st = str(a, "status");
            if ("0".equals(st)) throw new Fail(300, "请先支付定金");
            if ("1".equals(st) && r.param("id") == null) throw new Fail(300, "您已是配送员");
            if (empty(r, "identity") || empty(r, "identity_s")) throw new Fail(300, "请上传身份证照片");
            if (empty(r, "transport")) throw new Fail(300, "请上传运输资质照片");
            fill(s, r, a);
            for (String k : new String[]{"identity", "identity_s", "transport", "circulation", "road_transport"}) a.addProperty(k, r.param(k, ""));
            if (!"1".equals(st)) a.addProperty("status", "3");
            return MockServer.ok("提交成功", str(a, "id"));
        });
        s.on("distribution_order", r -> {
            JsonObject a = courier(s, r);
            String status = r.param("status", "1"), search = r.param("search", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : s.db.table("wl_orders")) {
                JsonObject o = w.has("order_id") ? s.db.find("orders", str(w, "order_id")) : null;
                if (o == null || !str(w, "shop_uid").equals(str(a, "shop_uid")) || !str(w, "status").equals(status)) continue;
                if (!"1".equals(status) && !str(w, "wl_id").equals(str(a, "id"))) continue;
                JsonObject j = orderJson(o, w);
                String text = str(j, "ordersn") + str(j, "realname") + str(j, "mobile") + str(j, "address") + j.get("goods");
                if (text.contains(search)) rows.add(0, j);
            }
            return MockServer.page(rows, r);
        });
        s.on("distribution_order_change", r -> {
            JsonObject a = courier(s, r);
            JsonObject w = null;
            for (JsonObject x : s.db.where("wl_orders", "order_id", r.param("id", ""))) if (str(x, "shop_uid").equals(str(a, "shop_uid"))) w = x;
            if (w == null) throw new Fail(300, "订单不存在");
            JsonObject o = s.db.find("orders", str(w, "order_id"));
            int status = r.intParam("status", 0);
            if (status == 2) {
                if (!"1".equals(str(w, "status"))) throw new Fail(300, "订单已被接单");
                String name = r.param("express_name", "").trim(), mobile = r.param("express_mobile", "");
                if (name.isEmpty() || !mobile.matches("^1\\d{10}$")) throw new Fail(300, "请输入正确的配送员信息");
                w.addProperty("wl_id", str(a, "id"));
                o.addProperty("express_uid", str(a, "uid"));
                o.addProperty("express_name", name);
                o.addProperty("express_mobile", mobile);
                o.addProperty("status", "2");
                o.addProperty("hairtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            } else if (status == 3) {
                if (!"2".equals(str(w, "status")) || !str(w, "wl_id").equals(str(a, "id"))) throw new Fail(300, "该订单不能送达");
            } else {
                throw new Fail(300, "参数错误: status");
            }
            w.addProperty("status", String.valueOf(status));
            return MockServer.ok("操作成功", "");
        });
    }

    /** The user's application, its state brought up to date with the fees paid. */
    static JsonObject mine(MockServer s, JsonObject u) {
        List<JsonObject> rows = s.db.where("wl_users", "uid", str(u, "id"));
        if (rows.isEmpty()) return null;
        JsonObject a = rows.get(rows.size() - 1);
        String st = str(a, "status");
        if ("0".equals(st) && paid(s, a, "one")) a.addProperty("status", "2");
        if ("3".equals(st) && paid(s, a, "two")) a.addProperty("status", "1");
        return a;
    }

    private static boolean paid(MockServer s, JsonObject a, String type) {
        for (JsonObject f : s.db.where("wl_orders", "apply_id", str(a, "id"))) {
            if (type.equals(str(f, "type")) && "1".equals(str(f, "status"))) return true;
        }
        return false;
    }

    private static JsonObject own(MockServer s, Req r) {
        JsonObject a = mine(s, r.requireUser());
        if (a == null || !str(a, "id").equals(r.param("id", ""))) throw new Fail(300, "申请记录不存在");
        return a;
    }

    private static JsonObject courier(MockServer s, Req r) {
        JsonObject a = mine(s, r.requireUser());
        if (a == null || !"1".equals(str(a, "status"))) throw new Fail(300, "您还不是配送员");
        return a;
    }

    /** Name, phone, company and "city-area" as the forms send them, checked. */
    private static void fill(MockServer s, Req r, JsonObject a) {
        String name = r.param("realname", "").trim(), mobile = r.param("mobile", ""), city = r.param("city", "");
        if (name.isEmpty()) throw new Fail(300, "请填写姓名");
        if (!mobile.matches("^1\\d{10}$")) throw new Fail(300, "请输入正确的手机号");
        if (s.db.where("logistics", "uid", r.param("shop_uid", "")).isEmpty()) throw new Fail(300, "请选择物流公司");
        if (city.replace("-", "").isEmpty()) throw new Fail(300, "请选择所在地区");
        int dash = city.indexOf('-');
        a.addProperty("realname", name);
        a.addProperty("mobile", mobile);
        a.addProperty("shop_uid", Integer.parseInt(r.param("shop_uid")));
        a.addProperty("city", dash < 0 ? city : city.substring(0, dash));
        a.addProperty("area", dash < 0 ? "" : city.substring(dash + 1));
    }

    private static boolean empty(Req r, String k) {
        return r.param(k, "").isEmpty();
    }

    private static JsonObject orderJson(JsonObject o, JsonObject w) {
        JsonObject j = new JsonObject();
        j.addProperty("id", str(o, "id"));
        j.addProperty("ordersn", str(o, "order_code"));
        for (String k : new String[]{"realname", "mobile", "address"}) j.addProperty(k, str(o, k));
        j.addProperty("status", str(w, "status"));
        JsonArray goods = new JsonArray();
        if (o.has("goods")) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = new JsonObject();
                g.addProperty("title", str(e.getAsJsonObject(), "title"));
                g.addProperty("total", str(e.getAsJsonObject(), "num"));
                goods.add(g);
            }
        }
        j.add("goods", goods);
        return j;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
