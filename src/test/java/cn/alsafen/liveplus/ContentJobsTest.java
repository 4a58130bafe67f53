package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.ChinsSportVideoListActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.dialog.PermissionTipsDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lib.common.view.TitleBar;
import com.weldalia.basketball.activity.imagescale.ImageScaleActivity;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.mine.ObtainLikeActivity;
import com.weldalia.basketball.activity.mine.SystemMsgActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.weldalia.basketball.cbadb.AppDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import model.HistoryEntity;

/**
 * Reading and watching content, each from the home feed: articles and reactions to
 * them, short videos behind their paywall, video and photo sets, topics, the curated videos,
 * full-screen images and a user's home page.
 */
public class ContentJobsTest extends AppTest {

    @Test
    public void readArticleWithCommentsSavesHistory() throws Exception {
        Activity article = openArticle(homeFeed(), "1001");
        ListView list = article.findViewById(R.id.list_view);
        // Comments arrive after the article body, so the test waits for a reader's comment before
        // checking the body text, which is already there by then.
        waitFor(() -> rows(list).contains("防守确实到位"));   // a reader's comment
        assertTrue(rows(list).contains("赛后主教练表示球队的防守是取胜关键"));
        assertEquals("中国篮球", text(article, R.id.nickname_textView));
        screenshot(article, "content-article");
        // history() formats entries as type:id, so this expects exactly one recorded entry:
        // article 1001.
        assertEquals("1:1001", history());
    }

    @Test
    public void likeCollectFollowCommentLikeACommentAndShareAnArticle() throws Exception {
        Activity home = homeFeed();
        // Signing in before opening the article means its counts and follow state load for this
        // user.
        login(home, "13800000022");
        Activity article = openArticle(home, "1001");
        ListView list = article.findViewById(R.id.list_view);
        waitFor(() -> rows(list).contains("防守确实到位"));
        tap(article.findViewById(R.id.praise_fl));
        waitFor(() -> "1".equals(text(article, R.id.praise_num)));
        tap(article.findViewById(R.id.collect_fl));
        waitFor(() -> "收藏成功".equals(toast()));
        tap(article.findViewById(R.id.follow_parent));
        waitFor(() -> "已关注".equals(text(article, R.id.add_text)));

        tap(article.findViewById(R.id.bottom_input));
        ((TextView) article.findViewById(R.id.comment_input)).setText("主场气氛真好");
        tap(article.findViewById(R.id.comment_send));
        waitFor(() -> rows(list).contains("主场气氛真好"));
        // The id limits the match to the like button inside the row of the comment that begins
        // "防守".
        clickItem(list, R.id.prised, o -> o instanceof CommentNewBean && ((CommentNewBean) o).getCommentMessage().startsWith("防守"));
        // rows puts one text view per line, so the commenter's name directly followed by a line
        // reading 1 means that comment's like count went to 1.
        waitFor(() -> rows(list).contains("篮球记者小李\n1\n"));
        screenshot(article, "content-article-reactions");

        // The title bar's right view opens the share dialog, whose WeChat entry is tapped next.
        tap(((TitleBar) article.findViewById(R.id.titlebar)).getRightView());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat));
        assertEquals("未安装客户端", toast());   // the served WeChat SDK finds no WeChat app here
    }

    @Test
    public void paidShortVideoPlaysItsTrialUntilBought() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000023");
        clickItem(home.findViewById(R.id.list_view), video("2003"));
        PlaySmallVideoActivity video = (PlaySmallVideoActivity) next(PlaySmallVideoActivity.class);
        // The URL stays empty until the video's details arrive from the backend.
        waitFor(() -> !video.getVideoUrl().isEmpty());
        // Without a purchase, the backend hands out the trial file, and the screen announces the
        // trial in a toast.
        assertTrue(video.getVideoUrl().endsWith("/vod/v2003-trial.mp4"));
        assertEquals("试看30秒，购买后观看完整视频", toast());
        assertEquals("2:2003", history());
        screenshot(video, "content-video-trial");

        // The purchase is granted on the backend directly; the video is then reopened so its
        // details, and with them the full file, are fetched again.
        server.grantPurchase("13800000023", "1");
        video.finish();
        clickItem(home.findViewById(R.id.list_view), video("2003"));
        PlaySmallVideoActivity bought = (PlaySmallVideoActivity) next(PlaySmallVideoActivity.class);
        waitFor(() -> !bought.getVideoUrl().isEmpty());
        assertTrue(bought.getVideoUrl().endsWith("/vod/v2003.mp4"));
    }

    @Test
    public void swipeThroughVideoSetAndLikeOne() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000024");
        clickItem(home.findViewById(R.id.list_view), video("2001"));
        Activity swipe = next(SwipeVideoActivity.class);
        TextView title = swipe.findViewById(R.id.title_textView), praise = swipe.findViewById(R.id.praise_view);
        waitFor(() -> title.getText().toString().startsWith("集锦：北京雄鹰vs上海巨浪"));
        ((RecyclerView) swipe.findViewById(R.id.recyclerView)).smoothScrollToPosition(1);
        waitFor(() -> title.getText().toString().startsWith("集锦：广州飞龙vs深圳烈豹"));
        tap(praise);
        // contentEquals compares against the CharSequence getText returns without converting it.
        waitFor(() -> "1".contentEquals(praise.getText()));
        screenshot(swipe, "content-video-set");
        assertEquals("3:2001", history());   // the video opened
    }

    /** Opens photo set id from the home feed and waits for its first picture's caption. */
    private static Activity openPhotoSet(Activity home, int id, String firstCaption) {
        // Photo set ids are ints, so they are compared with == rather than equals.
        clickItem(home.findViewById(R.id.list_view), o -> o instanceof AtlasBean && ((AtlasBean) o).getAtlasId() == id);
        Activity swipe = next(SwipeVideoActivity.class);
        waitFor(() -> firstCaption.equals(text(swipe, R.id.des_textView)));
        return swipe;
    }

    @Test
    public void viewPhotoSetWithCaptionsAndCommentsAndSaveAPhoto() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000025");
        Activity swipe = openPhotoSet(home, 3001, "现场第1张");
        ((ViewPager) swipe.findViewById(R.id.pic_scan_pager)).setCurrentItem(1);
        // Paging to the second picture swaps the caption.
        waitFor(() -> "现场第2张".equals(text(swipe, R.id.des_textView)));
        tap(swipe.findViewById(R.id.comment_view));
        ListView comments = swipe.findViewById(R.id.list_view);
        waitFor(() -> rows(comments).contains("现场气氛太好了"));
        screenshot(swipe, "content-photo-set");

        // Granting storage first lets the save go ahead without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // performLongClick returns true only if a long-click handler took the press.
        assertTrue(swipe.findViewById(R.id.image).performLongClick());
        // The save dialog shows asynchronously, so the test waits until the latest dialog is one
        // that holds save_view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.save_view) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_view));
        assertEquals("保存成功", toast());
        assertEquals("4:3001", history());
    }

    @Test
    public void browseTopicAndOpenItsArticle() throws Exception {
        Activity home = homeFeed();
        // Topic ids are strings, unlike photo set ids.
        clickItem(home.findViewById(R.id.list_view), o -> o instanceof CBATopSpecial && "4001".equals(((CBATopSpecial) o).getId()));
        Activity album = next(AlbumActivity.class);
        ListView list = album.findViewById(R.id.list_view);
        waitFor(() -> rows(list).contains("训练营：后卫运球基本功"));
        assertTrue(rows(list).contains("联赛第一阶段回顾"));
        screenshot(album, "content-topic");
        clickItem(list, o -> o instanceof HeadlineBean && "1003".equals(((HeadlineBean) o).getId()));
        // The article opened from the topic list is identified by the msg_id extra of its intent.
        assertEquals("1003", next(ArticleActivity.class).getIntent().getStringExtra("msg_id"));
    }

    @Test
    public void browseCuratedVideosAndOpenOne() throws Exception {
        Activity home = homeFeed();
        ListView feed = home.findViewById(R.id.list_view);
        View more = null;
        // Draws each feed row afresh until one holds a more_text view: the entry to the curated
        // videos sits inside a row, not in the feed's frame.
        for (int i = 0; i < feed.getAdapter().getCount() && more == null; i++) {
            more = feed.getAdapter().getView(i, null, feed).findViewById(R.id.more_text);
        }
        tap(more);
        Activity curated = next(ChinsSportVideoListActivity.class);
        Predicate<Object> v2004 = o -> o instanceof ChinaSportVideoListBean && "2004".equals(((ChinaSportVideoListBean) o).getVideoId());
        // Id 0 accepts any view, so the search covers the whole window for a clickable view tagged
        // with video 2004.
        waitFor(() -> find(curated.getWindow().getDecorView(), 0, v2004) != null);
        screenshot(curated, "content-curated");
        tap(find(curated.getWindow().getDecorView(), 0, v2004));
        assertEquals("2004", next(PlaySmallVideoActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void viewArticleImageFullScreenAndSaveIt() throws Exception {
        Activity article = openArticle(homeFeed(), "1001");
        ListView list = article.findViewById(R.id.list_view);
        waitFor(() -> rows(list).contains("赛后主教练"));
        // The first clickable ArticleBean in the article's list is its image, which opens full
        // screen.
        clickItem(list, o -> o instanceof cn.alsafen.liveplus.bean.ArticleBean);
        Activity image = next(ImageScaleActivity.class);
        // "1/1" means the viewer counts this article's images and found exactly one.
        assertEquals("1/1", text(image, R.id.tv_current));
        screenshot(image, "content-image");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(image.findViewById(R.id.tv_download));
        waitFor(() -> "图片已保存".equals(toast()));
    }

    @Test
    public void openAuthorsHomePageFromArticleAndFollow() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000029");
        Activity article = openArticle(home, "1003");
        // The author's name loads apart from the article, so it is awaited before the avatar tap.
        waitFor(() -> "篮球记者小李".equals(text(article, R.id.nickname_textView)));
        tap(article.findViewById(R.id.avatar_imageView));
        Activity page = next(BasketballHomePageActivity.class);
        waitFor(() -> "篮球记者小李".equals(text(page, R.id.nickname)));
        ListView feed = page.findViewById(R.id.dynamic_lv);
        waitFor(() -> rows(feed).contains("广州飞龙后卫单场砍下三十分"));
        // The follow state on the home page shows in add_text, as it does on the article.
        tap(page.findViewById(R.id.cba_atten));
        waitFor(() -> "已关注".equals(text(page, R.id.add_text)));
        screenshot(page, "content-home-page");
    }

    // ---- rules the jobs rest on ----

    /** A free video plays in full at once, and its comments come with it. */
    @Test
    public void freeShortVideoPlaysFullyWithItsComments() {
        homeFeed();
        // Started straight from an intent with the video id; homeFeed still runs first so the app
        // is up.
        PlaySmallVideoActivity video = (PlaySmallVideoActivity) start(
                new Intent(app(), PlaySmallVideoActivity.class).putExtra("id", "2004"));
        ListView list = video.findViewById(R.id.small_video_lv);
        waitFor(() -> rows(list).contains("期待国家队的表现"));
        assertTrue(video.getVideoUrl().endsWith("/vod/v2004.mp4"));
        // A free video raises no trial toast.
        assertFalse(toast().startsWith("试看"));
    }

    /** A video that is gone says so and closes. */
    @Test
    public void missingVideoClosesWithTheServersMessage() {
        homeFeed();
        Activity video = start(new Intent(app(), PlaySmallVideoActivity.class).putExtra("id", "2999"));
        waitFor(video::isFinishing);
        assertEquals("视频不存在或已下架", toast());
    }

    /** The second like, an empty comment, and undoing a collect and a follow. */
    @Test
    public void articleReactionsRefuseRepeatsAndEmptyCommentsAndUndo() {
        Activity home = homeFeed();
        login(home, "13800000031");
        Activity article = openArticle(home, "1002");
        waitFor(() -> "中国篮球".equals(text(article, R.id.nickname_textView)));
        tap(article.findViewById(R.id.praise_fl));
        waitFor(() -> "1".equals(text(article, R.id.praise_num)));
        // The second like is refused with a toast, and the count stays at 1.
        tap(article.findViewById(R.id.praise_fl));
        waitFor(() -> "您已经赞过了".equals(toast()));
        assertEquals("1", text(article, R.id.praise_num));

        tap(article.findViewById(R.id.bottom_input));
        // Sending an empty comment is refused at once, so the toast is checked without waiting and
        // nothing reaches the backend.
        tap(article.findViewById(R.id.comment_send));
        assertEquals("内容不能为空", toast());

        tap(article.findViewById(R.id.collect_fl));
        waitFor(() -> "收藏成功".equals(toast()));
        // A second tap on collect or follow undoes the first; each undo is awaited through its
        // toast or its label.
        tap(article.findViewById(R.id.collect_fl));
        waitFor(() -> "已取消收藏".equals(toast()));
        tap(article.findViewById(R.id.follow_parent));
        waitFor(() -> "已关注".equals(text(article, R.id.add_text)));
        tap(article.findViewById(R.id.follow_parent));
        waitFor(() -> "+关注".equals(text(article, R.id.add_text)));
    }

    /** A guest's like asks for a login first and sends nothing. */
    @Test
    public void guestLikeAsksForLogin() {
        Activity article = openArticle(homeFeed(), "1004");
        waitFor(() -> "青训观察".equals(text(article, R.id.nickname_textView)));
        // The count before the tap is kept so the test can show a guest's tap changes nothing.
        String before = text(article, R.id.praise_num);
        tap(article.findViewById(R.id.praise_fl));
        Dialog tip = ShadowDialog.getLatestDialog();
        // Before any login, the guest's tap shows the permission tip dialog.
        assertTrue(tip instanceof PermissionTipsDialog && tip.isShowing());   // one-tap login asks for the phone first
        assertEquals(before, text(article, R.id.praise_num));
    }

    // ---- helpers ----

    /** Launches the app with the terms agreed, to the loaded home feed; the history starts empty. */
    private static Activity homeFeed() {
        // blockingAwait finishes the clearing before launch, so history() sees only this test's
        // views.
        AppDatabase.getInstance(app()).historyDao().clearHistory().blockingAwait();
        Activity home = home();
        // More than five rows is taken as the feed having loaded; until then the list may be
        // missing or hold only a few rows.
        waitFor(() -> home.findViewById(R.id.list_view) != null
                && ((ListView) home.findViewById(R.id.list_view)).getAdapter().getCount() > 5);
        return home;
    }

    private static Activity openArticle(Activity home, String id) {
        clickItem(home.findViewById(R.id.list_view), o -> o instanceof HeadlineBean && id.equals(((HeadlineBean) o).getId()));
        Activity article = next(ArticleActivity.class);
        // A non-empty title shows the article's body has arrived.
        waitFor(() -> text(article, R.id.title_textView).length() > 0);
        settle();   // its counts and author come apart from its text (the like and collect buttons wait for them)
        return article;
    }

    private static Predicate<Object> video(String id) {
        return o -> o instanceof HomeVipVideoBean && id.equals(((HomeVipVideoBean) o).getVideoId());
    }

    /** Taps the first view, in the rows the list's own adapter draws, whose tag_key item passes the test. */
    private static void clickItem(AdapterView<?> list, Predicate<Object> test) {
        clickItem(list, 0, test);
    }

    /** The same, for the view of this id (0: any). */
    private static void clickItem(AdapterView<?> list, int id, Predicate<Object> test) {
        // Each getView call builds a new row not attached to the list; tapping its view still
        // reaches the listener the adapter set on it. If no row matches, the call fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = find(list.getAdapter().getView(i, null, list), id, test);
            if (v != null) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no such item in the list");
    }

    private static View find(View v, int id, Predicate<Object> test) {
        if (v == null) return null;
        Object tag = v.getTag(R.id.tag_key);
        // A view matches only when it carries a tag_key bean, has a click listener, has the
        // asked-for id (or id is 0), and its bean passes the test; otherwise its children are
        // searched depth first.
        if (tag != null && v.hasOnClickListeners() && (id == 0 || v.getId() == id) && test.test(tag)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of every row that the list's adapter draws, a line a view. */
    private static String rows(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        // Every adapter item is drawn, not only those on screen, so text far down the list counts
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts(list.getAdapter().getView(i, null, list), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        // Any TextView subclass, buttons included, adds its text and a newline; the view is then
        // searched for children.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The viewing history, "type:id" newest first. */
    private static String history() {
        // History is written asynchronously, so the test waits for the page to be non-empty, then
        // reads it again to format it.
        waitFor(() -> !AppDatabase.getInstance(app()).historyDao().getPage(10, 1).blockingGet().isEmpty());
        StringBuilder out = new StringBuilder();
        for (HistoryEntity h : AppDatabase.getInstance(app()).historyDao().getPage(10, 1).blockingGet()) {
            // A space separates entries, so two entries come out as "type:id type:id".
            out.append(out.length() > 0 ? " " : "").append(h.type).append(':').append(h.id);
        }
        return out.toString();
    }

    /** A like on the photo set swiped to counts that set's likes, not those of the set opened. */
    @Test
    public void likeAPhotoSetReachedBySwiping() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000033");
        // The same predicate opens set 3001 twice: once to like it, once to check the like came
        // back.
        Predicate<Object> t3001 = o -> o instanceof AtlasBean && ((AtlasBean) o).getAtlasId() == 3001;
        clickItem(home.findViewById(R.id.list_view), t3001);
        Activity first = next(SwipeVideoActivity.class);
        waitFor(() -> text(first, R.id.title_textView).startsWith("图集：雄鹰主场球迷狂欢"));
        tap(first.findViewById(R.id.praise_view));
        waitFor(() -> "1".equals(text(first, R.id.praise_view)));
        first.finish();
        clickItem(home.findViewById(R.id.list_view), t3001);
        Activity swipe = next(SwipeVideoActivity.class);
        waitFor(() -> "1".equals(text(swipe, R.id.praise_view)));   // the opened set's like came back with it
        ((RecyclerView) swipe.findViewById(R.id.recyclerView)).smoothScrollToPosition(1);
        waitFor(() -> text(swipe, R.id.title_textView).startsWith("图集：国家队集训掠影"));
        // The set reached by swiping has no likes yet, so its like view reads empty rather than 0.
        assertEquals("", text(swipe, R.id.praise_view));
        tap(swipe.findViewById(R.id.praise_view));
        // The tap on the swiped-to set must change that set's count, not the first set's, which
        // already reads 1.
        waitFor(() -> !text(swipe, R.id.praise_view).isEmpty());
        assertEquals("1", text(swipe, R.id.praise_view));
    }

    /** A like on a reader's comment shows that comment in the reader's received likes. */
    @Test
    public void likedCommentShowsInItsAuthorsReceivedLikes() throws Exception {
        HomeActivity home = (HomeActivity) homeFeed();
        login(home, "13800000034");
        Activity video = start(new Intent(app(), PlaySmallVideoActivity.class).putExtra("id", "2004"));
        ListView list = video.findViewById(R.id.small_video_lv);
        waitFor(() -> rows(list).contains("期待国家队的表现"));
        clickItem(list, R.id.prised, o -> o instanceof CommentNewBean && ((CommentNewBean) o).getCommentMessage().startsWith("期待"));
        // settle lets the like reach the backend before the user changes.
        settle();
        video.finish();
        login(home, "13900000001");   // the comment's author
        // login's own wait returns at once, since user info is already set from the earlier login;
        // waiting for the author's id makes sure the switch happened.
        waitFor(() -> "10001".equals(LiveApp.getInstance().getUserInfo().getUserId()));
        click(home, R.id.lp_menu_my);
        ((View) home.findViewById(R.id.count).getParent()).performClick();
        Activity msgs = next(SystemMsgActivity.class);
        click(msgs, R.id.like_layout);
        ListView likes = next(ObtainLikeActivity.class).findViewById(R.id.list_view);
        waitFor(() -> rows(likes).contains("球迷0034"));
        for (int i = 0; i < MineJobsTest.items(likes); i++) {
            View row = MineJobsTest.row(likes, i);
            // Only the liker's row is checked; it must show the liked comment's text.
            if ("球迷0034".equals(MineJobsTest.text(row, R.id.name))) assertEquals("期待国家队的表现", MineJobsTest.text(row, R.id.tips));
        }
    }

    /** A photo without a caption shows none, and the caption of the next photo swiped to shows again. */
    @Test
    public void swipeToAPhotoWithoutCaption() throws Exception {
        Activity home = homeFeed();
        Activity swipe = openPhotoSet(home, 3002, "训练瞬间1");
        ViewPager pager = swipe.findViewById(R.id.pic_scan_pager);
        pager.setCurrentItem(2);
        // The third picture has no caption and needs no request, so idle is enough before checking
        // that the caption is gone.
        idle();
        assertEquals(View.GONE, swipe.findViewById(R.id.des_textView).getVisibility());
        pager.setCurrentItem(1);
        waitFor(() -> "训练瞬间2".equals(text(swipe, R.id.des_textView)));
        assertEquals(View.VISIBLE, swipe.findViewById(R.id.des_textView).getVisibility());
    }

    /** Back closes the comments of a photo set opened a second time, and leaves the screen open. */
    @Test
    public void backClosesCommentsOpenedAgain() throws Exception {
        Activity home = homeFeed();
        login(home, "13800000035");
        Activity swipe = openPhotoSet(home, 3001, "现场第1张");
        // The comments open as a bottom sheet on primary_layout, whose state shows whether they
        // are open.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(swipe.findViewById(R.id.primary_layout));
        tap(swipe.findViewById(R.id.comment_view));
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        tap(swipe.findViewById(R.id.close_imageView));
        // The comments are opened a second time after being closed; back must still close them.
        tap(swipe.findViewById(R.id.comment_view));
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        swipe.onBackPressed();
        idle();
        assertFalse(swipe.isFinishing());
        // Back hid the sheet instead of closing the screen.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
    }
}
