// Stand-in for the app's server (not available here): in-memory tables of JSON rows, seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public Db() {
        seed("seed.json");
    }

    /** Adds the rows of a seed file beside this class (table name -> array of rows); each area may have its own. */
    public void seed(String file) {
        try (InputStream in = open(file)) {
            JsonObject seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(file + ": " + e.getMessage(), e);
        }
    }

    private static InputStream open(String file) throws IOException {
        InputStream in = Db.class.getResourceAsStream("/server/" + file);
        return in != null ? in : new FileInputStream(new File("stubs/server/" + file));
    }

    /** The live rows of a table (created empty when new). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row with "id" = the table's highest id + 1 and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            if (r.has("id")) max = Math.max(max, r.get("id").getAsLong());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject find(String table, String id) {
        List<JsonObject> rows = where(table, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Rows whose field, read as a string, equals value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            JsonElement v = r.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) out.add(r);
        }
        return out;
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(r -> r.has("id") && r.get("id").getAsString().equals(id));
    }
}
