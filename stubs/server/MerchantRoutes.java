// Stand-in for the app's server (not available here): settle-in, business center, store info, qualifications.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MerchantRoutes implements Routes {
    /** Store fields each kind of edit writes (business_edit's type). */
    private static final Map<String, String[]> EDITS = new TreeMap<>();
    /** Qualification items: group, group name, then field:name:must for each image. */
    private static final String[][] CERTS = {
            {"identity", "身份证明", "id_front:身份证正面:1", "id_back:身份证反面:1"},
            {"license", "营业执照", "license:营业执照:1"},
            {"qualification", "资质证书", "production:生产许可证:0", "wholesale:经营许可证:0", "certificate:荣誉证书:0"}};

    static {
        EDITS.put("business_name", new String[]{"business_name"});
        EDITS.put("basic", new String[]{"province", "city", "district", "address", "lat", "lng"});
        EDITS.put("account", new String[]{"account", "account_name", "bank"});
        EDITS.put("alipay", new String[]{"pay_treasure", "treasure_name"});
        EDITS.put("culture", new String[]{"culture"});
        EDITS.put("introduction", new String[]{"introduction"});
        EDITS.put("telephone", new String[]{"telephone"});
        EDITS.put("time", new String[]{"open_time", "close_time"});
        EDITS.put("certificate", new String[]{"id_front", "id_back", "license", "production", "wholesale", "certificate"});
    }

    @Override
    public void register(MockServer s) {
        s.db.seed("seed-merchant.json");

        s.on("settled_in", r -> {
            JsonObject u = r.requireUser();
            JsonObject out = new JsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject t : s.db.table("enter_types")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsString());
                o.addProperty("name", t.get("name").getAsString());
                types.add(o);
            }
            out.add("types", types);
            JsonObject enter = latestEnter(s, u);
            if (enter != null) {
                JsonObject member = new JsonObject();
                member.addProperty("type", enter.get("type").getAsString());
                out.add("member", member);
            }
            return out;
        });

        s.on("enter", r -> {
            JsonObject u = r.requireUser();
            if ("1".equals(str(u, "settled_in"))) throw new Fail(300, "您已入驻");
            String[][] required = {{"business_name", "请输入商户名称"}, {"realname", "请输入真实姓名"}, {"mobile", "请输入联系电话"},
                    {"type", "请选择入驻类型"}, {"time", "请选择入驻时间"}, {"province", "请选择经营地址"}, {"address", "请选择详细地址"},
                    {"join_type", "请选择加入方式"}};
            JsonObject row = new JsonObject();
            for (String[] f : required) {
                String v = r.param(f[0], "").trim();
                if (v.isEmpty()) throw new Fail(300, f[1]);
                row.addProperty(f[0], v);
            }
            if (!row.get("mobile").getAsString().matches("1\\d{10}")) throw new Fail(300, "请输入正确的联系电话");
            if (s.db.find("enter_types", row.get("type").getAsString()) == null) throw new Fail(300, "入驻类型不存在");
            if ("2".equals(r.param("join_type")) && r.param("pid", "").isEmpty()) throw new Fail(300, "请输入业务员编号");
            for (String f : new String[]{"city", "district", "lat", "lng", "pid"}) row.addProperty(f, r.param(f, ""));
            row.addProperty("uid", str(u, "id"));
            row.addProperty("status", "0");
            return s.db.insert("enters", row).get("id").getAsString();
        });

        s.on("into_length", r -> {
            r.requireUser();
            JsonArray out = new JsonArray();
            for (JsonObject l : s.db.where("enter_lengths", "type", r.param("type", ""))) out.add(l.deepCopy());
            return out;
        });

        s.on("into_money", r -> {
            JsonObject e = myEnter(s, r);
            JsonObject out = new JsonObject();
            out.addProperty("id", str(e, "id"));
            out.addProperty("business_name", str(e, "business_name"));
            out.addProperty("money", str(e, "payfee"));
            return out;
        });

        s.on("into_pay", r -> {
            JsonObject e = myEnter(s, r);
            if ("1".equals(str(e, "status"))) throw new Fail(300, "该申请已支付");
            JsonObject length = s.db.find("enter_lengths", r.param("length_id", ""));
            if (length == null || !str(length, "type").equals(str(e, "type"))) throw new Fail(300, "请选择时长");
            e.addProperty("length_id", str(length, "id"));
            e.addProperty("payfee", str(length, "payfee"));
            if (str(e, "order_code").isEmpty()) e.addProperty("order_code", "RZ" + System.currentTimeMillis() + str(e, "id"));
            return str(e, "order_code");
        });

        s.on("into_alipay", r -> {
            r.requireUser();
            String code = r.param("order_code", "");
            for (JsonObject e : s.db.where("enters", "order_code", code)) {
                // The returned string lacks the biz_content and sign fields that an Alipay app-pay
                // order string carries, and its app_id is fixed at 0.
                return "app_id=0&method=alipay.trade.app.pay&out_trade_no=" + code + "&total_amount=" + str(e, "payfee");
            }
            throw new Fail(300, "订单不存在");
        });

        s.on("pay_successful_in", r -> {
            JsonObject u = r.requireUser();
            JsonObject e = myEnter(s, r);
            if (str(e, "order_code").isEmpty()) throw new Fail(300, "订单未支付");
            if (!"1".equals(str(e, "status"))) {
                e.addProperty("status", "1");
                JsonObject shop = new JsonObject();
                shop.addProperty("uid", str(u, "id"));
                shop.addProperty("type", str(e, "type"));
                shop.addProperty("business_name", str(e, "business_name"));
                for (String f : new String[]{"logo", "sign_img", "culture", "introduction", "open_time", "close_time",
                        "license", "production", "wholesale"}) shop.addProperty(f, "");
                shop.addProperty("sales", "0");
                shop.addProperty("browse", "0");
                shop.addProperty("telephone", str(e, "mobile"));
                shop.add("certificate", new JsonArray());
                for (String f : new String[]{"province", "city", "district", "address", "lat", "lng"}) shop.addProperty(f, str(e, f));
                shop.addProperty("status", "1");
                shop.addProperty("carriage", "0.00");
                s.db.insert("shops", shop);
                u.addProperty("settled_in", "1");
                u.addProperty("type", str(e, "type"));
                u.addProperty("shop_id", str(shop, "id"));
            }
            JsonObject out = u.deepCopy();
            out.remove("password");
            return MockServer.ok("入驻成功", out);
        });

        s.on("business_center", r -> {
            JsonObject shop = myShop(s, r);
            int paid = 0, yesterday = 0;
            double total = 0;
            String day = LocalDate.now().minusDays(1).toString();
            for (JsonObject o : s.db.where("orders", "shop_id", str(shop, "id"))) {
                String status = str(o, "status");
                if (!status.matches("[1-9]")) continue;
                if ("1".equals(status)) paid++;
                if (str(o, "paytime").startsWith(day)) yesterday++;
                try {
                    total += Double.parseDouble(str(o, "money"));
                } catch (NumberFormatException ignored) {
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("balance", shop.has("balance") ? str(shop, "balance") : "0.00");
            out.addProperty("type", str(shop, "type"));
            out.addProperty("paid", paid);
            out.addProperty("yesterday", yesterday);
            out.addProperty("cumulative", String.format("%.2f", total));
            return out;
        });

        s.on("business_info", r -> info(myShop(s, r)));

        s.on("business_edit", r -> {
            JsonObject shop = myShop(s, r);
            String type = r.param("type", "");
            String[] fields = EDITS.get(type);
            if (fields == null) throw new Fail(300, "参数错误: type");
            if (!r.param("id", "").equals(str(shop, "id"))) throw new Fail(300, "店铺不存在");
            if ("business_name".equals(type) && r.param("business_name", "").trim().isEmpty()) throw new Fail(300, "请输入店铺名称");
            if ("account".equals(type) && r.param("account", "").length() < 16) throw new Fail(300, "请输入正确的银行卡号");
            for (String f : fields) {
                String v = r.param(f);
                if (v == null) continue;
                if ("certificate".equals(f)) {
                    JsonArray list = new JsonArray();
                    for (String url : v.split(",")) if (!url.isEmpty()) list.add(url);
                    shop.add(f, list);
                } else {
                    shop.addProperty(f, v.trim());
                }
            }
            return MockServer.ok("修改成功", info(shop));
        });

        s.on("upload_images", r -> {
            r.requireUser();
            if (r.files.isEmpty()) throw new Fail(300, "请选择图片");
            List<String> urls = new ArrayList<>();
            for (File f : r.files) urls.add(s.fileUrl(f));
            return String.join(",", urls);
        });
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonObject latestEnter(MockServer s, JsonObject u) {
        List<JsonObject> mine = s.db.where("enters", "uid", str(u, "id"));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private static JsonObject myEnter(MockServer s, Req r) {
        JsonObject u = r.requireUser();
        JsonObject e = s.db.find("enters", r.param("id", ""));
        if (e == null || !str(e, "uid").equals(str(u, "id"))) throw new Fail(300, "入驻申请不存在");
        return e;
    }

    private static JsonObject myShop(MockServer s, Req r) {
        JsonObject u = r.requireUser();
        JsonObject shop = s.db.find("shops", str(u, "shop_id"));
        if (!"1".equals(str(u, "settled_in")) || shop == null) throw new Fail(300, "您还未入驻");
        return shop;
    }

    /** The store row as BusinessInfoBean reads it, with its qualifications as CertificateData. */
    private static JsonObject info(JsonObject shop) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : shop.entrySet()) {
            if (e.getValue().isJsonPrimitive()) out.addProperty(e.getKey(), e.getValue().getAsString());
        }
        JsonArray certs = shop.has("certificate") ? shop.getAsJsonArray("certificate") : new JsonArray();
        JsonObject data = new JsonObject();
        for (String[] c : CERTS) {
            JsonObject cert = new JsonObject();
            cert.addProperty("name", c[1]);
            cert.addProperty("type", c[0]);
            JsonArray content = new JsonArray();
            boolean done = true;
            for (int i = 2; i < c.length; i++) {
                String[] p = c[i].split(":");
                JsonObject item = new JsonObject();
                String img = "certificate".equals(p[0]) ? String.join(",", toList(certs)) : str(shop, p[0]);
                item.addProperty("img", img);
                item.addProperty("name", p[1]);
                item.addProperty("field", p[0]);
                item.addProperty("must", p[2]);
                content.add(item);
                if ("1".equals(p[2]) && img.isEmpty()) done = false;
            }
            cert.addProperty("status", done ? "1" : "0");
            cert.add("content", content);
            data.add(c[0], cert);
        }
        out.add("qualifications", data);
        return out;
    }

    private static List<String> toList(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }
}
