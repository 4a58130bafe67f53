/*
 * Drives the Home tab end to end under Robolectric. Each test opens the home activity and waits
 * for the current page of the home container fragment to fill its list. It then taps rows, channel
 * tabs, the channel editor or the search screen, and checks the intent that was started, the tab
 * titles or the stored preferences. The helpers chain together: container finds the fragment, list
 * and adapter dig the feed adapter out of the current page's list view, items and tags filter its
 * rows by type, and tap builds one row and clicks it. Tests that open the channel editor build it
 * from the intent Home started and destroy it before checking Home again.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basic.PreferenceUtils;
import com.lib.common.view.TitleBar;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.MatchListEntity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.weldalia.basketball.fragment.home.HomeChannelFragment;
import com.weldalia.basketball.fragment.home.HomeContainerFragment;
import com.weldalia.basketball.fragment.home.HomeRecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.ChannelActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.SearchActivity;
import cn.alsafen.liveplus.adapter.ChannelAdapter;
import cn.alsafen.liveplus.adapter.HomeAttenAdapter;
import cn.alsafen.liveplus.view.FlowLayout;
import cn.alsafen.liveplus.bean.CbaAttenAnchorBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.fragment.HomeAttentionFragment;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import refresh.Refreshable;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

/** The Home tab's feeds, channels, follow feed and search. */
public class HomeJobsTest extends AppTest {

    /**
     * Runs before each test, so every test starts from the same stored consent and initialised
     * SDKs rather than from state left by another test.
     */
    @Before
    public void freshState() {
        // a returning user: the consent is stored, so the app set up its SDKs when it started
        PreferenceUtils.putBoolean("app_agreement", true);
        LiveApp.getInstance().initSdks();
    }

    private static HomeContainerFragment container(HomeActivity home) {
        return fragment(home, HomeContainerFragment.class);
    }

    /** The feed of the page shown now, once it holds items. */
    private static HomeFeedAdapter feed(HomeContainerFragment container, Class<? extends Fragment> page) {
        // The page class is checked first and getView second, because the current page may be
        // another fragment while tabs switch, and list() dereferences getView(); the short-circuit
        // && keeps list(container) from running on a page without a view.
        waitFor(() -> page.isInstance(container.getCurrentFragment()) && container.getCurrentFragment().getView() != null
                && adapter(list(container)).getCount() > 0);
        return adapter(list(container));
    }

    private static ListView list(HomeContainerFragment container) {
        // Assumes the current page has a view; callers reach this only after a wait has seen
        // getView() non-null, otherwise it throws NullPointerException.
        return container.getCurrentFragment().getView().findViewById(R.id.list_view);
    }

    private static HomeFeedAdapter adapter(ListView list) {
        android.widget.ListAdapter a = list.getAdapter();
        // When a ListView has header views it wraps its adapter in a HeaderViewListAdapter, so the
        // feed adapter is unwrapped here; positions in getWrappedAdapter() exclude the headers.
        // Any adapter other than HomeFeedAdapter fails the cast with ClassCastException.
        return (HomeFeedAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
    }

    private static <T> List<T> items(HomeFeedAdapter feed, Class<T> type) {
        return items(feed.getItems(), type);
    }

    private static <T> List<T> items(List<?> all, Class<T> type) {
        List<T> r = new ArrayList<>();
        // Keeps the source order and drops items of other types; isInstance also matches
        // subclasses, and an empty list in gives an empty list out.
        for (Object o : all) if (type.isInstance(o)) r.add(type.cast(o));
        return r;
    }

    private static List<String> tags(HomeFeedAdapter feed) {
        List<String> r = new ArrayList<>();
        // The raw LabelBean.class yields the block rows; getTag names a block such as carousel or
        // hotSchedule, which the tests match by string.
        for (LabelBean<?> b : items(feed, LabelBean.class)) r.add(b.getTag());
        return r;
    }

    /** Taps the row that the feed shows for item, and returns the screen it asked for. */
    private static Intent tap(ListView list, Object item) {
        HomeFeedAdapter feed = adapter(list);
        // Builds a fresh row from the adapter at the item's index, outside the list, so the item
        // need not be scrolled into view; the item must be in the feed, since indexOf gives -1
        // otherwise.
        View row = feed.getView(feed.getItems().indexOf(item), null, list);
        pause();
        row.performClick();
        idle();
        // getNextStartedActivity takes the next start the shadow application recorded and has not
        // yet handed out; null means the click started nothing, which the assertion reports.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        return started;
    }

    private static List<String> titles(HomeFeedAdapter feed) {
        List<String> r = new ArrayList<>();
        // Headline titles come first, then VIP video titles, so the order is by type and not by
        // feed position; callers only use contains.
        for (HeadlineBean h : items(feed, HeadlineBean.class)) r.add(h.getTitle());
        for (HomeVipVideoBean v : items(feed, HomeVipVideoBean.class)) r.add(v.getTitle());
        return r;
    }

    @Test
    public void recommendedFeedShowsEveryKindAndOpensAnArticle() throws Exception {
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        HomeFeedAdapter feed = feed(container, HomeRecommendFragment.class);
        screenshot(home, "home-recommend");
        // carousel, hotSchedule and hotActivity are the tags of the block rows the recommended
        // feed must mix with its content rows.
        assertTrue(tags(feed).containsAll(java.util.Arrays.asList("carousel", "hotSchedule", "hotActivity")));
        assertFalse(items(feed, HomeVipVideoBean.class).isEmpty());
        assertFalse(items(feed, AtlasBean.class).isEmpty());
        assertFalse(items(feed, CBATopSpecial.class).isEmpty());
        // get(0) needs at least one headline, or it throws IndexOutOfBoundsException before any
        // tap; the article screen then must receive that headline's id under msg_id.
        HeadlineBean headline = items(feed, HeadlineBean.class).get(0);
        Intent opened = tap(list(container), headline);
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(headline.getId(), opened.getStringExtra("msg_id"));
    }

    @Test
    public void channelTabShowsItsCarouselAndFeed() throws Exception {
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        feed(container, HomeRecommendFragment.class);
        SlidingTabLayout tabs = home.findViewById(R.id.tab_layout);
        // Stays -1 if no tab has the title, and getChildAt(-1) then returns null so the click
        // throws NullPointerException; if titles repeat, the last match wins.
        int league = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) if ("联赛".equals(tabs.getTitleView(i).getText().toString())) league = i;
        tabs.getTabsContainer().getChildAt(league).performClick();
        // The tab click only selects the page, so this waits until the current page is a
        // HomeChannelFragment with a filled list.
        HomeFeedAdapter feed = feed(container, HomeChannelFragment.class);
        screenshot(home, "home-channel");
        List<String> titles = titles(feed);
        // The league channel must hold the league headline and not the national-team one, which
        // shows the feed is filtered by channel.
        assertTrue(titles.toString(), titles.contains("北京雄鹰主场力克上海巨浪，取得三连胜"));
        assertFalse(titles.contains("国家队集训名单公布，三名新人入选"));
        ListView list = list(container);
        // The list's children include its header views, so the banner is found through the list
        // itself.
        View banner = list.findViewById(R.id.home_header_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /** Taps the channel editor's row whose text is label (a channel, or a header's button). */
    private static void tapChannel(Activity editor, String label) {
        layout(editor);
        RecyclerView grid = editor.findViewById(R.id.list_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A non-null result means this grid child holds a view showing exactly the label.
            View found = exact(grid.getChildAt(i), label);
            if (found != null) {
                (found instanceof TextView && found.hasOnClickListeners() ? found : grid.getChildAt(i)).performClick();
                idle();
                return;
            }
        }
        // Only children the RecyclerView has laid out are searched, so a label scrolled out of the
        // grid also ends here.
        throw new AssertionError("no " + label);
    }

    private static List<String> tabTitles(HomeActivity home) {
        SlidingTabLayout tabs = home.findViewById(R.id.tab_layout);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) r.add(tabs.getTitleView(i).getText().toString());
        return r;
    }

    @Test
    public void editingMyChannelsReordersTheHomeTabs() throws Exception {
        HomeActivity home = home();
        feed(container(home), HomeRecommendFragment.class);
        // The default tab order before any editing.
        assertEquals(Arrays.asList("推荐", "关注", "联赛", "国家队"), tabTitles(home));
        click(home, R.id.add);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        ActivityController<ChannelActivity> editor = Robolectric.buildActivity(ChannelActivity.class, intent).setup();
        // Waits until the editor's grid holds 7 entries, which the taps below rely on.
        waitFor(() -> ((RecyclerView) editor.get().findViewById(R.id.list_view)).getAdapter().getItemCount() == 7);
        // Order matters: 编辑 enters edit mode, where a tap moves a channel between lists, and 完成
        // leaves it before the editor closes.
        tapChannel(editor.get(), "编辑");
        tapChannel(editor.get(), "青少年");   // added at the end of my channels
        tapChannel(editor.get(), "国家队");   // removed
        tapChannel(editor.get(), "完成");
        screenshot(editor.get(), "home-channel-edit");
        ((TitleBar) editor.get().findViewById(R.id.title_bar)).getLeftView().performClick();
        // After the title bar's left button finishes the editor, the controller runs the rest of
        // its lifecycle, and idle lets queued work run before Home's tabs are read.
        assertTrue(editor.get().isFinishing());
        editor.pause().stop().destroy();
        idle();
        assertEquals(Arrays.asList("推荐", "关注", "联赛", "青少年"), tabTitles(home));
        // The saved channel list under this key must now contain the added channel.
        assertTrue(PreferenceUtils.getString("channel_update_v2", "").contains("青少年"));
    }

    /** Selects the Home tab's channel tab named title. */
    private static void channelTab(HomeActivity home, String title) {
        SlidingTabLayout tabs = home.findViewById(R.id.tab_layout);
        // An unknown title gives index -1, getChildAt returns null and the click throws.
        tabs.getTabsContainer().getChildAt(tabTitles(home).indexOf(title)).performClick();
        idle();
    }

    /** The rows of the "关注" page's list once cond holds for its adapter. */
    private static HomeAttenAdapter attention(HomeContainerFragment container, java.util.function.Predicate<HomeAttenAdapter> cond) {
        // A one-element array lets the lambda hand back the adapter it found, since a lambda may
        // only read effectively final locals.
        HomeAttenAdapter[] found = new HomeAttenAdapter[1];
        waitFor(() -> {
            Fragment page = container.getCurrentFragment();
            // Returns false until the follow page is current and has a view, so the wait goes on
            // while tabs switch.
            if (!(page instanceof HomeAttentionFragment) || page.getView() == null) return false;
            ListView list = page.getView().findViewById(R.id.lp_listview);
            android.widget.ListAdapter a = list.getAdapter();
            found[0] = (HomeAttenAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
            // cond decides when the content is ready; found[0] always holds the adapter from the
            // latest check.
            return cond.test(found[0]);
        });
        return found[0];
    }

    private static LabelBean<?> block(HomeAttenAdapter feed, int type) {
        // Returns the first label row of the given type, or null when the feed has no such block,
        // which the wait conditions treat as not loaded yet.
        for (Object o : feed.getItems()) if (o instanceof LabelBean && ((LabelBean<?>) o).getType() == type) return (LabelBean<?>) o;
        return null;
    }

    @Test
    public void followFeedRecommendsAccountsAndShowsTheirContentOnceFollowed() throws Exception {
        // Set before Home starts, so the one-tap login later in the test has a token to use.
        JVerificationInterface.setLoginToken("onekey:13800000019");
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        feed(container, HomeRecommendFragment.class);
        channelTab(home, "关注");
        HomeAttenAdapter feed = attention(container, a -> block(a, HomeAttenAdapter.LABEL_TYPE_RECOM) != null);
        screenshot(home, "home-attention");
        ListView list = container.getCurrentFragment().getView().findViewById(R.id.lp_listview);
        int at = feed.getItems().indexOf(block(feed, HomeAttenAdapter.LABEL_TYPE_RECOM));
        View row = feed.getView(at, null, list);
        RecyclerView anchors = row.findViewById(R.id.recycler_view);
        // The row was built outside any window, so its RecyclerView is measured at 540 wide and up
        // to 400 high and laid out by hand; without this it has no child 0 to click.
        anchors.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        anchors.layout(0, 0, 540, 400);
        // Unchecked cast: the recommended block's data is read as a list of anchors, and its first
        // anchor is the one shown in child 0.
        CbaAttenAnchorBean anchor = ((List<CbaAttenAnchorBean>) block(feed, HomeAttenAdapter.LABEL_TYPE_RECOM).getData()).get(0);
        View follow = anchors.getChildAt(0).findViewById(R.id.follow_parent);
        follow.performClick();   // a guest: the login gate, then one-tap login
        // The first click hit the login gate, so the permission is answered with true and the wait
        // needs a logged-in user.
        phonePermission(home, true);
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
        // The second click, now logged in, performs the follow; the label changes later, hence the
        // wait for its text.
        follow.performClick();
        TextView addText = follow.findViewById(R.id.add_text);
        waitFor(() -> "已关注".equals(addText.getText().toString()));
        ((Refreshable) container.getCurrentFragment()).scrollToTopAndRefresh();
        // After the refresh the page must show a my-follows block; its first anchor must be the
        // one just followed, and every headline in the feed must be by that anchor.
        feed = attention(container, a -> block(a, HomeAttenAdapter.LABEL_TYPE_MY_ATTEN) != null);
        CbaAttenAnchorBean followed = ((List<CbaAttenAnchorBean>) block(feed, HomeAttenAdapter.LABEL_TYPE_MY_ATTEN).getData()).get(0);
        assertEquals(anchor.getUid(), followed.getUid());
        List<String> authors = new ArrayList<>();
        for (HeadlineBean h : items(feed.getItems(), HeadlineBean.class)) authors.add(h.getUserName());
        assertFalse(authors.isEmpty());
        for (String a : authors) assertEquals(anchor.getUserName(), a);
    }

    /** Types keyword in the search box and presses the keyboard's search key. */
    private static void search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.search_editText);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the box's editor action listener, as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static HomeFeedAdapter results(Activity search) {
        // The results list holds a HomeFeedAdapter too, so the same unwrapping applies.
        return adapter(search.findViewById(R.id.list_view));
    }

    @Test
    public void searchShowsMatchingContentKeepsHistoryAndOpensAResult() throws Exception {
        HomeActivity home = home();
        click(home, R.id.home_logo);   // the search bar
        Activity search = next(SearchActivity.class);
        search(search, "雄鹰");
        waitFor(() -> results(search).getCount() > 0);
        screenshot(search, "home-search");
        List<String> titles = titles(results(search));
        // Atlas titles are added as well, so every result type with a title must contain the
        // keyword.
        for (AtlasBean a : items(results(search), AtlasBean.class)) titles.add(a.getTitle());
        assertTrue(titles.toString(), titles.contains("北京雄鹰主场力克上海巨浪，取得三连胜"));
        for (String t : titles) assertTrue(t, t.contains("雄鹰"));
        // After a single search the history preference holds just that keyword.
        assertEquals("雄鹰", PreferenceUtils.getString("lp_find_search_keywords", ""));
        Intent opened = tap(search.findViewById(R.id.list_view), items(results(search), HeadlineBean.class).get(0));
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
    }

    // ---- the rules the jobs rest on ----

    /** Each kind of row in the recommended feed opens its own screen with its id. */
    @Test
    public void feedRowsOpenTheScreenOfTheirKind() {
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        HomeFeedAdapter feed = feed(container, HomeRecommendFragment.class);
        ListView list = list(container);
        for (HomeVipVideoBean v : items(feed, HomeVipVideoBean.class)) {
            Intent opened = tap(list, v);
            // playType 1 opens the swipe player and any other value the small-video player; the
            // video id travels as the id extra.
            assertEquals(v.getPlayType() == 1 ? SwipeVideoActivity.class.getName() : PlaySmallVideoActivity.class.getName(),
                    opened.getComponent().getClassName());
            assertEquals(v.getVideoId(), opened.getStringExtra("id"));
        }
        AtlasBean atlas = items(feed, AtlasBean.class).get(0);
        Intent opened = tap(list, atlas);
        assertEquals(SwipeVideoActivity.class.getName(), opened.getComponent().getClassName());
        // An atlas also opens the swipe player, marked by type atlas, with its numeric id passed
        // as a string.
        assertEquals("atlas", opened.getStringExtra("type"));
        assertEquals(String.valueOf(atlas.getAtlasId()), opened.getStringExtra("id"));
        CBATopSpecial topic = items(feed, CBATopSpecial.class).get(0);
        opened = tap(list, topic);
        assertEquals(AlbumActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(topic.getId()), opened.getStringExtra("album_id"));
        // a hot game: its card in the hot-schedule row
        LabelBean<?> games = null;
        // Keeps the last hotSchedule block; with none, games stays null and indexOf(null) gives
        // -1.
        for (LabelBean<?> b : items(feed, LabelBean.class)) if ("hotSchedule".equals(b.getTag())) games = b;
        View row = feed.getView(feed.getItems().indexOf(games), null, list);
        // Measured with an unbounded height so the row takes its natural height, then laid out at
        // that size, which gives the inner RecyclerView children to click.
        row.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 540, row.getMeasuredHeight());
        pause();
        ((RecyclerView) row.findViewById(R.id.rv)).getChildAt(0).performClick();
        opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScheduleDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The first match in the block's data supplies the game id expected under
        // intent_string_key.
        assertEquals(((MatchListEntity) ((List<?>) games.getData()).get(0)).getGameId(), opened.getStringExtra("intent_string_key"));
    }

    private static List<String> contentKeys(HomeFeedAdapter feed) {
        List<String> r = new ArrayList<>();
        for (Object o : feed.getItems()) {
            // The prefixes a, v, t and s keep ids of different types apart, so article 5 and video
            // 5 become a5 and v5 and never count as a repeat.
            if (o instanceof HeadlineBean) r.add("a" + ((HeadlineBean) o).getId());
            else if (o instanceof HomeVipVideoBean) r.add("v" + ((HomeVipVideoBean) o).getVideoId());
            else if (o instanceof AtlasBean) r.add("t" + ((AtlasBean) o).getAtlasId());
            else if (o instanceof CBATopSpecial) r.add("s" + ((CBATopSpecial) o).getId());
        }
        return r;
    }

    /** Scrolling to the end of the recommended feed loads the rest of it once, after the last item it has. */
    @Test
    public void recommendedFeedLoadsTheRestWithoutRepeats() {
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        HomeFeedAdapter feed = feed(container, HomeRecommendFragment.class);
        ListView list = list(container);
        // Counts only content rows, so label blocks don't change the comparison.
        int first = contentKeys(feed).size();
        layout(home);
        // Scrolls 400 pixels at a time until the last row is visible, at most 20 times, so the
        // loop ends even if the list never reaches its end.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) list.scrollListBy(400);   // to the end
        waitFor(() -> contentKeys(feed).size() > first);
        List<String> keys = contentKeys(feed);
        // A set of the keys is as large as the list only when no key repeats; the message prints
        // the keys on failure.
        assertEquals(keys.toString(), new java.util.HashSet<>(keys).size(), keys.size());
        assertEquals(12, keys.size());   // all of the recommended channel's content
    }

    /** In the editor a fixed channel stays mine, and a channel picked out of edit mode opens on Home. */
    @Test
    public void channelEditorKeepsFixedChannelsAndOpensThePickedOne() {
        HomeActivity home = home();
        HomeContainerFragment container = container(home);
        feed(container, HomeRecommendFragment.class);
        click(home, R.id.add);
        ActivityController<ChannelActivity> editor = Robolectric.buildActivity(ChannelActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        ChannelAdapter channels = (ChannelAdapter) ((RecyclerView) editor.get().findViewById(R.id.list_view)).getAdapter();
        waitFor(() -> channels.getItemCount() == 7);
        tapChannel(editor.get(), "编辑");
        tapChannel(editor.get(), "推荐");   // fixed: stays
        tapChannel(editor.get(), "青少年");
        tapChannel(editor.get(), "完成");
        // 推荐 was tapped in edit mode but must still be the first of my channels.
        assertEquals("推荐", channels.getMyChannels().get(0).getName());
        tapChannel(editor.get(), "青少年");   // out of edit mode: pick it
        assertTrue(editor.get().isFinishing());
        editor.pause().stop().destroy();
        idle();
        // Picking a channel finishes the editor, and Home must switch to a channel page whose
        // arguments carry that name.
        waitFor(() -> container.getCurrentFragment() instanceof HomeChannelFragment
                && "青少年".equals(container.getCurrentFragment().getArguments().getString("channelName")));
        // 青少年 ends up after the four defaults, since it was added in edit mode and then picked.
        assertEquals(Arrays.asList("推荐", "关注", "联赛", "国家队", "青少年"), tabTitles(home));
    }

    /** Search: an empty keyword asks for one, a miss says so, history keeps each keyword once and searches again. */
    @Test
    public void searchAsksForAKeywordReportsMissesAndKeepsHistory() {
        HomeActivity home = home();
        click(home, R.id.home_logo);
        Activity search = next(SearchActivity.class);
        View results = search.findViewById(R.id.result_layout);
        // A keyword of only spaces counts as empty: a toast asks for one and the result layout
        // stays hidden.
        search(search, "  ");
        assertEquals("请输入搜索关键词", toast());
        assertEquals(View.GONE, results.getVisibility());
        search(search, "无此内容");
        // The miss message is matched as exact text, line break included.
        waitFor(() -> exact(search.getWindow().getDecorView(), "没有搜索到相关内容\n换个关键词试试？") != null);
        assertEquals(0, results(search).getCount());
        search.onBackPressed();   // back to the history
        assertEquals(View.GONE, results.getVisibility());
        search(search, "雄鹰");
        waitFor(() -> results(search).getCount() > 0);
        search.onBackPressed();
        search(search, "雄鹰");
        // Searching 雄鹰 twice stores it once, after the earlier miss, giving the comma-joined value
        // 无此内容,雄鹰.
        assertEquals("无此内容,雄鹰", PreferenceUtils.getString("lp_find_search_keywords", ""));
        search.onBackPressed();
        FlowLayout history = search.findViewById(R.id.history_flowLayout);
        // Two history chips, one for each distinct keyword.
        assertEquals(2, history.getChildCount());
        ((EditText) search.findViewById(R.id.search_editText)).setText("");
        // The box was cleared first, so the search that follows comes from the tapped chip and not
        // from typed text.
        exact(history, "雄鹰").performClick();   // searches it again
        idle();
        assertEquals(View.VISIBLE, results.getVisibility());
        waitFor(() -> results(search).getCount() > 0);
        search.onBackPressed();
        click(search, R.id.delete_imageButton);
        // The delete button clears the stored history to an empty string and hides the history
        // section.
        assertEquals("", PreferenceUtils.getString("lp_find_search_keywords", ""));
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
    }
}
