// Stand-in for the app's server (not available here): accounts, sessions, personal info, settings, feedback, notices.
package server;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.Random;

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
            JsonObject o = personal(r.requireUser());
            String uid = o.get("id").getAsString();
            o.addProperty("follow_num", s.db.where("follows", "uid", uid).size());
            o.addProperty("collect_num", s.db.where("collects", "uid", uid).size());
            o.addProperty("history_num", s.db.where("browse", "uid", uid).size());
            return o;
        });
        s.on("code", r -> {
            String mobile = phone(r.param("mobile"));
            String code = String.valueOf(100000 + new Random().nextInt(900000));
            s.db.table("codes").removeIf(c -> c.get("mobile").getAsString().equals(mobile));
            JsonObject c = new JsonObject();
            c.addProperty("mobile", mobile);
            c.addProperty("code", code);
            s.db.insert("codes", c);
            return MockServer.ok("验证码已发送", code);
        });
        s.on("regist", r -> {
            String mobile = checkCode(s, r);
            if (byMobile(s, mobile) != null) throw new Fail(300, "该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("mobile", mobile);
            u.addProperty("password", password(r));
            u.addProperty("nickname", "用户" + mobile.substring(7));
            u.addProperty("avatar", "");
            u.addProperty("settled_in", "0");
            u.addProperty("type", "0");
            u.addProperty("shop_id", "");
            s.db.insert("users", u);
            return MockServer.ok("注册成功", "");
        });
        s.on("revise_psw", r -> {
            String mobile = checkCode(s, r);
            JsonObject u = byMobile(s, mobile);
            if (u == null) throw new Fail(300, "该手机号未注册");
            u.addProperty("password", password(r));
            return MockServer.ok("密码修改成功", "");
        });
        s.on("is_bind", r -> r.requireUser().get("mobile").getAsString().isEmpty() ? "0" : "1");
        s.on("bind_phone", r -> {
            JsonObject u = r.requireUser();
            String mobile = checkCode(s, r);
            JsonObject other = byMobile(s, mobile);
            if (other != null && other != u) throw new Fail(300, "该手机号已被绑定");
            u.addProperty("mobile", mobile);
            return MockServer.ok("绑定成功", "");
        });
        s.on("loginOut", r -> {
            s.endSession(r);
            return MockServer.ok("退出成功", "");
        });
        s.on("upload", r -> {
            r.requireUser();
            if (r.files.isEmpty()) throw new Fail(300, "请选择图片");
            File f = r.files.get(0);
            return MockServer.ok("上传成功", s.fileUrl(f));
        });
        s.on("member", r -> {
            JsonObject u = r.requireUser();
            String nickname = r.param("nickname"), avatar = r.param("avatar");
            if (nickname != null) {
                if (nickname.trim().isEmpty()) throw new Fail(300, "昵称不能为空");
                u.addProperty("nickname", nickname.trim());
            }
            if (avatar != null) u.addProperty("avatar", avatar);
            return MockServer.ok("修改成功", personal(u));
        });
        s.on("privacy_policy", r -> "<h3>隐私政策</h3><p>我们只在提供服务所需的范围内收集和使用您的信息。</p>");
        s.on("user_agreement", r -> "<h3>用户协议</h3><p>使用本平台即表示您同意遵守平台的交易规则。</p>");
        s.on("feedback", r -> {
            JsonObject u = r.requireUser();
            String content = r.param("content", "").trim();
            if (content.isEmpty()) throw new Fail(300, "请输入反馈内容");
            JsonObject f = new JsonObject();
            f.add("uid", u.get("id"));
            f.addProperty("content", content);
            s.db.insert("feedback", f);
            return MockServer.ok("提交成功", "");
        });
    }

    static JsonObject byMobile(MockServer s, String mobile) {
        List<JsonObject> rows = s.db.where("users", "mobile", mobile);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject personal(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    static String phone(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(300, "请输入正确的手机号");
        return mobile;
    }

    static String password(Req r) {
        String p = r.param("password", "");
        if (p.length() < 6) throw new Fail(300, "密码不能少于6位");
        return p;
    }

    /** The request's mobile once its code matches the last one sent to it. */
    static String checkCode(MockServer s, Req r) {
        String mobile = phone(r.param("mobile"));
        String code = r.param("code", "").trim();
        if (code.isEmpty()) throw new Fail(300, "请输入验证码");
        List<JsonObject> sent = s.db.where("codes", "mobile", mobile);
        if (sent.isEmpty() || !sent.get(0).get("code").getAsString().equals(code)) throw new Fail(300, "验证码错误");
        s.db.table("codes").remove(sent.get(0));
        return mobile;
    }
}
