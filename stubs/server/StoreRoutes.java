// Stand-in for the app's server (not available here): store pages, follows, store coupons.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class StoreRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.db.seed("seed-store.json");

        s.on("store_detail", r -> {
            JsonObject shop = s.db.find("shops", r.param("id", ""));
            if (shop == null) throw new Fail(300, "店铺不存在");
            JsonObject u = r.user();
            String uid = u == null ? "" : u.get("id").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("jud", u != null && "1".equals(str(u, "settled_in")) ? "1" : "0");
            JsonObject sh = shop.deepCopy();
            sh.addProperty("id", str(shop, "id"));
            sh.addProperty("jud", follow(s, uid, str(shop, "id")) == null ? "0" : "1");
            out.add("shop", sh);
            JsonArray goods = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonObject g : s.db.where("goods", "shop_id", str(shop, "id"))) {
                if (!"1".equals(str(g, "status"))) continue;
                JsonObject item = goodsItem(g);
                goods.add(item);
                if (hot.size() < 5) hot.add(item);
            }
            out.add("good_ss", goods);
            out.add("hot", hot);
            JsonArray cats = new JsonArray();
            for (JsonObject c : s.db.where("shop_categories", "shop_id", str(shop, "id"))) {
                JsonObject cat = new JsonObject();
                cat.addProperty("id", str(c, "id"));
                cat.addProperty("name", str(c, "name"));
                JsonArray in = new JsonArray();
                for (JsonElement g : goods) {
                    if (str(c, "id").equals(str(s.db.find("goods", str(g.getAsJsonObject(), "id")), "shop_category"))) in.add(g);
                }
                cat.add("goods", in);
                cats.add(cat);
            }
            out.add("category_s", cats);
            out.add("goods_cart", carts(s, uid, str(shop, "id")));
            JsonArray videos = new JsonArray();
            for (JsonObject v : s.db.where("store_videos", "shop_id", str(shop, "id"))) {
                JsonObject vb = v.deepCopy();
                vb.addProperty("id", str(v, "goods_id"));
                videos.add(vb);
            }
            out.add("video", videos);
            return out;
        });

        s.on("store_follow", r -> {
            JsonObject u = r.requireUser();
            String shopId = r.param("id", "");
            if (s.db.find("shops", shopId) == null) throw new Fail(300, "店铺不存在");
            JsonObject f = follow(s, u.get("id").getAsString(), shopId);
            if ("1".equals(r.param("status"))) {
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("uid", u.get("id").getAsString());
                    f.addProperty("shop_id", shopId);
                    s.db.insert("follows", f);
                }
                return MockServer.ok("关注成功", "");
            }
            if (f != null) s.db.delete("follows", str(f, "id"));
            return MockServer.ok("已取消关注", "");
        });

        s.on("store_coupons", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.db.where("coupons", "shop_id", r.param("shop_id", ""))) {
                if ("1".equals(str(c, "status"))) list.add(c);
            }
            JsonArray page = new JsonArray();
            for (JsonElement e : MockServer.page(toList(list), r)) page.add(e);
            return page;
        });

        s.on("store_coupon_buy", r -> {
            JsonObject u = r.requireUser();
            JsonObject c = s.db.find("coupons", r.param("id", ""));
            if (c == null || !"1".equals(str(c, "status"))) throw new Fail(300, "卡劵不存在或已下架");
            JsonObject o = new JsonObject();
            o.addProperty("order_code", "Q" + System.currentTimeMillis());
            o.addProperty("uid", u.get("id").getAsString());
            o.addProperty("coupon_id", str(c, "id"));
            o.addProperty("money", str(c, "price"));
            o.addProperty("status", "0");
            return MockServer.ok("下单成功", str(s.db.insert("coupon_orders", o), "id"));
        });

        s.on("store_cart", r -> r.user() == null ? new JsonArray() : carts(s, r.user().get("id").getAsString(), r.param("shop_id", "")));

        s.on("store_cart_add", r -> {
            JsonObject u = r.requireUser();
            JsonObject g = s.db.find("goods", r.param("goods_id", ""));
            if (g == null || !"1".equals(str(g, "status"))) throw new Fail(300, "商品不存在或已下架");
            int num = checkNum(g, r.intParam("num", 0));
            String uid = u.get("id").getAsString();
            for (JsonObject c : s.db.where("carts", "uid", uid)) {
                if (str(c, "goods_id").equals(str(g, "id"))) {
                    c.addProperty("num", String.valueOf(num));
                    return MockServer.ok("加入成功", str(c, "id"));
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("shop_id", str(g, "shop_id"));
            c.addProperty("goods_id", str(g, "id"));
            c.addProperty("num", String.valueOf(num));
            return MockServer.ok("加入成功", str(s.db.insert("carts", c), "id"));
        });

        s.on("store_cart_edit", r -> {
            JsonObject c = ownCart(s, r);
            c.addProperty("num", String.valueOf(checkNum(s.db.find("goods", str(c, "goods_id")), r.intParam("num", 0))));
            return MockServer.ok("修改成功", "");
        });

        s.on("store_cart_del", r -> {
            s.db.delete("carts", str(ownCart(s, r), "id"));
            return MockServer.ok("删除成功", "");
        });
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> l = new java.util.ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static JsonObject follow(MockServer s, String uid, String shopId) {
        for (JsonObject f : s.db.where("follows", "uid", uid)) {
            if (str(f, "shop_id").equals(shopId)) return f;
        }
        return null;
    }

    private static JsonObject goodsItem(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "type", "category", "title", "marketprice", "agent_marketprice", "sales", "weight", "unit", "agent_weight", "agent_unit", "thumb"}) {
            o.addProperty(k, str(g, k));
        }
        return o;
    }

    /** The minimum of a goods ("0" or empty counts as 1); a smaller quantity is refused. */
    private static int checkNum(JsonObject g, int num) {
        String w = str(g, "weight");
        int min = w.isEmpty() || "0".equals(w) ? 1 : Integer.parseInt(w);
        if (num < min) throw new Fail(300, "该商品" + min + str(g, "unit") + "起购");
        return num;
    }

    private static JsonObject ownCart(MockServer s, Req r) {
        JsonObject u = r.requireUser();
        JsonObject c = s.db.find("carts", r.param("id", ""));
        if (c == null || !str(c, "uid").equals(u.get("id").getAsString())) throw new Fail(300, "购物车商品不存在");
        return c;
    }

    private static JsonArray carts(MockServer s, String uid, String shopId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.db.where("carts", "uid", uid)) {
            if (!str(c, "shop_id").equals(shopId)) continue;
            JsonObject g = s.db.find("goods", str(c, "goods_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("goodsid", str(c, "goods_id"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("thumb", str(g, "thumb"));
            o.addProperty("marketprice", str(g, "marketprice"));
            o.addProperty("total", str(c, "num"));
            out.add(o);
        }
        return out;
    }
}
