// Stand-in for the app's server (not available here): merchant orders and print data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MyOrderRoutes.str;

public class MerchantOrderRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.on("store_order", r -> {
            JsonObject shop = myShop(s, r);
            int status = r.intParam("status", 5), audit = r.intParam("audit", -1);
            String name = r.param("name", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : MyOrderRoutes.newestFirst(s.db.where("orders", "shop_id", str(shop, "id")))) {
                JsonObject j = MyOrderRoutes.orderJson(s, o);
                if (status != 5 && !String.valueOf(status).equals(str(j, "status"))) continue;
                if (status == 0 && audit != -1 && (audit == 1) != !str(o, "screenshots").isEmpty()) continue;
                if (!name.isEmpty() && !MyOrderRoutes.matches(j, name, "realname", "ordersn", "mobile")) continue;
                out.add(j);
            }
            return MockServer.page(out, r);
        });
        s.on("store_order_change", r -> {
            JsonObject shop = myShop(s, r);
            JsonObject o = s.db.find("orders", r.param("id", ""));
            if (o == null || !str(o, "shop_id").equals(str(shop, "id"))) throw new Fail(300, "订单不存在");
            int status = r.intParam("status", 0);
            if (status == 1 && "0".equals(str(o, "status"))) {
                o.addProperty("paytime", MyOrderRoutes.now());
            } else if (status == 2 && "1".equals(str(o, "status"))) {
                o.addProperty("hairtime", MyOrderRoutes.now());
            } else {
                throw new Fail(300, "订单状态已变化，请刷新");
            }
            o.addProperty("status", String.valueOf(status));
            return MockServer.ok("操作成功", "");
        });
        s.on("order_print", r -> {
            r.requireUser();
            JsonObject o = s.db.find("orders", r.param("id", ""));
            if (o == null) throw new Fail(300, "订单不存在");
            JsonObject shop = s.db.find("shops", str(o, "shop_id")), p = new JsonObject();
            p.addProperty("business_name", shop == null ? "" : str(shop, "business_name"));
            p.addProperty("address", shop == null ? "" : str(shop, "province") + str(shop, "city") + str(shop, "district") + str(shop, "address"));
            p.addProperty("mobile", shop == null ? "" : str(shop, "telephone"));
            p.addProperty("realname", str(o, "realname"));
            p.addProperty("user_address", str(o, "address"));
            p.addProperty("telephone", str(o, "mobile"));
            p.addProperty("express_name", str(o, "express_name"));
            p.addProperty("express_mobile", str(o, "express_mobile"));
            p.addProperty("ordersn", str(o, "order_code"));
            p.addProperty("createtime", str(o, "createtime"));
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), pg = new JsonObject();
                double price = Double.parseDouble(str(g, "marketprice")), num = Double.parseDouble(str(g, "num"));
                pg.addProperty("title", str(g, "title"));
                pg.addProperty("price", str(g, "marketprice"));
                pg.addProperty("total", str(g, "num"));
                pg.addProperty("money", String.format("%.2f", price * num));
                goods.add(pg);
            }
            p.add("goods", goods);
            return p;
        });
    }

    private static JsonObject myShop(MockServer s, Req r) {
        JsonObject u = r.requireUser();
        List<JsonObject> shops = s.db.where("shops", "uid", str(u, "id"));
        if (shops.isEmpty()) throw new Fail(300, "您还未入驻成为商家");
        return shops.get(0);
    }
}
