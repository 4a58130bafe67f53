package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.alsafen.liveplus.adapter.ChinaSportClipAdapter;
import cn.alsafen.liveplus.adapter.ChinaSportListVideoPointsAdapter;
import cn.alsafen.liveplus.adapter.ChinaSportPointsAdapter;
import cn.alsafen.liveplus.adapter.ChinaSportVideoAdapter;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.view.LandscapeVideoController;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.dialog.DeleteDialog;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

/** The custom views' rules where the app uses them: my home page's tabs, status layout and delete menu; the load-more footer. */
public class ViewRulesTest extends AppTest {

    /** Lays the activity out at a phone's size and scrolls the list to its last row. */
    static void scrollToEnd(Activity activity, ListView list) {
        layout(activity);
        for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++) list.scrollListBy(400);
        idle();
    }

    /** The phone loses or regains its connection: what the app's connectivity receiver reports. */
    private static void network(boolean on) {
        ((BaseApp) app()).onNetStateChanged(on ? NetworkReceiver.NetState.MOBILE : NetworkReceiver.NetState.NONE);
        idle();
    }

    /** The connection flag is the app's static: a failed test leaves none offline. */
    @After
    public void online() {
        network(true);
    }

    /** Mine → "我的主页", at the tab of that index. */
    private static ViewPager myPage(HomeActivity home, int tab) {
        pause();
        MineJobsTest.menu(home, "我的主页");
        Activity page = next(BasketballHomePageActivity.class);
        ViewPager pager = page.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);   // a swipe
        idle();
        return pager;
    }

    private static View tab(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void myHomePageTabsFollowThePagerAndTheStatusLayoutShowsNoNetworkRetriesAndEmpty() {
        HomeActivity home = MineJobsTest.mine("13900000003");
        network(false);
        ViewPager pager = myPage(home, 2);   // 视频
        SlidingTabLayout tabs = pager.getRootView().findViewById(R.id.lp_tab_layout);
        assertTrue(tabs.getTitleView(2).getPaint().isFakeBoldText());
        assertFalse(tabs.getTitleView(0).getPaint().isFakeBoldText());
        View videos = tab(pager, 2), status = videos.findViewById(R.id.status_layout);
        waitFor(() -> text(videos, "网络不可用，请检查网络设置") != null);
        status.performClick();   // retry while still offline
        idle();
        assertEquals("网络不可用，请检查网络设置", toast());
        network(true);
        status.performClick();
        ListView list = videos.findViewById(R.id.dynamic_lv);
        waitFor(() -> MineJobsTest.items(list) == 1);
        assertEquals(View.GONE, status.getVisibility());

        pager.setCurrentItem(3);   // 图集: I have none
        idle();
        assertTrue(tabs.getTitleView(3).getPaint().isFakeBoldText());
        assertFalse(tabs.getTitleView(2).getPaint().isFakeBoldText());
        waitFor(() -> text(tab(pager, 3), "暂无数据") != null);
    }

    private static List<String> titles(ListView list) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < MineJobsTest.items(list); i++) {
            Object bean = MineJobsTest.row(list, i).getTag(R.id.tag_key);
            if (bean instanceof HeadlineBean) r.add(((HeadlineBean) bean).getTitle());
        }
        return r;
    }

    /** The row's menu, then both confirmations. */
    private static void delete(ListView list, String title) {
        View menu = MineJobsTest.row(list, titles(list).indexOf(title)).findViewById(R.id.pub_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        idle();
        Dialog ask = dialog(DeleteDialog.class);
        assertEquals(title, ((TextView) ask.findViewById(R.id.label)).getText().toString());
        ask.findViewById(R.id.btn1).performClick();
        idle();
        Dialog confirm = dialog(DeleteDialog.class);
        assertEquals("确认删除此条内容吗", ((TextView) confirm.findViewById(R.id.label)).getText().toString());
        confirm.findViewById(R.id.btn1).performClick();
        idle();
    }

    /** Only my items that failed review (or are in review) have the menu; a page opened earlier is told the item is gone. */
    @Test
    public void myFailedArticleIsDeletedFromMyHomePageAfterBothConfirmations() throws Exception {
        HomeActivity home = MineJobsTest.mine("13900000003");
        ListView earlier = tab(myPage(home, 1), 1).findViewById(R.id.dynamic_lv);   // 文章, left open
        waitFor(() -> titles(earlier).size() == 3);
        ListView list = tab(myPage(home, 1), 1).findViewById(R.id.dynamic_lv);
        waitFor(() -> titles(list).size() == 3);
        View published = MineJobsTest.row(list, titles(list).indexOf("青少年篮球联赛开幕，百支球队参赛")).findViewById(R.id.pub_menu);
        assertEquals(View.GONE, published.getVisibility());

        delete(list, "青训营招生简章");
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(titles(list).contains("青训营招生简章"));
        String mine = http("/index/user/get-user-feed-list?uid=10003&status=1&token="
                + LiveApp.getInstance().getToken().getToken());
        assertFalse(mine.contains("青训营招生简章"));

        delete(earlier, "青训营招生简章");
        waitFor(() -> "内容不存在".equals(toast()));
        assertTrue(titles(earlier).contains("青训营招生简章"));
    }

    /** The load-more footer asks for the next page once per arrival at the end, counting rows alone, and never after the last page. */
    @Test
    public void loadMoreAsksOncePerArrivalAtTheEndAndNeverAfterTheLastPage() {
        ListView list = new ListView(app());
        ArrayAdapter<String> rows = new ArrayAdapter<>(app(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(rows);
        LoadMoreFooterHelper footer = new LoadMoreFooterHelper(app(), list);
        int[] loads = {0}, seen = {0};
        footer.setLoadMoreListener(() -> loads[0]++);
        footer.bindScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                seen[0]++;
            }
        });
        for (int i = 0; i < 30; i++) rows.add("第" + i + "条");
        footer.attachFooter();
        footer.onScroll(list, 0, 10, 31);
        footer.onScroll(list, 21, 10, 31);   // the end
        footer.onScroll(list, 22, 9, 31);    // still there while the page loads
        assertEquals(1, loads[0]);
        footer.onScroll(list, 10, 10, 31);
        footer.onScroll(list, 21, 10, 31);   // back at the end
        assertEquals(2, loads[0]);
        footer.detachFooter();               // the last page came
        footer.onScroll(list, 10, 10, 30);
        footer.onScroll(list, 20, 10, 30);
        assertEquals(2, loads[0]);
        assertEquals(0, list.getFooterViewsCount());
        rows.clear();                        // a refresh: the footer alone shows until page 1 comes
        footer.reset();
        footer.attachFooter();
        footer.onScroll(list, 0, 1, 1);
        assertEquals(2, loads[0]);
        assertEquals(8, seen[0]);
    }

    /** Binds item i of a cover list into a row, reusing the given row as the list does (null: a new row). */
    private interface CoverRows {
        View bind(int i, View reuse);
    }

    /** The four cover lists (full and clip rows, of videos and of points), each holding the items of this JSON. */
    private static List<CoverRows> coverLists(String json) {
        List<ChinaSportVideoDetailBean> videos = new Gson().fromJson(json, new TypeToken<List<ChinaSportVideoDetailBean>>() { }.getType());
        List<ChinaSportVideoPointsListBean> points = new Gson().fromJson(json, new TypeToken<List<ChinaSportVideoPointsListBean>>() { }.getType());
        float screenHeight = ScreenUtils2.screenHeight;
        ScreenUtils2.screenHeight = 1335;   // a phone of the height the full rows are drawn for (a 582 px row)
        ChinaSportVideoAdapter fullVideos = new ChinaSportVideoAdapter(app(), null);
        ChinaSportPointsAdapter fullPoints = new ChinaSportPointsAdapter(app(), null);
        ScreenUtils2.screenHeight = screenHeight;
        fullVideos.setVideos(videos);
        fullPoints.setItems(points);
        ChinaSportClipAdapter clips = new ChinaSportClipAdapter(app(), null);
        clips.setData(videos);
        ChinaSportListVideoPointsAdapter clipPoints = new ChinaSportListVideoPointsAdapter(app(), null);
        clipPoints.setData(points);
        return Arrays.asList((i, row) -> fullVideos.getView(i, row, null), (i, row) -> fullPoints.getView(i, row, null),
                (i, row) -> {
                    ChinaSportClipAdapter.ClipViewHolder h = row == null ? clips.onCreateViewHolder(null, 0) : new ChinaSportClipAdapter.ClipViewHolder(row);
                    clips.onBindViewHolder(h, i);
                    return h.itemView;
                }, (i, row) -> {
                    ChinaSportListVideoPointsAdapter.PointViewHolder h = row == null ? clipPoints.onCreateViewHolder(null, 0) : new ChinaSportListVideoPointsAdapter.PointViewHolder(row);
                    clipPoints.onBindViewHolder(h, i);
                    return h.itemView;
                });
    }

    /** Lays a row out at its own width, else at a phone's, as its list does, and draws its cover. */
    private static Bitmap drawRow(View row) {
        int width = row.getLayoutParams() != null ? row.getLayoutParams().width : 540;
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        View cover = row.findViewById(R.id.lp_item_cover) != null ? row.findViewById(R.id.lp_item_cover) : row;
        Bitmap bitmap = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        cover.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A video or point that came without a title gets its cover row, drawn as with an empty title. */
    @Test
    public void aCoverRowOfAVideoWithoutATitleIsDrawnAsWithAnEmptyOne() {
        for (CoverRows rows : coverLists("[{\"id\":\"1\",\"coverImgUrl\":\"\"},{\"id\":\"2\",\"title\":\"\",\"coverImgUrl\":\"\"}]")) {
            assertTrue(drawRow(rows.bind(1, null)).sameAs(drawRow(rows.bind(0, null))));
        }
    }

    /** A cover row reused for an item with a long title wraps that title onto two lines, as a new row for it does. */
    @Test
    public void aReusedCoverRowWrapsALongTitleAsANewRowDoes() {
        String json = "[{\"id\":\"1\",\"title\":\"Game 1\",\"coverImgUrl\":\"\"},"
                + "{\"id\":\"2\",\"title\":\"Finals game seven, the whole second half and the overtime that decided the title\",\"coverImgUrl\":\"\"}]";
        for (CoverRows rows : coverLists(json)) {
            View row = rows.bind(0, null);
            drawRow(row);
            assertTrue(drawRow(rows.bind(1, null)).sameAs(drawRow(rows.bind(1, row))));
        }
    }

    /** A cover row that showed a video's cover, then a gap in the list (no item), shows that cover again when reused for the video. */
    @Test
    public void aCoverRowReusedForAGapAndThenForItsVideoShowsTheCoverAgain() {
        String json = "[{\"id\":\"1\",\"title\":\"Game 1\",\"coverImgUrl\":\"" + url("/img/banner2.png") + "\"},null,"
                + "{\"id\":\"1\",\"title\":\"Game 1\",\"coverImgUrl\":\"\"}]";
        for (CoverRows rows : coverLists(json)) {
            Bitmap noCover = drawRow(rows.bind(2, null));
            View row = rows.bind(0, null);
            waitFor(() -> !drawRow(row).sameAs(noCover));
            rows.bind(0, rows.bind(1, row));
            waitFor(() -> !drawRow(row).sameAs(noCover));
        }
    }

    /** A live game's player that asked a signed-out user to log in gives back its full-screen and HD buttons once it plays. */
    @Test
    public void aPlayerThatAskedForALoginShowsItsFullScreenAndHdButtonsWhenItPlays() {
        LandscapeVideoController controller = new LandscapeVideoController(app());
        controller.showNoLogin();
        controller.setType(LandscapeVideoController.MODE_DEFAULT);   // as the game header does once there is a token
        assertEquals(View.VISIBLE, controller.findViewById(R.id.fullscreen_full).getVisibility());
        assertEquals(View.VISIBLE, controller.findViewById(R.id.fullscreen_hd).getVisibility());
    }
}
