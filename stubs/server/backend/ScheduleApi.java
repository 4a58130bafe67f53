package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Ok;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/**
 * Stand-in backend, competitions: schedules, calendars, game detail, standings, results, playoff
 * brackets, team and player rankings, national teams and fan ratings, all computed from the stored
 * games (their period scores and box lines). A game changed through BackendServer.score /
 * setGameStatus / setStream is pushed to its socket.io watchers.
 */
final class ScheduleApi {
    /** A box line: minutes, FGM, FGA, 3PM, 3PA, FTM, FTA, OREB, DREB, AST, STL, BLK, TOV, PF. */
    private static final int MIN = 0, FGM = 1, FGA = 2, TPM = 3, TPA = 4, FTM = 5, FTA = 6, OREB = 7, DREB = 8,
            AST = 9, STL = 10, BLK = 11, TOV = 12, PF = 13;
    private static final String[] PERIODS = {"第一节", "第二节", "第三节", "第四节", "加时1", "加时2", "加时3"};
    private static final String[] CATEGORIES = {"", "赛程赛果", "积分榜", "季后赛", "球队榜", "球员榜"};
    private final BackendServer server;
    private final Store store;

    ScheduleApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on(this::scheduleTypes, "/schedule/match/match-type");
        server.on(this::vouchTypes, "/schedule/match-new/vouch-type");
        server.on(this::allTypes, "/schedule/match-new/all-type");
        server.on(this::schedule, "/schedule/match-new/get-schedule", "/schedule/match/get-schedule");
        server.on(this::calendar, "/schedule/get-list-date-v563");
        server.on(this::detail, "/schedule/game/detail");
        server.on(this::seasons, "/schedule/match/match-season");
        server.on(this::childTypes, "/schedule/match/match-child-type");
        server.on(this::standing, "/schedule/data/match-standing");
        server.on(this::results, "/schedule/data/match-result");
        server.on(this::playoff, "/schedule/data/playoff");
        server.on(r -> ranking(r, true), "/schedule/data/team");
        server.on(r -> ranking(r, false), "/schedule/data/player");
        server.on(this::nationalSeasons, "/schedule/data/national-season-new");
        server.on(this::nationalTeam, "/schedule/data/national-team-new");
        server.on(this::fansPlayers, "/schedule/game-fans/player");
        server.on(this::fansComment, "/schedule/game-fans/add-comment");
        server.on(this::fansDetail, "/schedule/game-fans/player-detail");
        server.on(this::fansComments, "/schedule/game-fans/comment-list");
        server.on(this::light, "/schedule/game-fans/light");
        server.on(this::deleteFans, "/schedule/game-fans/del-comment");
        server.on(this::report, "/schedule/game-fans/tipoffs");
        server.on(this::rollComments, "/schedule/game-fans/roll-comment");
    }

    // ---- stored games ----

    private JsonObject game(String id) {
        JsonObject g = store.games.get(id);
        if (g == null) throw new Fail(404, "比赛不存在");
        return g;
    }

    private JsonObject team(JsonObject g, boolean home) {
        JsonObject t = store.teams.get(Json.string(g, home ? "home" : "away"));
        return t == null ? new JsonObject() : t;
    }

    private static int score(JsonObject g, int side) {
        int n = 0;
        for (JsonElement p : Json.arr(g, "periods")) n += p.getAsJsonArray().get(side).getAsInt();
        return n;
    }

    private static String scoreText(JsonObject g, int side) {
        return "0".equals(Json.string(g, "status")) ? "" : String.valueOf(score(g, side));
    }

    private static String winner(JsonObject g) {
        if (!"2".equals(Json.string(g, "status"))) return "";
        return score(g, 0) >= score(g, 1) ? Json.string(g, "home") : Json.string(g, "away");
    }

    private JsonObject seasonOf(JsonObject g) {
        return store.seasons.get(Json.string(g, "seasonId"));
    }

    private String typeOf(JsonObject g) {
        return Json.string(seasonOf(g), "matchTypeId");
    }

    private List<JsonObject> sorted(List<JsonObject> games) {
        games.sort(Comparator.comparingLong((JsonObject g) -> Json.longValue(g, "start")));
        return games;
    }

    private List<JsonObject> gamesWhere(String typeId, String seasonId, String phaseId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            if ((typeId.isEmpty() || typeId.equals(typeOf(g))) && (seasonId.isEmpty() || seasonId.equals(Json.string(g, "seasonId")))
                    && (phaseId.isEmpty() || phaseId.equals(Json.string(g, "phaseId")))) r.add(g);
        }
        return sorted(r);
    }

    /** The fields the list rows, results and recent records share. */
    private JsonObject row(JsonObject g) {
        JsonObject home = team(g, true), away = team(g, false), phase = store.phases.get(Json.string(g, "phaseId"));
        long start = Json.longValue(g, "start");
        return Json.object("gameId", Json.string(g, "gameId"), "id", Json.string(g, "gameId"), "status", Json.string(g, "status"),
                "gameTime", Store.fmt(start, "yyyy-MM-dd HH:mm:ss"), "time", start / 1000,
                "gameStartTime", Store.fmt(start, "HH:mm"), "gameEndTime", "", "updateTime", "",
                "homeTeamId", Json.string(g, "home"), "homeTeamName", Json.string(home, "teamName"), "homeLogo", Json.string(home, "teamLogo"),
                "homeTeamLogo", Json.string(home, "teamLogo"), "homeTeamScore", scoreText(g, 0),
                "awayTeamId", Json.string(g, "away"), "awayTeamName", Json.string(away, "teamName"), "awayLogo", Json.string(away, "teamLogo"),
                "awayTeamLogo", Json.string(away, "teamLogo"), "awayTeamScore", scoreText(g, 1), "winTeamId", winner(g),
                "address", Json.string(g, "address"), "province", Json.string(g, "province"), "matchSeasonId", Json.string(g, "seasonId"),
                "matchPhaseId", Json.string(g, "phaseId"), "matchPhaseName", Json.string(phase, "matchPhaseName"), "phaseName", Json.string(phase, "matchPhaseName"),
                "matchAreaId", "", "matchGroupId", "", "type", typeOf(g), "typeName", Json.string(store.matchTypes.get(typeOf(g)), "matchTypeName"),
                "matchTypeName", Json.string(store.matchTypes.get(typeOf(g)), "matchTypeName"), "rotation", Json.string(g, "round"), "fieldOrder", "",
                "liveStream", Json.string(g, "liveStream"), "recordUrl", Json.string(g, "recordUrl"),
                "fansCommentImg", Json.intValue(g, "fans") == 1 && "2".equals(Json.string(g, "status")) ? "{host}/img/fans.png" : "");
    }

    /** The home feed's hot games: live ones and those of the two days around today. */
    JsonArray hotGames() {
        JsonArray r = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject g : sorted(new ArrayList<>(store.games.values()))) {
            if (r.size() < 6 && ("1".equals(Json.string(g, "status")) || Math.abs(Json.longValue(g, "start") - now) < 2 * Store.DAY)) r.add(row(g));
        }
        return r;
    }

    // ---- competitions and schedules ----

    /** The schedule tabs (ApiUrls.MATCH_TYPES). */
    private Object scheduleTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : store.matchTypes.values()) {
            if (Json.intValue(m, "schedule") == 1) {
                out.add(Json.object("matchTypeId", Json.string(m, "matchTypeId"), "matchTypeName", Json.string(m, "matchTypeName"),
                        "matchTypeCode", Json.string(m, "matchTypeCode"), "eventType", Json.string(m, "eventType"), "parentId", Json.string(m, "parentId"),
                        "templateType", Json.string(m, "templateType"), "backgroundImg", Json.string(m, "backgroundImg")));
            }
        }
        return out;
    }

    private JsonObject currentSeason(String typeId) {
        JsonObject found = null;
        for (JsonObject se : store.seasons.values()) {
            if (Json.string(se, "matchTypeId").equals(typeId) && (found == null || Json.intValue(se, "current") == 1)) found = se;
        }
        return found == null ? new JsonObject() : found;
    }

    private JsonObject phaseOf(String seasonId, String type) {
        for (JsonObject p : store.phases.values()) {
            if (Json.string(p, "matchSeasonId").equals(seasonId) && Json.string(p, "matchPhaseType").equals(type)) return p;
        }
        return new JsonObject();
    }

    /** A competition with its data categories (1 results, 2 standings, 3 playoffs, 4 team and 5 player ranks). */
    private JsonObject dataType(JsonObject m) {
        JsonObject season = currentSeason(Json.string(m, "matchTypeId"));
        String sid = Json.string(season, "matchSeasonId");
        String regular = Json.string(phaseOf(sid, "1"), "matchPhaseId"), playoff = Json.string(phaseOf(sid, "2"), "matchPhaseId"), playoffSeason = sid;
        for (JsonObject se : store.seasons.values()) {
            // before this season's playoffs, the bracket is the last one played
            if (playoff.isEmpty() && Json.string(se, "matchTypeId").equals(Json.string(m, "matchTypeId"))) {
                playoffSeason = Json.string(se, "matchSeasonId");
                playoff = Json.string(phaseOf(playoffSeason, "2"), "matchPhaseId");
            }
        }
        JsonArray child = new JsonArray();
        for (int c = 1; c <= 5; c++) {
            if (c == 3 && playoff.isEmpty()) continue;
            child.add(Json.object("matchTypeId", String.valueOf(c), "matchTypeName", CATEGORIES[c], "templateType", Json.string(m, "templateType"),
                    "matchSeasonId", c == 3 ? playoffSeason : sid, "matchPhaseId", c == 3 ? playoff : c == 1 ? "" : regular, "matchAreaId", "",
                    "matchGroupId", "", "matchTeamId", Json.string(season, "teamId"), "ranking", "1", "groupChild", new JsonArray()));
        }
        return Json.object("matchTypeId", Json.string(m, "matchTypeId"), "matchTypeName", Json.string(m, "matchTypeName"), "newType", Json.string(m, "newType"),
                "templateType", Json.string(m, "templateType"), "eventType", Json.string(m, "eventType"), "parentId", Json.string(m, "parentId"),
                "backgroundImg", Json.string(m, "backgroundImg"), "color", Json.string(m, "color"), "colorSelected", Json.string(m, "colorSelected"),
                "matchSeasonId", sid, "matchPhaseId", regular, "matchAreaId", "", "matchGroupId", "", "ranking", "1", "child", child);
    }

    private Object vouchTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : store.matchTypes.values()) if (Json.intValue(m, "vouch") == 1) out.add(dataType(m));
        return out;
    }

    /** Every competition, 5-a-side ("five") and 3x3 ("three"), grouped by category. */
    private Object allTypes(Req r) {
        JsonObject out = new JsonObject();
        for (String group : new String[]{"five", "three"}) {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject m : store.matchTypes.values()) {
                if (!group.equals(Json.string(m, "group"))) continue;
                if (!byCategory.containsKey(Json.string(m, "category"))) byCategory.put(Json.string(m, "category"), new JsonArray());
                byCategory.get(Json.string(m, "category")).add(dataType(m));
            }
            JsonArray list = new JsonArray();
            int key = 1;
            for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
                list.add(Json.object("key", String.valueOf(key++), "value", e.getKey(), "list", e.getValue()));
            }
            out.add(group, list);
        }
        return out;
    }

    /**
     * A competition's games grouped by day. A full load is the window of 20 around the first game
     * from today on; upGameId asks for the 20 before it (prepended by the app; no downGameId then),
     * downGameId for the window extended by 20 after it (the app replaces its list). Cursors are
     * empty at either end.
     */
    private Object schedule(Req r) {
        List<JsonObject> games = gamesWhere(r.param("typeId"), "", "");
        if (r.param("typeId").isEmpty() && !r.param("parentId").isEmpty()) {
            games.clear();
            for (JsonObject m : store.matchTypes.values()) {
                if (Json.string(m, "parentId").equals(r.param("parentId"))) games.addAll(gamesWhere(Json.string(m, "matchTypeId"), "", ""));
            }
            sorted(games);
        }
        int n = games.size(), near = n;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        for (int i = n - 1; i >= 0; i--) if (Json.longValue(games.get(i), "start") >= today.getTimeInMillis()) near = i;
        near = Math.max(0, Math.min(near, n - 1));
        int from = Math.max(0, near - 10), to = Math.min(n, near + 10);
        int up = indexOf(games, r.param("upGameId")), down = indexOf(games, r.param("downGameId"));
        if (up >= 0) {
            to = up;
            from = Math.max(0, up - 20);
        } else if (down >= 0) {
            to = Math.min(n, down + 21);
        }
        JsonObject byDay = new JsonObject();
        for (JsonObject g : games.subList(from, Math.max(from, to))) {
            String day = Store.fmt(Json.longValue(g, "start"), "yyyy-MM-dd");
            if (!byDay.has(day)) byDay.add(day, new JsonArray());
            byDay.getAsJsonArray(day).add(row(g));
        }
        JsonObject nearGame = n == 0 ? null : Json.object("gameId", Json.string(games.get(near), "gameId"),
                "date", Store.fmt(Json.longValue(games.get(near), "start"), "yyyy-MM-dd"));
        return Json.object("upGameId", from > 0 ? Json.string(games.get(from), "gameId") : "",
                "downGameId", up < 0 && to < n && to > from ? Json.string(games.get(to - 1), "gameId") : "", "nearGame", nearGame,
                "game", byDay.size() == 0 ? null : byDay);
    }

    private static int indexOf(List<JsonObject> games, String id) {
        for (int i = 0; i < games.size(); i++) if (!id.isEmpty() && Json.string(games.get(i), "gameId").equals(id)) return i;
        return -1;
    }

    /** Game days per month, from the competition's first month with games to its last (and the asked month). */
    private Object calendar(Req r) {
        List<JsonObject> games = gamesWhere(r.param("typeId"), "", "");
        List<String> months = new ArrayList<>();
        for (JsonObject g : games) {
            String m = Store.fmt(Json.longValue(g, "start"), "yyyy-MM");
            if (!months.contains(m)) months.add(m);
        }
        if (r.param("time").matches("\\d{4}-\\d{2}") && !months.contains(r.param("time"))) months.add(r.param("time"));
        months.sort(null);
        JsonArray data = new JsonArray();
        for (String m : months) {
            Calendar c = Calendar.getInstance();
            c.set(Json.num(m.substring(0, 4), 2000), Json.num(m.substring(5), 1) - 1, 1);
            JsonArray days = new JsonArray();
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                String day = String.format(Locale.ROOT, "%s-%02d", m, d);
                int count = 0;
                for (JsonObject g : games) if (Store.fmt(Json.longValue(g, "start"), "yyyy-MM-dd").equals(day)) count++;
                days.add(Json.object("configTime", day, "count", String.valueOf(count), "thisMonth", true, "isThisMonth", true));
            }
            data.add(Json.object("month", m, "day", days));
        }
        return Raw.json(Json.object("status", "200", "message", "成功", "data", data));
    }

    // ---- game detail and live ----

    private Object detail(Req r) {
        JsonObject g = game(r.param("gameId"));
        JsonObject o = row(g), home = team(g, true), away = team(g, false), season = seasonOf(g);
        String status = Json.string(g, "status");
        JsonObject stat = "0".equals(status) ? preview(g) : live(g);
        Json.add(o, "period", Json.string(g, "period"), "matchSeasonName", Json.string(season, "matchSeasonName"),
                "matchEventType", Json.string(store.matchTypes.get(typeOf(g)), "eventType"), "isFansComment", Json.intValue(g, "fans") == 1 ? "1" : "0",
                "nodeClientIp", r.hostName() + ":" + server.live.port, "liveInterval", 10, "stat", stat, "live", "0".equals(status) ? null : stat,
                "share", Json.object("title", Json.string(home, "teamName") + " vs " + Json.string(away, "teamName"), "desc", Json.string(o, "matchTypeName"),
                        "ico", Json.string(home, "teamLogo"), "url", "{host}/web/share/g" + Json.string(g, "gameId")));
        return o;
    }

    private int[] line(JsonObject g, String playerId) {
        int[] v = new int[14];
        JsonArray a = Json.arr(Json.obj(g, "box"), playerId);
        for (int i = 0; i < Math.min(14, a.size()); i++) v[i] = a.get(i).getAsInt();
        return v;
    }

    private static int points(int[] v) {
        return 2 * v[FGM] + v[TPM] + v[FTM];
    }

    private List<String> lineup(JsonObject g, boolean home) {
        List<String> ids = new ArrayList<>();
        String teamId = Json.string(g, home ? "home" : "away");
        for (JsonObject p : store.players.values()) {
            if (Json.string(p, "teamId").equals(teamId) && Json.obj(g, "box").has(Json.string(p, "playerId"))) ids.add(Json.string(p, "playerId"));
        }
        return ids;
    }

    private int[] teamLine(JsonObject g, boolean home) {
        int[] t = new int[14];
        for (String id : lineup(g, home)) {
            int[] v = line(g, id);
            for (int i = 0; i < 14; i++) t[i] += v[i];
        }
        return t;
    }

    /** The live / finished statistics: team comparison, period scores and box scores. */
    private JsonObject live(JsonObject g) {
        int[] h = teamLine(g, true), a = teamLine(g, false);
        JsonArray standing = new JsonArray();
        Object[][] rows = {{"得分", score(g, 0), score(g, 1), 0}, {"投篮命中率", fraction(h[FGM], h[FGA]), fraction(a[FGM], a[FGA]), 1},
                {"三分命中率", fraction(h[TPM], h[TPA]), fraction(a[TPM], a[TPA]), 1}, {"罚球命中率", fraction(h[FTM], h[FTA]), fraction(a[FTM], a[FTA]), 1},
                {"篮板", h[OREB] + h[DREB], a[OREB] + a[DREB], 0}, {"助攻", h[AST], a[AST], 0}, {"抢断", h[STL], a[STL], 0},
                {"盖帽", h[BLK], a[BLK], 0}, {"失误", h[TOV], a[TOV], 0}, {"犯规", h[PF], a[PF], 0}};
        for (Object[] row : rows) {
            standing.add(Json.object("name", row[0], "home", String.valueOf(row[1]), "away", String.valueOf(row[2]), "isRate", row[3]));
        }
        JsonArray periods = new JsonArray();
        JsonArray ps = Json.arr(g, "periods");
        for (int i = 0; i < ps.size(); i++) {
            JsonArray p = ps.get(i).getAsJsonArray();
            periods.add(Json.object("period", String.valueOf(i + 1), "name", PERIODS[Math.min(i, PERIODS.length - 1)],
                    "home", p.get(0).getAsString(), "away", p.get(1).getAsString(), "homeFouls", "", "awayFouls", "",
                    "homeTimeOut", "", "awayTimeOut", "", "homeTwoPoint", "", "awayTwoPoint", "", "homeThreePoint", "",
                    "awayThreePoint", "", "homeFreeThrowPoint", "", "awayFreeThrowPoint", "", "homeFreeThrowPercent", "",
                    "awayFreeThrowPercent", ""));
        }
        return Json.object("currentStanding", standing, "periodScore", periods,
                "player", Json.object("home", boxScore(g, true), "away", boxScore(g, false)),
                "fieldGold1", new JsonArray(), "fieldGold2", new JsonArray());
    }

    /** One team's box score, by column: the names, then one row of values per statistic. */
    private JsonObject boxScore(JsonObject g, boolean home) {
        String[] titles = {"时间", "得分", "篮板", "助攻", "抢断", "盖帽", "投篮", "三分", "罚球", "失误", "犯规"};
        List<List<String>> columns = new ArrayList<>();
        for (String ignored : titles) columns.add(new ArrayList<String>());
        JsonArray info = new JsonArray();
        for (String id : lineup(g, home)) {
            JsonObject p = store.players.get(id);
            int[] v = line(g, id);
            info.add(Json.object("name", Json.string(p, "name"), "playerNumber", Json.string(p, "number"), "h5Url", "{host}/web/player/" + id));
            String[] values = {String.valueOf(v[MIN]), String.valueOf(points(v)), String.valueOf(v[OREB] + v[DREB]),
                    String.valueOf(v[AST]), String.valueOf(v[STL]), String.valueOf(v[BLK]), v[FGM] + "/" + v[FGA],
                    v[TPM] + "/" + v[TPA], v[FTM] + "/" + v[FTA], String.valueOf(v[TOV]), String.valueOf(v[PF])};
            for (int i = 0; i < titles.length; i++) columns.get(i).add(values[i]);
        }
        JsonArray detail = new JsonArray();
        for (int i = 0; i < titles.length; i++) detail.add(Json.object("title", titles[i], "value", columns.get(i)));
        return Json.object("playerInfo", info, "playerDetail", detail);
    }

    /** Before tip-off: both teams' recent games, standings and form, and their head-to-head. */
    private JsonObject preview(JsonObject g) {
        String home = Json.string(g, "home"), away = Json.string(g, "away");
        List<JsonObject> h2h = new ArrayList<>();
        JsonArray history = new JsonArray();
        for (JsonObject x : finished(null)) {
            boolean same = Json.string(x, "home").equals(home) && Json.string(x, "away").equals(away) || Json.string(x, "home").equals(away) && Json.string(x, "away").equals(home);
            if (same) {
                h2h.add(x);
                JsonObject row = row(x);
                history.add(Json.object("homeTeamName", Json.string(row, "homeTeamName"), "awayTeamName", Json.string(row, "awayTeamName"),
                        "homeTeamScore", Json.string(row, "homeTeamScore"), "awayTeamScore", Json.string(row, "awayTeamScore"),
                        "gameTime", Json.string(row, "gameTime"), "matchPhaseName", Json.string(row, "matchPhaseName"), "rotation", Json.string(row, "rotation")));
            }
        }
        Map<String, JsonObject> table = standings(Json.string(g, "seasonId"), Json.string(g, "phaseId"));
        return Json.object("homeRecentAchievements", recent(home), "awayRecentAchievements", recent(away),
                "homeStanding", rateAsFraction(table.get(home)), "awayStanding", rateAsFraction(table.get(away)), "historyConfrontation", history,
                "teamRate", Json.object("home", form(home, finished(home)), "away", form(away, finished(away))),
                "historyTeamRate", Json.object("home", form(home, h2h), "away", form(away, h2h)));
    }

    /** Rates the app computes with (win rates, shooting in the team comparison) go as fractions (0.750); the standings table shows its own as text (75.0%). */
    private static String fraction(int made, int tried) {
        return tried == 0 ? "0" : String.format(Locale.ROOT, "%.3f", made / (double) tried);
    }

    private static JsonObject rateAsFraction(JsonObject standing) {
        if (standing == null) return null;
        JsonObject o = standing.deepCopy();
        o.addProperty("winRate", fraction(Json.intValue(o, "wins"), Json.intValue(o, "wins") + Json.intValue(o, "loses")));
        return o;
    }

    /** Finished games, newest first, of one team (or all). */
    private List<JsonObject> finished(String teamId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            if ("2".equals(Json.string(g, "status")) && (teamId == null || teamId.equals(Json.string(g, "home")) || teamId.equals(Json.string(g, "away")))) r.add(g);
        }
        r.sort(Comparator.comparingLong((JsonObject g) -> Json.longValue(g, "start")).reversed());
        return r;
    }

    private JsonArray recent(String teamId) {
        JsonArray r = new JsonArray();
        for (JsonObject g : Json.page(finished(teamId), 1, 5)) r.add(row(g));
        return r;
    }

    private JsonObject form(String teamId, List<JsonObject> games) {
        int win = 0, scored = 0;
        for (JsonObject g : games) {
            boolean home = teamId.equals(Json.string(g, "home"));
            scored += score(g, home ? 0 : 1);
            if (teamId.equals(winner(g))) win++;
        }
        int total = games.size();
        return Json.object("total", total, "win", win, "fail", total - win, "winRate", fraction(win, total),
                "avgScore", total == 0 ? "0" : String.format(Locale.ROOT, "%.1f", scored / (double) total));
    }

    /** Live changes, pushed to the game's socket.io room. */
    void score(String gameId, String playerId, int points) {
        JsonObject g = game(gameId), p = store.players.get(playerId);
        if (!"1".equals(Json.string(g, "status"))) throw new IllegalStateException("game " + gameId + " is not live");
        boolean home = p != null && Json.string(p, "teamId").equals(Json.string(g, "home"));
        if (p == null || !home && !Json.string(p, "teamId").equals(Json.string(g, "away")) || points < 1 || points > 3) {
            throw new IllegalArgumentException("player " + playerId + " cannot score " + points + " in game " + gameId);
        }
        int[] v = line(g, playerId);
        if (points == 1) {
            v[FTM]++;
            v[FTA]++;
        } else {
            v[FGM]++;
            v[FGA]++;
            if (points == 3) {
                v[TPM]++;
                v[TPA]++;
            }
        }
        Json.obj(g, "box").add(playerId, Json.toElement(toList(v)));
        JsonArray periods = Json.arr(g, "periods");
        int period = Math.max(1, Json.intValue(g, "period"));
        while (periods.size() < period) periods.add(Json.toElement(Arrays.asList(0, 0)));
        JsonArray cur = periods.get(period - 1).getAsJsonArray();
        cur.set(home ? 0 : 1, Json.toElement(cur.get(home ? 0 : 1).getAsInt() + points));
        g.add("periods", periods);
        push(g);
    }

    void setStatus(String gameId, String status, String period) {
        JsonObject g = game(gameId);
        g.addProperty("status", status);
        if (period != null) g.addProperty("period", period);
        JsonArray periods = Json.arr(g, "periods");
        while ("1".equals(status) && periods.size() < Json.intValue(g, "period")) periods.add(Json.toElement(Arrays.asList(0, 0)));
        g.add("periods", periods);
        push(g);
    }

    void setStream(String gameId, String url) {
        JsonObject g = game(gameId);
        g.addProperty("liveStream", url);
        server.live.push(gameId, "stream update", Json.object("url", url));
    }

    private void push(JsonObject g) {
        JsonObject body = live(g);
        Json.add(body, "status", Json.string(g, "status"), "period", Json.string(g, "period"),
                "homeTeamScore", String.valueOf(score(g, 0)), "awayTeamScore", String.valueOf(score(g, 1)));
        server.live.push(Json.string(g, "gameId"), "score update", body);
    }

    private static List<Integer> toList(int[] v) {
        List<Integer> r = new ArrayList<>();
        for (int x : v) r.add(x);
        return r;
    }

    // ---- seasons, phases and competition data ----

    private Object seasons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject se : store.seasons.values()) {
            if (!Json.string(se, "matchTypeId").equals(r.param("typeId"))) continue;
            out.add(Json.object("id", Json.string(se, "matchSeasonId"), "matchSeasonId", Json.string(se, "matchSeasonId"), "matchSeasonName", Json.string(se, "matchSeasonName"),
                    "matchTypeId", Json.string(se, "matchTypeId"), "matchTeamId", Json.string(se, "teamId"), "hasArea", "0", "place", "",
                    "status", Json.intValue(se, "current") == 1 ? "1" : "0", "matchEventType", Json.string(store.matchTypes.get(r.param("typeId")), "eventType"),
                    "matchSeasonUp", "", "matchSeasonDown", ""));
        }
        return out;
    }

    /** The season's phases (playoff phases only for customType 3); this data has no areas or groups. */
    private Object childTypes(Req r) {
        JsonArray phases = new JsonArray();
        for (JsonObject p : store.phases.values()) {
            if (Json.string(p, "matchSeasonId").equals(r.param("seasonId")) && (!"3".equals(r.param("customType")) || "2".equals(Json.string(p, "matchPhaseType")))) {
                phases.add(Json.object("id", Json.string(p, "matchPhaseId"), "matchPhaseId", Json.string(p, "matchPhaseId"), "matchPhaseName", Json.string(p, "matchPhaseName"),
                        "matchPhaseOrder", Json.string(p, "order"), "matchPhaseType", Json.string(p, "matchPhaseType"), "matchSeasonId", r.param("seasonId"),
                        "matchAreaId", "", "matchGroupId", ""));
            }
        }
        return Json.object("phase", phases, "group", new JsonArray(), "area", new JsonArray());
    }

    /** The season (default: current of its competition) and phase (default: of the given type) a data page asks for. */
    private JsonObject header(Req r, String phaseType) {
        JsonObject season = store.seasons.get(r.param("seasonId"));
        if (season == null) throw new Fail(404, "赛季不存在");
        String sid = Json.string(season, "matchSeasonId");
        JsonObject phase = store.phases.get(r.param("phaseId"));
        if (phase == null && phaseType != null) phase = phaseOf(sid, phaseType);
        return Json.object("matchSeasonId", sid, "matchSeasonName", Json.string(season, "matchSeasonName"), "matchPhaseId", Json.string(phase, "matchPhaseId"),
                "matchPhaseName", Json.string(phase, "matchPhaseName"), "matchAreaId", "", "matchAreaName", "", "matchGroupId", "", "matchGroupName", "");
    }

    /** Standings from finished games: 2 points a win, 1 a loss; ranked by win rate, wins, then points difference. */
    private Map<String, JsonObject> standings(String seasonId, String phaseId) {
        Map<String, int[]> t = new LinkedHashMap<>();
        for (JsonObject g : gamesWhere("", seasonId, phaseId)) {
            for (int side = 0; side < 2; side++) {
                String id = Json.string(g, side == 0 ? "home" : "away");
                if (!t.containsKey(id)) t.put(id, new int[4]);
                if (!"2".equals(Json.string(g, "status"))) continue;
                int[] v = t.get(id);
                v[id.equals(winner(g)) ? 0 : 1]++;
                v[2] += score(g, side);
                v[3] += score(g, 1 - side);
            }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(t.entrySet());
        rows.sort((x, y) -> {
            int[] a = x.getValue(), b = y.getValue();
            double ra = a[0] + a[1] == 0 ? 0 : a[0] / (double) (a[0] + a[1]), rb = b[0] + b[1] == 0 ? 0 : b[0] / (double) (b[0] + b[1]);
            return ra != rb ? Double.compare(rb, ra) : a[0] != b[0] ? b[0] - a[0] : (b[2] - b[3]) - (a[2] - a[3]);
        });
        Map<String, JsonObject> out = new LinkedHashMap<>();
        int rank = 1;
        for (Map.Entry<String, int[]> e : rows) {
            int[] v = e.getValue();
            int games = v[0] + v[1];
            JsonObject team = store.teams.get(e.getKey());
            out.put(e.getKey(), Json.object("id", e.getKey(), "rank", String.valueOf(rank++), "teamId", e.getKey(),
                    "teamName", Json.string(team, "teamName"), "teamLogo", Json.string(team, "teamLogo"), "wins", String.valueOf(v[0]),
                    "loses", String.valueOf(v[1]), "winRate", games == 0 ? "0%" : String.format(Locale.ROOT, "%.1f%%", 100.0 * v[0] / games),
                    "points", String.valueOf(2 * v[0] + v[1]), "gain", games == 0 ? "0" : String.format(Locale.ROOT, "%.1f", v[2] / (double) games),
                    "against", games == 0 ? "0" : String.format(Locale.ROOT, "%.1f", v[3] / (double) games), "group", "",
                    "matchGroupId", "", "matchSeasonId", seasonId));
        }
        return out;
    }

    private Object standing(Req r) {
        JsonObject h = header(r, "1");
        h.add("rank", Json.toElement(Collections.singletonList(Json.object("name", "积分榜",
                "value", new ArrayList<>(standings(Json.string(h, "matchSeasonId"), Json.string(h, "matchPhaseId")).values())))));
        return h;
    }

    private Object results(Req r) {
        JsonObject h = header(r, null);
        JsonArray result = new JsonArray();
        for (JsonObject g : gamesWhere("", Json.string(h, "matchSeasonId"), Json.string(h, "matchPhaseId"))) result.add(row(g));
        h.add("result", result);
        return h;
    }

    /** The bracket: each round's series, wins counted from finished games; a side is up once it has won the series. */
    private Object playoff(Req r) {
        JsonObject h = header(r, "2"), phase = store.phases.get(Json.string(h, "matchPhaseId"));
        for (String round : new String[]{"quarterfinal", "semifinal", "finals"}) {
            Map<String, JsonObject> series = new LinkedHashMap<>();
            int need = Json.intValue(Json.obj(phase, "bestOf"), round) / 2 + 1;
            for (JsonObject g : gamesWhere("", Json.string(h, "matchSeasonId"), Json.string(h, "matchPhaseId"))) {
                if (!round.equals(Json.string(g, "round"))) continue;
                String a = Json.string(g, "home"), b = Json.string(g, "away"), k = a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a;
                if (!series.containsKey(k)) {
                    JsonObject ht = store.teams.get(a), at = store.teams.get(b);
                    series.put(k, Json.object("homeTeamId", a, "homeTeamName", Json.string(ht, "teamName"), "homeTeamLogo", Json.string(ht, "teamLogo"),
                            "awayTeamId", b, "awayTeamName", Json.string(at, "teamName"), "awayTeamLogo", Json.string(at, "teamLogo"),
                            "homeWins", "0", "awayWins", "0", "homeIsUp", "0", "awayIsUp", "0", "ptype", round,
                            "rank", String.valueOf(series.size() + 1)));
                }
                JsonObject se = series.get(k);
                String w = winner(g);
                String side = w.equals(Json.string(se, "homeTeamId")) ? "home" : w.equals(Json.string(se, "awayTeamId")) ? "away" : null;
                if (side != null) {
                    int wins = Json.intValue(se, side + "Wins") + 1;
                    se.addProperty(side + "Wins", String.valueOf(wins));
                    if (wins >= need) se.addProperty(side + "IsUp", "1");
                }
            }
            h.add(round, Json.toElement(new ArrayList<>(series.values())));
        }
        h.addProperty("cupImg", "{host}/img/cup.png");
        h.addProperty("playoffImg", "{host}/img/playoff.png");
        h.addProperty("playoffShowType", 1);
        return h;
    }

    /** Per-game averages over the finished games of a season (and phase), top ten per statistic. */
    private Object ranking(Req r, boolean teams) {
        JsonObject h = header(r, null);
        String[] names = {"得分", "篮板", "助攻", "抢断", "盖帽", "三分命中", "投篮命中率"};
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject g : gamesWhere("", Json.string(h, "matchSeasonId"), Json.string(h, "matchPhaseId"))) {
            if (!"2".equals(Json.string(g, "status"))) continue;
            for (int side = 0; side < 2; side++) {
                List<int[]> lines = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                if (teams) {
                    lines.add(teamLine(g, side == 0));
                    ids.add(Json.string(g, side == 0 ? "home" : "away"));
                } else {
                    for (String id : lineup(g, side == 0)) {
                        lines.add(line(g, id));
                        ids.add(id);
                    }
                }
                for (int i = 0; i < ids.size(); i++) {
                    int[] v = lines.get(i);
                    if (!sums.containsKey(ids.get(i))) sums.put(ids.get(i), new double[10]);
                    double[] d = sums.get(ids.get(i));
                    double[] add = {points(v), v[OREB] + v[DREB], v[AST], v[STL], v[BLK], v[TPM], v[FGM], v[FGA], 1};
                    for (int k = 0; k < add.length; k++) d[k] += add[k];
                }
            }
        }
        JsonArray rank = new JsonArray();
        for (int c = 0; c < names.length; c++) {
            final int cat = c;
            List<Map.Entry<String, double[]>> rows = new ArrayList<>(sums.entrySet());
            ToDoubleFunction<double[]> value = d -> cat == 6 ? (d[7] == 0 ? 0 : 100 * d[6] / d[7]) : d[cat] / d[8];
            rows.sort((x, y) -> Double.compare(value.applyAsDouble(y.getValue()), value.applyAsDouble(x.getValue())));
            JsonArray data = new JsonArray();
            for (Map.Entry<String, double[]> e : Json.page(rows, 1, 10)) {
                JsonObject who = teams ? store.teams.get(e.getKey()) : store.players.get(e.getKey());
                data.add(Json.object("id", e.getKey(), "name", teams ? Json.string(who, "teamName") : Json.string(who, "name"),
                        "photo", teams ? Json.string(who, "teamLogo") : Json.string(who, "photo"),
                        "value", String.format(Locale.ROOT, cat == 6 ? "%.1f%%" : "%.1f", value.applyAsDouble(e.getValue())),
                        "sort", data.size() + 1, "h5Url", "{host}/web/" + (teams ? "team/" : "player/") + e.getKey()));
            }
            rank.add(Json.object("name", names[c], "data", data));
        }
        h.add("rank", rank);
        return h;
    }

    // ---- national teams ----

    private Object nationalSeasons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject se : store.seasons.values()) {
            if (!Json.string(se, "matchTypeId").equals(r.param("parentId")) || Json.string(se, "teamId").isEmpty()) continue;
            out.add(Json.object("id", Json.string(se, "matchSeasonId"), "seasonId", Json.string(se, "matchSeasonId"), "seasonName", Json.string(se, "matchSeasonName"),
                    "teamId", Json.string(se, "teamId"), "matchSeasonUp", "", "matchSeasonDown", ""));
        }
        return out;
    }

    private Object nationalTeam(Req r) {
        // the first visit names no season: the competition's current one
        JsonObject season = r.param("seasonId").isEmpty() ? currentSeason(r.param("parentId")) : store.seasons.get(r.param("seasonId"));
        if (season == null || Json.string(season, "teamId").isEmpty()) throw new Fail(404, "赛季不存在");
        String sid = Json.string(season, "matchSeasonId"), teamId = Json.string(season, "teamId");
        JsonObject team = store.teams.get(teamId), staff = Json.obj(team, "staff");
        JsonArray players = new JsonArray(), games = new JsonArray();
        for (JsonObject p : store.players.values()) {
            if (Json.string(p, "teamId").equals(teamId)) {
                players.add(Json.object("playerId", Json.string(p, "playerId"), "name", Json.string(p, "name"), "photo", Json.string(p, "photo"),
                        "position", Json.string(p, "position"), "height", Json.string(p, "height"), "weight", Json.string(p, "weight"), "type", 1));
            }
        }
        for (JsonObject g : gamesWhere("", sid, "")) {
            if (teamId.equals(Json.string(g, "home")) || teamId.equals(Json.string(g, "away"))) {
                JsonObject row = row(g);
                row.addProperty("teamName", Json.string(team, "teamName"));
                games.add(row);
            }
        }
        JsonObject standing = standings(sid, "").get(teamId);
        return Json.object("nationalTeamInfo", Json.object("id", teamId, "teamId", teamId, "nationalTeamId", teamId, "teamName", Json.string(team, "teamName"),
                        "teamLogo", Json.string(team, "teamLogo"), "wordRank", Json.string(team, "worldRank"), "asianRank", Json.string(team, "asianRank"),
                        "wordCupBest", Json.string(team, "worldCupBest"), "olympicBest", Json.string(team, "olympicBest"),
                        "asianCupBest", Json.string(team, "asianCupBest"), "group", "", "points", Json.string(standing, "points")),
                "seasonStanding", standing, "teamStaffInfo", Json.object("chiefCoach", Json.string(staff, "chiefCoach"),
                        "assistantCoach", Json.string(staff, "assistantCoach"), "doctor", Json.string(staff, "doctor")),
                "playerList", players, "gameList", games, "playerHomeUrl", "{host}/web/player/",
                "matchSeasonId", sid, "matchSeasonName", Json.string(season, "matchSeasonName"),
                "matchTeamId", teamId, "matchTeamName", Json.string(team, "teamName"));
    }

    // ---- fan ratings: a score of 2-10 (stars × 2) per user, player and finished game, with comments and replies ----

    private JsonObject ratedGame(Req r) {
        JsonObject g = game(r.param("gameId"));
        if (Json.intValue(g, "fans") != 1 || !"2".equals(Json.string(g, "status"))) throw new Fail(400, "此比赛无开放点评权限");
        return g;
    }

    private List<JsonObject> ratings(String gameId, String playerId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : store.fanComments) {
            if (Json.string(c, "gameId").equals(gameId) && Json.string(c, "playerId").equals(playerId) && Json.string(c, "parentId").isEmpty()) r.add(c);
        }
        return r;
    }

    private JsonObject fanPlayer(JsonObject g, String playerId, String uid) {
        JsonObject p = store.players.get(playerId);
        int[] v = line(g, playerId);
        List<JsonObject> rs = ratings(Json.string(g, "gameId"), playerId);
        JsonObject mine = null, lit = null;
        double sum = 0;
        for (JsonObject c : rs) {
            sum += Json.intValue(c, "score");
            if (Json.string(c, "uid").equals(uid)) mine = c;
            if (lit == null || store.count("light", "f" + Json.string(c, "id")) > store.count("light", "f" + Json.string(lit, "id"))) lit = c;
        }
        String avg = rs.isEmpty() ? "0.0" : String.format(Locale.ROOT, "%.1f", sum / rs.size());
        return Json.object("playerId", playerId, "playerName", Json.string(p, "name"), "playerNumber", Json.string(p, "number"), "photo", Json.string(p, "photo"),
                "lineUp", "1", "gameId", Json.string(g, "gameId"), "playerAvgScore", avg, "playerTotalScore", String.valueOf(rs.size()),
                "fansTotalcount", String.valueOf(rs.size()), "myScore", mine == null ? "" : Json.string(mine, "score"),
                "myComment", Json.string(mine, "msg"), "myCommentStatus", mine == null ? "0" : "1", "commentId", Json.string(mine, "id"),
                "lightComment", Json.string(lit, "msg"), "fansLevel", "1", "fansMedalImg", "", "fansMedalName", "",
                "statStr", points(v) + "分 " + (v[OREB] + v[DREB]) + "篮板 " + v[AST] + "助攻",
                "statStr2", Json.toElement(Arrays.asList(Json.object("key", "得分", "value", String.valueOf(points(v))),
                        Json.object("key", "篮板", "value", String.valueOf(v[OREB] + v[DREB])), Json.object("key", "助攻", "value", String.valueOf(v[AST])))),
                "h5Url", "{host}/web/player/" + playerId);
    }

    private Object fansPlayers(Req r) {
        JsonObject g = ratedGame(r);
        String uid = r.uid();
        JsonArray home = new JsonArray(), away = new JsonArray();
        for (String id : lineup(g, true)) home.add(fanPlayer(g, id, uid));
        for (String id : lineup(g, false)) away.add(fanPlayer(g, id, uid));
        return Json.object("home", home, "away", away);
    }

    /** A rating (score 2-10, comment up to 100 characters; rating again replaces it) or, with parentId, a reply. */
    private Object fansComment(Req r) {
        JsonObject me = r.signedInUser(), g = ratedGame(r);
        String uid = Json.string(me, "userId"), playerId = r.param("playerId"), msg = r.param("msg"), parent = r.param("parentId");
        if (!lineup(g, true).contains(playerId) && !lineup(g, false).contains(playerId)) throw new Fail(404, "球员未参加本场比赛");
        if (msg.length() > 100) throw new Fail(400, "评论不能超过100个字");
        if (!parent.isEmpty()) {
            if (msg.isEmpty()) throw new Fail(400, "请输入回复内容");
            if (fan(parent) == null) throw new Fail(404, "评论不存在");
            String id = store.nextId();
            store.fanComments.add(Json.object("id", id, "gameId", Json.string(g, "gameId"), "playerId", playerId, "uid", uid,
                    "msg", msg, "parentId", parent, "score", 0, "time", System.currentTimeMillis()));
            JsonObject out = fanPlayer(g, playerId, uid);
            out.addProperty("commentId", id);   // the app shows the reply at once under this id
            return new Ok("回复成功", out);
        }
        int score = Json.num(r.param("score"), 0);
        if (score < 2 || score > 10 || score % 2 != 0) throw new Fail(400, "请选择评分");
        JsonObject mine = null;
        for (JsonObject c : ratings(Json.string(g, "gameId"), playerId)) if (Json.string(c, "uid").equals(uid)) mine = c;
        if (mine == null) {
            mine = Json.object("id", store.nextId(), "gameId", Json.string(g, "gameId"), "playerId", playerId, "uid", uid, "parentId", "");
            store.fanComments.add(mine);
        }
        mine.addProperty("score", score);
        mine.addProperty("msg", msg);
        mine.addProperty("time", System.currentTimeMillis());
        return new Ok("评价成功", fanPlayer(g, playerId, uid));
    }

    private JsonObject fan(String id) {
        for (JsonObject c : store.fanComments) if (Json.string(c, "id").equals(id)) return c;
        return null;
    }

    private Object fansDetail(Req r) {
        JsonObject g = ratedGame(r);
        String playerId = r.param("playerId");
        if (!lineup(g, true).contains(playerId) && !lineup(g, false).contains(playerId)) throw new Fail(400, "此比赛无开放点评权限");
        JsonObject head = fanPlayer(g, playerId, r.uid());
        int[] v = line(g, playerId);
        Json.add(head, "point", String.valueOf(points(v)), "rebound", String.valueOf(v[OREB] + v[DREB]),
                "assist", String.valueOf(v[AST]), "steal", String.valueOf(v[STL]), "block", String.valueOf(v[BLK]),
                "turnover", String.valueOf(v[TOV]), "foul", String.valueOf(v[PF]), "goal", v[FGM] + "/" + v[FGA],
                "threeGoal", v[TPM] + "/" + v[TPA], "freeThrowGoal", v[FTM] + "/" + v[FTA], "playingTime", String.valueOf(v[MIN]));
        List<JsonObject> rs = ratings(Json.string(g, "gameId"), playerId);
        JsonArray scores = new JsonArray();
        for (int k = 1; k <= 5; k++) {
            int n = 0;
            for (JsonObject c : rs) if (Json.intValue(c, "score") == 2 * k) n++;
            scores.add(Json.object("k", k, "fansCount", n, "rate", rs.isEmpty() ? "0" : String.format(Locale.ROOT, "%.2f", n / (double) rs.size())));
        }
        JsonObject info = row(g);
        info.addProperty("isFansComment", "1");
        info.addProperty("matchTypeId", typeOf(g));
        info.addProperty("matchSeasonName", Json.string(seasonOf(g), "matchSeasonName"));
        String url = "{host}/web/share/fans/" + Json.string(g, "gameId") + "/" + playerId;
        return Json.object("gameInfo", info, "playerInfo", head, "scoreList", scores, "hotList", new JsonArray(),
                "share", Json.object("title", Json.string(head, "playerName") + "球迷评分", "desc", Json.string(head, "statStr"), "ico", Json.string(head, "photo"), "url", url),
                "qcode", url, "tipoffsType", Json.obj(store.data, "tipoffsType"));
    }

    private JsonObject fanRow(JsonObject c, String uid) {
        JsonObject u = store.users.get(Json.string(c, "uid")), p = store.players.get(Json.string(c, "playerId"));
        String id = Json.string(c, "id");
        JsonObject o = Json.object("id", id, "gameId", Json.string(c, "gameId"), "playerId", Json.string(c, "playerId"), "playerName", Json.string(p, "name"),
                "playerPhoto", Json.string(p, "photo"), "uid", Json.string(c, "uid"), "userName", Json.string(u, "userName"), "userHeadImg", Json.string(u, "userHeadImg"),
                "userScore", Json.string(c, "score"), "msg", Json.string(c, "msg"), "parentId", Json.string(c, "parentId"), "status", "1",
                "createTime", Store.time(c), "times", Store.fmt(Json.longValue(c, "time"), "MM-dd HH:mm"),
                "lightCount", String.valueOf(store.count("light", "f" + id)), "isLight", store.has("light", "f" + id, uid) ? "1" : "0",
                "myIsLight", store.has("light", "f" + id, uid) ? "1" : "0", "fansLevel", "1", "fansMedalImg", "", "fansMedalName", "");
        JsonObject parent = fan(Json.string(c, "parentId"));
        if (parent != null) {
            JsonObject pu = store.users.get(Json.string(parent, "uid"));
            o.add("parentInfo", Json.object("id", Json.string(parent, "id"), "msg", Json.string(parent, "msg"), "uid", Json.string(parent, "uid"),
                    "userName", Json.string(pu, "userName"), "userHeadImg", Json.string(pu, "userHeadImg"), "gameId", Json.string(parent, "gameId"),
                    "playerId", Json.string(parent, "playerId"), "createTime", Store.time(parent),
                    "lightCount", String.valueOf(store.count("light", "f" + Json.string(parent, "id"))), "status", "1"));
        }
        return o;
    }

    /** Comments with text, newest first, 20 a page after lastCommentId; the most lit three on the first page. */
    private Object fansComments(Req r) {
        JsonObject g = ratedGame(r);
        String uid = r.uid(), last = r.param("lastCommentId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.fanComments) {
            if (Json.string(c, "gameId").equals(Json.string(g, "gameId")) && Json.string(c, "playerId").equals(r.param("playerId")) && !Json.string(c, "msg").isEmpty()) all.add(0, c);
        }
        int from = 0;
        for (int i = 0; i < all.size(); i++) if (Json.string(all.get(i), "id").equals(last)) from = i + 1;
        JsonArray list = new JsonArray(), lit = new JsonArray();
        List<JsonObject> slice = Json.page(all.subList(from, all.size()), 1, 20);
        for (JsonObject c : slice) list.add(fanRow(c, uid));
        if (last.isEmpty()) {
            List<JsonObject> hot = new ArrayList<>(all);
            hot.removeIf(c -> store.count("light", "f" + Json.string(c, "id")) == 0);
            hot.sort(Comparator.comparingInt((JsonObject c) -> -store.count("light", "f" + Json.string(c, "id"))));
            for (JsonObject c : Json.page(hot, 1, 3)) lit.add(fanRow(c, uid));
        }
        return Json.object("commentCount", String.valueOf(all.size()), "lastCommentId", slice.isEmpty() ? last : Json.string(slice.get(slice.size() - 1), "id"),
                "commentList", list, "myVerifyComment", new JsonArray(), "lightComment", lit,
                "gameId", Json.string(g, "gameId"), "playerId", r.param("playerId"));
    }

    private Object light(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        if (fan(r.param("id")) == null) throw new Fail(404, "评论不存在");
        if (!store.put("light", "f" + r.param("id"), uid)) throw new Fail(400, "您已经点亮过了");
        return new Ok("点亮成功", null);
    }

    private Object deleteFans(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        JsonObject c = fan(r.param("id"));
        if (c == null) throw new Fail(404, "评论不存在");
        if (!Json.string(c, "uid").equals(uid)) throw new Fail(403, "只能删除自己的评论");
        store.fanComments.remove(c);
        store.fanComments.removeIf(x -> Json.string(x, "parentId").equals(Json.string(c, "id")));
        return new Ok("删除成功", null);
    }

    private Object report(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        if (fan(r.param("id")) == null) throw new Fail(404, "评论不存在");
        if (!Json.obj(store.data, "tipoffsType").has(r.param("ptype"))) throw new Fail(400, "请选择举报类型");
        if (!store.put("report", "f" + r.param("id"), uid)) throw new Fail(400, "您已经举报过了");
        store.tipoffs.add(Json.object("userId", uid, "fanComment", r.param("id"), "ptype", r.param("ptype"), "time", System.currentTimeMillis()));
        return new Ok("举报成功", null);
    }

    /** The newest rating comments on a competition's games, for the schedule ticker. */
    private Object rollComments(Req r) {
        JsonArray out = new JsonArray();
        for (int i = store.fanComments.size() - 1; i >= 0 && out.size() < 20; i--) {
            JsonObject c = store.fanComments.get(i), g = store.games.get(Json.string(c, "gameId"));
            if (g != null && Json.string(c, "parentId").isEmpty() && !Json.string(c, "msg").isEmpty()
                    && (r.param("matchTypeId").isEmpty() || r.param("matchTypeId").equals(typeOf(g)))) out.add(fanRow(c, r.uid()));
        }
        return out;
    }
}
