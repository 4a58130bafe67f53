package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in backend, its state: the made-up content of data.json (users, channels, articles, videos,
 * atlases, topics, competitions, teams, players, games) and everything made while it runs: accounts,
 * sessions, SMS codes, likes, collects, follows, comments, fan ratings, uploads and purchases.
 */
final class Store {
    static final long MINUTE = 60000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** How long a login token lives, and how long before a phone may get another SMS code (a run may shorten this one). */
    long tokenTtl = 30 * DAY, smsInterval = MINUTE;
    final long started = System.currentTimeMillis();
    final JsonObject data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Articles "a…", videos "v…", atlases "t…" and topics "s…", keyed by kind letter + id. */
    final Map<String, JsonObject> content = new LinkedHashMap<>();
    final Map<String, JsonObject> teams = new LinkedHashMap<>(), players = new LinkedHashMap<>(),
            games = new LinkedHashMap<>(), matchTypes = new LinkedHashMap<>(),
            seasons = new LinkedHashMap<>(), phases = new LinkedHashMap<>();
    final Map<String, String[]> sessions = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    /** kind|target|userId → time, for praise, collect, follow, light, report, read, share and buy. */
    final Map<String, Long> acts = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>(), fanComments = new ArrayList<>(),
            messages = new ArrayList<>(), tipoffs = new ArrayList<>();
    /** Short-lived grants: third-party access tokens, pending bindings, face checks, phone-change permits. */
    final Map<String, JsonObject> grants = new HashMap<>();
    /** Uploaded files by id, and the released APKs by name. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The released app versions, the data file's first (the version check offers the highest). */
    final List<JsonObject> versions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100000;

    private Store(JsonObject data) {
        this.data = data;
        for (JsonObject u : Json.objs(Json.arr(data, "users"))) users.put(Json.string(u, "userId"), u);
        versions.add(Json.obj(data, "appVersion"));
        String[][] kinds = {{"articles", "a"}, {"videos", "v"}, {"atlases", "t"}, {"specials", "s"}};
        for (String[] k : kinds) {
            for (JsonObject c : Json.objs(Json.arr(data, k[0]))) {
                c.addProperty("kind", k[1]);
                c.addProperty("time", c.has("ago") ? ago(c, HOUR) : started);
                if (!c.has("status")) c.addProperty("status", "1");
                content.put(k[1] + Json.string(c, "id"), c);
            }
        }
        index(teams, "teams", "teamId");
        index(players, "players", "playerId");
        index(matchTypes, "matchTypes", "matchTypeId");
        index(seasons, "seasons", "matchSeasonId");
        index(phases, "phases", "matchPhaseId");
        Calendar today = Calendar.getInstance();
        for (JsonObject g : Json.objs(Json.arr(data, "games"))) {
            Calendar c = (Calendar) today.clone();
            c.add(Calendar.DAY_OF_MONTH, Json.intValue(g, "day"));
            String[] at = Json.string(g, "at").split(":");
            c.set(Calendar.HOUR_OF_DAY, Json.num(at[0], 19));
            c.set(Calendar.MINUTE, at.length > 1 ? Json.num(at[1], 30) : 30);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            g.addProperty("start", c.getTimeInMillis());
            if (!g.has("box")) g.add("box", new JsonObject());
            games.put(Json.string(g, "gameId"), g);
        }
        dated(fanComments, "fanComments", MINUTE);
        dated(comments, "comments", MINUTE);
        for (JsonObject a : Json.objs(Json.arr(data, "acts"))) {
            acts.put(Json.string(a, "kind") + "|" + Json.string(a, "target") + "|" + Json.string(a, "userId"), ago(a, MINUTE));
        }
        dated(messages, "messages", HOUR);
    }

    /** The time an item of the data file was made: its "ago" in units before the start. */
    private long ago(JsonObject o, long unit) {
        return started - (long) (o.get("ago").getAsDouble() * unit);
    }

    /** Adds a list of the data file to into, each item with its time. */
    private void dated(List<JsonObject> into, String list, long unit) {
        for (JsonObject o : Json.objs(Json.arr(data, list))) {
            o.addProperty("time", ago(o, unit));
            into.add(o);
        }
    }

    private void index(Map<String, JsonObject> map, String list, String key) {
        for (JsonObject o : Json.objs(Json.arr(data, list))) map.put(Json.string(o, key), o);
    }

    /** Loads data.json from the path in system property liveplus.data, else stubs/server/data.json under the working directory. */
    static Store load() {
        Path file = Paths.get(System.getProperty("liveplus.data", "stubs/server/data.json"));
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : Store.class.getResourceAsStream("/data.json");
             InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String fmt(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** A stored item's "time" as the app shows it. */
    static String time(JsonObject o) {
        return fmt(Json.longValue(o, "time"), "yyyy-MM-dd HH:mm");
    }

    // ---- accounts and sessions ----

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(Json.string(u, "phone"))) return u;
        return null;
    }

    JsonObject userByBinding(String type, String openId) {
        for (JsonObject u : users.values()) if (openId.equals(Json.string(Json.obj(Json.obj(u, "binds"), type), "openId"))) return u;
        return null;
    }

    JsonObject createUser(String phone) {
        int id = 10001;
        for (String k : users.keySet()) id = Math.max(id, Json.num(k, 0) + 1);
        String name = "球迷" + phone.substring(Math.max(0, phone.length() - 4));
        for (int n = 2; userByName(name) != null; n++) name = "球迷" + phone.substring(Math.max(0, phone.length() - 4)) + "_" + n;
        JsonObject u = Json.object("userId", String.valueOf(id), "phone", phone, "userName", name, "userHeadImg", "{host}/img/avatar" + id + ".png",
                "userSex", "0", "province", "", "city", "", "userType", 0, "isAuth", 0, "integral", 0,
                "memberCode", String.format("CBA%08d", id), "registerTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd"),
                "identity", new JsonArray(), "binds", new JsonObject());
        users.put(String.valueOf(id), u);
        return u;
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users.values()) if (name.equals(Json.string(u, "userName"))) return u;
        return null;
    }

    /** A token names its user after "*", as the app's push alias expects. */
    String issueToken(JsonObject user) {
        String token = hex(12) + "*" + Json.string(user, "userId");
        sessions.put(token, new String[]{Json.string(user, "userId"), String.valueOf(System.currentTimeMillis() + tokenTtl)});
        return token;
    }

    /** The user of a live token, or null for no, unknown or expired token. */
    JsonObject session(String token) {
        String[] s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (Long.parseLong(s[1]) < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s[0]);
    }

    // ---- SMS ----

    /** Issues a code, or returns the seconds left before another may be sent (as a negative number). */
    int sendSms(String phone) {
        String[] last = sms.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - Long.parseLong(last[1]) < smsInterval) {
            return -(int) ((smsInterval - (now - Long.parseLong(last[1])) + 999) / 1000);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new String[]{code, String.valueOf(now)});
        return 0;
    }

    /** The code the phone received last, while it is valid (five minutes, one use). */
    String smsCode(String phone) {
        String[] s = sms.get(phone);
        return s == null || s[0] == null || System.currentTimeMillis() - Long.parseLong(s[1]) > 5 * MINUTE ? null : s[0];
    }

    boolean checkSms(String phone, String code) {
        String valid = smsCode(phone);
        if (valid == null || !valid.equals(code)) return false;
        sms.put(phone, new String[]{null, sms.get(phone)[1]});
        return true;
    }

    // ---- acts: praise, collect, follow, ... ----

    boolean has(String kind, String target, String uid) {
        return uid != null && acts.containsKey(kind + "|" + target + "|" + uid);
    }

    boolean put(String kind, String target, String uid) {
        String k = kind + "|" + target + "|" + uid;
        if (acts.containsKey(k)) return false;
        acts.put(k, System.currentTimeMillis());
        return true;
    }

    boolean drop(String kind, String target, String uid) {
        return acts.remove(kind + "|" + target + "|" + uid) != null;
    }

    int count(String kind, String target) {
        int n = 0;
        String p = kind + "|" + target + "|";
        for (String k : acts.keySet()) if (k.startsWith(p)) n++;
        return n;
    }

    /** [target, userId, time] of each act of a kind, newest first, whose target or user matches. */
    List<String[]> acts(String kind, String target, String uid) {
        List<String[]> r = new ArrayList<>();
        for (Map.Entry<String, Long> e : acts.entrySet()) {
            String[] k = e.getKey().split("\\|", 3);
            if (k[0].equals(kind) && (target == null || k[1].equals(target)) && (uid == null || k[2].equals(uid))) {
                r.add(new String[]{k[1], k[2], String.valueOf(e.getValue())});
            }
        }
        Collections.reverse(r);
        return r;
    }

    // ---- phone numbers and ID numbers arrive AES-encrypted ----

    /**
     * Plain digits pass as they are (the bind-phone request sends the number as typed); anything
     * else is Base64 of AES as com.lib.common.util.AesCipher encrypts it, with its transformation,
     * key and IV.
     */
    static String plain(String v) {
        if (v == null || v.matches("[0-9Xx]{5,20}")) return v == null ? "" : v;
        try {
            Class<?> c = Class.forName("com.lib.common.util.AesCipher");
            Cipher cipher = Cipher.getInstance(constant(c, "TRANSFORMATION"));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(constant(c, "KEY").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(constant(c, "IV").getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(v)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    private static String constant(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(null);
    }

    static String mask(String v, int head, int tail) {
        if (v.length() <= head + tail) return v;
        StringBuilder sb = new StringBuilder(v.substring(0, head));
        for (int i = head; i < v.length() - tail; i++) sb.append('*');
        return sb.append(v.substring(v.length() - tail)).toString();
    }
}
