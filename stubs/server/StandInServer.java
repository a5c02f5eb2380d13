// Stand-in for the app's own server, which can't be had: a small HTTP server on 127.0.0.1 that
// answers the paths the app calls (and the map service's district lookup, and Alipay's report service: ReportService)
// from an in-memory store seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/** Routes on the path alone; every API answer is HTTP 200 with the envelope {code,msg,timestamp,data,popInfo,popInfoBean}. */
public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    /** What a handler returns when it has nothing to answer: HTTP 204, no content. */
    static final Object NO_CONTENT = new Object();

    /** A business error: answered as HTTP 200 with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) { return new Fail(1, msg); }

    private record Route(boolean login, Handler handler) {}

    private final HttpServer http;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> popOnce = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean held;

    private StandInServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        byte[] apk = new byte[22];
        apk[0] = 'P'; apk[1] = 'K'; apk[2] = 5; apk[3] = 6;
        files.put("update.apk", apk);
        AppRoutes.register(this);
        BuyRoutes.register(this);
        SellRoutes.register(this);
    }

    public static StandInServer start() { return start(0); }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            s.store.baseUrl = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    private synchronized void waitUntilReleased() {
        while (held) {
            try { wait(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        }
    }

    // ---- test hooks (only tests call these) ----

    /** Holds the answers back until release(): a phone's network answers after the screen that asked has drawn. */
    public synchronized void hold() { held = true; }

    public synchronized void release() { held = false; notifyAll(); }

    /** The last SMS code this server issued for the phone, or null. */
    public String smsCodeFor(String phone) { return smsCodes.get(phone); }

    /** Marks the order with this order number (or order id) paid; pay requests never do. */
    public void markPaid(String orderNo) {
        synchronized (store) {
            JsonObject o = store.all("orders", x -> orderNo.equals(Store.str(x, "orderNo"))
                    || orderNo.equals(Store.str(x, "orderId"))).stream().findFirst().orElse(null);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            BuyRoutes.pay(store, o);
        }
    }

    /** The next answer on this path carries this popup (popInfo and popInfoBean). */
    public void popInfoOnce(String path, String title, String content, String buttonTitle, String buttonUrl) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("content", content);
        p.addProperty("buttonTitle", buttonTitle);
        p.addProperty("buttonUrl", buttonUrl);
        p.addProperty("closable", 1);
        popOnce.put(path, p);
    }

    /** Forgets every session, so the next call that needs a login answers code 100. */
    public void expireSessions() { sessions.clear(); }

    /** Offers an app update with this version code at /app/upgrade/prompt. */
    public void offerUpdate(int version) {
        synchronized (store) { store.config().getAsJsonObject("upgrade").addProperty("version", version); }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StandInServer listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- registration and sessions (used by the route groups) ----

    void open(String path, Handler h) { routes.put(path, new Route(false, h)); }

    void auth(String path, Handler h) { routes.put(path, new Route(true, h)); }

    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.err.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks a code issued for this phone; the code stays valid until a new one is issued. */
    boolean checkSmsCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    String newSession(long userId) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, userId);
        return id;
    }

    String putFile(String ext, byte[] bytes) {
        String name = "u" + store.nextId() + "." + ext;
        files.put(name, bytes);
        return baseUrl() + "/files/" + name;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        waitUntilReleased();
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            System.err.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (path.equals("/v3/config/district")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(BuyRoutes.district(query(ex))).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ReportService.PATH)) {
                Req r = parse(ex);
                JsonObject answer;
                synchronized (store) { answer = ReportService.answer(store, r.p); }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] b = files.get(path.substring(7));
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", b);
            } else if (path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                String body = path.equals("/xzList.html") ? AppRoutes.searchPage(store, query(ex)) : "";
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                        + "<body><h1>" + path + "</h1><p>Stand-in page " + name + "</p>" + body + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path);
            }
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        JsonObject env = new JsonObject();
        Route route = routes.get(path);
        int code = 0;
        String msg = "success";
        JsonElement data = new JsonObject();
        if (route == null) {
            code = 404;
            msg = "unknown path " + path;
        } else {
            try {
                Req r = parse(ex);
                synchronized (store) {
                    if (route.login && r.user == null) throw new Fail(100, "登录已过期，请重新登录");
                    Object out = route.handler.handle(r);
                    if (out == NO_CONTENT) {
                        ex.sendResponseHeaders(204, -1);
                        return;
                    }
                    if (out instanceof JsonElement e) data = e;
                    else if (out != null) data = GSON.toJsonTree(out);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                msg = "服务器错误: " + e;
            }
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("timestamp", System.currentTimeMillis());
        env.add("data", data);
        JsonObject pop = popOnce.remove(path);
        env.add("popInfo", pop);
        env.add("popInfoBean", pop);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject json = new JsonObject();
        Map<String, Part> parts = new LinkedHashMap<>();
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(body, type, p, parts);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            } else {
                form(text, p);
            }
        }
        String sid = ex.getRequestHeaders().getFirst("sessionId");
        Long uid = sid == null ? null : sessions.get(sid);
        JsonObject user = uid == null ? null : store.user(uid);
        return new Req(p, json, parts, user);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.put(k, v);
        }
    }

    record Part(String fileName, byte[] bytes) {}

    private static void multipart(byte[] body, String type, Map<String, String> p, Map<String, Part> parts) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + Pattern.quote(type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            byte[] content = chunk.substring(split + 4, Math.max(split + 4, chunk.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName != null) parts.put(name == null ? fileName : name,
                    new Part(new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content));
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A small solid-colour PNG; the colour comes from the name, so each picture looks different. */
    private static byte[] png(String name) throws IOException {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
