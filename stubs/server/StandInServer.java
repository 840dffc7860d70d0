// Stand-in for the servers the app talks to over HTTP (the Catzy backend, the ThinkingData and
// valmevik analytics receivers, Aliyun OSS): one small HTTP server on 127.0.0.1 that does the
// work itself: keeps accounts, checks passwords, email codes and request signatures, stores what
// it is sent. Port: system property catzy.server.port or env CATZY_SERVER_PORT (default 8787).
// Keys: catzy.http.key / catzy.http.iv / catzy.oss.ak / catzy.oss.sk (env CATZY_HTTP_KEY ...),
// defaulting to the values of the params library (src/main/cpp/params.c).
// Run alone: java -cp <gson jar>:target/classes server.StandInServer
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    public static final int ERR_PARAMS = 1000, ERR_LOGIN = 1001, ERR_EXISTS = 1002, ERR_CODE = 1003,
            ERR_AUTH = 1004, ERR_NOT_FOUND = 1005, ERR_SIGN = 1006, ERR_ORDER = 1007;

    static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v == null) v = System.getenv(name.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? def : v;
    }

    private static StandInServer running;
    /** Starts the server once per JVM (on the port setting) and returns it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) running = new StandInServer(Integer.parseInt(setting("catzy.server.port", "8787")));
        return running;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in server on " + start().url());
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String key = setting("catzy.http.key", "CatzyStandInKey1"), iv = setting("catzy.http.iv", "CatzyStandInIv01");
    private final String ossAk = setting("catzy.oss.ak", "standin-ak"), ossSk = setting("catzy.oss.sk", "standin-sk");

    // What the server keeps (all under "this" lock)
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwordHashes = new HashMap<>();
    private final Map<String, Integer> byEmail = new HashMap<>(), byGoogle = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, String[]> emailCodes = new HashMap<>(); // email -> {code, expiry millis, verified}
    public final List<String[]> outbox = new ArrayList<>();          // {email, code} "sent"
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Set<String> verifiedPurchaseTokens = new HashSet<>();  // tokens Play would accept: only a test adds any
    private final Map<String, byte[]> objects = new HashMap<>();
    public final List<JsonObject> analytics = new ArrayList<>();
    private final Map<String, Integer> ztIds = new HashMap<>();
    private final Map<String, String> config = new LinkedHashMap<>();
    private int nextUser = 1, nextOrder = 1;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; }));
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public synchronized void setConfig(String key, String value) { config.put(key, value); }
    // config/online's version_data: none by default; a test's setVersion or the setting catzy.server.version offers one (type 1: forced, 2: skippable)
    private String version = setting("catzy.server.version", null); private int versionType = 1;
    public synchronized void setVersion(String version, int type) { this.version = version; versionType = type; }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        int status = 200;
        Object reply;
        try {
            if (path.startsWith("/oss/")) {
                byte[] out = oss(method, path.substring(4), ex.getRequestHeaders().getFirst("Authorization"), body);
                send(ex, 200, out == null ? new byte[0] : out);
                return;
            } else if (path.startsWith("/api/")) {
                reply = api(path.substring(5), params(body), ex.getRequestHeaders().getFirst("token"));
            } else if (path.endsWith("/sync") || path.contains("/golang/report/")) {
                reply = track(path, body);
            } else if (path.endsWith("/timestamp")) {
                JsonObject o = new JsonObject(); o.addProperty("timestamp", System.currentTimeMillis() / 1000); reply = o;
            } else if (path.endsWith("/golang/sdk/conf")) {
                JsonObject api = new JsonObject(), d = new JsonObject();  // each report API's settings, as a JSON text
                api.addProperty("enable", "1"); api.addProperty("network_error", "50"); api.addProperty("server_error", "5");
                api.addProperty("validity_time", "172800"); api.addProperty("clean", "1");
                d.addProperty("backList", api.toString()); d.addProperty("index", api.toString());
                reply = result(d);
            } else {
                status = 404; reply = fail(ERR_NOT_FOUND, "no such endpoint " + path);
            }
        } catch (Refused r) {  // the backend answers its refusals in the {code, msg} body, as the app reads them
            if (r.status != 0 && !path.startsWith("/api/")) status = r.status;
            reply = fail(r.code, r.getMessage());
        } catch (RuntimeException e) {
            status = 400; reply = fail(ERR_PARAMS, "bad request: " + e);
        }
        ex.getResponseHeaders().add("Content-Type", "application/json");
        send(ex, status, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] out) throws IOException {
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static final class Refused extends RuntimeException {
        final int code, status;
        Refused(int code, String msg) { this(code, msg, 0); }
        Refused(int code, String msg, int status) { super(msg); this.code = code; this.status = status; }
    }

    private JsonObject result(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0); o.addProperty("msg", "ok"); o.add("data", data);
        return o;
    }

    private JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code); o.addProperty("msg", msg); o.addProperty("showMsg", msg); o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ---- the app backend ----

    /** A signed body is {"data": base64({"value": AES(json), "mac": HMAC-SHA256(value)})}; the first login is plain JSON. */
    JsonObject params(byte[] body) {
        JsonObject o = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (o.size() != 1 || !o.has("data") || !o.get("data").isJsonPrimitive()) return o;
        try {
            JsonObject signed = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(o.get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
            String value = signed.get("value").getAsString();
            if (!hmac(value).equals(signed.get("mac").getAsString())) throw new Refused(ERR_SIGN, "bad signature", 403);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return JsonParser.parseString(new String(c.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Refused r) {
            throw r;
        } catch (Exception e) {
            throw new Refused(ERR_SIGN, "cannot read signed request", 403);
        }
    }

    private String hmac(String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String str(JsonObject p, String name) {
        JsonElement e = p.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject p, String name) {
        String v = str(p, name);
        if (v == null || v.isBlank()) throw new Refused(ERR_PARAMS, "missing " + name);
        return v;
    }

    private String hash(int uid, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private JsonObject newUser(JsonObject p) {
        int id = nextUser++;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("number", String.valueOf(10000000 + id));
        u.addProperty("reg_at", p.has("reg_at") ? p.get("reg_at").getAsLong() : System.currentTimeMillis() / 1000);
        for (String f : new String[]{"addr", "email", "pusher_id"}) u.add(f, JsonNull.INSTANCE);
        for (String f : new String[]{"avatar", "country", "language", "data_url"}) u.addProperty(f, "");
        u.addProperty("platform", 1);
        u.addProperty("identity_type", 0);
        u.addProperty("vip_expired_at", 0L);
        users.put(id, u);
        edit(u, p);
        return u;
    }

    private void edit(JsonObject u, JsonObject p) {
        for (String f : new String[]{"nickname", "sex", "pet", "data_url", "data_version", "pusher_id"})
            if (p.has(f) && !p.get(f).isJsonNull()) u.add(f, p.get(f));
        if (!u.has("nickname")) u.addProperty("nickname", "");
        if (!u.has("sex")) u.addProperty("sex", 0);
        if (!u.has("pet")) { JsonObject pet = new JsonObject(); pet.addProperty("id", 103); pet.addProperty("nickname", ""); pet.addProperty("sex", 0); u.add("pet", pet); }
    }

    /** The user as the app sees it, with a fresh session token when [withToken]. */
    private JsonObject view(JsonObject u, boolean withToken) {
        JsonObject o = u.deepCopy();
        long expired = o.remove("vip_expired_at").getAsLong(), now = System.currentTimeMillis() / 1000;
        JsonObject vip = new JsonObject();
        vip.addProperty("on_trial", 0); vip.addProperty("vip_expired_at", expired);
        vip.addProperty("remaining_time", Math.max(0, expired - now)); vip.addProperty("subscribe_type", expired > now ? 1 : 0);
        o.add("vip_info", vip);
        if (withToken) {
            byte[] b = new byte[24]; random.nextBytes(b);
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
            byToken.put(token, u.get("id").getAsInt());
            o.addProperty("token", token);
        } else o.add("token", JsonNull.INSTANCE);
        return o;
    }

    /** The caller: by session token (header or body), else by the uid it names. */
    private JsonObject caller(JsonObject p, String headerToken) {
        String token = headerToken != null ? headerToken : str(p, "token");
        Integer id = token != null ? byToken.get(token) : null;
        if (id == null && p.has("uid")) id = p.get("uid").getAsInt();
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) throw new Refused(ERR_AUTH, "not logged in", 401);
        return u;
    }

    /** type 6: identifier = email, code = password; type 5: identifier = Google id, code = its id token. */
    private Integer identity(int type, String identifier, String code) {
        if (type == 6) {
            Integer id = byEmail.get(identifier.toLowerCase(Locale.ROOT));
            return id != null && hash(id, code).equals(passwordHashes.get(id)) ? id : null;
        }
        if (type == 5) {
            if (!identifier.equals(googleIdOf(code))) throw new Refused(ERR_LOGIN, "invalid Google token");
            return byGoogle.get(identifier);
        }
        throw new Refused(ERR_PARAMS, "unknown login type " + type);
    }

    /** The stand-in credential provider's id token: "standin." + base64url(Google id). */
    static String googleIdOf(String idToken) {
        if (idToken == null || !idToken.startsWith("standin.")) return null;
        try { return new String(Base64.getUrlDecoder().decode(idToken.substring(8)), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return null; }
    }

    synchronized JsonElement apiCall(String path, JsonObject p, String token) {
        switch (path) {
            case "user/guest":
                return view(newUser(p), true);
            case "user/register": {
                int type = p.has("type") ? p.get("type").getAsInt() : 0;
                String identifier = need(p, "identifier"), code = need(p, "code");
                String email = identifier.toLowerCase(Locale.ROOT);
                if (type == 6) {
                    if (byEmail.containsKey(email)) throw new Refused(ERR_EXISTS, "this email is already registered");
                    if (code.length() < 8) throw new Refused(ERR_PARAMS, "password too short");
                } else if (type == 5) {
                    if (!identifier.equals(googleIdOf(code))) throw new Refused(ERR_LOGIN, "invalid Google token");
                    if (byGoogle.containsKey(identifier)) throw new Refused(ERR_EXISTS, "this Google account is already registered");
                } else throw new Refused(ERR_PARAMS, "unknown register type " + type);
                JsonObject u = p.has("uid") ? users.get(p.get("uid").getAsInt()) : null;
                if (u == null || u.get("identity_type").getAsInt() != 0) u = newUser(p); else edit(u, p);
                int id = u.get("id").getAsInt();
                u.addProperty("identity_type", type);
                if (type == 6) { byEmail.put(email, id); passwordHashes.put(id, hash(id, code)); u.addProperty("email", email); }
                else byGoogle.put(identifier, id);
                return view(u, true);
            }
            case "user/login": {
                Integer id = identity(p.has("type") ? p.get("type").getAsInt() : 0, need(p, "identifier"), need(p, "code"));
                if (id == null) throw new Refused(ERR_LOGIN, p.has("type") && p.get("type").getAsInt() == 5 ? "this Google account is not registered" : "incorrect email or password");
                JsonObject u = users.get(id);
                if (p.has("pusher_id")) u.add("pusher_id", p.get("pusher_id"));
                return view(u, true);
            }
            case "user/info": {
                JsonObject u = caller(p, token);
                if (p.has("pusher_id")) u.add("pusher_id", p.get("pusher_id"));
                return view(u, false);
            }
            case "user/edit": {
                JsonObject u = caller(p, token);
                edit(u, p);
                return view(u, false);
            }
            case "user/push_token": {
                caller(p, token).addProperty("pusher_id", need(p, "pusher_id"));
                return JsonNull.INSTANCE;
            }
            case "user/delete": { // unregister: the account, its sign-ins and sessions are gone
                Integer id = caller(p, token).get("id").getAsInt();
                users.remove(id);
                passwordHashes.remove(id);
                byEmail.values().remove(id);
                byGoogle.values().remove(id);
                byToken.values().removeIf(id::equals);
                return JsonNull.INSTANCE;
            }
            case "email/send_code": {
                String email = need(p, "email").toLowerCase(Locale.ROOT);
                String code = String.format("%06d", random.nextInt(1_000_000));
                emailCodes.put(email, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000), "0"});
                outbox.add(new String[]{email, code});
                System.out.println("[stand-in server] email code for " + email + ": " + code);
                return JsonNull.INSTANCE;
            }
            case "email/verify_code": {
                String email = need(p, "email").toLowerCase(Locale.ROOT);
                String[] c = emailCodes.get(email);
                if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(need(p, "code")))
                    throw new Refused(ERR_CODE, "invalid verification code");
                c[2] = "1";
                return JsonNull.INSTANCE;
            }
            case "email/reset_password": {
                String email = need(p, "email").toLowerCase(Locale.ROOT);
                String password = str(p, "password") != null ? str(p, "password") : need(p, "code");
                String[] c = emailCodes.get(email);
                if (c == null || !"1".equals(c[2]) || Long.parseLong(c[1]) < System.currentTimeMillis())
                    throw new Refused(ERR_CODE, "verify the email first");
                Integer id = byEmail.get(email);
                if (id == null) throw new Refused(ERR_NOT_FOUND, "no account with this email");
                if (password.length() < 8) throw new Refused(ERR_PARAMS, "password too short");
                passwordHashes.put(id, hash(id, password));
                emailCodes.remove(email);
                return JsonNull.INSTANCE;
            }
            case "config/online": {
                JsonArray list = new JsonArray();
                int i = 1;
                for (Map.Entry<String, String> e : config.entrySet()) {
                    JsonObject o = new JsonObject(); o.addProperty("id", i++); o.addProperty("key", e.getKey()); o.addProperty("value", e.getValue());
                    list.add(o);
                }
                JsonObject o = new JsonObject(); o.add("config_list", list); o.add("version_data", JsonNull.INSTANCE);
                if (version != null) { JsonObject v = new JsonObject(); v.addProperty("id", 1); v.addProperty("type", versionType); v.addProperty("version", version);
                    for (String f : new String[]{"title_zh", "title_en"}) v.addProperty(f, "Catzy " + version);
                    for (String f : new String[]{"content_zh", "content_en"}) v.addProperty(f, "Version " + version + " is available."); o.add("version_data", v); }
                return o;
            }
            case "material/latest":
                throw new Refused(ERR_NOT_FOUND, "no newer material");
            case "vip/products": {
                JsonArray list = new JsonArray();
                for (String[] pr : new String[][]{{"1", "1", "catzy_vip_month", "999", "7", "1"}, {"2", "12", "catzy_vip_year", "5999", "7", "0"}}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(pr[0])); o.addProperty("month", Integer.parseInt(pr[1])); o.addProperty("product_id", pr[2]);
                    o.addProperty("fee", Integer.parseInt(pr[3])); o.addProperty("trial_fee", 0); o.addProperty("trial_time", Integer.parseInt(pr[4]));
                    o.addProperty("is_default", Integer.parseInt(pr[5])); o.addProperty("original_rate", 0); o.addProperty("type", 1);
                    String name = pr[1].equals("1") ? "Monthly" : "Yearly";
                    o.addProperty("name_en", name); o.addProperty("name_zh", name); o.addProperty("description_en", name + " VIP"); o.addProperty("description_zh", name + " VIP");
                    list.add(o);
                }
                JsonObject o = new JsonObject(); o.add("list", list);
                return o;
            }
            case "order/create": {
                JsonObject u = caller(p, token);
                JsonObject o = new JsonObject();
                o.addProperty("id", nextOrder);
                o.addProperty("order_id", "SO" + (100000 + nextOrder++));
                o.addProperty("uid", u.get("id").getAsInt());
                for (String f : new String[]{"pay_type", "goods_type", "goods_id"}) o.addProperty(f, p.has(f) ? p.get(f).getAsInt() : 0);
                o.addProperty("fee", 0); o.addProperty("status", 0); o.addProperty("type", 1);
                orders.put(o.get("order_id").getAsString(), o);
                return o;
            }
            case "order/verify_google": {
                JsonObject u = caller(p, token);
                JsonObject o = orders.get(need(p, "order_id"));
                if (o == null || o.get("uid").getAsInt() != u.get("id").getAsInt()) throw new Refused(ERR_ORDER, "no such order");
                if (!verifiedPurchaseTokens.contains(need(p, "purchase_token"))) throw new Refused(ERR_ORDER, "purchase not found at Google Play");
                o.addProperty("status", 1);
                long now = System.currentTimeMillis() / 1000, from = Math.max(now, u.get("vip_expired_at").getAsLong());
                u.addProperty("vip_expired_at", from + 31L * 86400 * (o.get("goods_id").getAsInt() == 2 ? 12 : 1));
                return view(u, false).get("vip_info");
            }
            default:
                throw new Refused(ERR_NOT_FOUND, "no such endpoint api/" + path, 404);
        }
    }

    private JsonObject api(String path, JsonObject p, String token) { return result(apiCall(path, p, token)); }

    /** Test access to the code last "mailed" to [email]. */
    public synchronized String lastCodeSentTo(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i)[0].equals(email.toLowerCase(Locale.ROOT))) return outbox.get(i)[1];
        return null;
    }

    // ---- analytics ----

    private synchronized JsonObject track(String path, byte[] body) {
        JsonElement sent = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        JsonObject rec = new JsonObject();
        rec.addProperty("path", path); rec.add("body", sent);
        analytics.add(rec);
        if (path.endsWith("/sync")) { JsonObject o = new JsonObject(); o.addProperty("code", 0); return o; }
        JsonObject first = sent.isJsonObject() && sent.getAsJsonObject().has("list") ? sent.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject() : sent.getAsJsonObject();
        String zt = str(first, "zt");
        JsonObject d = new JsonObject();
        if (zt != null) { ztIds.putIfAbsent(zt, ztIds.size() + 1); d.addProperty("zt", zt); d.addProperty("ztid", String.valueOf(ztIds.get(zt))); }
        JsonObject o = new JsonObject(); o.addProperty("code", 0); o.addProperty("message", "ok"); o.add("data", d);
        return o;
    }

    public synchronized List<JsonObject> analyticsReceived() { return new ArrayList<>(analytics); }

    // ---- OSS ----

    private synchronized byte[] oss(String method, String resource, String auth, byte[] body) {
        String expected;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ossSk.getBytes(), "HmacSHA1"));
            expected = "OSS " + ossAk + ":" + Base64.getEncoder().encodeToString(mac.doFinal((method + "\n" + resource).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
        if (!expected.equals(auth)) throw new Refused(ERR_SIGN, "SignatureDoesNotMatch", 403);
        switch (method) {
            case "PUT": objects.put(resource, body); return null;
            case "DELETE": objects.remove(resource); return null;
            case "GET": {
                byte[] b = objects.get(resource);
                if (b == null) throw new Refused(ERR_NOT_FOUND, "NoSuchKey", 404);
                return b;
            }
            default: throw new Refused(ERR_PARAMS, "method " + method, 405);
        }
    }
}
