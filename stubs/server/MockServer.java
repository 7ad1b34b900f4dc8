// Stand-in for the app's server (not available here): a small HTTP server on 127.0.0.1 replying {code, msg, data}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MockServer {
    /** Every area's endpoints. */
    static final Routes[] AREAS = {
            new CommonRoutes(),
            new AccountRoutes(),
            new HomeRoutes(),
            new GoodsRoutes(),
            new StoreRoutes(),
            new BuyRoutes(),
            new MyOrderRoutes(),
            new MerchantRoutes(),
            new MerchantGoodsRoutes(),
            new MerchantOrderRoutes(),
            new CourierRoutes(),
    };

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Db db = new Db();
    final File uploadDir;
    final AtomicInteger uploads = new AtomicInteger();
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private MockServer(int port) throws IOException {
        uploadDir = Files.createTempDirectory("mockserver").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        for (Routes area : AREAS) area.register(this);
    }

    public static MockServer start(int port) {
        try {
            MockServer s = new MockServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start server on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        MockServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("Server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        File[] left = uploadDir.listFiles();
        if (left != null) for (File f : left) f.delete();
        uploadDir.delete();
    }

    /** Registers the handler of a path's first segment ("login", "files"...); a path taken twice is an error. */
    public void on(String path, Handler h) {
        if (routes.putIfAbsent(path, h) != null) throw new IllegalStateException("route registered twice: " + path);
    }

    public String fileUrl(File f) {
        return baseUrl() + "files/" + f.getName();
    }

    /** Logs the user in: later requests carrying the cookie see it as Req.user(). */
    public void startSession(Req r, JsonObject user) {
        r.sid = UUID.randomUUID().toString();
        sessions.put(r.sid, user);
        r.ex.getResponseHeaders().add("Set-Cookie", "sid=" + r.sid + "; Path=/");
    }

    public void endSession(Req r) {
        if (r.sid != null) sessions.remove(r.sid);
        r.sid = null;
        r.ex.getResponseHeaders().add("Set-Cookie", "sid=; Path=/; Max-Age=0");
    }

    /** A success reply that carries a message too. */
    public static Object ok(String msg, Object data) {
        return new Reply(msg, data);
    }

    /** Rows of page "page" (1-based), "limit" or "pagesize" rows each (default 10). */
    public static <T> List<T> page(List<T> rows, Req r) {
        int size = Math.max(1, r.intParam("limit", r.intParam("pagesize", 10)));
        int from = (Math.max(1, r.intParam("page", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String msg = "";
        Object data;
        try {
            Req r = new Req(this, ex);
            Handler h = routes.get(r.path.split("/")[0]);
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", reply(404, "no such path: " + r.path, ""));
                return;
            }
            data = h.handle(r);
            if (data instanceof File) {
                File f = (File) data;
                String type = URLConnection.guessContentTypeFromName(f.getName());
                send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f.toPath()));
                return;
            }
            if (data instanceof Reply) {
                msg = ((Reply) data).msg;
                data = ((Reply) data).data;
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = "";
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e.getMessage());
            data = "";
        }
        send(ex, 200, "application/json; charset=utf-8", reply(code, msg, data));
    }

    private static byte[] reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data == null ? "" : data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
