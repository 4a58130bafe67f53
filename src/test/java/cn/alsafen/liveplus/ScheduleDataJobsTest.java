/*
 * Drives the Schedule tab's data side on a phone-sized screen: standings, last season's playoff
 * bracket, player rankings, the national team, and other competitions reached through "更多". Every
 * test starts from openData(), which taps "数据" and waits until the container fragment's view shows
 * "积分榜". All later lookups search inside that view or the activity's fragments. The helpers find a
 * team's win-loss record, climb from a row to its container, and drive the bottom-sheet pickers;
 * pickNext steps a WheelView with a raw touch. Several tests save screenshots once their data has
 * loaded.
 */
package cn.alsafen.liveplus;

import static cn.alsafen.liveplus.ScheduleJobsTest.find;
import static cn.alsafen.liveplus.ScheduleJobsTest.openSchedule;
import static cn.alsafen.liveplus.ScheduleJobsTest.sheet;
import static cn.alsafen.liveplus.ScheduleJobsTest.shown;
import static cn.alsafen.liveplus.ScheduleJobsTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.weldalia.basketball.schedule.activity.ScheduleDataOtherActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.fragment.data.ScheduleDataContainerFragment;
import com.weldalia.basketball.schedule.fragment.data.ScheduleIntegralFragment;
import com.weldalia.basketball.schedule.widget.PhaseSelectionDialog;
import com.weldalia.basketball.schedule.widget.ScheduleSelectionDialog;
import com.weldalia.basketball.schedule.widget.SeasonSelectionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.alsafen.liveplus.activity.WebFragmentActivity;

/** The Schedule tab's data side (on a phone-sized screen, the size of the screenshots). */
@Config(qualifiers = "w540dp-h1140dp")
public class ScheduleDataJobsTest extends AppTest {

    /** Schedule tab → "数据": the data side's view once the first competition's page is there. */
    static View openData() {
        FragmentActivity home = openSchedule();
        tap(exact(home.getWindow().getDecorView(), "数据"));
        // Later lookups search from the container fragment's view, not from the whole window.
        View root = find(home.getSupportFragmentManager(), ScheduleDataContainerFragment.class).getView();
        // The first competition's page loads after the tab opens, so the helper returns only once
        // "积分榜" is there.
        waitFor(() -> exact(root, "积分榜") != null);
        return root;
    }

    @Test
    public void standingsOfTheCurrentSeason() throws Exception {
        View root = openData();
        tap(exact(root, "积分榜"));
        View page = standings(root);
        // Waits for both the season title and the team's row, since the title can appear before
        // the rows. "3-1" is the victory cell "3" and the negative cell "1".
        waitFor(() -> shownText(page, R.id.competition_title, "2025-2026赛季") != null && record(page, "北京雄鹰").equals("3-1"));
        // Taken after the wait, so the screenshot shows loaded data.
        screenshot((Activity) root.getContext(), "data-standings");
    }

    @Test
    public void lastSeasonsPlayoffBracketNamesTheChampion() throws Exception {
        View root = openData();
        tap(exact(root, "季后赛"));
        // The playoff side shows last season's bracket; the wait holds until a series score
        // beginning "3 : " is drawn.
        waitFor(() -> shownText(root, R.id.competition_title, "2024-2025赛季") != null
                && shownText(root, R.id.victory_score_home, "3 : ") != null);
        // The home side of that series is the champion's name.
        assertEquals("北京雄鹰", ((TextView) root.findViewById(R.id.home_name)).getText().toString());
        screenshot((Activity) root.getContext(), "data-playoffs");
    }

    @Test
    public void resultAndRankingRowsOpenTheGameAndThePlayer() throws Exception {
        View root = openData();
        waitFor(() -> shown(root, R.id.home_score) != null);
        // Tapping a result row's home score opens that game's details.
        tap(shown(root, R.id.home_score));
        assertNotNull(next(ScheduleDetailsActivity.class));
        tap(exact(root, "球员榜"));
        waitFor(() -> shownText(root, R.id.tea_name, "张伟") != null);   // the season's top scorer
        screenshot((Activity) root.getContext(), "data-players");
        tap(shownText(root, R.id.tea_name, "张伟"));
        // A ranking row opens the player's web page, here the player with id 101.
        assertTrue(next(WebFragmentActivity.class).getIntent().getStringExtra("url").endsWith("/web/player/101"));
    }

    @Test
    public void rankingHeaderNamesTheChosenCategory() throws Exception {
        View root = openData();
        tap(exact(root, "球员榜"));
        waitFor(() -> shownText(root, R.id.tea_name, "张伟") != null);
        View page = shownText(root, R.id.tea_name, "张伟");
        while (page.findViewById(R.id.rcv_category) == null) page = (View) page.getParent();
        tap(exact(page.findViewById(R.id.rcv_category), "篮板"));
        // The copy is needed because page was reassigned in the loop, and the lambda below needs
        // an effectively final variable.
        View players = page;
        // The header text must switch to the tapped category.
        waitFor(() -> ((TextView) players.findViewById(R.id.table_header)).getText().toString().equals("篮板"));
    }

    @Test
    public void nationalTeamShowsRosterAndGames() throws Exception {
        View root = openData();
        tap(exact(root, "中国男篮"));
        waitFor(() -> exact(root, "宋伟") != null);
        screenshot((Activity) root.getContext(), "data-national");
        tap(exact(root, "宋伟"));
        assertTrue(next(WebFragmentActivity.class).getIntent().getStringExtra("url").contains("/web/player/"));
        tap(exact(root, "赛程结果"));
        waitFor(() -> text(root, "东方联队") != null);
        tap(text(root, "东方联队"));
        assertNotNull(next(ScheduleDetailsActivity.class));
    }

    @Test
    public void moreOpensAnotherCompetitionsData() throws Exception {
        View root = openData();
        pickThreeOnThreeLeague(root);
        Activity other = next(ScheduleDataOtherActivity.class);
        // The other competition opens in its own activity, which loads its own standings.
        waitFor(() -> exact(other.getWindow().getDecorView(), "积分榜") != null);
    }

    /** Turning the phone while another competition's season picker is open keeps the picker. */
    @Test
    public void seasonPickerSurvivesTurningThePhone() {
        View root = openData();
        pickThreeOnThreeLeague(root);
        // Builds the recorded activity itself to get an ActivityController, which can recreate it
        // as a turn of the phone would.
        ActivityController<ScheduleDataOtherActivity> other = Robolectric.buildActivity(ScheduleDataOtherActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        View page = other.get().getWindow().getDecorView();
        waitFor(() -> shownText(page, R.id.competition_title, "2025赛季") != null);
        tap(shownText(page, R.id.competition_title, "2025赛季"));
        sheet(other.get(), SeasonSelectionDialog.class);
        // After recreate and idle, the same picker must be found again on the new activity.
        other.recreate();
        idle();
        sheet(other.get(), SeasonSelectionDialog.class);
        // Tears the activity down so it does not outlive the test.
        other.pause().stop().destroy();
        idle();
    }

    /** Data → 更多 → 三人篮球 → 三人篮球联赛: that competition's data page is asked to open. */
    static void pickThreeOnThreeLeague(View root) {
        tap(root.findViewById(R.id.ll_more));
        View sheet = sheet((FragmentActivity) root.getContext(), ScheduleSelectionDialog.class);
        tap(exact(sheet, "三人篮球"));
        waitFor(() -> exact(sheet, "三人篮球联赛") != null);
        tap(exact(sheet, "三人篮球联赛"));
    }

    /** In a season / phase picker: the row below the current one, then confirm. */
    static void pickNext(View sheet) {
        WheelView wheel = sheet.findViewById(R.id.wheel_view);
        // Before layout the height is 0 and the touch would land at the top edge, and with no
        // adapter there are no rows to move to.
        waitFor(() -> wheel.getHeight() > 0 && wheel.getAdapter() != null);
        // One fifth of the height below the centre. For a height of 500, the touch lands at 250 +
        // 100 = 350.
        float below = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, below, 0));
        // A DOWN and an UP at the same point and time make a tap, not a fling, so the wheel
        // selects the touched row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, below, 0));
        // Confirm applies the choice, which reloads the page behind the sheet.
        tap(sheet.findViewById(R.id.confirm));
    }

    /** The standings page of the data side. */
    static View standings(View root) {
        return find(((FragmentActivity) root.getContext()).getSupportFragmentManager(), ScheduleIntegralFragment.class).getView();
    }

    /** The wins and losses the standings page shows for a team, e.g. "3-1"; "" if it has no row. */
    static String record(View page, String team) {
        View name = shownText(page, R.id.tea_name, team);
        // Returns "" instead of throwing, so waitFor conditions built on equals stay false until
        // the row loads.
        if (name == null) return "";
        while (name.getId() != R.id.root_view) name = (View) name.getParent();
        // Joins the two cells with "-", so "5" and "1" give "5-1".
        return ((TextView) name.findViewById(R.id.victory)).getText() + "-" + ((TextView) name.findViewById(R.id.negative)).getText();
    }

    @Test
    public void seasonAndPhasePickersReloadTheStandings() throws Exception {
        View root = openData();
        tap(exact(root, "积分榜"));
        View page = standings(root);
        // Waits for this season's record before changing season, so the later check sees a real
        // reload.
        waitFor(() -> record(page, "上海巨浪").equals("1-3"));
        tap(page.findViewById(R.id.competition_title));
        // The row below the current season is the previous one, so the title moves to
        // "2024-2025赛季" and 上海巨浪's record to "1-0".
        pickNext(sheet((FragmentActivity) root.getContext(), SeasonSelectionDialog.class));
        waitFor(() -> shownText(page, R.id.competition_title, "2024-2025赛季") != null && record(page, "上海巨浪").equals("1-0"));
        settle();   // the season's phases come apart from its standings (the phase button keeps the old season's till then)
        tap(page.findViewById(R.id.competition_type));
        pickNext(sheet((FragmentActivity) root.getContext(), PhaseSelectionDialog.class));
        // Choosing the next phase switches to "季后赛", where 北京雄鹰's record reads "5-1".
        waitFor(() -> shownText(page, R.id.competition_type, "季后赛") != null && record(page, "北京雄鹰").equals("5-1"));
    }
}
