// Stand-in for the app's server (not available here): home banners, goods, nearby stores, cities, app update.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HomeRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.db.seed("seed-home.json");
        s.on("index", r -> {
            JsonObject data = new JsonObject();
            JsonArray banner = new JsonArray();
            for (JsonObject b : s.db.table("banners")) {
                JsonObject o = new JsonObject();
                o.addProperty("img", b.get("thumb").getAsString());
                o.addProperty("link", b.get("link").getAsString());
                banner.add(o);
            }
            JsonArray category = new JsonArray();
            for (JsonObject c : s.db.where("categories", "pid", "0")) category.add(c);
            data.add("banner", banner);
            data.add("category", category);
            return data;
        });
        s.on("index_goods", r -> {
            JsonObject data = new JsonObject();
            data.add("data", MockServer.GSON.toJsonTree(MockServer.page(s.db.where("goods", "status", "1"), r)));
            return data;
        });
        s.on("more", r -> {
            double lng = num(r.param("lng")), lat = num(r.param("lat"));
            String status = r.param("status", "0");
            boolean openOnly = "2".equals(r.param("filter"));
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : s.db.where("shops", "status", "1")) {
                if (!"0".equals(status) && !status.equals(shop.get("type").getAsString())) continue;
                if (openOnly && !open(shop)) continue;
                JsonObject o = shop.deepCopy();
                double m = distance(lat, lng, num(str(shop, "lat")), num(str(shop, "lng")));
                o.addProperty("m", m);
                boolean located = lng != 0 || lat != 0;
                o.addProperty("mi", !located ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
                JsonArray goods = new JsonArray();
                for (JsonObject g : s.db.where("goods", "shop_id", shop.get("id").getAsString())) {
                    if ("1".equals(str(g, "status")) && goods.size() < 3) goods.add(g);
                }
                o.add("goods", goods);
                shops.add(o);
            }
            Comparator<JsonObject> byDistance = Comparator.comparingDouble(o -> o.get("m").getAsDouble());
            shops.sort("1".equals(r.param("sort")) ? Comparator.comparingDouble((JsonObject o) -> -num(str(o, "sales"))).thenComparing(byDistance) : byDistance);
            JsonObject data = new JsonObject();
            data.add("localize_s", MockServer.GSON.toJsonTree(MockServer.page(shops, r)));
            return data;
        });
        s.on("areas", r -> {
            JsonObject data = new JsonObject();
            data.add("areas", MockServer.GSON.toJsonTree(s.db.table("areas")));
            return data;
        });
        s.on("update", r -> {
            JsonObject v = s.db.table("app_version").get(0).deepCopy();
            v.addProperty("url", s.baseUrl() + "download/" + str(v, "file"));
            return v;
        });
        s.on("download", r -> {
            String name = r.path.substring(r.path.indexOf('/') + 1);
            List<JsonObject> rows = s.db.where("app_files", "name", name);
            if (rows.isEmpty()) throw new Fail(404, "文件不存在");
            File f = new File(s.uploadDir, name);
            if (!f.isFile()) {
                f.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(new byte[rows.get(0).get("size").getAsInt()]);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return f;
        });
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean open(JsonObject shop) {
        String now = LocalTime.now().toString().substring(0, 5);
        return now.compareTo(str(shop, "open_time")) >= 0 && now.compareTo(str(shop, "close_time")) < 0;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
