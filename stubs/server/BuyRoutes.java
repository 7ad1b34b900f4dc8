// Stand-in for the app's server (not available here): cart, orders, payment, addresses, my coupons.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BuyRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.db.seed("seed-buy.json");
        // cart: lines grouped by store
        s.on("shopping", r -> {
            String uid = uid(r);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : s.db.where("carts", "uid", uid)) {
                JsonObject g = s.db.find("goods", str(c, "goods_id"));
                JsonObject group = groups.get(str(c, "shop_id"));
                if (group == null) {
                    JsonObject shop = s.db.find("shops", str(c, "shop_id"));
                    group = new JsonObject();
                    group.addProperty("shop_id", str(c, "shop_id"));
                    group.addProperty("business_name", str(shop, "business_name"));
                    group.addProperty("logo", str(shop, "logo"));
                    group.add("goods", new JsonArray());
                    groups.put(str(c, "shop_id"), group);
                }
                JsonObject line = new JsonObject();
                line.addProperty("id", str(c, "id"));
                line.addProperty("goods_id", str(c, "goods_id"));
                for (String k : new String[]{"title", "thumb", "marketprice", "unit", "status"}) line.addProperty(k, str(g, k));
                line.addProperty("total", str(c, "num"));
                group.getAsJsonArray("goods").add(line);
            }
            return MockServer.page(new ArrayList<>(groups.values()), r);
        });
        s.on("shopping_edit", r -> {
            JsonObject c = ownCart(s, r, r.param("id", ""));
            int num = r.intParam("num", 0);
            if (num < 1) throw new Fail(300, "数量不能小于1");
            c.addProperty("num", String.valueOf(num));
            return MockServer.ok("修改成功", "");
        });
        s.on("shopping_del", r -> {
            for (String id : ids(r)) s.db.delete("carts", str(ownCart(s, r, id), "id"));
            return MockServer.ok("删除成功", "");
        });
        s.on("shopping_collect", r -> {
            String uid = uid(r);
            for (String id : ids(r)) {
                JsonObject c = ownCart(s, r, id);
                boolean has = false;
                for (JsonObject f : s.db.where("collects", "uid", uid)) has |= str(f, "goods_id").equals(str(c, "goods_id"));
                if (!has) {
                    JsonObject f = new JsonObject();
                    f.addProperty("uid", uid);
                    f.addProperty("goods_id", str(c, "goods_id"));
                    s.db.insert("collects", f);
                }
                s.db.delete("carts", id);
            }
            return MockServer.ok("已移入收藏", "");
        });

        // confirm and place an order
        s.on("order_confirm", r -> confirm(s, r));
        s.on("order_add", r -> {
            JsonObject u = r.requireUser();
            JsonObject c = confirm(s, r);
            JsonObject a = s.db.find("addresses", r.param("address_id", ""));
            if (a == null || !str(a, "uid").equals(str(u, "id"))) throw new Fail(300, "请选择收货地址");
            BigDecimal money = new BigDecimal(str(c, "goods_money"));
            JsonObject coupon = null;
            if (!r.param("coupon_id", "").isEmpty()) {
                coupon = s.db.find("user_coupons", r.param("coupon_id"));
                if (coupon == null || !str(coupon, "uid").equals(str(u, "id")) || !"0".equals(str(coupon, "status"))
                        || !str(coupon, "shop_id").equals(str(c, "shop_id")) || c.get("num").getAsInt() < Integer.parseInt(str(coupon, "full")))
                    throw new Fail(300, "该优惠券不可用");
                money = money.subtract(new BigDecimal(cheap(c, coupon)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("order_code", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.db.table("orders").size() + 1));
            o.addProperty("uid", str(u, "id"));
            o.addProperty("shop_id", str(c, "shop_id"));
            o.addProperty("status", "0");
            o.addProperty("money", money.max(BigDecimal.ZERO).add(new BigDecimal(str(c, "carriage"))).setScale(2).toPlainString());
            o.addProperty("realname", str(a, "realname"));
            o.addProperty("mobile", str(a, "mobile"));
            o.addProperty("province", str(a, "province"));
            o.addProperty("city", str(a, "city"));
            o.addProperty("area", str(a, "area"));
            o.addProperty("address", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address"));
            JsonArray goods = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), line = new JsonObject();
                for (String k : new String[]{"goods_id", "title", "thumb", "marketprice", "unit"}) line.addProperty(k, str(g, k));
                line.addProperty("num", str(g, "total"));
                goods.add(line);
                s.db.delete("carts", str(g, "id"));
            }
            o.add("goods", goods);
            o.addProperty("express", r.param("express", "1"));
            o.addProperty("message", r.param("message", ""));
            o.addProperty("company_name", r.param("company_name", ""));
            o.addProperty("business_license", r.param("business_license", ""));
            o.addProperty("coupon_id", r.param("coupon_id", ""));
            for (String k : new String[]{"paytime", "hairtime", "complete_time", "express_name", "express_mobile", "screenshots"}) o.addProperty(k, "");
            o.addProperty("createtime", now());
            if (coupon != null) coupon.addProperty("status", "1");
            return MockServer.ok("下单成功", str(s.db.insert("orders", o), "id"));
        });

        // paying
        s.on("order_money", r -> {
            JsonObject o = payOrder(s, r, r.param("id", ""), r.param("type", ""));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "order_code", "money", "status", "screenshots"}) out.addProperty(k, str(o, k));
            return out;
        });
        s.on("order_alipay", r -> {
            String type = r.param("type", "");
            JsonObject o = type.startsWith("o") || type.startsWith("t") ? wlOrder(s, r, r.param("id", ""), type) : payOrder(s, r, r.param("id", ""), type);
            if (!"0".equals(str(o, "status"))) throw new Fail(300, "订单已支付");
            // Returns a bare order string with app_id=0 and no sign field, so it cannot start a
            // real payment, whereas an order string for the Alipay app SDK is signed by the
            // server.
            return "app_id=0&method=alipay.trade.app.pay&out_trade_no=" + str(o, "order_code") + "&total_amount=" + str(o, "money");
        });
        s.on("pay_successful", r -> {
            String type = r.param("type", "");
            JsonObject o = type.isEmpty() ? payOrder(s, r, r.param("id", ""), "") : wlOrder(s, r, r.param("id", ""), type);
            paid(o);
            return MockServer.ok("支付成功", "");
        });
        s.on("pay_securities", r -> {
            JsonObject u = r.requireUser();
            String code = r.param("id", "");
            List<JsonObject> rows = s.db.where("coupon_orders", "order_code", code);
            JsonObject o = rows.isEmpty() ? payOrder(s, r, code, "2") : rows.get(0);
            if (!str(o, "uid").equals(str(u, "id"))) throw new Fail(300, "订单不存在");
            if (!"1".equals(str(o, "status"))) {
                paid(o);
                JsonObject c = s.db.find("coupons", str(o, "coupon_id"));
                JsonObject uc = new JsonObject();
                uc.addProperty("uid", str(u, "id"));
                uc.addProperty("coupon_id", str(c, "id"));
                for (String k : new String[]{"shop_id", "name", "price", "full", "send"}) uc.addProperty(k, str(c, k));
                uc.addProperty("status", "0");
                s.db.insert("user_coupons", uc);
            }
            return MockServer.ok("支付成功", "");
        });
        s.on("Logistics_order", r -> {
            JsonObject o = wlOrder(s, r, r.param("id", ""), r.param("type", ""));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "order_code", "money", "status"}) out.addProperty(k, str(o, k));
            return out;
        });
        s.on("store_bank", r -> {
            JsonObject shop = s.db.find("shops", str(payOrder(s, r, r.param("id", ""), ""), "shop_id"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"business_name", "bank", "account", "account_name", "zfb_skm", "wx_skm"}) out.addProperty(k, str(shop, k));
            return out;
        });
        s.on("screenshots_upload", r -> {
            r.requireUser();
            if (r.files.isEmpty()) throw new Fail(300, "请选择图片");
            return s.fileUrl(r.files.get(0));
        });
        s.on("screenshots", r -> {
            JsonObject o = payOrder(s, r, r.param("id", ""), "");
            if (!"0".equals(str(o, "status"))) throw new Fail(300, "订单已支付");
            if (r.param("screenshots", "").isEmpty()) throw new Fail(300, "请上传付款截图");
            o.addProperty("screenshots", r.param("screenshots"));
            return MockServer.ok("上传成功，等待商家确认", "");
        });

        // addresses
        s.on("addr", r -> {
            List<JsonObject> out = new ArrayList<>(s.db.where("addresses", "uid", uid(r)));
            out.sort((a, b) -> str(b, "default").compareTo(str(a, "default")));
            return out;
        });
        s.on("add_title", r -> {
            String uid = uid(r);
            JsonObject a = r.param("id", "").isEmpty() ? new JsonObject() : ownAddress(s, r);
            if (r.param("realname", "").trim().isEmpty()) throw new Fail(300, "请输入收货人");
            if (!r.param("mobile", "").matches("1\\d{10}")) throw new Fail(300, "请输入正确的手机号");
            if (r.param("province", "").isEmpty() || r.param("city", "").isEmpty()) throw new Fail(300, "请选择所在地区");
            if (r.param("address", "").trim().isEmpty()) throw new Fail(300, "请输入详细地址");
            for (String k : new String[]{"realname", "mobile", "province", "city", "area", "address", "lng", "lat"}) a.addProperty(k, r.param(k, "").trim());
            a.addProperty("uid", uid);
            boolean def = "1".equals(r.param("default")) || s.db.where("addresses", "uid", uid).isEmpty();
            if (!a.has("id")) {
                a.addProperty("default", "0");
                s.db.insert("addresses", a);
            }
            if (def) makeDefault(s, uid, a);
            return MockServer.ok("保存成功", a);
        });
        s.on("addr_default", r -> {
            makeDefault(s, uid(r), ownAddress(s, r));
            return MockServer.ok("设置成功", "");
        });
        s.on("addr_delete", r -> {
            JsonObject a = ownAddress(s, r);
            s.db.delete("addresses", str(a, "id"));
            List<JsonObject> left = s.db.where("addresses", "uid", str(a, "uid"));
            if ("1".equals(str(a, "default")) && !left.isEmpty()) left.get(0).addProperty("default", "1");
            return MockServer.ok("删除成功", "");
        });

        // my coupons: unused first
        s.on("my_coupon", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.db.where("user_coupons", "uid", uid(r))) {
                if (!r.param("shop_id", "").isEmpty() && !r.param("shop_id").equals(str(c, "shop_id"))) continue;
                JsonObject j = c.deepCopy();
                JsonObject shop = s.db.find("shops", str(c, "shop_id"));
                j.addProperty("business_name", str(shop, "business_name"));
                j.addProperty("logo", str(shop, "logo"));
                out.add(j);
            }
            out.sort((a, b) -> str(a, "status").compareTo(str(b, "status")));
            return MockServer.page(out, r);
        });
    }

    /** The chosen cart lines of one store, with their totals. */
    private static JsonObject confirm(MockServer s, Req r) {
        List<String> ids = ids(r);
        if (ids.isEmpty()) throw new Fail(300, "请选择商品");
        JsonObject out = new JsonObject();
        JsonArray goods = new JsonArray();
        BigDecimal money = BigDecimal.ZERO;
        int num = 0;
        for (String id : ids) {
            JsonObject c = ownCart(s, r, id);
            if (out.has("shop_id") && !str(out, "shop_id").equals(str(c, "shop_id"))) throw new Fail(300, "请选择同一店铺的商品");
            out.addProperty("shop_id", str(c, "shop_id"));
            JsonObject g = s.db.find("goods", str(c, "goods_id"));
            if (g == null || !"1".equals(str(g, "status"))) throw new Fail(300, "商品已下架");
            JsonObject line = new JsonObject();
            line.addProperty("id", id);
            line.addProperty("goods_id", str(g, "id"));
            for (String k : new String[]{"title", "thumb", "marketprice", "unit"}) line.addProperty(k, str(g, k));
            line.addProperty("total", str(c, "num"));
            goods.add(line);
            money = money.add(new BigDecimal(str(g, "marketprice")).multiply(new BigDecimal(str(c, "num"))));
            num += Integer.parseInt(str(c, "num"));
        }
        JsonObject shop = s.db.find("shops", str(out, "shop_id"));
        out.addProperty("business_name", str(shop, "business_name"));
        out.add("goods", goods);
        out.addProperty("goods_money", money.setScale(2).toPlainString());
        out.addProperty("carriage", str(shop, "carriage"));
        out.addProperty("num", num);
        return out;
    }

    /** A coupon "buy full, get send free" takes off send times the cheapest price of the order. */
    private static String cheap(JsonObject confirm, JsonObject coupon) {
        BigDecimal min = null;
        for (JsonElement e : confirm.getAsJsonArray("goods")) {
            BigDecimal p = new BigDecimal(str(e.getAsJsonObject(), "marketprice"));
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        return min.multiply(new BigDecimal(str(coupon, "send"))).toPlainString();
    }

    private static JsonObject payOrder(MockServer s, Req r, String id, String type) {
        JsonObject u = r.requireUser();
        JsonObject o = s.db.find("2".equals(type) ? "coupon_orders" : "orders", id);
        if (o == null || !str(o, "uid").equals(str(u, "id"))) throw new Fail(300, "订单不存在");
        return o;
    }

    /** A courier's fee ("one" deposit, "two" the rest) for their application id, made on first ask. */
    private static JsonObject wlOrder(MockServer s, Req r, String applyId, String type) {
        JsonObject u = r.requireUser();
        if (!"one".equals(type) && !"two".equals(type)) throw new Fail(300, "参数错误: type");
        for (JsonObject o : s.db.where("wl_orders", "apply_id", applyId)) {
            if (str(o, "type").equals(type) && str(o, "uid").equals(str(u, "id"))) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(u, "id"));
        o.addProperty("apply_id", applyId);
        o.addProperty("type", type);
        o.addProperty("order_code", "WL" + System.currentTimeMillis());
        o.addProperty("money", "one".equals(type) ? "200.00" : "800.00");
        o.addProperty("status", "0");
        return s.db.insert("wl_orders", o);
    }

    private static void paid(JsonObject o) {
        if (!"0".equals(str(o, "status"))) throw new Fail(300, "订单已支付");
        o.addProperty("status", "1");
        o.addProperty("paytime", now());
    }

    private static void makeDefault(MockServer s, String uid, JsonObject a) {
        for (JsonObject o : s.db.where("addresses", "uid", uid)) o.addProperty("default", o == a ? "1" : "0");
    }

    private static JsonObject ownAddress(MockServer s, Req r) {
        JsonObject a = s.db.find("addresses", r.param("id", ""));
        if (a == null || !str(a, "uid").equals(uid(r))) throw new Fail(300, "地址不存在");
        return a;
    }

    private static JsonObject ownCart(MockServer s, Req r, String id) {
        JsonObject c = s.db.find("carts", id);
        if (c == null || !str(c, "uid").equals(uid(r))) throw new Fail(300, "购物车商品不存在");
        return c;
    }

    private static List<String> ids(Req r) {
        List<String> out = new ArrayList<>();
        for (String id : r.param("ids", r.param("cartIds", "")).split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    private static String uid(Req r) {
        return str(r.requireUser(), "id");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
