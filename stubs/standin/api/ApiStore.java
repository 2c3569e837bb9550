// Stand-in for the app's API server (part of standin.api, see ApiStandIn): the server's memory,
// JSON objects by collection ("users", "maps", "feeds", "comments", "collections", "teams",
// "follows", "likes", "notifications", ...), each keyed by its id, in insertion order. Ids are
// digit strings from one counter, so no two objects of any collection share one.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class ApiStore {

    /** The key every stored object carries its own id under. */
    static final String ID = "_id";

    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new TreeMap<>();
    private long seq = 100000;

    synchronized String newId() {
        return String.valueOf(++seq);
    }

    synchronized LinkedHashMap<String, JsonObject> coll(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject get(String coll, String id) {
        return id == null ? null : coll(coll).get(id);
    }

    /** Stores o under id (a new id when null or empty), and returns it. */
    JsonObject put(String coll, String id, JsonObject o) {
        if (id == null || id.isEmpty()) id = newId();
        o.addProperty(ID, id);
        coll(coll).put(id, o);
        return o;
    }

    JsonObject remove(String coll, String id) {
        return id == null ? null : coll(coll).remove(id);
    }

    /** Oldest first. */
    List<JsonObject> all(String coll) {
        return new ArrayList<>(coll(coll).values());
    }

    /** Newest first, those passing the test. */
    List<JsonObject> newest(String coll, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : coll(coll).values()) {
            if (test.test(o)) out.add(o);
        }
        Collections.reverse(out);
        return out;
    }

    int count(String coll, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : coll(coll).values()) {
            if (test.test(o)) n++;
        }
        return n;
    }

    synchronized void clear() {
        collections.clear();
    }

    // ---- field access on loose JSON ----

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : ApiShapes.str(e);
    }

    static long n(JsonObject o, String key) {
        return o == null ? 0 : (long) ApiShapes.num(o.get(key));
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The first non-empty string among the keys. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }
}
