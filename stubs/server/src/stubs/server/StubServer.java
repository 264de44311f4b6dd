// Stub back end: a small working stand-in, on loopback, for the app maker's servers at the *.example hosts.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/** Serves every host by path; state in {@link #db}, seeded from stubs/server/seed.json. */
public class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A reply with its own status and body (a JsonElement, a String or bytes). */
    public record Resp(int status, Object body, String type) {}

    /** One request: method, path, host, the caller (when a token was given) and its inputs merged into {@link #in}. */
    public static class Req {
        public String method, path, host, tail;
        public JsonObject in = new JsonObject(), user;
        public JsonElement body;
        public Map<String, byte[]> files = new HashMap<>();

        /** A first-level input by name, any case; "" when absent. */
        public String s(String k) {
            for (String key : in.keySet())
                if (key.equalsIgnoreCase(k)) return str(in.get(key));
            return "";
        }
        public int i(String k, int def) { try { return Integer.parseInt(s(k).trim()); } catch (Exception e) { return def; } }
        public double d(String k) { try { return Double.parseDouble(s(k).trim()); } catch (Exception e) { return 0; } }
        public JsonObject o(String k) { JsonElement e = in.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        public JsonArray a(String k) { JsonElement e = in.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    public JsonObject db;
    /** token -> user id */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uploaded files by bucket/key */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** phone -> code last sent */
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, Object[]> routes = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private java.util.concurrent.ExecutorService pool;

    public static void main(String[] args) throws Exception {
        new StubServer().start(args.length > 0 ? args[0] : "target/stub-tls/keystore.p12");
        System.out.println("stub server up on 127.0.0.1:443 and :8080 (https), :80 (http)");
    }

    public synchronized void start(String keystorePath) throws Exception {
        db = dates(JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json")))).getAsJsonObject();
        Account.register(this);
        Rental.register(this);
        Car.register(this);
        Helpers.register(this);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pw = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(keystorePath)) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        for (int port : new int[]{443, 8080}) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            servers.add(https);
        }
        servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
        pool = java.util.concurrent.Executors.newCachedThreadPool();
        for (HttpServer s : servers) {
            s.createContext("/", this::serve);
            s.setExecutor(pool);
            s.start();
        }
    }

    public synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        if (pool != null) pool.shutdownNow();
    }

    /** Registers a handler; a path ending in "/*" takes the rest of the path too (r.tail). */
    void on(String method, String path, boolean auth, Handler h) { routes.put(method + " " + path, new Object[]{auth, h}); }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (ex.getLocalAddress().getPort() == 8080) r.path = "sts:" + r.path;
        Object[] route = routes.get(r.method + " " + r.path);
        for (int cut = r.path.lastIndexOf('/'); route == null && cut > 0; cut = r.path.lastIndexOf('/', cut - 1)) {
            route = routes.get(r.method + " " + r.path.substring(0, cut) + "/*");
            r.tail = URLDecoder.decode(r.path.substring(cut + 1), StandardCharsets.UTF_8);
        }
        if (route == null && r.path.equals("/")) route = routes.get(r.method + " " + r.host + "/");
        Object out;
        try {
            if (route == null) out = new Resp(404, "not found", "text/plain");
            else {
                readInputs(ex, r);
                if ((boolean) route[0] && (r.user = caller(ex)) == null) out = new Resp(401, "", "text/plain");
                else synchronized (this) { out = ((Handler) route[1]).handle(r); }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", "500");
            err.add("errorMessage", arr(List.of(new JsonPrimitive(String.valueOf(e)))));
            out = new Resp(500, err, "application/json");
        }
        Resp resp = out instanceof Resp x ? x : new Resp(200, out, out instanceof String ? "text/plain" : "application/json");
        byte[] b = resp.body instanceof byte[] bytes ? bytes
                : (resp.body instanceof JsonElement j ? GSON.toJson(j) : String.valueOf(resp.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.type + (resp.body instanceof byte[] ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(resp.status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
        ex.close();
    }

    private JsonObject caller(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        return id == null ? null : find(list("users"), "id", id);
    }

    /** Query, form, JSON and multipart inputs, all in r.in (keys like "filter.rules[0].field" become nested). */
    private static void readInputs(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) putPairs(r.in, q);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (raw.length == 0) return;
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            putPairs(r.in, new String(raw, StandardCharsets.UTF_8));
        } else {
            try {
                r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.in.add(e.getKey(), e.getValue()));
            } catch (JsonParseException ignored) {
            }
        }
    }

    private static void putPairs(JsonObject in, String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            put(in, k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Puts a flat key ("a.b[0].c") into nested objects and arrays. */
    static void put(JsonObject root, String key, String value) {
        String[] parts = key.replace("]", "").split("[.\\[]");
        JsonElement cur = root;
        for (int n = 0; n < parts.length; n++) {
            boolean last = n == parts.length - 1;
            boolean nextIsIndex = !last && parts[n + 1].matches("\\d+");
            JsonElement child = last ? new JsonPrimitive(value) : nextIsIndex ? new JsonArray() : new JsonObject();
            if (cur.isJsonObject()) {
                JsonObject o = cur.getAsJsonObject();
                if (!last && o.has(parts[n]) && !o.get(parts[n]).isJsonPrimitive()) child = o.get(parts[n]);
                else o.add(parts[n], child);
            } else {
                JsonArray a = cur.getAsJsonArray();
                int idx = Integer.parseInt(parts[n]);
                while (a.size() <= idx) a.add(JsonNull.INSTANCE);
                if (!last && !a.get(idx).isJsonNull()) child = a.get(idx);
                else a.set(idx, child);
            }
            cur = child;
        }
    }

    private static void multipart(byte[] raw, String boundary, Req r) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) r.files.put(m.group(1), bytes);
            else put(r.in, m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** Seed strings "@+N rest" / "@-N rest" (rest after a space or a T) become the date N days from today followed by rest. */
    static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (String k : new ArrayList<>(e.getAsJsonObject().keySet())) e.getAsJsonObject().add(k, dates(e.getAsJsonObject().get(k)));
        else if (e.isJsonArray()) for (int n = 0; n < e.getAsJsonArray().size(); n++) e.getAsJsonArray().set(n, dates(e.getAsJsonArray().get(n)));
        else if (e.isJsonPrimitive() && e.getAsString().matches("@[-+]\\d+.*")) {
            String v = e.getAsString();
            int sp = (v + " ").replace('T', ' ').indexOf(' ');
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(v.substring(1, sp).replace("+", "")));
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + v.substring(sp));
        }
        return e;
    }

    // ---- replies ----
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("message", "成功");
        o.add("data", data instanceof JsonElement j ? j : GSON.toJsonTree(data));
        return o;
    }
    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 1);
        o.addProperty("message", message);
        return o;
    }
    /** HTTP 400 with allErrors: the app's Http helper shows the text and calls onError. */
    static Resp bad(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("allErrors", message);
        return new Resp(400, o, "application/json");
    }

    // ---- state helpers ----
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }
    static JsonObject find(Iterable<? extends JsonElement> a, String field, String value) {
        for (JsonElement e : a) if (value != null && value.equals(str(e.getAsJsonObject().get(field)))) return e.getAsJsonObject();
        return null;
    }
    static List<JsonObject> all(Iterable<? extends JsonElement> a, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject().get(field)))) out.add(e.getAsJsonObject());
        return out;
    }
    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double num(JsonObject o, String k) {
        try { return o.get(k).getAsDouble(); } catch (Exception e) { return 0; }
    }
    static JsonObject copy(JsonObject o) { return o.deepCopy(); }
    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }

    String newId() {
        long n = db.get("nextId").getAsLong();
        db.addProperty("nextId", n + 1);
        return String.valueOf(n);
    }
    static String now() { return fmt(new Date()); }
    static String fmt(Date d) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d); }
    static Date parse(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.replace('T', ' ')); } catch (Exception e) {
            try { return new SimpleDateFormat("yyyy-MM-dd").parse(s); } catch (Exception e2) { return null; }
        }
    }
    static String code(int digits) { StringBuilder b = new StringBuilder(); for (int n = 0; n < digits; n++) b.append(RND.nextInt(10)); return b.toString(); }
    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** Sends a code: random, printed, kept until used. */
    String sendSms(String phone) {
        String c = code(6);
        sms.put(phone, c);
        System.out.println("SMS to " + phone + ": " + c);
        return c;
    }
    /** Checks a code; when consume is set a right code is used up. */
    boolean checkSms(String phone, String c, boolean consume) {
        boolean right = !c.isEmpty() && c.equals(sms.get(phone));
        if (right && consume) sms.remove(phone);
        return right;
    }

    /** Items that pass a filter {op, rules:[{field, op: eq|ne|ins|like|bt|gt|lt, data|datas}]}. */
    static List<JsonObject> filter(List<JsonObject> items, JsonObject filter) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rules = filter.has("rules") && filter.get("rules").isJsonArray() ? filter.getAsJsonArray("rules") : new JsonArray();
        boolean or = "or".equalsIgnoreCase(str(filter.get("op")));
        for (JsonObject it : items) {
            boolean pass = !or || rules.isEmpty();
            for (JsonElement re : rules) {
                if (!re.isJsonObject()) continue;
                JsonObject rule = re.getAsJsonObject();
                JsonElement d = rule.has("datas") ? rule.get("datas") : rule.get("data");
                if (d == null || d.isJsonNull()) continue;
                String v = field(it, str(rule.get("field")));
                List<String> data = new ArrayList<>();
                if (d.isJsonArray()) d.getAsJsonArray().forEach(x -> data.add(str(x)));
                else data.add(str(d));
                if (data.isEmpty()) continue;
                String op = str(rule.get("op"));
                boolean m = switch (op) {
                    case "ins", "in" -> data.contains(v);
                    case "ne" -> !data.get(0).equals(v);
                    case "like" -> v.contains(data.get(0));
                    case "bt" -> data.size() > 1 && v.compareTo(data.get(0)) >= 0 && v.compareTo(data.get(1)) <= 0;
                    case "gt" -> v.compareTo(data.get(0)) > 0;
                    case "lt" -> v.compareTo(data.get(0)) < 0;
                    default -> data.get(0).equals(v) || numEq(data.get(0), v);
                };
                pass = or ? pass || m : pass && m;
            }
            if (pass) out.add(it);
        }
        return out;
    }
    static String field(JsonObject o, String k) {
        for (String key : o.keySet()) if (key.equalsIgnoreCase(k)) return str(o.get(key));
        return "";
    }
    private static boolean numEq(String a, String b) {
        try { return Double.parseDouble(a) == Double.parseDouble(b); } catch (Exception e) { return false; }
    }

    /** The page asked for by pageIndex (from 1) and pageSize. */
    static List<JsonObject> page(List<JsonObject> items, Req r) {
        int size = r.i("pageSize", 15), index = Math.max(1, r.i("pageIndex", 1));
        int from = Math.min(items.size(), (index - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
