// Stand-in for the app's server (not available here): merchant goods, categories, sorting, coupons.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MerchantGoodsRoutes implements Routes {
    private static final String[] GOODS_FIELDS = {"category", "shop_category", "title", "thumb", "marketprice", "agent_marketprice",
            "costprice", "weight", "unit", "agent_weight", "agent_unit", "stock", "agent_stock", "brand", "standard_number", "bar_code", "spec"};
    private static final String[] COUPON_FIELDS = {"price", "full", "send", "class", "sales", "push"};

    @Override
    public void register(MockServer s) {
        s.on("business_shop", r -> shop(s, r));
        s.on("business_goods", r -> {
            String shopId = shopId(r);
            List<JsonObject> cats = categories(s, shopId);
            JsonArray category = new JsonArray();
            for (JsonObject c : cats) category.add(pick(c, "id", "name"));
            String cate = r.param("cate_id", cats.isEmpty() ? "" : cats.get(0).get("id").getAsString());
            String status = r.param("status", "");
            JsonArray goods = new JsonArray();
            for (JsonObject g : sorted(s.db.where("goods", "shop_id", shopId), "sort")) {
                if (!str(g, "shop_category").equals(cate) || !status.isEmpty() && !str(g, "status").equals(status)) continue;
                JsonObject o = pick(g, "id", "thumb", "title", "sales", "marketprice", "unit", "status");
                o.addProperty("total", str(g, "stock"));
                goods.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("category", category);
            data.add("goods", goods);
            return data;
        });
        s.on("business_goods_quick", r -> {
            JsonObject g = goods(s, r);
            if (!"status".equals(r.param("field"))) throw new Fail(300, "不支持的修改");
            String v = r.param("value", "");
            if (!v.equals("0") && !v.equals("1")) throw new Fail(300, "参数错误");
            g.addProperty("status", v);
            return MockServer.ok(v.equals("1") ? "上架成功" : "下架成功", v);
        });
        s.on("business_goods_show", r -> {
            JsonObject shop = shop(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("shop_type", str(shop, "type"));
            JsonArray types = new JsonArray();
            for (JsonObject p : s.db.where("categories", "pid", "0")) {
                JsonObject t = pick(p, "id", "name");
                JsonArray son = new JsonArray();
                for (JsonObject c : s.db.where("categories", "pid", str(p, "id"))) son.add(pick(c, "id", "name"));
                t.add("son", son);
                types.add(t);
            }
            data.add("category", types);
            JsonArray cats = new JsonArray();
            for (JsonObject c : categories(s, str(shop, "id"))) cats.add(pick(c, "id", "name"));
            data.add("shop_category", cats);
            if (r.param("id") != null) data.add("goods", goods(s, r));
            return data;
        });
        s.on("business_goods_edit", r -> {
            String shopId = shopId(r);
            boolean wholesale = "1".equals(str(shop(s, r), "type"));
            String[] need = {"category", "shop_category", "title", "marketprice", "weight", "unit", "stock", "thumb"};
            String[] names = {"商品类型", "店铺分类", "商品名称", "零售价", "零售起售量", "零售单位", "库存", "商品主图"};
            for (int i = 0; i < need.length; i++) {
                if (r.param(need[i], "").trim().isEmpty()) throw new Fail(300, "请填写" + names[i]);
            }
            if (wholesale && (r.param("agent_marketprice", "").isEmpty() || r.param("agent_weight", "").isEmpty() || r.param("agent_unit", "").isEmpty())) {
                throw new Fail(300, "请填写批发价、起批量和批发单位");
            }
            if (s.db.where("shop_categories", "shop_id", shopId).stream().noneMatch(c -> str(c, "id").equals(r.param("shop_category")))) {
                throw new Fail(300, "店铺分类不存在");
            }
            JsonObject g = r.param("id", "").isEmpty() ? null : goods(s, r);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("shop_id", shopId);
                g.addProperty("sales", "0");
                g.addProperty("status", "1");
                g.addProperty("sort", String.valueOf(s.db.where("goods", "shop_id", shopId).size() + 1));
                s.db.insert("goods", g);
            }
            g.addProperty("type", wholesale ? "1" : "2");
            for (String f : GOODS_FIELDS) g.addProperty(f, r.param(f, ""));
            JsonArray images = new JsonArray();
            for (String u : r.param("images", "").split(",")) if (!u.isEmpty()) images.add(u);
            g.add("images", images);
            return MockServer.ok("保存成功", str(g, "id"));
        });
        s.on("business_goods_del", r -> {
            s.db.delete("goods", str(goods(s, r), "id"));
            return MockServer.ok("删除成功", "");
        });
        s.on("business_goods_sort", r -> {
            String shopId = shopId(r);
            int i = 0;
            for (String id : r.param("ids", "").split(",")) {
                JsonObject g = s.db.find("goods", id);
                if (g != null && str(g, "shop_id").equals(shopId)) g.addProperty("sort", String.valueOf(++i));
            }
            reorder(s.db.table("goods"), shopId);
            return MockServer.ok("排序已保存", "");
        });
        s.on("business_category", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : categories(s, shopId(r))) {
                JsonObject o = pick(c, "id", "name", "content");
                o.addProperty("displayorder", str(c, "sort"));
                out.add(o);
            }
            return out;
        });
        s.on("business_category_edit", r -> {
            String shopId = shopId(r);
            String name = r.param("name", "").trim();
            if (name.isEmpty()) throw new Fail(300, "请输入分类名称");
            JsonObject c = r.param("id", "").isEmpty() ? null : s.db.find("shop_categories", r.param("id"));
            if (c == null) {
                if (!r.param("id", "").isEmpty()) throw new Fail(300, "分类不存在");
                c = new JsonObject();
                c.addProperty("shop_id", shopId);
                c.addProperty("sort", String.valueOf(s.db.where("shop_categories", "shop_id", shopId).size() + 1));
                s.db.insert("shop_categories", c);
            } else if (!str(c, "shop_id").equals(shopId)) {
                throw new Fail(300, "分类不存在");
            }
            c.addProperty("name", name);
            c.addProperty("content", r.param("content", ""));
            return MockServer.ok("保存成功", str(c, "id"));
        });
        s.on("business_category_sort", r -> {
            String shopId = shopId(r);
            int i = 0;
            for (String id : r.param("ids", "").split(",")) {
                JsonObject c = s.db.find("shop_categories", id);
                if (c != null && str(c, "shop_id").equals(shopId)) c.addProperty("sort", String.valueOf(++i));
            }
            reorder(s.db.table("shop_categories"), shopId);
            return MockServer.ok("排序已保存", "");
        });
        s.on("business_coupon", r -> {
            String shopId = shopId(r);
            String status = r.param("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.db.where("coupons", "shop_id", shopId)) {
                if (status.isEmpty() || str(c, "status").equals(status)) rows.add(c);
            }
            return MockServer.page(rows, r);
        });
        s.on("business_coupon_detail", r -> coupon(s, r));
        s.on("business_coupon_add", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("shop_id", shopId(r));
            fillCoupon(s, r, c);
            s.db.insert("coupons", c);
            return MockServer.ok("添加成功", str(c, "id"));
        });
        s.on("business_coupon_edit", r -> {
            JsonObject c = coupon(s, r);
            fillCoupon(s, r, c);
            return MockServer.ok("修改成功", str(c, "id"));
        });
        s.on("business_coupon_state", r -> {
            JsonObject c = coupon(s, r);
            String v = r.param("status", "");
            if (!v.equals("0") && !v.equals("1")) throw new Fail(300, "参数错误");
            c.addProperty("status", v);
            return MockServer.ok(v.equals("1") ? "上架成功" : "下架成功", v);
        });
        s.on("business_coupon_del", r -> {
            s.db.delete("coupons", str(coupon(s, r), "id"));
            return MockServer.ok("删除成功", "");
        });
    }

    private static void fillCoupon(MockServer s, Req r, JsonObject c) {
        for (String f : COUPON_FIELDS) {
            if (!f.equals("push") && r.param(f, "").trim().isEmpty()) throw new Fail(300, "请填写完整");
        }
        double price, full, send;
        int sales;
        try {
            price = Double.parseDouble(r.param("price"));
            full = Double.parseDouble(r.param("full"));
            send = Double.parseDouble(r.param("send"));
            sales = Integer.parseInt(r.param("sales").trim());
        } catch (NumberFormatException e) {
            throw new Fail(300, "请填写正确的数值");
        }
        if (price <= 0 || full <= 0 || send <= 0 || sales <= 0) throw new Fail(300, "数值请大于0");
        JsonObject cat = s.db.find("shop_categories", r.param("class"));
        if (cat == null || !str(cat, "shop_id").equals(str(c, "shop_id"))) throw new Fail(300, "分类不存在");
        for (String f : COUPON_FIELDS) c.addProperty(f, r.param(f, "0").trim());
        c.addProperty("name", str(cat, "name"));
        c.addProperty("status", r.param("status", "1").equals("0") ? "0" : "1");
    }

    private static JsonObject shop(MockServer s, Req r) {
        JsonObject shop = s.db.find("shops", shopId(r));
        if (shop == null) throw new Fail(300, "店铺不存在");
        return shop;
    }

    private static String shopId(Req r) {
        String id = str(r.requireUser(), "shop_id");
        if (id.isEmpty()) throw new Fail(300, "请先入驻");
        return id;
    }

    private static JsonObject goods(MockServer s, Req r) {
        JsonObject g = s.db.find("goods", r.param("id", ""));
        if (g == null || !str(g, "shop_id").equals(shopId(r))) throw new Fail(300, "商品不存在");
        return g;
    }

    private static JsonObject coupon(MockServer s, Req r) {
        JsonObject c = s.db.find("coupons", r.param("id", ""));
        if (c == null || !str(c, "shop_id").equals(shopId(r))) throw new Fail(300, "卡劵不存在");
        return c;
    }

    private static List<JsonObject> categories(MockServer s, String shopId) {
        return sorted(s.db.where("shop_categories", "shop_id", shopId), "sort");
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingDouble(o -> {
            try {
                return Double.parseDouble(str(o, field));
            } catch (NumberFormatException e) {
                return Double.MAX_VALUE;
            }
        }));
        return rows;
    }

    /** Puts the shop's rows of a table in their "sort" order, in the places they held, so every reader sees the order. */
    private static void reorder(List<JsonObject> table, String shopId) {
        List<Integer> at = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < table.size(); i++) {
            if (str(table.get(i), "shop_id").equals(shopId)) {
                at.add(i);
                rows.add(table.get(i));
            }
        }
        sorted(rows, "sort");
        for (int i = 0; i < at.size(); i++) table.set(at.get(i), rows.get(i));
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, str(row, f));
        return o;
    }

    static String str(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : "";
    }
}
