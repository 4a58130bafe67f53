/*
 * Robolectric tests that drive the real schedule screens against the test `server`, from the
 * Schedule tab's list to a game's detail page, its fan ratings and its review threads. The static
 * helpers are layered. `openSchedule` waits for a loaded list, and `openGame` builds on it by
 * scrolling to a game's row and opening `ScheduleDetailsActivity`. `openRatings` and `openThread`
 * build on `openGame`. `sheet` and `find` locate dialog fragments at any nesting depth. Tests that
 * change a game's status on the shared server set it back in a finally block, so a failed
 * assertion does not leave the server changed for later tests.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.lib.basic.PreferenceUtils;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.schedule.activity.FansReviewsDetailActivity;
import com.weldalia.basketball.schedule.activity.GameListActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.MatchListEntity;
import com.weldalia.basketball.schedule.widget.ScheduleSelectionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.view.SuspendListView;
import cn.alsafen.liveplus.view.dialog.CalendarDialog;
import cn.alsafen.liveplus.view.dialog.DeleteDialog;
import cn.alsafen.liveplus.view.dialog.FansReportDialog;
import cn.alsafen.liveplus.view.dialog.MessageDialog;
import cn.alsafen.liveplus.view.dialog.RatingCommentDialog;
import cn.alsafen.liveplus.view.dialog.ReplyInputDialog;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/** The schedule, a game's detail, live score, ratings and sharing (on a phone-sized screen, the size of the screenshots). */
@Config(qualifiers = "w540dp-h1140dp")
public class ScheduleJobsTest extends AppTest {

    /**
     * Launch → agree → home → the Schedule tab; returns home once the first competition's list is
     * loaded (after its first rows it loads more).
     */
    static FragmentActivity openSchedule() {
        // Cleared before `tab` launches the app, so every call starts from the same false value
        // whatever an earlier test left in this static field.
        LiveApp.isAppInitialized = false;
        FragmentActivity home = tab(R.id.lp_menu_schedule);
        // Each condition guards the next one against null: the list view, then its adapter, then
        // at least one item.
        waitFor(() -> list(home) != null && list(home).getAdapter() != null && list(home).getAdapter().getCount() > 0);
        // The list keeps loading after its first rows, so callers wait for that to finish before
        // they read positions or rows.
        settle();
        return home;
    }

    /** Where the list shows that game, or -1 if it is not on screen. */
    static int shownGame(SuspendListView list, String gameId) {
        // Only the visible range is scanned, first to last inclusive. A game that is in the
        // adapter but scrolled off screen gives -1.
        for (int i = list.getFirstVisiblePosition(); i <= list.getLastVisiblePosition(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items that are not `MatchListEntity`, such as the `LabelBean` day headers, are
            // skipped.
            if (item instanceof MatchListEntity && gameId.equals(((MatchListEntity) item).getGameId())) return i;
        }
        return -1;
    }

    static SuspendListView list(Activity home) {
        return home.findViewById(R.id.game_list);
    }

    /** The view of the shown dialog fragment of that type, once it is there. */
    static View sheet(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // A one-element array lets the `waitFor` lambda store the fragment it found, because a
        // lambda cannot assign a local variable.
        DialogFragment[] found = new DialogFragment[1];
        // An added fragment is not enough: `getDialog()` stays null until the `DialogFragment`
        // creates its dialog, so the wait also needs the dialog to be showing.
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        // The decor view is returned so callers can search the whole dialog window.
        return found[0].getDialog().getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first search: it returns the first match in each manager's own order, or else the
        // first match found among that fragment's child fragments.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            // `getChildFragmentManager` throws for a fragment that is not attached, so only added
            // fragments are searched into.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first shown view with this id. */
    static View shown(View root, int id) {
        // `isShown` excludes hidden copies that share the id, such as views on other pages.
        List<View> found = views(root, v -> v.getId() == id && v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first shown view with this id whose text is exactly this. */
    static View shownText(View root, int id, String text) {
        // Precondition: every shown view with this id must be a `TextView`, because each candidate
        // is cast before its text is compared.
        List<View> found = views(root, v -> v.getId() == id && v.isShown() && ((TextView) v).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void scheduleListsGamesByDayWithTodayAndFanTicker() throws Exception {
        FragmentActivity home = openSchedule();
        SuspendListView list = list(home);
        // The live game must be visible once the schedule opens.
        int live = shownGame(list, "5009");
        // The position must be above 0 because the row above it is read next as its day header.
        assertTrue(live > 0);
        // The item directly above the game is its day's `LabelBean`, and its name must begin with
        // "今天 ".
        assertTrue(((LabelBean) list.getAdapter().getItem(live - 1)).getName().startsWith("今天 "));
        assertNotNull(text(list, "直播中"));
        waitFor(() -> text(home.findViewById(R.id.notice_view), "何军今天手感一般") != null);
        screenshot(home, "schedule");
        tap(text(home.findViewById(R.id.notice_view), "何军今天手感一般"));   // the ticker opens the game at its fan ratings
        Activity detail = next(ScheduleDetailsActivity.class);
        waitFor(() -> detail.findViewById(R.id.vp) != null && ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        // Index 1, counting from 0, is the detail ViewPager's second page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void calendarPickRepositionsListOnThatDay() throws Exception {
        FragmentActivity home = openSchedule();
        SuspendListView list = list(home);
        // Only shown day labels with non-empty text count. Rows whose calendar label is blank are
        // not clickable targets.
        Predicate<View> dayLabel = v -> v.getId() == R.id.lp_game_calendar && v.isShown() && ((TextView) v).getText().length() > 0;
        waitFor(() -> !views(list, dayLabel).isEmpty());
        views(list, dayLabel).get(0).performClick();
        Dialog calendar = dialog(CalendarDialog.class);
        // Only day cells that have a click listener are candidates, so days that cannot be picked
        // are left out.
        List<View> days = views(calendar.getWindow().getDecorView(), v -> v.getId() == R.id.lp_game_calendar_root && v.hasOnClickListeners());
        assertTrue(days.size() > 0);
        // The cell's `tag_key` holds its day string. The list's header `LabelBean` carries the
        // same value in `getFlag`, which is what the wait below compares.
        String day = (String) days.get(0).getTag(R.id.tag_key);
        days.get(0).performClick();
        // The pick has worked once the first visible item is that day's header label.
        waitFor(() -> list.getAdapter().getItem(list.getFirstVisiblePosition()) instanceof LabelBean
                && day.equals(((LabelBean) list.getAdapter().getItem(list.getFirstVisiblePosition())).getFlag()));
        screenshot(home, "schedule-calendar");
        // The today button brings the live game 5009 back into the visible range.
        click(home, R.id.lp_game_today);
        waitFor(() -> shownGame(list, "5009") >= 0);
    }

    @Test
    public void moreOpensAnotherCompetitionsSchedule() throws Exception {
        FragmentActivity home = openSchedule();
        click(home, R.id.ll_more);
        View sheet = sheet(home, ScheduleSelectionDialog.class);
        waitFor(() -> text(sheet, "职业联赛") != null);
        text(sheet, "职业联赛").performClick();
        Activity games = next(GameListActivity.class);
        waitFor(() -> list(games).getAdapter().getCount() > 0);
        assertNotNull(text(games.getWindow().getDecorView(), "职业联赛"));
        screenshot(games, "schedule-more");
    }

    /** Schedule → the row of that game → its detail page. */
    static Activity openGame(String gameId) {
        // A null phone means the game is opened as a guest.
        return openGame(gameId, null);
    }

    /** The same, for a user who logged in on the schedule page first (null: a guest). */
    static Activity openGame(String gameId, String phone) {
        FragmentActivity home = openSchedule();
        // The login happens on the schedule page before the row is looked up, so the detail page
        // opens for that user.
        if (phone != null) login(home, phone);
        SuspendListView list = list(home);
        // Each game row carries its `MatchListEntity` in the `tag_key` tag, and that tag is what
        // identifies the row.
        Predicate<View> row = v -> v.getId() == R.id.root && v.getTag(R.id.tag_key) instanceof MatchListEntity
                && gameId.equals(((MatchListEntity) v.getTag(R.id.tag_key)).getGameId());
        waitFor(() -> {   // scrolls to the game's row (again, if a late load moved the list)
            if (!views(list, row).isEmpty()) return true;
            // Every matching adapter index gets `setSelection`; the loop does not stop early.
            // Returning false makes `waitFor` check again after the list has laid out the new
            // position.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof MatchListEntity && gameId.equals(((MatchListEntity) item).getGameId())) list.setSelection(i);
            }
            return false;
        });
        // The first shown row of that game is clicked.
        views(list, row).get(0).performClick();
        return next(ScheduleDetailsActivity.class);
    }

    @Test
    public void gameBeforeTipOffShowsTeamsTimeAndRecords() throws Exception {
        Activity detail = openGame("5010");
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, " 19:35:00") != null && text(root, "深圳烈豹") != null && text(root, "上海巨浪") != null);
        // Both the standings line and the head-to-head count must appear, and each is matched as
        // the whole text.
        waitFor(() -> exact(root, "第3名") != null && exact(root, "共1场") != null);   // standings and head-to-head
        screenshot(detail, "game-not-started");
    }

    /** The home value of the live team comparison's "得分" (points) row. */
    static String livePoints(Activity detail) {
        // The "得分" label and its `item_left_score` value are siblings under one parent row, so the
        // value is read from the label's parent.
        List<View> rows = views(detail.getWindow().getDecorView(), v -> v.getId() == R.id.item_score_type && "得分".equals(((TextView) v).getText().toString()));
        // An empty string until the row exists, so callers can poll with `isEmpty`.
        return rows.isEmpty() ? "" : ((TextView) ((View) rows.get(0).getParent()).findViewById(R.id.item_left_score)).getText().toString();
    }

    @Test
    public void liveGameScoreFollowsTheSocketPush() throws Exception {
        Activity detail = openGame("5009");
        // The wait also needs a watcher on the server's side, so the push below does not go out
        // before the page is listening.
        waitFor(() -> !livePoints(detail).isEmpty() && server.watchers("5009") > 0);
        int before = Integer.parseInt(livePoints(detail));
        // Example: if the home side shows "88", a push of 3 for team 301 must make it show "91".
        server.score("5009", "301", 3);
        waitFor(() -> livePoints(detail).equals(String.valueOf(before + 3)));
        screenshot(detail, "game-live");
    }

    @Test
    public void liveScoreGoesOnAfterAPushForPeriodZero() throws Exception {
        Activity detail = openGame("5009");
        waitFor(() -> !livePoints(detail).isEmpty() && server.watchers("5009") > 0);
        try {
            // Sets the game's status to "1" and its period to "0" on the server, then lets the
            // page take that in before the next push.
            server.setGameStatus("5009", "1", "0");
            settle();
            int before = Integer.parseInt(livePoints(detail));
            server.score("5009", "301", 2);
            waitFor(() -> livePoints(detail).equals(String.valueOf(before + 2)));
        } finally {
            // Puts game 5009 back to status "1", period "2".
            server.setGameStatus("5009", "1", "2");
        }
    }

    @Test
    public void finishedGameShowsStatisticsAndOpensAPlayersPage() throws Exception {
        Activity detail = openGame("5008");
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, "数据统计") != null && text(root, "何军") != null);
        screenshot(detail, "game-over");
        tap(text(root, "何军"));
        Activity web = next(WebFragmentActivity.class);
        // The player's web page is opened with a URL built from the player's id, 401.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/web/player/401"));
    }

    @Test
    public void fanRatesAPlayerOfAFinishedGame() throws Exception {
        Activity detail = openGame("5001", "13911115001");
        View root = openRatings(detail);
        // Four stars and the comment text, as the signed-in user.
        rate(root, 4, "控球稳定，关键球敢投");
        waitFor(() -> "评价成功".equals(toast()));
        // The new comment must appear in the ratings list, not only the success toast.
        waitFor(() -> text(root, "控球稳定，关键球敢投") != null);
        screenshot(detail, "game-rating");
    }

    @Test
    public void ratingDialogShowsThePlayersStatLine() throws Exception {
        Activity detail = openGame("5001", "13911115001");
        View root = openRatings(detail);
        tap(shown(root, R.id.tv_myComment));
        Dialog rating = dialog(RatingCommentDialog.class);
        // The dialog's stat line for the player must end with "助攻".
        assertTrue(((TextView) rating.findViewById(R.id.tv_data)).getText().toString().endsWith("助攻"));
    }

    /** A finished game's second tab, the fan ratings (an icon without a title): its players' rows. */
    static View openRatings(Activity detail) {
        View root = detail.getWindow().getDecorView();
        // The ratings tab is the only one here whose title text is empty, which is how it is told
        // apart from the other tabs.
        waitFor(() -> shownText(root, R.id.tv_tab_title, "") != null);
        tap(shownText(root, R.id.tv_tab_title, ""));
        // The ratings page has loaded once its "my rating" entry is shown.
        waitFor(() -> shown(root, R.id.tv_myComment) != null);
        return root;
    }

    /** On the fan ratings: "my rating" of the first player, these stars and words, sent; returns its dialog. */
    static Dialog rate(View root, float stars, String words) {
        // The first shown `tv_myComment` is used, so this always rates the first player in the
        // list.
        tap(shown(root, R.id.tv_myComment));
        Dialog rating = dialog(RatingCommentDialog.class);
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(stars);
        ((EditText) rating.findViewById(R.id.et_input_message)).setText(words);
        tap(rating.findViewById(R.id.confrim_btn));
        // The dialog is returned so a caller can correct the input and send it again.
        return rating;
    }

    @Test
    public void ratingNeedsThreeCharactersAndReplacesTheEarlierOne() throws Exception {
        Activity detail = openGame("5002", "13911115003");
        View root = openRatings(detail);
        // A comment one character long is refused.
        Dialog rating = rate(root, 3, "好");
        assertEquals("评论内容过短", toast());
        ((EditText) rating.findViewById(R.id.et_input_message)).setText("传球好");
        tap(rating.findViewById(R.id.confrim_btn));
        // The shown score is twice the stars: 3 stars give "6.0", and 1 star below gives "2.0".
        waitFor(() -> shownText(root, R.id.tv_score, "6.0") != null);
        rate(root, 1, "再看是一般");
        waitFor(() -> shownText(root, R.id.tv_score, "2.0") != null);
        // After two ratings by the same user the count is still one, so the second rating replaced
        // the first.
        assertNotNull(shownText(root, R.id.tv_evaluate_nums, "1人评分"));
    }

    /** Finished game 5008 → fan ratings → a player's row: his review thread. */
    static Activity openThread(String phone, String player) {
        Activity detail = openGame("5008", phone);
        View root = openRatings(detail);
        waitFor(() -> shownText(root, R.id.tv_name, player) != null);
        tap(shownText(root, R.id.tv_name, player));
        Activity thread = next(FansReviewsDetailActivity.class);
        settle();   // the player's details (the report reasons among them) come apart from the comments
        return thread;
    }

    /** The row of the review thread that shows this text. */
    static View commentRow(Activity thread, String text) {
        View found = text(thread.getWindow().getDecorView(), text);
        while (found != null && found.getId() != R.id.root_view) found = (View) found.getParent();
        return found;
    }

    @Test
    public void fanLightsAndRepliesToACommentInAPlayersThread() throws Exception {
        Activity thread = openThread("13911115002", "孙鹏");
        waitFor(() -> commentRow(thread, "孙鹏末节连得8分") != null);
        tap(commentRow(thread, "孙鹏末节连得8分").findViewById(R.id.ll_like));
        waitFor(() -> "点亮成功".equals(toast()));
        // One like from this user makes the count "1".
        assertEquals("1", ((TextView) commentRow(thread, "孙鹏末节连得8分").findViewById(R.id.tv_like)).getText().toString());
        tap(commentRow(thread, "孙鹏末节连得8分").findViewById(R.id.tv_reply));
        Dialog reply = dialog(ReplyInputDialog.class);
        ((EditText) reply.findViewById(R.id.et_input_message)).setText("同意，最后两分钟太关键了");
        tap(reply.findViewById(R.id.confrim_btn));
        waitFor(() -> commentRow(thread, "同意，最后两分钟太关键了") != null);
        screenshot(thread, "fans-thread");
    }

    @Test
    public void sharingAGameAsksAGuestToLogInFirst() throws Exception {
        Activity detail = openGame("5010");
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shown(root, R.id.share) != null && text(root, "深圳烈豹") != null);
        // Supplies the one-key login token that the login below uses. The finally block clears it
        // so later tests start with no token.
        JVerificationInterface.setLoginToken("onekey:13911115040");
        try {
            tap(shown(root, R.id.share));
            // As a guest the share tap does not open the share sheet.
            assertFalse(ShadowDialog.getLatestDialog() instanceof ShareSelectDialog);
            // Granting the phone permission lets the one-key login finish, which the wait below
            // checks.
            phonePermission(detail, true);
            waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
            // Once logged in, the same tap opens the share sheet.
            tap(shown(root, R.id.share));
            Dialog share = dialog(ShareSelectDialog.class);
            tap(share.findViewById(R.id.share_wechat));
            waitFor(() -> "未安装客户端".equals(toast()));   // the served WeChat SDK finds no WeChat app here
        } finally {
            JVerificationInterface.setLoginToken(null);
        }
    }

    @Test
    public void ownReplyCanBeDeletedAndAnothersCommentReported() throws Exception {
        Activity thread = openThread("13911115004", "何军");
        waitFor(() -> commentRow(thread, "何军今天手感一般") != null);
        tap(commentRow(thread, "何军今天手感一般").findViewById(R.id.ll_more));
        Dialog menu = dialog(MessageDialog.class);
        // On another user's comment the menu's bottom action is "举报".
        assertEquals("举报", ((TextView) menu.findViewById(R.id.tv_bottom)).getText().toString());
        tap(menu.findViewById(R.id.tv_bottom));
        Dialog report = dialog(FansReportDialog.class);
        // The reason is matched by its exact text.
        tap(exact(report.getWindow().getDecorView(), "辱骂攻击"));
        tap(report.findViewById(R.id.tv_confirm));
        waitFor(() -> "举报成功".equals(toast()));

        tap(commentRow(thread, "何军今天手感一般").findViewById(R.id.tv_reply));
        Dialog reply = dialog(ReplyInputDialog.class);
        ((EditText) reply.findViewById(R.id.et_input_message)).setText("防守确实到位");
        tap(reply.findViewById(R.id.confrim_btn));
        waitFor(() -> commentRow(thread, "防守确实到位") != null);
        tap(commentRow(thread, "防守确实到位").findViewById(R.id.ll_more));
        Dialog own = dialog(MessageDialog.class);
        // On the user's own reply the bottom action is "删除".
        assertEquals("删除", ((TextView) own.findViewById(R.id.tv_bottom)).getText().toString());
        tap(own.findViewById(R.id.tv_bottom));
        // `btn1` confirms the delete.
        tap(dialog(DeleteDialog.class).findViewById(R.id.btn1));
        // The toast alone is not enough: the reply's row must also be gone.
        waitFor(() -> "删除成功".equals(toast()) && commentRow(thread, "防守确实到位") == null);
    }

    @Test
    public void liveGameTurnsIntoTheFinishedPageAtTheFinalWhistle() throws Exception {
        Activity detail = openGame("5009");
        waitFor(() -> !livePoints(detail).isEmpty() && server.watchers("5009") > 0);
        try {
            // Status "2", period "4" on the server. The open page must switch to the finished
            // layout with the "数据统计" tab, without being reopened.
            server.setGameStatus("5009", "2", "4");
            waitFor(() -> shownText(detail.getWindow().getDecorView(), R.id.tv_tab_title, "数据统计") != null);
        } finally {
            server.setGameStatus("5009", "1", "2");
        }
    }

    /** Turning the phone on a game's page shows the game again. */
    @Test
    public void gamePageTurnedShowsTheGameAgain() {
        Activity detail = openGame("5010");
        waitFor(() -> text(detail.getWindow().getDecorView(), "深圳烈豹") != null);
        detail.recreate();
        idle();
        // `recreate` gives a new instance, so the resumed `ScheduleDetailsActivity` that is not
        // the old one is picked. `get()` throws, failing the test, if none was resumed.
        Activity turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof ScheduleDetailsActivity && a != detail).findFirst().get();
        waitFor(() -> text(turned.getWindow().getDecorView(), "深圳烈豹") != null);
    }

    /** "更多" tapped before its lists came (the tab opened offline), the app left before they come: back in it, "更多" opens them. */
    @Test
    public void moreTappedThenTheAppLeftBeforeItsListsCame() {
        // The agreement is stored as accepted, so launching goes straight on.
        PreferenceUtils.putBoolean("app_agreement", true);
        launch();
        Intent[] main = new Intent[1];
        // Captures the intent that launch starts, so the home screen can be built by hand with
        // lifecycle steps under the test's control.
        waitFor(() -> (main[0] = shadowOf(app()).getNextStartedActivity()) != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, main[0]).setup();
        ((BaseApp) app()).onNetStateChanged(NetworkReceiver.NetState.NONE);
        click(home.get(), R.id.lp_menu_schedule);
        ((BaseApp) app()).onNetStateChanged(NetworkReceiver.NetState.MOBILE);
        pause();
        // "更多" is tapped before its lists have arrived.
        home.get().findViewById(R.id.ll_more).performClick();
        home.pause().stop();
        // The lists may arrive while the activity is stopped.
        settle();
        home.start().resume();
        pause();
        click(home.get(), R.id.ll_more);
        // Passes only if the selection dialog is shown after the return.
        sheet(home.get(), ScheduleSelectionDialog.class);
        // The controller was built by hand, so the test ends its lifecycle itself.
        home.pause().stop().destroy();
    }

    /** A game's page left before it loaded shows the game on coming back; one closed before that does no harm. */
    @Test
    public void gamePageLeftOrClosedBeforeItLoaded() {
        home();
        // The game id is passed in the `intent_string_key` extra.
        Intent game = new Intent(app(), ScheduleDetailsActivity.class).putExtra("intent_string_key", "5010");
        // This page is stopped before its load could finish, and is kept to be resumed later.
        ActivityController<ScheduleDetailsActivity> left = Robolectric.buildActivity(ScheduleDetailsActivity.class, game).create().start().resume().pause().stop();
        // A second page for the same game is destroyed before its load finishes.
        Robolectric.buildActivity(ScheduleDetailsActivity.class, game).create().start().resume().pause().stop().destroy();
        // Lets both pending loads complete, one into a stopped page and one into a destroyed one.
        settle();
        left.start().resume().visible();
        waitFor(() -> text(left.get().getWindow().getDecorView(), "深圳烈豹") != null);
        left.pause().stop().destroy();
    }

    /** A game's page opened while the server can't be reached says so instead of staying blank. */
    @Test
    public void gamePageWhoseDetailsFailSaysSo() throws Exception {
        home();
        // The port is kept so the server comes back where the app expects it. The finally block
        // restarts it so later tests can reach it.
        int port = server.port();
        server.stop();
        try {
            Activity detail = start(new Intent(app(), ScheduleDetailsActivity.class).putExtra("intent_string_key", "5010"));
            waitFor(() -> text(detail.getWindow().getDecorView(), "网络不可用，请检查网络设置") != null);
        } finally {
            server.start(port);
        }
    }
}
