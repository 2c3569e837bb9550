// Stand-in for the app's API server (the service behind RetrofitManager's base URL, which has no
// real server here). A plain JDK HttpServer on 127.0.0.1 and an ephemeral port; the harness points
// the app at it with RetrofitUrlManager.getInstance().setGlobalDomain(ApiStandIn.start()).
//
// Every path the app's Retrofit interfaces declare answers in the app's envelope
// {result, rmsg, data} (result 0 is success), with data fitted to the response class that endpoint
// declares (ApiShapes); any other path answers {result: 404, rmsg: "unknown endpoint"}. What the
// app sends is kept in memory (ApiStore) and read back by later calls (ApiRoutes): the uid of a
// call comes from its "Token" header, issued by the login endpoints. The IM token that
// /chat/getRongToken hands out is "rong-<uid>" (rongTokenUid maps it back).
//
// For tests and the start command: start(), stop(), reset(), seedUser(nick, userName),
// tokenOf(uid), seed(collection, json), get(collection, id), all(collection), setGems(uid, n),
// verifyCode(telephone) and requests() (what the app sent, oldest first).
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    private ApiStandIn() {
    }

    private static final Object LOCK = new Object();
    private static final ApiStore STORE = new ApiStore();
    private static final ApiRoutes ROUTES = new ApiRoutes(STORE);
    private static final List<JsonObject> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile Map<String, List<Type>> declared;
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    /** Starts the server (once) and returns its base URL, "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        declared = ApiShapes.scan(ApiStandIn.class.getClassLoader());
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not bind", e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", ApiStandIn::exchange);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        baseUrl = null;
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Forgets every stored object and recorded request. */
    public static void reset() {
        synchronized (LOCK) {
            STORE.clear();
            REQUESTS.clear();
        }
    }

    /** A registered user with this nick and user name; returns the uid (tokenOf gives a token). */
    public static String seedUser(String nick, String userName) {
        synchronized (LOCK) {
            return ApiStore.s(ROUTES.newUser(null, "seed", null, nick, userName, true), "uid");
        }
    }

    /** A token that acts as this user (the one last issued, or a new one). */
    public static String tokenOf(String uid) {
        synchronized (LOCK) {
            return ROUTES.tokenFor(uid);
        }
    }

    /**
     * Stores a JSON object in a collection and returns its id: the collection's id field when the
     * object has one (see ApiRoutes.ID_FIELDS), else a new id, which is also written to that field.
     * Collections: users, maps, feeds, comments, collections, teams (owner in "ownerUid"),
     * teamMembers, chats, follows {uid,toUid}, friendRequests {uid,toUid} (one each way: friends),
     * likes {kind,targetId,uid}, notifications (notificationType: the tab that lists it),
     * hashtags, banners, templates, products, photos, rooms {roomId,mapId}, ...
     */
    public static String seed(String collection, String json) {
        return seed(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    public static String seed(String collection, JsonObject json) {
        synchronized (LOCK) {
            return ROUTES.seed(collection, json.deepCopy());
        }
    }

    /** A copy of a stored object, or null. */
    public static JsonObject get(String collection, String id) {
        synchronized (LOCK) {
            JsonObject o = STORE.get(collection, id);
            return o == null ? null : o.deepCopy();
        }
    }

    /** Copies of a collection's objects, oldest first. */
    public static List<JsonObject> all(String collection) {
        synchronized (LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : STORE.all(collection)) out.add(o.deepCopy());
            return out;
        }
    }

    public static void setGems(String uid, long gems) {
        synchronized (LOCK) {
            ROUTES.setGems(uid, gems);
        }
    }

    public static long gems(String uid) {
        synchronized (LOCK) {
            return ROUTES.gems(uid);
        }
    }

    /** The code /user/login/telephoneCode last sent to this number ("" if none). */
    public static String verifyCode(String telephone) {
        synchronized (LOCK) {
            return ApiStore.s(STORE.get("verifyCodes", telephone), "code");
        }
    }

    /** The uid a "rong-<uid>" IM token stands for, or null when it is not one. */
    public static String rongTokenUid(String token) {
        return token != null && token.startsWith("rong-") ? token.substring(5) : null;
    }

    /** What the app sent, oldest first: {method, path, uid, params}. */
    public static List<JsonObject> requests() {
        synchronized (REQUESTS) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : REQUESTS) out.add(o.deepCopy());
            return out;
        }
    }

    /** The paths the app's Retrofit interfaces declare (known after start()). */
    public static List<String> declaredPaths() {
        Map<String, List<Type>> d = declared;
        return d == null ? List.of() : new ArrayList<>(d.keySet());
    }

    // ---- one HTTP exchange ----

    /** A call as the handlers see it: the path, the caller's uid (null if none) and its params. */
    static final class Req {
        final String method;
        final String path;
        final String uid;
        final JsonObject p;
        final String deviceId;
        final boolean tokenSent;
        final String lang; // the app's language, which every request carries in its "lang" header

        Req(String method, String path, String uid, JsonObject params, String deviceId, boolean tokenSent, String lang) {
            this.method = method;
            this.path = path;
            this.uid = uid;
            this.p = params;
            this.deviceId = deviceId;
            this.tokenSent = tokenSent;
            this.lang = lang;
        }

        String s(String key) {
            return ApiStore.s(p, key);
        }

        long n(String key) {
            return ApiStore.n(p, key);
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        JsonObject obj(String key) {
            return ApiStore.obj(p, key);
        }

        /**
         * The caller's uid. A call without a token fails with "not logged in"; one with a token the
         * server never issued (or took back at logout) with -200000, the app's token-expired code.
         */
        String me() {
            if (uid == null && tokenSent) throw new Fail(-200000, "token expired");
            if (uid == null) throw new Fail(1, "not logged in");
            return uid;
        }
    }

    /** A failed call: answered with this result code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        JsonObject envelope;
        try {
            envelope = answer(ex);
        } catch (Throwable t) {
            envelope = envelope(500, "stand-in error: " + t, null);
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(HttpExchange ex) throws IOException {
        String path = ApiShapes.normalize(ex.getRequestURI().getPath());
        JsonObject params = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                JsonElement old = params.get(k);
                if (old == null) {
                    params.addProperty(k, v);
                } else {
                    JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                    if (!old.isJsonArray()) a.add(old);
                    a.add(v);
                    params.add(k, a);
                }
            }
        }
        String body = readAll(ex.getRequestBody());
        if (!body.isBlank()) {
            try {
                JsonElement b = JsonParser.parseString(body);
                if (b.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
                } else {
                    params.add("$body", b);
                }
            } catch (RuntimeException notJson) {
                params.addProperty("$body", body);
            }
        }
        String token = ex.getRequestHeaders().getFirst("Token");
        String deviceId = ex.getRequestHeaders().getFirst("DeviceID");
        String lang = ex.getRequestHeaders().getFirst("lang");
        synchronized (LOCK) {
            String uid = ROUTES.uidOf(token);
            JsonObject record = new JsonObject();
            record.addProperty("method", ex.getRequestMethod());
            record.addProperty("path", path);
            if (uid != null) record.addProperty("uid", uid);
            record.add("params", params.deepCopy());
            REQUESTS.add(record);

            Map<String, List<Type>> d = declared;
            List<Type> types = d == null ? null : d.get(path);
            ApiRoutes.Handler handler = ROUTES.handler(path);
            if (types == null && handler == null) return envelope(404, "unknown endpoint", null);
            Req req = new Req(ex.getRequestMethod(), path, uid, params, deviceId == null ? "" : deviceId,
                    token != null && !token.isEmpty(), lang == null ? "" : lang);
            try {
                JsonElement src = handler != null ? handler.handle(req) : ROUTES.generic(req);
                return envelope(0, "", ApiShapes.fitAll(types, src));
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null);
            }
        }
    }

    private static JsonObject envelope(int result, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("rmsg", message);
        // basenetwork's Rx Response reads the message as "rsmg"; both spellings are sent.
        o.addProperty("rsmg", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toString(StandardCharsets.UTF_8);
    }
}
