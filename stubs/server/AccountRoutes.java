// Stand-in for the app's server (not available here): accounts, sessions, personal info, settings, feedback, notices (issue 3).
package server;

import com.google.gson.JsonObject;

import java.util.List;

public class AccountRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.on("login", r -> {
            JsonObject u = byMobile(s, r.param("mobile", ""));
            if (u == null) throw new Fail(300, "该手机号未注册");
            if (!u.get("password").getAsString().equals(r.param("password"))) throw new Fail(300, "密码错误");
            s.startSession(r, u);
            JsonObject o = new JsonObject();
            o.add("id", u.get("id"));
            o.add("mobile", u.get("mobile"));
            return MockServer.ok("登录成功", o);
        });
        s.on("personal", r -> {
            JsonObject o = r.requireUser().deepCopy();
            o.remove("password");
            return o;
        });
        s.on("distribution", r -> {
            List<JsonObject> rows = s.db.where("distribution", "uid", r.requireUser().get("id").getAsString());
            return rows.isEmpty() ? new JsonObject() : rows.get(0);
        });
    }

    static JsonObject byMobile(MockServer s, String mobile) {
        List<JsonObject> rows = s.db.where("users", "mobile", mobile);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
