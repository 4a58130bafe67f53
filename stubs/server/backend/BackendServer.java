package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own backend, which can't be had here. One HTTP server on this machine
 * answers everything ApiUrls names: the REST host, the static JSON host (article files), the WeChat
 * token exchange and the city list, plus the H5 pages the config answer names, uploaded files and
 * placeholder images. LiveScore is its socket.io live-score side. Every REST path takes GET and POST
 * alike and answers {"control":{status,message,serverTime,version},"data":…}.
 * <p>
 * Start it with {@code new BackendServer().start(port)} and {@code stop()}, or alone with
 * {@code main [port]} (default 8080; socket.io on port + 1). The app reaches it when the system
 * property {@code liveplus.host} is {@code http://127.0.0.1:<port>}.
 */
public class BackendServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the control status and message, and optional data. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object data;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    /** Success with a message the app shows. */
    static final class Ok {
        final String message;
        final Object data;

        Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** A body sent as it is, outside the envelope. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Raw json(JsonElement e) {
            return new Raw(200, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: its path, host, and the parameters of its query and body merged. */
    static final class Req {
        final String path, host;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Store store;

        Req(String path, String host, Store store) {
            this.path = path;
            this.host = host;
            this.store = store;
        }

        String param(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        String base() {
            return "http://" + host;
        }

        String hostName() {
            return host.contains(":") ? host.substring(0, host.lastIndexOf(':')) : host;
        }

        JsonObject user() {
            return store.session(params.get("token"));
        }

        /** The signed-in user; no, unknown or expired token answers 1000 (the app logs out). */
        JsonObject signedInUser() {
            JsonObject u = user();
            if (u == null) throw new Fail(1000, param("token").isEmpty() ? "请先登录" : "登录已过期，请重新登录");
            return u;
        }

        String uid() {
            JsonObject u = user();
            return u == null ? null : Json.string(u, "userId");
        }
    }

    final Store store = Store.load();
    final LiveScore live = new LiveScore();
    java.util.function.Consumer<String> faceCamera;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    final ScheduleApi schedule;

    public BackendServer() {
        new AccountApi(this).register();
        new ContentApi(this).register();
        schedule = new ScheduleApi(this);
        schedule.register();
        prefix(this::image, "/img/");
        prefix(this::page, "/web/");
    }

    void on(Handler h, String... paths) {
        for (String p : paths) routes.put(p, h);
    }

    void prefix(Handler h, String prefix) {
        prefixes.put(prefix, h);
    }

    /** Starts HTTP on port (0 picks one) and socket.io on port + 1 (any free port for 0), both on 127.0.0.1. */
    public synchronized void start(int port) throws IOException {
        start(port, port == 0 ? 0 : port + 1);
    }

    public synchronized void start(int port, int socketPort) throws IOException {
        if (socketPort == 0) {
            try (ServerSocket s = new ServerSocket(0)) {
                socketPort = s.getLocalPort();
            }
        }
        live.start(socketPort);
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        } catch (IOException e) {
            live.stop();
            throw e;
        }
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        live.stop();
        http = null;
    }

    private static BackendServer shared;

    /** The one server of this JVM (tests and the start command), on the port that liveplus.host names. */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            BackendServer s = new BackendServer();
            s.start(java.net.URI.create(System.getProperty("liveplus.host", "http://127.0.0.1:18080")).getPort());
            shared = s;
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return live.port;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + s.port() + " (socket.io " + s.socketPort()
                + "); run the app with -Dliveplus.host=http://127.0.0.1:" + s.port());
    }

    // ---- what a run or a test does from outside, as the phone, the payment side or the game feed would ----

    /** The SMS code last sent to this phone number, as the phone would receive it; null if none is valid. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /**
     * The person in front of the phone's camera for face checks: told each verification token as this
     * server issues it (the face service learns it from the app), null for nobody.
     */
    public void setFaceCamera(java.util.function.Consumer<String> camera) {
        synchronized (store) {
            faceCamera = camera;
        }
    }

    /** How long a phone must wait before it may get another SMS code (answered 610 with the seconds left). */
    public void setSmsInterval(long millis) {
        synchronized (store) {
            store.smsInterval = millis;
        }
    }

    /** Records that the account of this phone bought the paid content of vipId (the stand-in itself sells nothing). */
    public void grantPurchase(String phone, String vipId) {
        synchronized (store) {
            JsonObject u = store.userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("no account for " + phone);
            store.put("buy", "vip" + vipId, Json.string(u, "userId"));
        }
    }

    /** A player of a stored game scores (1, 2 or 3 points); the game's watchers get a score update. */
    public void score(String gameId, String playerId, int points) {
        synchronized (store) {
            schedule.score(gameId, playerId, points);
        }
    }

    /** Sets a stored game's status ("0" not started, "1" live, "2" finished) and period, and pushes it. */
    public void setGameStatus(String gameId, String status, String period) {
        synchronized (store) {
            schedule.setStatus(gameId, status, period);
        }
    }

    /** How many socket.io clients have joined this game's room (so a test pushes only once the app listens). */
    public int watchers(String gameId) {
        return live.watchers(gameId);
    }

    /** Changes a live game's stream and pushes a stream update. */
    public void setStream(String gameId, String url) {
        synchronized (store) {
            schedule.setStream(gameId, url);
        }
    }

    /**
     * Releases a new app version, as the release side would: the version check offers the highest
     * released one (upgradeWay "2" forces it) and /files/cba-v<versionName>.apk serves its APK.
     */
    public void publishVersion(String versionCode, String versionName, String desc, String upgradeWay, byte[] apk) {
        synchronized (store) {
            String name = "cba-v" + versionName + ".apk";
            store.uploads.put(name, apk);
            store.versions.add(Json.object("versionCode", versionCode, "versionName", versionName, "desc", desc, "platform", "android",
                    "spare", "0", "upgradeWay", upgradeWay, "apkfile", "{host}/files/" + name));
        }
    }

    /** Takes a released version back; the data file's version stays. */
    public void withdrawVersion(String versionCode) {
        synchronized (store) {
            for (int i = store.versions.size() - 1; i > 0; i--) {
                if (Json.string(store.versions.get(i), "versionCode").equals(versionCode)) store.versions.remove(i);
            }
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req r = parse(ex);
            Object result;
            synchronized (store) {
                result = route(r);
            }
            if (result instanceof Raw) {
                out = (Raw) result;
            } else {
                Ok ok = result instanceof Ok ? (Ok) result : new Ok("成功", result);
                out = envelope(200, ok.message, ok.data);
            }
            if (out.type.startsWith("application/json") || out.type.startsWith("text/html")) {
                String text = new String(out.body, StandardCharsets.UTF_8).replace("{host}", r.base());
                out = new Raw(out.code, out.type, text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), f.data);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Object route(Req r) throws Exception {
        Handler h = routes.get(r.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) if (r.path.startsWith(e.getKey())) h = e.getValue();
        }
        if (h == null) {
            Raw raw = envelope(404, "接口不存在: " + r.path, null);
            return new Raw(404, raw.type, raw.body);
        }
        return h.handle(r);
    }

    private Raw envelope(int status, String message, Object data) {
        JsonObject o = Json.object("control", Json.object("status", status, "message", message,
                "serverTime", System.currentTimeMillis() / 1000, "version", "1.0"));
        o.add("data", Json.toElement(data));
        return Raw.json(o);
    }

    private Req parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        Req r = new Req(ex.getRequestURI().getPath(), host, store);
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            String first = new String(body, 0, Math.min(body.length, 200), StandardCharsets.ISO_8859_1).split("\r\n")[0];
            multipart(body, m.find() ? m.group(1) : first.substring(Math.min(2, first.length())), r);
        } else if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                    r.params.put(kv.getKey(), kv.getValue().isJsonPrimitive() ? kv.getValue().getAsString() : kv.getValue().toString());
                }
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    /** Url-encoded pairs; the app sends some ids under the empty name, as "=123". */
    private static void form(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                r.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                r.params.put(k, v);
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\""), file = Pattern.compile("(?i)filename=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = name.matcher(head), f = file.matcher(head);
            String key = n.find() ? n.group(1) : "";
            if (f.find()) {
                r.files.put(key, content);
                r.fileNames.put(key, f.group(1));
            } else {
                r.params.put(key, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- placeholder images and H5 pages ----

    /** /img/<name>.png: a plain 64×64 placeholder in a colour drawn from the name. */
    private Object image(Req r) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((r.path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    /** The H5 pages the config and the content name: plain pages with a title and a line of text. */
    private Object page(Req r) {
        String path = r.path.substring("/web/".length());
        JsonObject titles = Json.obj(store.data, "pages");
        String title = titles.has(path) ? Json.string(titles, path) : path;
        String text = "";
        if (path.equals("message")) {
            for (JsonObject m : store.messages) {
                if (Json.string(m, "messageId").equals(r.param("id"))) {
                    title = Json.string(m, "title");
                    text = Json.string(m, "desc");
                }
            }
        } else if (path.startsWith("share/")) {
            String key = path.substring("share/".length()), code = shareCode(key);
            if (code == null) throw new Fail(404, "不存在");
            JsonObject c = store.content.get(key);
            title = c == null ? "分享" : Json.string(c, "title");
            text = "复制口令，打开App查看：" + code;
        } else if (path.startsWith("player/") || path.startsWith("team/")) {
            JsonObject o = path.startsWith("player/") ? store.players.get(path.substring(7)) : store.teams.get(path.substring(5));
            if (o == null) throw new Fail(404, "不存在");
            title = o.has("name") ? Json.string(o, "name") : Json.string(o, "teamName");
            text = Json.string(o, "position") + " " + Json.string(o, "city");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The code a share page offers to copy, as the app's clipboard check reads it: "CBA" + the deep
     * link's content type, then "::" and the ids ("CBA9::playerId::gameId" for a fan review).
     */
    private String shareCode(String key) {
        String[] k = key.split("/");
        if (k[0].equals("fans")) return k.length == 3 && store.games.containsKey(k[1]) ? "CBA9::" + k[2] + "::" + k[1] : null;
        if (k[0].startsWith("g")) return store.games.containsKey(k[0].substring(1)) ? "CBA6::" + k[0].substring(1) : null;
        JsonObject c = store.content.get(k[0]);
        if (c == null) return null;
        String kind = Json.string(c, "kind");
        int type = kind.equals("a") ? 1 : kind.equals("t") ? 4 : kind.equals("s") ? 5 : Json.intValue(c, "playType") == 2 ? 2 : 3;
        return "CBA" + type + "::" + Json.string(c, "id");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
