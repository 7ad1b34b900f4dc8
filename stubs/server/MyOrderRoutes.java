// Stand-in for the app's server (not available here): my orders, collected goods, followed stores, browse records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOrderRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.db.seed("seed-myorder.json");
        s.on("my_order", r -> {
            JsonObject u = r.requireUser();
            String status = r.param("status", ""), search = r.param("search", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : newestFirst(s.db.where("orders", "uid", str(u, "id")))) {
                JsonObject j = orderJson(s, o);
                if (!status.isEmpty() && !status.equals(str(j, "status"))) continue;
                if (!search.isEmpty() && !matches(j, search, "business_name", "ordersn")) continue;
                out.add(j);
            }
            return MockServer.page(out, r);
        });
        s.on("my_order_cancel", r -> {
            JsonObject o = buyerOrder(s, r);
            if (!"0".equals(str(o, "status"))) throw new Fail(300, "该订单不能取消");
            o.addProperty("status", "4");
            return MockServer.ok("订单已取消", "");
        });
        s.on("my_order_receive", r -> {
            JsonObject o = buyerOrder(s, r);
            if (!"2".equals(str(o, "status"))) throw new Fail(300, "订单还未发货");
            o.addProperty("status", "3");
            o.addProperty("complete_time", now());
            return MockServer.ok("已确认收货", "");
        });
        s.on("my_order_detail", r -> {
            JsonObject u = r.requireUser();
            JsonObject o = s.db.find("orders", r.param("id", ""));
            if (o == null) throw new Fail(300, "订单不存在");
            JsonObject shop = s.db.find("shops", str(o, "shop_id"));
            boolean mine = str(o, "uid").equals(str(u, "id"))
                    || shop != null && str(shop, "uid").equals(str(u, "id"))
                    || "2".equals(r.param("type")) && courierOf(s, u, str(o, "id"));
            if (!mine) throw new Fail(300, "无权查看该订单");
            return orderJson(s, o);
        });
        s.on("my_collect", r -> {
            JsonObject u = r.requireUser(), out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : newestFirst(s.db.where("collects", "uid", str(u, "id")))) list.add(goodsJson(s, str(c, "goods_id")));
            out.addProperty("jud", jud(u));
            out.add("new", list);
            return out;
        });
        s.on("my_follow", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : newestFirst(s.db.where("follows", "uid", str(u, "id")))) {
                JsonObject shop = s.db.find("shops", str(f, "shop_id")), j = new JsonObject(), o = new JsonObject();
                if (shop == null) continue;
                for (String k : new String[]{"id", "type", "business_name", "province", "city", "district", "address", "logo"}) j.addProperty(k, str(shop, k));
                o.add("shop", j);
                out.add(o);
            }
            return MockServer.page(out, r);
        });
        s.on("my_follow_del", r -> {
            JsonObject u = r.requireUser();
            boolean gone = s.db.table("follows").removeIf(f -> str(f, "uid").equals(str(u, "id")) && str(f, "shop_id").equals(r.param("shop_id", "")));
            if (!gone) throw new Fail(300, "您没有关注该店铺");
            return MockServer.ok("已取消关注", "");
        });
        s.on("my_browse", r -> {
            JsonObject u = r.requireUser(), out = new JsonObject();
            List<JsonObject> rows = new ArrayList<>(s.db.where("browse", "uid", str(u, "id")));
            rows.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
            java.util.Map<String, JsonArray> days = new java.util.LinkedHashMap<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject b : rows) {
                String day = str(b, "time").length() >= 10 ? str(b, "time").substring(0, 10) : str(b, "time");
                if (seen.add(day + "/" + str(b, "goods_id"))) days.computeIfAbsent(day, k -> new JsonArray()).add(goodsJson(s, str(b, "goods_id")));
            }
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("date", e.getKey());
                d.add("goods", e.getValue());
                list.add(d);
            }
            out.addProperty("jud", jud(u));
            out.add("list", list);
            return out;
        });
        s.on("my_browse_del", r -> {
            deleteMine(s, "browse", r.requireUser(), r.param("ids"));
            return MockServer.ok("删除成功", "");
        });
        s.on("my_collect_del", r -> {
            deleteMine(s, "collects", r.requireUser(), r.param("ids"));
            return MockServer.ok("删除成功", "");
        });
    }

    /** A collected or browsed goods as CollectGoodsBean.NewBean: failure "1" while the goods is on sale, "0" when gone. */
    static JsonObject goodsJson(MockServer s, String goodsId) {
        JsonObject g = s.db.find("goods", goodsId), j = new JsonObject();
        j.addProperty("id", goodsId);
        for (String k : new String[]{"type", "thumb", "unit", "marketprice", "title", "agent_marketprice", "weight", "agent_weight", "agent_unit"}) {
            j.addProperty(k, g == null ? "" : str(g, k));
        }
        j.addProperty("productprice", "");
        j.addProperty("failure", g != null && "1".equals(str(g, "status")) ? "1" : "0");
        return j;
    }

    static String jud(JsonObject user) {
        return "1".equals(str(user, "settled_in")) ? "1" : "0";
    }

    /** Deletes the user's rows of a table whose goods_id is one of the comma-separated ids. */
    static int deleteMine(MockServer s, String table, JsonObject u, String ids) {
        if (ids == null || ids.trim().isEmpty()) throw new Fail(300, "请选择要删除的商品");
        List<String> list = java.util.Arrays.asList(ids.split(","));
        int n = 0;
        for (JsonObject row : new ArrayList<>(s.db.where(table, "uid", str(u, "id")))) {
            if (list.contains(str(row, "goods_id")) && s.db.delete(table, str(row, "id"))) n++;
        }
        return n;
    }

    /** Whether the user is a courier of the store that sent this order out for delivery (its wl_orders). */
    private static boolean courierOf(MockServer s, JsonObject u, String orderId) {
        for (JsonObject w : s.db.where("wl_orders", "order_id", orderId)) {
            for (JsonObject c : s.db.where("wl_users", "uid", str(u, "id"))) {
                if (str(c, "shop_uid").equals(str(w, "shop_uid"))) return true;
            }
        }
        return false;
    }

    private static JsonObject buyerOrder(MockServer s, Req r) {
        JsonObject u = r.requireUser();
        JsonObject o = s.db.find("orders", r.param("id", ""));
        if (o == null || !str(o, "uid").equals(str(u, "id"))) throw new Fail(300, "订单不存在");
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return out;
    }

    static boolean matches(JsonObject o, String search, String... keys) {
        for (String k : keys) if (str(o, k).contains(search)) return true;
        for (JsonElement g : o.getAsJsonArray("goods")) if (str(g.getAsJsonObject(), "title").contains(search)) return true;
        return false;
    }

    /** An order row as the app's beans read it: status "-1" for cancelled, goods {title, price, total}. */
    static JsonObject orderJson(MockServer s, JsonObject o) {
        JsonObject j = new JsonObject();
        for (String k : new String[]{"id", "shop_id", "realname", "mobile", "address", "money", "createtime", "paytime",
                "hairtime", "complete_time", "express_name", "express_mobile", "company_name", "business_license", "screenshots"}) {
            j.addProperty(k, str(o, k));
        }
        j.addProperty("ordersn", str(o, "order_code"));
        j.addProperty("status", "4".equals(str(o, "status")) ? "-1" : str(o, "status"));
        JsonObject shop = s.db.find("shops", str(o, "shop_id"));
        j.addProperty("business_name", shop == null ? "" : str(shop, "business_name"));
        j.addProperty("telephone", shop == null ? "" : str(shop, "telephone"));
        JsonArray goods = new JsonArray();
        if (o.has("goods")) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), out = new JsonObject();
                out.addProperty("goods_id", str(g, "goods_id"));
                out.addProperty("title", str(g, "title"));
                out.addProperty("thumb", str(g, "thumb"));
                out.addProperty("unit", str(g, "unit"));
                out.addProperty("price", str(g, "marketprice"));
                out.addProperty("total", str(g, "num"));
                goods.add(out);
            }
        }
        j.add("goods", goods);
        return j;
    }
}
