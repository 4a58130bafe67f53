package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Ok;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in backend, content: feeds, channels, search, articles (REST and the JSON host's article
 * files), videos, atlases, topics, comments, likes, collects, follows, user pages, favourites,
 * interactions received and publishing. Counts and flags come from what is stored; paid videos
 * answer unpaid unless BackendServer.grantPurchase recorded a purchase.
 */
final class ContentApi {
    private static final int PAGE = 10;
    /** Comment business ids: 1000 video, 2000 article, 3000 atlas, 4000 topic. */
    private static final Map<String, String> BUSINESS = new HashMap<>();

    static {
        BUSINESS.put("1000", "v");
        BUSINESS.put("2000", "a");
        BUSINESS.put("3000", "t");
        BUSINESS.put("4000", "s");
    }

    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparingLong((JsonObject c) -> Json.longValue(c, "time")).reversed();
    private final BackendServer server;
    private final Store store;

    ContentApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on(this::index, "/index/index/index", "/index/index/get-recommend-list");
        server.on(this::commonList, "/index/index/get-common-list");
        server.on(this::channelIndex, "/index/channel/channel-index");
        server.on(this::channelFeed, "/index/channel/feed-list");
        server.on(this::menu, "/index/menu/menu");
        server.on(r -> Json.obj(store.data, "spread").get(r.param("flag")), "/index/index/get-spread-info");
        server.on(this::attentionFeed, "/index/attention/recommend-content");
        server.on(this::search, "/index/index/search");
        server.on(this::special, "/index/special/detail");
        server.prefix(this::articleFile, "/feed/article/article-info-");
        server.on(this::articleExtra, "/index/article/detail-info");
        server.on(r -> praise(r, "a", r.param("id")), "/index/article/praise");
        server.on(r -> praise(r, "v", id(r)), "/index/video/praise");
        server.on(r -> praise(r, "t", r.param("id")), "/index/atlas/praise");
        server.on(r -> collect(r, "a"), "/index/article/collect");
        server.on(r -> collect(r, "v"), "/index/video/collect");
        server.on(this::comments, "/index/comment/f-list");
        server.on(this::addComment, "/index/comment/f-add");
        server.on(this::praiseComment, "/index/comment/f-praise");
        server.on(this::videoDetail, "/index/video/video-detail");
        server.on(this::videoList, "/index/video/recommend-video-list");
        server.on(this::atlasDetail, "/index/atlas/detail");
        server.on(r -> Json.object("taskInfo", Json.object("taskId", "2", "taskName", "观看视频", "watchDuration", 30, "rewardNumber", "5")),
                "/index/video/get-task-video-info");
        server.on(this::carefully, "/index/video/carefully-video-list");
        server.on(this::views, "/system/statistics/data-statistics");
        server.on(this::follow, "/index/user/attention");
        server.on(this::followList, "/index/user/attention-list");
        server.on(r -> collected(r, "a"), "/index/user/collect-list-article");
        server.on(r -> collected(r, "v"), "/index/user/collect-list-video");
        server.on(this::favMe, "/index/user/fav-me");
        server.on(this::commentMe, "/index/user/comment-me");
        server.on(this::person, "/index/user/get-basket-user-info");
        server.on(this::personFeed, "/index/user/get-user-feed-list");
        server.on(this::delete, "/index/user/del-user-feed-info");
        server.on(this::addArticle, "/index/article/add");
        server.on(this::assumeRole, "/index/video/assume-role");
        server.on(this::addVideo, "/index/video/add");
    }

    // ---- reading stored content ----

    private static String key(JsonObject c) {
        return Json.string(c, "kind") + Json.string(c, "id");
    }

    /** The content a request names, or 404. */
    private JsonObject find(String kind, String id) {
        JsonObject c = store.content.get(kind + id);
        if (c == null || !"1".equals(Json.string(c, "status"))) throw new Fail(404, "内容不存在或已下架");
        return c;
    }

    /** The video id sits under the empty parameter name in the app's video calls. */
    private static String id(Req r) {
        return r.param("").isEmpty() ? r.param("id") : r.param("");
    }

    private List<JsonObject> published(String kinds) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : store.content.values()) {
            if ("1".equals(Json.string(c, "status")) && kinds.contains(Json.string(c, "kind"))) r.add(c);
        }
        r.sort(NEWEST_FIRST);
        return r;
    }

    static List<JsonObject> byUser(Store store, String uid, boolean withHidden) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : store.content.values()) {
            if (uid.equals(Json.string(c, "userId")) && !"s".equals(Json.string(c, "kind"))
                    && (withHidden ? !"0".equals(Json.string(c, "status")) : "1".equals(Json.string(c, "status")))) r.add(c);
        }
        r.sort(NEWEST_FIRST);
        return r;
    }

    static int likesOf(Store store, String uid) {
        int n = 0;
        for (JsonObject c : byUser(store, uid, false)) n += store.count("praise", key(c));
        return n;
    }

    private JsonObject author(JsonObject c) {
        JsonObject u = store.users.get(Json.string(c, "userId"));
        return u == null ? Json.object("userId", Json.string(c, "userId"), "userName", "", "userHeadImg", "") : u;
    }

    private int commentCount(String key) {
        int n = 0;
        for (JsonObject cm : store.comments) if (key.equals(Json.string(cm, "target"))) n++;
        return n;
    }

    private static String cover(JsonObject c) {
        if (c.has("cover")) return Json.string(c, "cover");
        JsonArray imgs = Json.arr(c, "images");
        if (imgs.size() == 0) return "";
        JsonElement first = imgs.get(0);
        return first.isJsonObject() ? Json.string(first.getAsJsonObject(), "imgUrl") : first.getAsString();
    }

    private static List<String> images(JsonObject c) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "images")) r.add(e.isJsonObject() ? Json.string(e.getAsJsonObject(), "imgUrl") : e.getAsString());
        return r;
    }

    private static String duration(JsonObject c) {
        int d = Json.intValue(c, "duration");
        return String.format("%02d:%02d", d / 60, d % 60);
    }

    private String shareUrl(JsonObject c) {
        return "{host}/web/share/" + key(c);
    }

    private String channelName(JsonObject c) {
        JsonArray ch = Json.arr(c, "channels");
        for (JsonObject channel : Json.objs(Json.arr(store.data, "channels"))) {
            if (ch.size() > 0 && Json.string(channel, "channelId").equals(ch.get(0).getAsString())) return Json.string(channel, "name");
        }
        return "";
    }

    private boolean paid(JsonObject v) {
        return Json.intValue(v, "vipId") > 0;
    }

    private boolean owns(JsonObject v, String uid) {
        return store.has("buy", "vip" + Json.string(v, "vipId"), uid);
    }

    /** A paid video's own file goes only to its buyers; others get its trial clip (trialTime seconds). */
    private String videoUrl(JsonObject v, String uid) {
        return paid(v) && !owns(v, uid) ? Json.string(v, "url").replace(".mp4", "-trial.mp4") : Json.string(v, "url");
    }

    // ---- the app's beans ----

    /** A feed item in the shape parseFeedItem reads for its type (1 video, 2 atlas, 3 topic, 4 headline). */
    JsonObject feed(JsonObject c, String uid) {
        JsonObject a = author(c);
        String k = key(c), kind = Json.string(c, "kind");
        JsonObject o = Json.object("fid", k, "title", Json.string(c, "title"), "userId", Json.string(c, "userId"), "userName", Json.string(a, "userName"),
                "uhimg", Json.string(a, "userHeadImg"), "roomId", Json.string(c, "userId"), "isTop", Json.intValue(c, "isTop") == 1 ? "1" : "0",
                "isAttention", store.has("follow", "u" + Json.string(c, "userId"), uid) ? 1 : 0, "addTime", Store.time(c), "publishTime", Store.time(c),
                "favCount", String.valueOf(store.count("praise", k)), "commentNumber", String.valueOf(commentCount(k)),
                "commentnumber", String.valueOf(commentCount(k)), "isPrise", store.has("praise", k, uid) ? "1" : "0",
                "auditStatus", Json.string(c, "status"), "contentId", Json.string(c, "id"), "share", shareUrl(c));
        if ("a".equals(kind)) {
            Json.add(o, "type", "4", "id", Json.string(c, "id"), "imgUrl", cover(c), "imgUrls", images(c), "url", "",
                    "typeName", "头条", "channelName", channelName(c));
        } else if ("v".equals(kind)) {
            Json.add(o, "type", "1", "videoId", Json.string(c, "id"), "guid", Json.string(c, "id"), "imgurl", cover(c), "imgUrl", cover(c),
                    "videourl", videoUrl(c, uid), "playType", Json.intValue(c, "playType"), "isVip", paid(c) ? 1 : 0, "vipId", Json.intValue(c, "vipId"),
                    "isFree", paid(c) && !owns(c, uid) ? 0 : 1, "trailTime", Json.intValue(c, "trialTime"), "totalTimes", duration(c),
                    "playcount", String.valueOf(Json.intValue(c, "views")), "tag", Json.string(c, "tag"), "cate", channelName(c));
        } else if ("t".equals(kind)) {
            Json.add(o, "type", "2", "atlasId", Json.intValue(c, "id"), "coverImg", cover(c), "imgUrls", images(c), "imgCount", images(c).size(),
                    "typeName", "图集");
        } else {
            Json.add(o, "type", "3", "id", Json.string(c, "id"), "subtitle", Json.string(c, "desc"), "imgUrl", Json.string(c, "img"));
        }
        return o;
    }

    private JsonObject smallVideo(JsonObject v, String uid) {
        JsonObject a = author(v);
        String k = key(v);
        boolean locked = paid(v) && !owns(v, uid);
        JsonArray related = new JsonArray();
        for (JsonObject o : published("v")) {
            if (o != v && related.size() < 6 && (Json.string(o, "set").equals(Json.string(v, "set")) || Json.arr(o, "channels").equals(Json.arr(v, "channels")))) {
                related.add(feed(o, uid));
            }
        }
        return Json.object("id", Json.string(v, "id"), "title", Json.string(v, "title"), "desc", Json.string(v, "desc"), "imgurl", cover(v),
                "videourl", videoUrl(v, uid), "totalTimes", duration(v), "playcount", String.valueOf(Json.intValue(v, "views")),
                "favcount", String.valueOf(store.count("praise", k)), "commentcount", String.valueOf(commentCount(k)),
                "collectcount", String.valueOf(store.count("collect", k)), "attcount", String.valueOf(store.count("follow", "u" + Json.string(v, "userId"))),
                "isPraise", store.has("praise", k, uid) ? 1 : 0, "isCollect", store.has("collect", k, uid) ? 1 : 0,
                "isAttention", store.has("follow", "u" + Json.string(v, "userId"), uid) ? 1 : 0, "userId", Json.string(v, "userId"),
                "userInfo", Json.object("userId", Json.string(v, "userId"), "userName", Json.string(a, "userName"), "userHeadImg", Json.string(a, "userHeadImg"),
                        "isAuth", Json.intValue(a, "isAuth"), "authInfo", Json.string(a, "authInfo")),
                "authInfo", Json.string(a, "authInfo"), "has", paid(v) ? 1 : 0, "userHas", paid(v) && owns(v, uid) ? 1 : 0,
                "vipId", Json.string(v, "vipId"), "trialTime", locked ? Json.intValue(v, "trialTime") : 0, "onTrial", locked,
                "trialToast", locked ? "试看" + Json.intValue(v, "trialTime") + "秒，购买后观看完整视频" : "",
                "shareUrl", shareUrl(v), "pageUrl", shareUrl(v), "copyright", Json.string(v, "copyright"), "sourceName", Json.string(v, "sourceName"),
                "playType", String.valueOf(Json.intValue(v, "playType")), "addTime", Store.time(v), "insertTime", Json.longValue(v, "time") / 1000,
                "status", Json.string(v, "status"), "type", "1", "tag", Json.string(v, "tag"), "xgVideo", related);
    }

    private JsonObject swipeVideo(JsonObject v, String uid) {
        JsonObject a = author(v);
        String k = key(v);
        return Json.object("type", 1, "videoId", Json.string(v, "id"), "title", Json.string(v, "title"), "desc", Json.string(v, "desc"), "intro", Json.string(v, "desc"),
                "videourl", videoUrl(v, uid), "imgUrl", cover(v), "minImgurl", cover(v), "duration", Json.intValue(v, "duration"),
                "totalTimes", duration(v), "favcount", String.valueOf(store.count("praise", k)),
                "collectcount", String.valueOf(store.count("collect", k)), "commentNumber", String.valueOf(commentCount(k)),
                "playcount", String.valueOf(Json.intValue(v, "views")), "isPrise", store.has("praise", k, uid) ? 1 : 0,
                "isCollect", store.has("collect", k, uid) ? 1 : 0, "isAttention", store.has("follow", "u" + Json.string(v, "userId"), uid) ? 1 : 0,
                "isSelf", Json.string(v, "userId").equals(uid) ? 1 : 0, "userId", Json.string(v, "userId"), "roomNum", Json.string(v, "userId"),
                "userName", Json.string(a, "userName"), "uhimg", Json.string(a, "userHeadImg"), "shareUrl", shareUrl(v),
                "sourceName", Json.string(v, "sourceName"), "source", Json.string(v, "sourceName"), "insertTime", Store.time(v),
                "status", Json.string(v, "status"), "tag", Json.string(v, "tag"), "screenType", 0);
    }

    private JsonObject atlas(JsonObject t, String uid) {
        JsonObject a = author(t);
        String k = key(t);
        return Json.object("type", 2, "id", Json.string(t, "id"), "title", Json.string(t, "title"), "coverImg", cover(t), "imgData", Json.arr(t, "images"),
                "imgNumber", Json.arr(t, "images").size(), "priseNumber", store.count("praise", k), "commentNumber", commentCount(k),
                "isPraise", store.has("praise", k, uid) ? 1 : 0, "isAttention", store.has("follow", "u" + Json.string(t, "userId"), uid) ? 1 : 0,
                "shareUrl", shareUrl(t), "userId", Json.string(t, "userId"), "userName", Json.string(a, "userName"),
                "userHeadImg", Json.string(a, "userHeadImg"), "addTime", Store.time(t), "sourceName", Json.string(t, "sourceName"), "auditStatus", Json.string(t, "status"));
    }

    private JsonObject comment(JsonObject cm, String uid) {
        JsonObject u = store.users.get(Json.string(cm, "userId"));
        String id = Json.string(cm, "commentId");
        return Json.object("commentId", id, "commentMessage", Json.string(cm, "content"), "addTime", Store.time(cm),
                "ctime", String.valueOf(Json.longValue(cm, "time") / 1000), "floor", Json.string(cm, "floor"),
                "favCount", String.valueOf(store.count("praise", "c" + id)), "isPraise", store.has("praise", "c" + id, uid) ? 1 : 0,
                "replyList", new JsonArray(), "replyCount", 0, "businessId", Json.num(Json.string(cm, "businessId"), 0),
                "subjectId", Json.num(Json.string(cm, "subjectId"), 0), "status", "3", "isDelete", 0, "enableReport", 1, "isSecond", 0,
                "userInfo", Json.object("userId", Json.string(u, "userId"), "userName", Json.string(u, "userName"), "userHeadImg", Json.string(u, "userHeadImg"),
                        "roomNum", Json.string(u, "userId"), "isAuth", Json.intValue(u, "isAuth"), "authInfo", Json.string(u, "authInfo"),
                        "userSex", Json.intValue(u, "userSex")));
    }

    // ---- feeds ----

    /** Recommended order (is_pr 1) puts liked and commented items first; otherwise newest first. */
    private List<JsonObject> ordered(List<JsonObject> items, boolean recommend) {
        if (recommend) {
            items.sort(Comparator.comparingInt((JsonObject c) -> -(store.count("praise", key(c)) + commentCount(key(c))))
                    .thenComparing(NEWEST_FIRST));
        }
        return items;
    }

    /** The page of items after the one named by cursor (a fid), else the 1-based page; pinned items come only in "top" of a first page. */
    private JsonObject feedPage(List<JsonObject> items, String cursor, int page, String uid, boolean withTop) {
        JsonArray top = new JsonArray(), list = new JsonArray();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject c : items) {
            if (Json.intValue(c, "isTop") != 1) rest.add(c);
            else if (withTop) top.add(feed(c, uid));
        }
        int from = 0;
        for (int i = 0; i < rest.size(); i++) if (key(rest.get(i)).equals(cursor)) from = i + 1;
        if (cursor.isEmpty()) from = (Math.max(page, 1) - 1) * PAGE;
        List<JsonObject> slice = from >= rest.size() ? new ArrayList<JsonObject>() : rest.subList(from, Math.min(rest.size(), from + PAGE));
        for (JsonObject c : slice) list.add(feed(c, uid));
        String last = slice.isEmpty() ? cursor : key(slice.get(slice.size() - 1));
        return Json.object("top", top, "list", list, "lastNewId", rest.isEmpty() ? "" : key(Collections.min(rest, NEWEST_FIRST)),
                "lastHotId", last, "lastId", last);
    }

    /** The first channel: the home feed's. */
    private String homeChannel() {
        return Json.string(Json.objs(Json.arr(store.data, "channels")).get(0), "channelId");
    }

    private List<JsonObject> inChannel(String channelId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : published("avts")) if (Json.strs(Json.arr(c, "channels")).contains(channelId)) r.add(c);
        return r;
    }

    private JsonArray carousel(String channelId) {
        JsonArray r = new JsonArray();
        for (JsonObject b : Json.objs(Json.arr(store.data, "carousel"))) if (Json.string(b, "channel").equals(channelId)) r.add(b);
        return r;
    }

    private Object index(Req r) {
        String uid = r.uid();
        String home = homeChannel();
        JsonArray first = new JsonArray();
        first.add(Json.object("tag", "carousel", "title", "轮播", "data", carousel(home)));
        first.add(Json.object("tag", "hotSchedule", "title", "热门赛事", "name", "热门赛事", "data", server.schedule.hotGames()));
        first.add(Json.object("tag", "hotActivity", "title", "热门活动", "data", Json.arr(store.data, "hotActivity")));
        List<JsonObject> items = ordered(inChannel(home), "1".equals(r.param("is_pr")));
        if (r.path.endsWith("get-recommend-list")) {
            // a refresh: the pinned items and those published since the newest one the client has (lastNewId)
            JsonObject known = store.content.get(r.param("lastNewId"));
            if (known != null) items.removeIf(c -> Json.intValue(c, "isTop") != 1 && Json.longValue(c, "time") <= Json.longValue(known, "time"));
        }
        JsonObject feed = feedPage(items, "", 1, uid, true);
        JsonArray list = Json.arr(feed, "list");
        if (list.size() > 3) {
            JsonArray withBlock = new JsonArray();
            for (int i = 0; i < list.size(); i++) {
                if (i == 3) withBlock.add(Json.object("type", "22", "name", "精选视频", "title", "精选视频", "data", carefullyPage(1, uid)));
                withBlock.add(list.get(i));
            }
            feed.add("list", withBlock);
        }
        return Json.object("firstList", first, "feedList", feed);
    }

    private Object commonList(Req r) {
        String home = homeChannel();
        List<JsonObject> items = ordered(inChannel(home), "1".equals(r.param("is_pr")));
        return Json.object("feedList", feedPage(items, r.param("lastId"), Json.num(r.param("page"), 1) + 1, r.uid(), false));
    }

    private JsonObject channel(Req r) {
        for (JsonObject c : Json.objs(Json.arr(store.data, "channels"))) {
            if (Json.string(c, "channelId").equals(r.param("channelId")) || Json.string(c, "id").equals(r.param("cid")) && !r.param("cid").isEmpty()) return c;
        }
        throw new Fail(404, "频道不存在");
    }

    private Object channelIndex(Req r) {
        JsonObject c = channel(r);
        String id = Json.string(c, "channelId");
        JsonArray first = new JsonArray();
        first.add(Json.object("tag", "carousel", "title", Json.string(c, "name"), "data", carousel(id)));
        return Json.object("channelInfo", c, "firstDiv", first, "feedList", feedPage(inChannel(id), "", 1, r.uid(), true));
    }

    private Object channelFeed(Req r) {
        String id = Json.string(channel(r), "channelId");
        return Json.object("feedList", feedPage(inChannel(id), r.param("fid"), Json.num(r.param("page"), 1), r.uid(), false));
    }

    /**
     * The channel menu. A client holding the current version (isModify "1") keeps its own order of
     * the channels it sends; otherwise it gets the default (isDefault channels first). Signed-in
     * users' orders are kept.
     */
    private Object menu(Req r) {
        List<JsonObject> all = Json.objs(Json.arr(store.data, "channels"));
        JsonObject me = r.user();
        List<String> mine = new ArrayList<>();
        if ("1".equals(r.param("isModify")) && !r.param("myMenuList").isEmpty()) {
            mine.addAll(Arrays.asList(r.param("myMenuList").split(",")));
            if (me != null) me.addProperty("menu", r.param("myMenuList"));
        } else if (me != null && me.has("menu")) {
            mine.addAll(Arrays.asList(Json.string(me, "menu").split(",")));
        } else {
            for (JsonObject c : all) if ("1".equals(Json.string(c, "isDefault"))) mine.add(Json.string(c, "channelId"));
        }
        JsonArray my = new JsonArray(), other = new JsonArray();
        for (JsonObject c : all) if ("1".equals(Json.string(c, "isFixed"))) my.add(c);
        for (String id : mine) {
            for (JsonObject c : all) if (Json.string(c, "channelId").equals(id.trim()) && !"1".equals(Json.string(c, "isFixed"))) my.add(c);
        }
        for (JsonObject c : all) if (!my.contains(c)) other.add(c);
        return Json.object("background", "{host}/img/titlebar.png", "myMenuList", my, "otherMenuList", other,
                "recommendMenuList", new JsonArray(), "version", Json.string(store.data, "menuVersion"));
    }

    /**
     * Content of the accounts I follow; the first page starts with a "my follows" block (type 32)
     * and a "recommended accounts" block (type 33, the publishing accounts I don't follow).
     */
    private Object attentionFeed(Req r) {
        String uid = r.uid();
        JsonArray out = new JsonArray();
        int page = Json.num(r.param("page"), 1), size = Json.num(r.param("pageSize"), PAGE);
        if (page == 1) {
            JsonArray mine = new JsonArray(), anchors = new JsonArray();
            for (JsonObject u : store.users.values()) if (store.has("follow", "u" + Json.string(u, "userId"), uid)) mine.add(anchor(u, uid));
            for (JsonObject u : authors(uid)) anchors.add(anchor(u, uid));
            if (mine.size() > 0) out.add(Json.object("type", "32", "title", "我的关注", "name", "我的关注", "data", mine));
            if (anchors.size() > 0) out.add(Json.object("type", "33", "title", "推荐关注", "name", "推荐关注", "data", anchors));
        }
        List<JsonObject> items = new ArrayList<>();
        if (uid != null) {
            for (JsonObject c : published("avt")) if (store.has("follow", "u" + Json.string(c, "userId"), uid)) items.add(c);
        }
        for (JsonObject c : Json.page(items, page, size)) out.add(feed(c, uid));
        return out;
    }

    private List<JsonObject> authors(String uid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : store.users.values()) {
            String id = Json.string(u, "userId");
            if (Json.intValue(u, "userType") > 0 && !id.equals(uid) && !store.has("follow", "u" + id, uid)) r.add(u);
        }
        return r;
    }

    private JsonObject anchor(JsonObject u, String uid) {
        String id = Json.string(u, "userId");
        return Json.object("uid", id, "userName", Json.string(u, "userName"), "imgUrl", Json.string(u, "userHeadImg"), "authInfo", Json.string(u, "authInfo"),
                "isAttention", store.has("follow", "u" + id, uid) ? "1" : "0");
    }

    private Object search(Req r) {
        String word = r.param("keyword").toLowerCase(Locale.ROOT);
        if (word.isEmpty()) throw new Fail(400, "请输入搜索内容");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : published("avts")) {
            if ((Json.string(c, "title") + " " + Json.string(c, "desc") + " " + Json.string(c, "tag")).toLowerCase(Locale.ROOT).contains(word)) hits.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(hits, Json.num(r.param("page"), 1), Json.num(r.param("pageSize"), 20))) out.add(feed(c, r.uid()));
        return out;
    }

    private Object special(Req r) {
        JsonObject sp = find("s", r.param("specialId"));
        String uid = r.uid();
        List<JsonObject> items = new ArrayList<>();
        for (String k : Json.strs(Json.arr(sp, "items"))) {
            JsonObject c = store.content.get(k);
            if (c != null && "1".equals(Json.string(c, "status"))) items.add(c);
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : Json.page(items, Json.num(r.param("page"), 1), PAGE)) {
            JsonObject f = feed(c, uid);
            if ("1".equals(Json.string(f, "type")) && paid(c)) f.addProperty("type", "12");
            data.add(f);
        }
        return Json.object("specialTitle", Json.string(sp, "title"), "specialDesc", Json.string(sp, "desc"), "specialBackgroundImg", Json.string(sp, "img"),
                "shareTitle", Json.string(sp, "title"), "shareImg", Json.string(sp, "img"), "shareUrl", shareUrl(sp), "data", data);
    }

    private Object carefully(Req r) {
        return Json.object("list", carefullyPage(Json.num(r.param("page"), 1), r.uid()));
    }

    /** A page of the curated videos (ChinaSportVideoListBean); the home feed shows the first as a block (type 22). */
    private JsonArray carefullyPage(int page, String uid) {
        List<JsonObject> vids = new ArrayList<>();
        for (JsonObject v : published("v")) if (Json.intValue(v, "carefully") == 1) vids.add(v);
        JsonArray list = new JsonArray();
        for (JsonObject v : Json.page(vids, page, PAGE)) {
            JsonObject a = author(v);
            String k = key(v);
            list.add(Json.object("videoId", Json.string(v, "id"), "title", Json.string(v, "title"), "imgUrl", cover(v), "videourl", videoUrl(v, uid),
                    "playType", Json.intValue(v, "playType"), "totalTimes", duration(v), "playcount", String.valueOf(Json.intValue(v, "views")),
                    "userId", Json.string(v, "userId"), "userName", Json.string(a, "userName"), "userHeadImg", Json.string(a, "userHeadImg"),
                    "favcount", String.valueOf(store.count("praise", k)), "commentcount", String.valueOf(commentCount(k)),
                    "collectcount", String.valueOf(store.count("collect", k)), "insertTime", Store.time(v), "type", 1,
                    "typeName", "视频", "tag", Json.string(v, "tag"), "source", Json.string(v, "sourceName")));
        }
        return list;
    }

    /** data-statistics: a view of a video (1), atlas (2), topic (3) or article (4). */
    private Object views(Req r) {
        String kind = new String[]{"", "v", "t", "s", "a"}[Math.max(0, Math.min(4, Json.num(r.param("type"), 0)))];
        JsonObject c = store.content.get(kind + r.param("id"));
        if (c != null) c.addProperty("views", Json.intValue(c, "views") + 1);
        return null;
    }

    // ---- articles ----

    private Object articleFile(Req r) {
        String id = r.path.substring("/feed/article/article-info-".length()).replace(".json", "");
        JsonObject a = store.content.get("a" + id);
        if (a == null || !"1".equals(Json.string(a, "status"))) return new Raw(404, "application/json; charset=utf-8", "{\"data\":null}".getBytes());
        JsonArray related = new JsonArray();
        for (JsonObject o : inChannel(Json.strs(Json.arr(a, "channels")).isEmpty() ? "" : Json.strs(Json.arr(a, "channels")).get(0))) {
            if (o != a && "a".equals(Json.string(o, "kind")) && related.size() < 3) {
                related.add(Json.object("msgId", Json.string(o, "id"), "msgTitle", Json.string(o, "title"), "msgPicture", cover(o), "msgType", "1",
                        "favCount", String.valueOf(store.count("praise", key(o))), "commentsCount", String.valueOf(commentCount(key(o))),
                        "collectCount", String.valueOf(store.count("collect", key(o))), "userId", Json.string(o, "userId"),
                        "cTime", Store.time(o), "shareUrl", shareUrl(o)));
            }
        }
        return Raw.json(Json.object("data", Json.object("msgId", id, "msgTitle", Json.string(a, "title"), "msgPicture", cover(a), "msgType", "1",
                "msgCate", channelName(a), "sourceName", Json.string(a, "source"), "source", Json.string(a, "source"), "shareUrl", shareUrl(a),
                "cTime", Store.time(a), "tag", Json.string(a, "tag"), "userId", Json.string(a, "userId"), "videoUrl", "", "videoId", "", "videoImg", "",
                "isReward", 0, "rewardCount", "0", "xiangGuan", related, "msgContent", Json.arr(a, "content"))));
    }

    private Object articleExtra(Req r) {
        JsonObject a = find("a", r.param("msgId")), u = author(a);
        String uid = r.uid(), k = key(a);
        return Json.object("userInfo", Json.object("userName", Json.string(u, "userName"), "userHeadImg", Json.string(u, "userHeadImg"), "roomNum", Json.string(u, "userId"),
                        "isAuth", Json.intValue(u, "isAuth"), "authInfo", Json.string(u, "authInfo"), "memType", 0, "pendant", "", "richLevel", "0", "wealthLevel", "0"),
                "isAttention", store.has("follow", "u" + Json.string(a, "userId"), uid), "isCollect", store.has("collect", k, uid) ? 1 : 0,
                "isPraise", store.has("praise", k, uid) ? 1 : 0, "collectCount", String.valueOf(store.count("collect", k)),
                "commentsCount", String.valueOf(commentCount(k)), "favCount", String.valueOf(store.count("praise", k)), "addTime", Store.time(a));
    }

    // ---- likes, collects, comments ----

    private Object praise(Req r, String kind, String id) {
        String uid = Json.string(r.signedInUser(), "userId");
        JsonObject c = find(kind, id);
        if (!store.put("praise", key(c), uid)) throw new Fail(400, "您已经赞过了");
        return new Ok("点赞成功", null);
    }

    /** type 1 collects, 2 uncollects, anything else (the video screens send "") toggles. */
    private Object collect(Req r, String kind) {
        String uid = Json.string(r.signedInUser(), "userId");
        String k = key(find(kind, r.param("id")));
        boolean on = "1".equals(r.param("type")) || !"2".equals(r.param("type")) && !store.has("collect", k, uid);
        if (on) store.put("collect", k, uid);
        else store.drop("collect", k, uid);
        return new Ok(on ? "收藏成功" : "已取消收藏", null);
    }

    /** The commented item's key; some callers swap businessId and subjectId, so either order is taken. */
    private static String[] subject(Req r) {
        String b = r.param("businessId"), sub = r.param("subjectId");
        if (!BUSINESS.containsKey(b) && BUSINESS.containsKey(sub)) {
            String t = b;
            b = sub;
            sub = t;
        }
        return new String[]{b, sub, (BUSINESS.containsKey(b) ? BUSINESS.get(b) : "b" + b + ":") + sub};
    }

    private Object comments(Req r) {
        String target = subject(r)[2], uid = r.uid();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cm : store.comments) if (target.equals(Json.string(cm, "target"))) list.add(0, cm);
        JsonArray out = new JsonArray();
        for (JsonObject cm : Json.page(list, Json.num(r.param("page"), 1), Json.num(r.param("pageSize"), PAGE))) out.add(comment(cm, uid));
        return out;
    }

    private Object addComment(Req r) {
        JsonObject me = r.signedInUser();
        String[] sub = subject(r);
        String text = r.param("content");
        if (text.isEmpty() || text.length() > 1000) throw new Fail(400, "评论内容为1-1000个字");
        if (!sub[2].startsWith("b")) find(sub[2].substring(0, 1), sub[1]);
        JsonObject cm = Json.object("commentId", store.nextId(), "target", sub[2], "businessId", sub[0], "subjectId", sub[1],
                "userId", Json.string(me, "userId"), "content", text, "time", System.currentTimeMillis(),
                "floor", String.valueOf(commentCount(sub[2]) + 1));
        store.comments.add(cm);
        return new Ok("评论成功", comment(cm, Json.string(me, "userId")));
    }

    private Object praiseComment(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        boolean known = false;
        for (JsonObject cm : store.comments) known |= Json.string(cm, "commentId").equals(r.param("commentId"));
        if (!known) throw new Fail(404, "评论不存在");
        if (!store.put("praise", "c" + r.param("commentId"), uid)) throw new Fail(400, "您已经赞过了");
        return new Ok("点赞成功", null);
    }

    // ---- videos and atlases ----

    private Object videoDetail(Req r) {
        JsonObject v = store.content.get("v" + id(r));
        if (v == null || !"1".equals(Json.string(v, "status")) && !Json.string(v, "userId").equals(r.uid())) {
            throw new Fail(404, "视频不存在或已下架", "视频不存在或已下架");
        }
        return smallVideo(v, r.uid());
    }

    /** A video set's videos, or the asked video first and then the other long videos. */
    private Object videoList(Req r) {
        String id = id(r), set = r.param("videoSetId"), uid = r.uid();
        List<JsonObject> list = new ArrayList<>();
        JsonObject asked = store.content.get("v" + id);
        if (set.isEmpty() && asked != null) list.add(asked);
        for (JsonObject v : published("v")) {
            if (v != asked && (set.isEmpty() ? Json.intValue(v, "playType") == 1 : set.equals(Json.string(v, "set")))) list.add(v);
        }
        if (!set.isEmpty()) list.sort(Comparator.comparingLong((JsonObject v) -> Json.longValue(v, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject v : Json.page(list, Json.num(r.param("page"), 1), PAGE)) out.add(swipeVideo(v, uid));
        return out;
    }

    private Object atlasDetail(Req r) {
        JsonObject asked = find("t", id(r));
        List<JsonObject> list = new ArrayList<>();
        list.add(asked);
        for (JsonObject t : published("t")) if (t != asked) list.add(t);
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.page(list, Json.num(r.param("page"), 1), PAGE)) out.add(atlas(t, r.uid()));
        return out;
    }

    // ---- follows, favourites, interactions received, user pages ----

    private Object follow(Req r) {
        String uid = Json.string(r.signedInUser(), "userId"), other = r.param("uid");
        if (!store.users.containsKey(other)) throw new Fail(404, "用户不存在");
        if (other.equals(uid)) throw new Fail(400, "不能关注自己");
        if ("2".equals(r.param("type"))) {
            store.drop("follow", "u" + other, uid);
            return new Ok("已取消关注", null);
        }
        store.put("follow", "u" + other, uid);
        return new Ok("关注成功", null);
    }

    /** type 1: whom I follow, newest first; type 2: accounts recommended to me. */
    private Object followList(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        List<JsonObject> users = new ArrayList<>();
        if ("2".equals(r.param("type"))) users.addAll(authors(uid));
        else for (String[] a : store.acts("follow", null, uid)) users.add(store.users.get(a[0].substring(1)));
        JsonArray out = new JsonArray();
        for (JsonObject u : Json.page(users, Json.num(r.param("page"), 1), Json.num(r.param("pageSize"), 20))) out.add(anchor(u, uid));
        return out;
    }

    private Object collected(Req r, String kind) {
        String uid = Json.string(r.signedInUser(), "userId");
        List<JsonObject> items = new ArrayList<>();
        for (String[] a : store.acts("collect", null, uid)) {
            JsonObject c = store.content.get(a[0]);
            if (a[0].startsWith(kind) && c != null && "1".equals(Json.string(c, "status"))) items.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(items, Json.num(r.param("page"), 1), Json.num(r.param("pageSize"), 20))) out.add(feed(c, uid));
        return out;
    }

    private JsonObject messageInfo(JsonObject c, JsonObject from) {
        return Json.object("msgId", Json.string(c, "id"), "msgTitle", Json.string(c, "title"), "msgPicture", cover(c),
                "playType", String.valueOf(Json.intValue(c, "playType")), "type", "a".equals(Json.string(c, "kind")) ? "1" : "2",
                "userId", Json.string(from, "userId"), "userName", Json.string(from, "userName"), "userHeadImg", Json.string(from, "userHeadImg"));
    }

    /** Likes others gave my content and my comments, newest first. */
    private Object favMe(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        JsonArray list = new JsonArray();
        for (String[] a : store.acts("praise", null, null)) {
            if (a[1].equals(uid)) continue;
            JsonObject c = store.content.get(a[0]), cm = null;
            if (a[0].startsWith("c")) {
                for (JsonObject x : store.comments) if (("c" + Json.string(x, "commentId")).equals(a[0])) cm = x;
                if (cm == null || !Json.string(cm, "userId").equals(uid)) continue;
                c = store.content.get(Json.string(cm, "target"));
            } else if (c == null || !Json.string(c, "userId").equals(uid)) {
                continue;
            }
            if (c == null) continue;
            JsonObject from = store.users.get(a[1]);
            String time = Store.fmt(Long.parseLong(a[2]), "yyyy-MM-dd HH:mm");
            list.add(Json.object("fav", Json.object("content", cm == null ? "赞了你的作品" : "赞了你的评论", "time", time),
                    "comment", cm == null ? null : Json.object("id", Json.string(cm, "commentId"), "content", Json.string(cm, "content")),
                    "messageInfo", messageInfo(c, from)));
        }
        return pageOf(list, r);
    }

    /** Comments others left on my content, and replies to my fan reviews, newest first. */
    private Object commentMe(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cm : store.comments) {
            JsonObject c = store.content.get(Json.string(cm, "target"));
            if (c == null || !Json.string(c, "userId").equals(uid) || Json.string(cm, "userId").equals(uid)) continue;
            JsonObject from = store.users.get(Json.string(cm, "userId"));
            rows.add(Json.object("time", Json.longValue(cm, "time"), "userName", Json.string(from, "userName"), "userHeadImg", Json.string(from, "userHeadImg"),
                    "content", Json.string(cm, "content"), "msgPicture", cover(c), "msgId", Json.string(c, "id"),
                    "type", "a".equals(Json.string(c, "kind")) ? "1" : "2", "playType", String.valueOf(Json.intValue(c, "playType")),
                    "comment", Json.object("content", Json.string(c, "title"), "time", Store.time(cm))));
        }
        for (JsonObject reply : store.fanComments) {
            JsonObject parent = null;
            for (JsonObject x : store.fanComments) if (Json.string(x, "id").equals(Json.string(reply, "parentId"))) parent = x;
            if (parent == null || !Json.string(parent, "uid").equals(uid) || Json.string(reply, "uid").equals(uid)) continue;
            JsonObject from = store.users.get(Json.string(reply, "uid")), player = store.players.get(Json.string(reply, "playerId"));
            rows.add(Json.object("time", Json.longValue(reply, "time"), "userName", Json.string(from, "userName"), "userHeadImg", Json.string(from, "userHeadImg"),
                    "content", Json.string(reply, "msg"), "msgPicture", Json.string(player, "photo"), "msgId", Json.string(reply, "gameId"),
                    "playerId", Json.string(reply, "playerId"), "type", "20", "playType", "",
                    "comment", Json.object("content", Json.string(parent, "msg"), "time", Store.time(reply))));
        }
        rows.sort(NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) list.add(o);
        return pageOf(list, r);
    }

    private static JsonObject pageOf(JsonArray all, Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : all) items.add(e);
        return Json.object("pageSize", 20, "list", Json.page(items, Json.num(r.param("page"), 1), 20));
    }

    private Object person(Req r) {
        JsonObject u = store.users.get(r.param("uid"));
        if (u == null) throw new Fail(404, "用户不存在");
        String id = Json.string(u, "userId"), me = r.uid();
        return Json.object("userName", Json.string(u, "userName"), "userHeadImg", Json.string(u, "userHeadImg"),
                "fansCount", String.valueOf(store.count("follow", "u" + id)), "likeCount", String.valueOf(likesOf(store, id)),
                "publishCount", String.valueOf(byUser(store, id, false).size()), "isMySelf", id.equals(me) ? 1 : 0,
                "authInfo", Json.string(u, "authInfo"), "isAttention", store.has("follow", "u" + id, me) ? 1 : 0, "intro", Json.string(u, "intro"),
                "tab", Json.toElement(Arrays.asList(Json.object("title", "全部", "status", 0), Json.object("title", "文章", "status", 1),
                        Json.object("title", "视频", "status", 2), Json.object("title", "图集", "status", 3))));
    }

    /** A user's items: status 0 all, 1 articles, 2 videos, 3 atlases; the owner also sees unpublished ones. */
    private Object personFeed(Req r) {
        String uid = r.param("uid"), kind = new String[]{"avt", "a", "v", "t"}[Math.max(0, Math.min(3, Json.num(r.param("status"), 0)))];
        JsonArray out = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : byUser(store, uid, uid.equals(r.uid()))) if (kind.contains(Json.string(c, "kind"))) mine.add(c);
        for (JsonObject c : Json.page(mine, Json.num(r.param("page"), 1), Json.num(r.param("pageSize"), PAGE))) out.add(feed(c, r.uid()));
        return out;
    }

    /** Deletes one of my items: id, and type as in the feed (1 video, 2 atlas, 4 article). */
    private Object delete(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        String kind = "1".equals(r.param("type")) ? "v" : "2".equals(r.param("type")) ? "t" : "a";
        JsonObject c = store.content.get(kind + r.param("id"));
        if (c == null || "0".equals(Json.string(c, "status"))) throw new Fail(404, "内容不存在");
        if (!uid.equals(Json.string(c, "userId"))) throw new Fail(403, "只能删除自己发布的内容");
        c.addProperty("status", "0");
        return new Ok("删除成功", null);
    }

    // ---- publishing ----

    private JsonObject publisher(Req r) {
        JsonObject me = r.signedInUser();
        if (Json.intValue(me, "userType") <= 0) throw new Fail(403, "您没有发布权限");
        return me;
    }

    private JsonObject newItem(String kind, JsonObject me, String title) {
        if (title.isEmpty() || title.length() > 60) throw new Fail(400, "标题为1-60个字");
        JsonObject c = Json.object("kind", kind, "id", store.nextId(), "title", title, "userId", Json.string(me, "userId"), "status", "1",
                "time", System.currentTimeMillis(), "channels", Json.toElement(Arrays.asList(homeChannel())));
        store.content.put(key(c), c);
        return c;
    }

    private Object addArticle(Req r) {
        JsonObject me = publisher(r);
        String html = r.param("content");
        if (html.replaceAll("<[^>]*>", "").trim().isEmpty() && !html.contains("<img")) throw new Fail(400, "请填写文章内容");
        JsonObject a = newItem("a", me, r.param("title"));
        a.addProperty("source", r.param("source").isEmpty() ? Json.string(me, "userName") : r.param("source"));
        a.add("images", Json.toElement(r.param("picture").isEmpty() ? new ArrayList<String>() : Arrays.asList(r.param("picture"))));
        a.add("content", blocks(html, r.base()));
        return new Ok("发布成功", null);
    }

    /** Turns the published HTML into the text and image blocks the article screen reads. */
    private JsonArray blocks(String html, String base) {
        JsonArray out = new JsonArray();
        Matcher m = Pattern.compile("<img[^>]*?src=[\"']?([^\"'\\s>]+)[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        int at = 0;
        while (true) {
            boolean found = m.find();
            String text = html.substring(at, found ? m.start() : html.length());
            for (String para : text.split("(?i)</p>|<br\\s*/?>|\n")) {
                String t = para.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&amp;", "&").trim();
                if (!t.isEmpty()) out.add(Json.object("type", "text", "info", t, "wordbold", new JsonArray()));
            }
            if (!found) break;
            int[] size = imageSize(m.group(1), base);
            out.add(Json.object("type", "img", "img", Json.object("imageUrl", m.group(1), "gitImageUrl", "", "width", size[0], "height", size[1])));
            at = m.end();
        }
        return out;
    }

    private int[] imageSize(String url, String base) {
        String prefix = base + "/uploads/files/";
        try {
            byte[] b = url.startsWith(prefix) ? store.uploads.get(url.substring(prefix.length())) : null;
            BufferedImage img = b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception ignored) {
            // an unreadable image gets the default size
        }
        return new int[]{640, 360};
    }

    /** Upload credentials for the VOD stand-in. */
    private Object assumeRole(Req r) {
        publisher(r);
        return Json.object("accessKeyId", "STS." + store.hex(8), "accessKeySecret", store.hex(16), "securityToken", store.hex(24),
                "expiration", Store.fmt(System.currentTimeMillis() + Store.HOUR, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "region", "cn-shanghai");
    }

    private Object addVideo(Req r) {
        JsonObject me = publisher(r);
        if (r.param("fileId").isEmpty()) throw new Fail(400, "请先上传视频");
        JsonObject v = newItem("v", me, r.param("title"));
        v.addProperty("url", "{host}/vod/" + r.param("fileId") + ".mp4");
        v.addProperty("cover", r.param("coverImg"));
        v.addProperty("desc", r.param("desc"));
        v.addProperty("sourceName", r.param("source"));
        v.addProperty("playType", 2);
        return new Ok("发布成功", null);
    }
}
