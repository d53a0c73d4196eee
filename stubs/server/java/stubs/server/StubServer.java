/*
 * Stand-in for the app's backend (the real one cannot be had). A small HTTP server on this machine,
 * built on the JDK's com.sun.net.httpserver and Gson. It answers the paths of
 * com.yp.lib_common.http.Urls in the envelope the app parses ({code, success, message, data};
 * pages as {pageNo, pageSize, totalPage, totalRows, rows}). What the app sends is kept in
 * in-memory tables and comes back in what it lists; operator-made catalogue content (courses,
 * themes, scenes, goods, contests, badges, banners, device types, app version) is read from
 * stubs/server/data.json. Sign-in is phone + SMS code: the SMS gateway is not rebuilt, the code is
 * printed on this console. Every request but the public ones needs the "token" header that
 * LOGIN handed out, else code 1011006. WeChat pay answers unpaid; VIP activation codes are refused.
 * Start: main([port]) (default 18080, 127.0.0.1) or start(port)/stop() in-process.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    public static final int TOKEN_INVALID = 1011006;
    static final String APP = "/api/main/app/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();

    /** A handler: reads the request, returns the reply's data (or throws Fail). */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, path, query/form/JSON parameters merged, the signed-in user. */
    static final class Req {
        String method, path;
        JsonObject p = new JsonObject();
        JsonElement body;
        JsonObject user;
        Map<String, byte[]> parts = new HashMap<>();

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String k, int def) {
            try {
                return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String uid() {
            return user.get("id").getAsString();
        }
    }

    static HttpServer http;
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Set<String> OPEN = new HashSet<>();
    /** All tables, catalogue and stored, by name. */
    static final Map<String, List<JsonObject>> DB = new ConcurrentHashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final AtomicLong SEQ = new AtomicLong(1_900_000_000_000_000_000L);
    static JsonObject data;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in server on http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with fresh tables; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The SMS code last sent to a phone (what the user reads off the SMS), or null. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    static void load() throws IOException {
        DB.clear();
        TOKENS.clear();
        SMS.clear();
        FILES.clear();
        ROUTES.clear();
        OPEN.clear();
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/data.json")) {
            if (in == null) throw new IOException("stubs/server/data.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
            DB.put(e.getKey(), java.util.Collections.synchronizedList(rows));
        }
        AccountRoutes.register();
        ContentRoutes.register();
        SocialRoutes.register();
    }

    // ------------------------------------------------------------------ routing and envelope

    static void on(String path, Route r) {
        ROUTES.put(path.startsWith("/") ? path : APP + path, r);
    }

    static void open(String path, Route r) {
        on(path, r);
        OPEN.add(path.startsWith("/") ? path : APP + path);
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        try {
            if (path.startsWith("/files/") || path.startsWith("/static/")) {
                file(ex, path);
                return;
            }
            if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path.substring(4)
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith(AiRoutes.PREFIX)) {
                AiRoutes.serve(ex, path);
                return;
            }
            JsonObject reply;
            Route route = ROUTES.get(path);
            if (route == null) {
                reply = envelope(404, "接口不存在: " + path, null);
            } else {
                Req r = request(ex, path);
                String token = ex.getRequestHeaders().getFirst("token");
                String uid = token == null ? null : TOKENS.get(token);
                r.user = uid == null ? null : one("users", "id", uid);
                if (r.user == null && !OPEN.contains(path)) {
                    reply = envelope(TOKEN_INVALID, "登录已过期，请重新登录", null);
                } else {
                    try {
                        reply = envelope(200, "操作成功", GSON.toJsonTree(route.handle(r)));
                    } catch (Fail f) {
                        reply = envelope(f.code, f.getMessage(), null);
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == 200);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static Req request(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            try {
                r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
            } catch (RuntimeException ignored) {
                // not JSON: only the query counts
            }
        }
        return r;
    }

    static void form(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body; text parts become parameters, file parts are kept as bytes. */
    static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            if (headers.contains("filename=")) {
                r.parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.p.addProperty(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (var out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Uploaded files under /files/<id>; /static/ pictures, Lottie files and media of the catalogue. */
    static void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes = path.startsWith("/files/") ? FILES.get(name) : null;
        // In this stub every /static/ name, whatever the catalogue lists, gets the same fixed
        // bytes: a small Lottie document with no layers for names ending in .json, and one fixed
        // Base64-decoded byte array for all others. A real file server would return each file's
        // own content.
        if (path.startsWith("/static/")) {
            bytes = name.endsWith(".json")
                    ? "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":48,\"h\":48,\"layers\":[]}".getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        }
        if (bytes == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, name.endsWith(".json") ? "application/json" : "application/octet-stream", bytes);
    }

    // ------------------------------------------------------------------ tables

    static String id() {
        return String.valueOf(SEQ.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<JsonObject> table(String name) {
        return DB.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a row with a fresh id (unless it has one) and a creation time. */
    static JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", id());
        if (!row.has("createTime")) row.addProperty("createTime", now());
        table(name).add(row);
        return row;
    }

    static List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (table(name)) {
            for (JsonObject o : table(name)) if (test.test(o)) out.add(o);
        }
        return out;
    }

    static List<JsonObject> where(String name, String field, String value) {
        return where(name, o -> value.equals(str(o, field)));
    }

    static JsonObject one(String name, String field, String value) {
        List<JsonObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The row, or a Fail with the given message. */
    static JsonObject must(String name, String field, String value, String message) {
        JsonObject o = one(name, field, value);
        if (o == null) throw new Fail(500, message);
        return o;
    }

    static void delete(String name, Predicate<JsonObject> test) {
        table(name).removeIf(test);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies the request's named parameters (those present) into the row. */
    static JsonObject copy(Req r, JsonObject row, String... keys) {
        for (String k : keys) if (r.p.has(k)) row.add(k, r.p.get(k));
        return row;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonElement cat(String key) {
        return data.get(key).deepCopy();
    }

    /** The page asked for (pageNo, pageSize) of a list, pageNo echoed. */
    static JsonObject page(Req r, List<? extends JsonElement> all) {
        int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
        JsonArray rows = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) rows.add(all.get(i));
        JsonObject o = obj("pageNo", no, "pageSize", size, "totalPage", (all.size() + size - 1) / size,
                "totalRows", all.size());
        o.add("rows", rows);
        o.add("rainbow", new JsonArray());
        return o;
    }

    /** Toggles a (user, target) mark in a table; returns true when now set. */
    static boolean toggle(String name, String uid, String target, Boolean want) {
        boolean has = !where(name, o -> uid.equals(str(o, "userId")) && target.equals(str(o, "targetId"))).isEmpty();
        boolean set = want == null ? !has : want;
        if (set && !has) insert(name, obj("userId", uid, "targetId", target));
        if (!set) delete(name, o -> uid.equals(str(o, "userId")) && target.equals(str(o, "targetId")));
        return set;
    }

    static boolean marked(String name, String uid, String target) {
        return !where(name, o -> uid.equals(str(o, "userId")) && target.equals(str(o, "targetId"))).isEmpty();
    }

    static int count(String name, String target) {
        return where(name, "targetId", target).size();
    }

    static String code6() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
