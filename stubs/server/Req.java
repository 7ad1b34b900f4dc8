// Stand-in for the app's server (not available here): one request: path, query/form/multipart params, uploads, session user.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    /** The URL path without its leading slash, e.g. "login" or "files/up1.jpg". */
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    /** Files of the multipart parts that carried a filename, in the order they came. */
    public final List<File> files = new ArrayList<>();
    final HttpExchange ex;
    final MockServer server;
    String sid;

    Req(MockServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            String raw = ex.getRequestHeaders().getFirst("Content-Type");
            parseMultipart(body, raw.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith("sid=")) sid = c.trim().substring(4);
            }
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + name);
        }
    }

    /** The logged-in user's row, or null. */
    public JsonObject user() {
        return sid == null ? null : server.sessions.get(sid);
    }

    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws IOException {
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte: indexes match
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int start = s.indexOf("\r\n", pos) + 2, headEnd = s.indexOf("\r\n\r\n", start), next = s.indexOf("\r\n" + delim, start);
            if (start < 2 || headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) {
                if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null && !filename.isEmpty()) {
                int dot = filename.lastIndexOf('.');
                String ext = dot < 0 ? "" : filename.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
                File f = new File(server.uploadDir, "up" + server.uploads.incrementAndGet() + ext);
                Files.write(f.toPath(), content);
                files.add(f);
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
