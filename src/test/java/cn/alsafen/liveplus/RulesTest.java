package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.weldalia.basketball.activity.mine.HistoryActivity;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.ConfigApi;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.cbadb.AppDatabase;
import com.weldalia.basketball.cbadb.dao.HistoryDao;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.util.DateStyle;
import cn.alsafen.liveplus.util.DateUtils2;
import config.ConfigManager;
import model.HistoryEntity;
import okhttp3.Call;

/** The rules under the jobs: the HTTP layer's control statuses, the SMS wait, the history table, the config switches, dates. */
public class RulesTest extends AppTest {

    /** Sends the app's default parameters to url through HttpHelper; what reached the callback. */
    private static String ask(String url, boolean base) {
        List<String> got = new CopyOnWriteArrayList<>();
        StringCallback callback = base ? new BaseControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                got.add("error");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                super.onResponseParsed(response, id, control);
                got.add(control == null ? "no control" : String.valueOf(control.getStatus()));
            }
        } : new ControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                got.add("error");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                super.onResponseParsed(response, id, control);
                got.add(control == null ? "no control" : String.valueOf(control.getStatus()));
            }
        };
        HttpHelper.getWithParamsCallback(url, "", HttpHelper.defaultParams(), callback);
        waitFor(() -> !got.isEmpty());
        return String.join(",", got);
    }

    private static void signIn() {
        TokenBean token = new TokenBean();
        token.setToken("tok7");
        LiveApp.getInstance().setToken(token);
        LiveApp.getInstance().setUserInfo(new CBAUserInfo());
    }

    /** Each control status reaches the caller's hook (none for a page that isn't JSON); -999 shows the maintenance notice, 1000 logs out; a refused connection reaches onError. */
    @Test
    public void controlStatusesReachTheCallerAndMaintenanceAndForcedLogoutActOnTheApp() throws Exception {
        home();
        List<String> sent = new CopyOnWriteArrayList<>();
        HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", ex -> {   // answers the status its path names; /page answers a web page
            sent.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String status = ex.getRequestURI().getPath().substring(1);
            byte[] body = (status.equals("page") ? "<html></html>"
                    : "{\"control\":{\"status\":" + status + ",\"message\":\"系统维护中\"},\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        local.start();
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        String url = "http://127.0.0.1:" + local.getAddress().getPort() + "/";
        try {
            for (boolean base : new boolean[]{true, false}) {
                signIn();
                assertEquals("200", ask(url + "200", base));
                assertTrue(sent.get(sent.size() - 1).contains("token=tok7") && sent.get(sent.size() - 1).contains("statistics="));
                assertEquals("201", ask(url + "201", base));   // an expired third-party token: the caller's to handle
                assertEquals("no control", ask(url + "page", base));
                assertTrue(LiveApp.getInstance().getToken() != null);
                assertEquals("-999", ask(url + "-999", base));
                assertTrue(MineJobsTest.shown("系统维护中"));
                ShadowDialog.getLatestDialog().dismiss();
                assertEquals("1000", ask(url + "1000", base));
                assertNull(LiveApp.getInstance().getToken());
                assertNull(LiveApp.getInstance().getUserInfo());
                ask(url + "200", base);
                assertFalse(sent.get(sent.size() - 1).contains("token="));   // a guest's request
                assertEquals("error", ask("http://127.0.0.1:" + closed + "/200", base));
            }
        } finally {
            local.stop(0);
        }
    }

    /** A code asked for again before the wait is over: the login screen counts down the seconds the server says are left. */
    @Test
    public void codeAskedAgainWithinTheWaitCountsDownTheServersSecondsLeft() throws Exception {
        server.setSmsInterval(600_000);
        try {
            http("/system/sms/send-verify-code?mobile=13911110101");   // on another screen
            LoginJobsTest.mineLogin(firstLaunch(), false);
            Activity login = next(LoginActivity.class);
            ((TextView) login.findViewById(R.id.phone_number)).setText("13911110101");
            pause();
            click(login, R.id.get_auth_code);
            TextView countdown = login.findViewById(R.id.down_time);
            waitFor(() -> countdown.getText().toString().matches("\\d+s"));
            assertTrue(toast().startsWith("验证码发送过于频繁"));
            assertEquals(View.VISIBLE, countdown.getVisibility());
            assertEquals(View.GONE, login.findViewById(R.id.get_auth_code).getVisibility());
            assertTrue(countdown.getText().toString(), Integer.parseInt(countdown.getText().toString().replace("s", "")) > 500);
        } finally {
            server.setSmsInterval(60_000);
        }
    }

    private static HistoryEntity viewed(int id, long at) {
        HistoryEntity e = new HistoryEntity();
        e.id = String.valueOf(id);
        e.type = 1;
        e.title = "文章" + id;
        e.timestamp = at;
        return e;
    }

    /** At the start a history of over 100 items keeps its newest 80; the history screen shows it newest first, 10 a page. */
    @Test
    public void historyKeepsTheNewestEightyAtStartAndPagesNewestFirst() {
        HistoryDao dao = AppDatabase.getInstance(app()).historyDao();
        dao.clearHistory().blockingAwait();
        for (int i = 1; i <= 105; i++) dao.insert(viewed(i, i)).blockingAwait();
        dao.insert(viewed(3, 200)).blockingAwait();   // item 3 read again: it moves to the top, once
        HomeActivity home = home();
        waitFor(() -> dao.count().blockingGet() == 80);
        assertEquals(27, dao.getPage(1, 80).blockingGet().get(0).timestamp);   // the 25 oldest went

        click(home, R.id.lp_menu_my);
        MineJobsTest.menu(home, "浏览历史");
        Activity history = next(HistoryActivity.class);
        ListView list = history.findViewById(R.id.list_view);
        waitFor(() -> MineJobsTest.items(list) == 10);
        assertEquals("3", ((HistoryEntity) MineJobsTest.row(list, 0).getTag(R.id.tag_key)).id);
        assertEquals("97", ((HistoryEntity) MineJobsTest.row(list, 9).getTag(R.id.tag_key)).id);
        ViewRulesTest.scrollToEnd(history, list);
        waitFor(() -> MineJobsTest.items(list) == 20);
        assertEquals("87", ((HistoryEntity) MineJobsTest.row(list, 19).getTag(R.id.tag_key)).id);
    }

    /** Without the config (before it came, or when it failed), every switch reads off: Mine shows no points sign-in. */
    @Test
    public void switchesFollowTheConfigAndReadOffWithoutIt() {
        HomeActivity home = home();
        waitFor(() -> ConfigManager.getInstance().getAgreement() != null);
        click(home, R.id.lp_menu_my);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sign_in).getVisibility());
        assertTrue(ConfigManager.getInstance().isFansLogoEnabled());
        ConfigManager.getInstance().setConfig(null);
        LiveApp.getInstance().setUserInfo(null);   // the Mine page redraws
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.sign_in).getVisibility());
        assertFalse(ConfigManager.getInstance().isFansLogoEnabled());
        ConfigApi.fetchConfig();   // the singleton outlives the test: leave it as the start left it
        waitFor(() -> ConfigManager.getInstance().getAgreement() != null);
    }

    /** The schedule's calendar pages by "yyyy-MM" months and heads them in Chinese; game days name their weekday. */
    @Test
    public void calendarMonthsPageAndReadInChineseAndDaysNameTheirWeekday() {
        assertEquals("2023-09", DateUtils2.addMonths("2024-01", -4));   // older months, loaded in front
        assertEquals("2025-01", DateUtils2.addMonths("2024-12", 1));
        assertEquals("2024年03月", DateUtils2.convertDate("2024-03", DateStyle.YYYY_MM, DateStyle.YYYY_MM_CN));
        assertEquals("星期二", DateUtils2.getWeekday(DateUtils2.parseDate("2024-03-05")).getChineseName());
        assertEquals("星期日", DateUtils2.getWeekday(DateUtils2.parseDate("2024-03-10")).getChineseName());
    }

    /** A server that takes a request and never answers: the request ends in an error after its 15 s timeout instead of hanging. */
    @Test
    public void requestToAServerThatNeverAnswersFailsAfterItsTimeout() throws Exception {
        home();
        List<String> got = new CopyOnWriteArrayList<>();
        try (ServerSocket silent = new ServerSocket(0)) {   // connects, but never reads or answers
            HttpHelper.getWithParamsCallback("http://127.0.0.1:" + silent.getLocalPort() + "/", "", HttpHelper.defaultParams(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    got.add("error");
                }
            });
            for (long end = System.currentTimeMillis() + 30000; got.isEmpty() && System.currentTimeMillis() < end; ) {
                idle();
                Thread.sleep(100);
            }
        }
        assertEquals("[error]", got.toString());
    }
}
