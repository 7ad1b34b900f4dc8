// Stand-in for the app's server (not available here): search, categories, goods detail.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.HomeRoutes.num;
import static server.HomeRoutes.str;

public class GoodsRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        // Goods search; uid (a store owner's user id) keeps it to that store.
        s.on("search", r -> {
            String key = r.param("keyword", "").trim();
            if (key.isEmpty()) throw new Fail(300, "请输入搜索内容");
            String shopId = null;
            if (r.param("uid") != null) {
                List<JsonObject> shops = s.db.where("shops", "uid", r.param("uid"));
                shopId = shops.isEmpty() ? "-" : str(shops.get(0), "id");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : onSale(s)) {
                if (str(g, "title").contains(key) && (shopId == null || shopId.equals(str(g, "shop_id")))) rows.add(g);
            }
            JsonObject out = new JsonObject();
            out.addProperty("jud", jud(r));
            out.add("search", MockServer.GSON.toJsonTree(MockServer.page(rows, r)));
            return out;
        });
        // Goods of a top category (status) with its sub-categories, regions and formats to filter by.
        s.on("category_data", r -> {
            String status = r.param("status", "");
            Set<String> subs = new LinkedHashSet<>();
            JsonArray category = new JsonArray();
            for (JsonObject c : s.db.where("categories", "pid", status)) {
                subs.add(str(c, "id"));
                category.add(named(str(c, "id"), str(c, "name")));
            }
            Set<String> regions = new LinkedHashSet<>(), formats = new LinkedHashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : onSale(s)) {
                String cat = str(g, "category");
                if (!cat.equals(status) && !subs.contains(cat)) continue;
                String province = str(s.db.find("shops", str(g, "shop_id")), "province");
                regions.add(province);
                formats.add(str(g, "unit"));
                if (r.param("category") != null && !r.param("category").equals(cat)) continue;
                if (r.param("region") != null && !r.param("region").equals(province)) continue;
                if (r.param("format") != null && !r.param("format").equals(str(g, "unit"))) continue;
                rows.add(g);
            }
            if ("2".equals(r.param("sort"))) rows.sort(Comparator.comparingDouble(g -> num(str(g, "marketprice"))));
            if ("3".equals(r.param("sort"))) rows.sort(Comparator.comparingDouble(g -> -num(str(g, "sales"))));
            JsonArray region = new JsonArray(), format = new JsonArray();
            for (String p : regions) region.add(named(p, p));
            for (String f : formats) format.add(named(f, f));
            JsonObject out = new JsonObject();
            out.addProperty("jud", jud(r));
            out.add("category", category);
            out.add("region", region);
            out.add("format", format);
            out.add("goods", MockServer.GSON.toJsonTree(MockServer.page(rows, r)));
            return out;
        });
        // A store's categories, with the goods of the chosen one (category_id -1: all).
        s.on("store_category_goods", r -> {
            JsonObject shop = s.db.find("shops", r.param("id", ""));
            if (shop == null) throw new Fail(300, "店铺不存在");
            String catId = r.param("category_id", "-1");
            JsonArray cats = new JsonArray();
            for (JsonObject c : s.db.where("shop_categories", "shop_id", str(shop, "id"))) {
                JsonObject cat = named(str(c, "id"), str(c, "name"));
                if (catId.equals(str(c, "id")) || "-1".equals(catId)) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject g : onSale(s)) {
                        if (str(g, "shop_id").equals(str(shop, "id")) && (str(g, "shop_category").equals(str(c, "id")))) rows.add(g);
                    }
                    cat.add("goods", MockServer.GSON.toJsonTree(MockServer.page(rows, r)));
                }
                cats.add(cat);
            }
            JsonObject out = new JsonObject();
            out.addProperty("jud", jud(r));
            out.add("shop", shop);
            out.add("category_s", cats);
            return out;
        });
        s.on("goods_detail", r -> {
            JsonObject g = s.db.find("goods", r.param("id", ""));
            if (g == null || !"1".equals(str(g, "status"))) throw new Fail(300, "商品不存在或已下架");
            JsonObject u = r.user();
            boolean collected = false;
            if (u != null) {
                String uid = str(u, "id");
                for (JsonObject b : new ArrayList<>(s.db.where("browse", "uid", uid))) {
                    if (str(b, "goods_id").equals(str(g, "id"))) s.db.delete("browse", str(b, "id"));
                }
                JsonObject b = new JsonObject();
                b.addProperty("uid", uid);
                b.addProperty("goods_id", str(g, "id"));
                b.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s.db.insert("browse", b);
                collected = collect(s, uid, str(g, "id")) != null;
            }
            JsonObject out = new JsonObject();
            out.addProperty("jud", jud(r));
            out.addProperty("collect", collected ? "1" : "0");
            out.add("goods", g);
            out.add("shop", s.db.find("shops", str(g, "shop_id")));
            JsonArray others = new JsonArray();
            for (JsonObject o : s.db.where("goods", "shop_id", str(g, "shop_id"))) {
                if ("1".equals(str(o, "status")) && !str(o, "id").equals(str(g, "id"))) others.add(o);
            }
            out.add("good_ss", others);
            return out;
        });
        // status "1" collects the goods, "0" removes it from the collection.
        s.on("goods_collect", r -> {
            String uid = str(r.requireUser(), "id");
            JsonObject g = s.db.find("goods", r.param("id", ""));
            if (g == null) throw new Fail(300, "商品不存在");
            JsonObject c = collect(s, uid, str(g, "id"));
            if ("1".equals(r.param("status"))) {
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("uid", uid);
                    c.addProperty("goods_id", str(g, "id"));
                    s.db.insert("collects", c);
                }
                return MockServer.ok("收藏成功", "1");
            }
            if (c != null) s.db.delete("collects", str(c, "id"));
            return MockServer.ok("已取消收藏", "0");
        });
        // Adds to the cart (a row per goods: the number grows).
        s.on("shopping_add", r -> {
            String uid = str(r.requireUser(), "id");
            JsonObject g = s.db.find("goods", r.param("goods_id", ""));
            if (g == null || !"1".equals(str(g, "status"))) throw new Fail(300, "商品不存在或已下架");
            int num = r.intParam("num", 0);
            if (num < 1) throw new Fail(300, "请选择数量");
            JsonObject row = null;
            for (JsonObject c : s.db.where("carts", "uid", uid)) {
                if (str(c, "goods_id").equals(str(g, "id"))) row = c;
            }
            int total = num + (row == null ? 0 : (int) num(str(row, "num")));
            if (total > num(str(g, "stock"))) throw new Fail(300, "库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("shop_id", str(g, "shop_id"));
                row.addProperty("goods_id", str(g, "id"));
                s.db.insert("carts", row);
            }
            row.addProperty("num", String.valueOf(total));
            return MockServer.ok("加入购物车成功", str(row, "id"));
        });
    }

    private static List<JsonObject> onSale(MockServer s) {
        return s.db.where("goods", "status", "1");
    }

    private static JsonObject collect(MockServer s, String uid, String goodsId) {
        for (JsonObject c : s.db.where("collects", "uid", uid)) {
            if (str(c, "goods_id").equals(goodsId)) return c;
        }
        return null;
    }

    private static JsonObject named(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** "1": the user is a settled merchant and sees factory prices; "0": retail prices. */
    private static String jud(Req r) {
        JsonObject u = r.user();
        JsonElement settled = u == null ? null : u.get("settled_in");
        return settled != null && "1".equals(settled.getAsString()) ? "1" : "0";
    }
}
