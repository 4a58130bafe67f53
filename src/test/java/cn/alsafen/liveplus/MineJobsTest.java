/*
 * Covers the Mine tab for a user logged in through one-tap: the account summary, profile and
 * membership editing, real-name authentication, messages, follows, favourites, history, the
 * scanner and the reward-task view. mine() grants every runtime permission the screens ask for and
 * logs in, so the flows are not stopped by prompts. Most tests then open a screen with menu() or a
 * click, reach it with next(), and wait on its views. The list helpers read rows from the adapter
 * instead of the screen. items() and row() count and build rows, list() finds a ViewPager page's
 * list, and forResult and pickPhoto stand in for activities started for a result. noScreenOpened
 * drains the started-activity queue to prove that only system prompts were requested.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alriria.live.view.integral.IntegralOtherView;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.lib.common.view.TitleBar;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.mine.AuthenticationActivity;
import com.weldalia.basketball.activity.mine.AuthenticationSuccessActivity;
import com.weldalia.basketball.activity.mine.CollectActivity;
import com.weldalia.basketball.activity.mine.EditProfileActivity;
import com.weldalia.basketball.activity.mine.FollowActivity;
import com.weldalia.basketball.activity.mine.HistoryActivity;
import com.weldalia.basketball.activity.mine.ObtainCommentActivity;
import com.weldalia.basketball.activity.mine.ObtainLikeActivity;
import com.weldalia.basketball.activity.mine.PersonalActivity;
import com.weldalia.basketball.activity.mine.SystemMsgActivity;
import com.weldalia.basketball.activity.mine.VipInfoActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.cbadb.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.util.IntegralTaskHelper;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import model.HistoryEntity;

/** The Mine tab and the screens it opens. */
public class MineJobsTest extends AppTest {

    /** Launch → agree → home → Mine tab → "点击登录" → one-tap login as the phone's own number. */
    static HomeActivity mine(String phone) {
        // Granting these up front keeps the login gate, the camera scanner and the photo picker
        // from stopping at a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        JVerificationInterface.setLoginToken("onekey:" + phone);
        // The one-tap value set on the line above is what the tap on login_layout logs in with.
        HomeActivity home = tab(R.id.lp_menu_my);
        click(home, R.id.login_layout);
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
        return home;
    }

    /** Taps the Mine menu item of that name. */
    static void menu(HomeActivity home, String name) {
        ViewGroup core = home.findViewById(R.id.menu_core), more = home.findViewById(R.id.menu_server);
        // The menu grids are filled asynchronously, so the search waits until the core grid has
        // items.
        waitFor(() -> core.getChildCount() > 0);
        // Searches the core grid first and then the service grid, and clicks the first item whose
        // name text is exactly the given name.
        for (ViewGroup grid : new ViewGroup[]{core, more}) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View item = grid.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.name)).getText().toString())) {
                    item.performClick();
                    idle();
                    return;
                }
            }
        }
        // Fails the test when neither grid has the item, instead of letting it go on without
        // clicking.
        throw new AssertionError("no menu item " + name);
    }

    /** Whether the latest dialog shows this text. */
    static boolean shown(String text) {
        // Both the showing check and the text lookup go through the latest dialog, so an older
        // dialog that is still open is not consulted.
        return ShadowDialog.getLatestDialog().isShowing()
                && exact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** The user picks a photo in the picker that the activity opened. */
    static void pickPhoto(Activity a) throws IOException {
        // nanoTime makes each picked file name unique in the cache directory, so repeated picks do
        // not overwrite one another.
        File f = new File(app().getCacheDir(), "pick" + System.nanoTime() + ".png");
        // The image is a 64 by 48 solid blue bitmap written as a PNG.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // The same start is also recorded in the application's queue; removing it there keeps
        // later checks such as noScreenOpened from seeing it.
        shadowOf(app()).getNextStartedActivity();
        // Hands the file URI back as a RESULT_OK answer to the exact request the activity made.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    @Test
    public void accountSummaryShowsNamePointsUnreadAndMenus() throws Exception {
        HomeActivity home = mine("13800000045");
        waitFor(() -> text(home, R.id.login).equals("球迷0045"));
        ViewGroup core = home.findViewById(R.id.menu_core), more = home.findViewById(R.id.menu_server);
        // The menus must settle at four core items and three service items.
        waitFor(() -> core.getChildCount() == 4 && more.getChildCount() == 3);
        assertEquals("我的关注", ((TextView) core.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("0", text(home, R.id.coin_num));
        click(home, R.id.lp_menu_home);
        // Leaving the Mine tab and returning to it makes the tab refresh, and that refresh is what
        // brings the unread count.
        click(home, R.id.lp_menu_my);
        View unread = home.findViewById(R.id.count);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        screenshot(home, "mine-summary");
    }

    @Test
    public void signInOpensThePointsPage() {
        HomeActivity home = mine("13800000046");
        click(home, R.id.sign_in);
        Activity web = next(WebFragmentActivity.class);
        // The sign-in button must open the points web page, with the title bar shown.
        assertEquals(url("/web/signin"), web.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void editProfileGenderNicknameAndAvatar() throws Exception {
        HomeActivity home = mine("13800000047");
        click(home, R.id.login_layout);
        Activity personal = next(PersonalActivity.class);
        // A new user's default nickname ends with the last four digits of the phone, for example
        // 13800000047 gives 球迷0047.
        waitFor(() -> text(personal, R.id.nickname).equals("球迷0047"));
        click(personal, R.id.gender_parent);
        tap("男");
        waitFor(() -> text(personal, R.id.gender).equals("男"));

        click(personal, R.id.nickname_parent);
        Activity edit = next(EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.nickname)).setText("新昵称0047");
        click(edit, R.id.save);
        waitFor(() -> "新昵称0047".equals(LiveApp.getInstance().getUserInfo().getUserName()));
        waitFor(() -> text(personal, R.id.nickname).equals("新昵称0047"));

        click(personal, R.id.avatar_parent);
        tap("相册上传");
        pickPhoto(personal);
        // The upload is done once the avatar URL points into the server's uploads path; the app
        // then shows a dialog saying the image is under review.
        waitFor(() -> LiveApp.getInstance().getUserInfo().getUserHeadImg().contains("/uploads/files/"));
        assertTrue(shown("信息审核中，请耐心等待"));
        screenshot(personal, "mine-personal");
    }

    @Test
    public void membershipCardRegionAndMemberPhoto() throws Exception {
        HomeActivity home = mine("13900000002");
        click(home, R.id.vip_layout);
        Activity vip = next(VipInfoActivity.class);
        waitFor(() -> text(vip, R.id.vip_num).equals("CBA00010002"));
        // The member's name is shown masked on the membership card.
        assertEquals("***", text(vip, R.id.name));
        settle();   // the region picker offers the cities once they have come
        click(vip, R.id.address_parent);
        tap("确定");
        // Confirming the picker's default selection stores a province and a city, shown joined
        // together on the card.
        waitFor(() -> vip.findViewById(R.id.address).getVisibility() == View.VISIBLE
                && "北京市北京市".equals(text(vip, R.id.address)));
        assertEquals("北京市", LiveApp.getInstance().getUserInfo().getProvince());

        click(vip, R.id.avatar_frame);
        tap("相册上传");
        pickPhoto(vip);
        waitFor(() -> vip.findViewById(R.id.upload).getVisibility() == View.GONE);
        screenshot(vip, "mine-vip");
    }

    @Test
    public void realNameAuthenticationSucceeds() {
        HomeActivity home = mine("13800000049");
        click(home, R.id.vip_layout);
        Activity vip = next(VipInfoActivity.class);
        waitFor(() -> vip.findViewById(R.id.verify_parent).getVisibility() == View.VISIBLE);
        click(vip, R.id.verify_parent);
        Activity auth = next(AuthenticationActivity.class);
        ((EditText) auth.findViewById(R.id.name)).setText("张三");
        ((EditText) auth.findViewById(R.id.id_num)).setText("110101199003071233");
        click(auth, R.id.address_parent);
        tap("确定");
        // The next button is only enabled once the name, the ID number and the region are filled
        // in.
        waitFor(() -> auth.findViewById(R.id.next).isEnabled());
        click(auth, R.id.next);
        Activity success = next(AuthenticationSuccessActivity.class);
        waitFor(() -> text(success.getWindow().getDecorView(), "完成实名认证 + 100") != null);   // the reward view shows the points granted
        click(success, R.id.next);
        // The success screen's button must also close the authentication screen behind it.
        assertTrue(auth.isFinishing());
        waitFor(() -> vip.findViewById(R.id.name_parent).getVisibility() == View.VISIBLE);
        settle();   // the user info comes apart from the real-name details
        assertEquals(1, LiveApp.getInstance().getUserInfo().getIsAuth());
    }

    @Test
    public void systemMessagesAndReceivedLikesAndComments() throws Exception {
        HomeActivity home = mine("13900000002");
        ((View) home.findViewById(R.id.count).getParent()).performClick();
        Activity msgs = next(SystemMsgActivity.class);
        RecyclerView list = msgs.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        screenshot(msgs, "mine-messages");
        list.getChildAt(0).performClick();
        Activity detail = next(WebFragmentActivity.class);
        // A message row opens its detail page, whose URL must end in a numeric id.
        assertTrue(detail.getIntent().getStringExtra("url").matches(".*/web/message\\?id=\\d+"));

        click(msgs, R.id.like_layout);
        Activity likes = next(ObtainLikeActivity.class);
        ListView likeList = likes.findViewById(R.id.list_view);
        waitFor(() -> items(likeList) > 0);
        // The last row is the oldest received like; it must open the article whose id is 1003.
        View oldest = row(likeList, items(likeList) - 1);
        assertEquals("赞了你的作品", text(oldest, R.id.tips));
        oldest.performClick();
        assertEquals("1003", next(ArticleActivity.class).getIntent().getStringExtra("msg_id"));

        click(msgs, R.id.comment_layout);
        Activity comments = next(ObtainCommentActivity.class);
        ListView commentList = comments.findViewById(R.id.list_view);
        waitFor(() -> items(commentList) >= 2);
        screenshot(comments, "mine-comments");
    }

    @Test
    public void followARecommendedAuthorThenSeeItFollowed() {
        HomeActivity home = mine("13800000051");
        menu(home, "我的关注");
        FollowActivity follow = (FollowActivity) next(FollowActivity.class);
        // Index 0 is the following page and index 1 the recommended page.
        ListView following = list(follow, 0), recommended = list(follow, 1);
        waitFor(() -> items(recommended) == 3);
        settle();   // each page refreshes as it shows; a refresh under way ignores another
        assertEquals(0, items(following));
        View first = row(recommended, 0);
        String name = text(first, R.id.name);
        first.findViewById(R.id.follow).performClick();
        // row() builds a new view from the adapter on each call, so the wait sees the text once
        // the adapter's data has changed.
        waitFor(() -> text(row(recommended, 0), R.id.follow).equals("已关注"));
        ((ViewPager) follow.findViewById(R.id.view_pager)).setCurrentItem(1);
        ((ViewPager) follow.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Paging away and back makes the following page refresh and pick up the new follow.
        waitFor(() -> items(following) == 1);
        assertEquals(name, text(row(following, 0), R.id.name));
    }

    @Test
    public void favouritesListArticlesAndVideosAndOpenThem() {
        HomeActivity home = mine("13900000003");
        menu(home, "我的收藏");
        CollectActivity collect = (CollectActivity) next(CollectActivity.class);
        ListView articles = list(collect, 0), videos = list(collect, 1);
        waitFor(() -> items(articles) == 1 && items(videos) == 1);
        row(articles, 0).performClick();
        assertEquals("1001", next(ArticleActivity.class).getIntent().getStringExtra("msg_id"));
    }

    @Test
    public void viewingHistoryListsWhatWasReadAndClearsAll() throws Exception {
        HomeActivity home = mine("13900000003");
        menu(home, "我的收藏");
        CollectActivity collect = (CollectActivity) next(CollectActivity.class);
        ListView articles = list(collect, 0);
        waitFor(() -> items(articles) == 1);
        row(articles, 0).performClick();
        Activity article = next(ArticleActivity.class);
        // Opening an article writes a history row to the local database; count() is read with a
        // blocking get.
        waitFor(() -> AppDatabase.getInstance(app()).historyDao().count().blockingGet() > 0);
        article.finish();
        collect.finish();
        menu(home, "浏览历史");
        HistoryActivity history = (HistoryActivity) next(HistoryActivity.class);
        ListView list = history.findViewById(R.id.list_view);
        waitFor(() -> items(list) > 0);
        assertEquals("1001", ((HistoryEntity) row(list, 0).getTag(R.id.tag_key)).id);
        screenshot(history, "mine-history");
        ((TitleBar) history.findViewById(R.id.title_bar)).getRightView().performClick();
        idle();
        tap("确定");
        waitFor(() -> items(list) == 0);
        // The clear must empty both the list on screen and the database table.
        assertEquals(0, (int) AppDatabase.getInstance(app()).historyDao().count().blockingGet());
    }

    @Test
    public void scanningAWebCodeOpensItsPage() {
        HomeActivity home = mine("13800000054");
        String url = url("/web/fans");
        // The scanner's result is given to the app Base64-encoded; the app must open the decoded
        // URL in its web screen.
        scan(home, Base64.encodeToString(url.getBytes(), Base64.NO_WRAP));
        assertEquals(url, next(WebFragmentActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void guestSeesLoginPromptAndOnlyUngatedMenusOpen() {
        JVerificationInterface.setLoginToken(null);
        HomeActivity home = tab(R.id.lp_menu_my);
        assertEquals("点击登录", text(home, R.id.login));
        // A guest sees a dash where the points would be.
        assertEquals("-", text(home, R.id.coin_num));
        click(home, R.id.vip_layout);
        menu(home, "我的关注");
        // The gated actions only ask for the phone permission that the login gate needs, and open
        // no screen.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        noScreenOpened();
        menu(home, "浏览历史");
        // The history menu is not gated, so it opens even for a guest.
        next(HistoryActivity.class);
    }

    @Test
    public void unreadDotClearsOnceTheMessagesAreRead() {
        HomeActivity home = mine("13800000060");
        View unread = home.findViewById(R.id.count);
        click(home, R.id.lp_menu_home);
        click(home, R.id.lp_menu_my);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        ((View) unread.getParent()).performClick();
        Activity msgs = next(SystemMsgActivity.class);
        RecyclerView list = msgs.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        msgs.finish();
        click(home, R.id.lp_menu_home);
        click(home, R.id.lp_menu_my);
        // After the messages have been read, the next refresh of the Mine tab hides the unread
        // badge.
        waitFor(() -> unread.getVisibility() == View.GONE);
    }

    /** Turning the phone on the nickname screen keeps one editor in it. */
    @Test
    public void nicknameScreenTurnedKeepsOneEditor() {
        HomeActivity home = mine("13800000065");
        click(home, R.id.login_layout);
        click(next(PersonalActivity.class), R.id.nickname_parent);
        // The editor is built by hand from the queued intent so that its controller can recreate
        // it.
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        edit.recreate();
        idle();
        // After the activity is recreated, its container must still hold exactly one child view.
        assertEquals(1, ((ViewGroup) edit.get().findViewById(R.id.container)).getChildCount());
        edit.pause().stop().destroy();
        idle();
    }

    @Test
    public void nicknameMustBeGivenAndFree() {
        HomeActivity home = mine("13800000061");
        click(home, R.id.login_layout);
        click(next(PersonalActivity.class), R.id.nickname_parent);
        Activity edit = next(EditProfileActivity.class);
        EditText name = edit.findViewById(R.id.nickname);
        // An empty nickname is refused locally with a toast.
        name.setText("");
        click(edit, R.id.save);
        assertEquals("用户名不能为空", toast());
        name.setText("中国篮球");
        click(edit, R.id.save);
        // This nickname is already taken on the test server, so the save is refused and the user
        // name stays at its default.
        waitFor(() -> "该昵称已被使用".equals(toast()));
        assertEquals("球迷0061", LiveApp.getInstance().getUserInfo().getUserName());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void realNameNeedsAValidIdAndShowsTheRefusalOfATakenOne() {
        HomeActivity home = mine("13800000062");
        click(home, R.id.vip_layout);
        Activity vip = next(VipInfoActivity.class);
        waitFor(() -> vip.findViewById(R.id.verify_parent).getVisibility() == View.VISIBLE);
        click(vip, R.id.verify_arrows);   // the row's arrow opens the same screen as the row
        Activity auth = next(AuthenticationActivity.class);
        click(auth, R.id.address_parent);
        tap("确定");
        waitFor(() -> "北京市".equals(LiveApp.getInstance().getUserInfo().getProvince()));
        ((EditText) auth.findViewById(R.id.name)).setText("王建军");
        ((EditText) auth.findViewById(R.id.id_num)).setText("11010519800101001");
        assertFalse(auth.findViewById(R.id.next).isEnabled());
        ((EditText) auth.findViewById(R.id.id_num)).setText("110105198001010016");
        assertTrue(auth.findViewById(R.id.next).isEnabled());
        click(auth, R.id.next);
        // The server refuses this ID as already used by another account, so no screen opens and
        // isAuth stays 0.
        waitFor(() -> shown("该身份证号已被其他账号认证"));
        noScreenOpened();
        assertEquals(0, LiveApp.getInstance().getUserInfo().getIsAuth());
    }

    @Test
    public void scanningACodeThatIsNoWebAddressIsNotSupported() {
        HomeActivity home = mine("13800000064");
        // A scanned value that is not a web address gets the unsupported toast and opens nothing.
        scan(home, Base64.encodeToString("CBA2024".getBytes(), Base64.NO_WRAP));
        assertEquals("暂不支持", toast());
        noScreenOpened();
    }

    /** Mine menu "扫一扫": the user allows the camera and the scanner reads this code. */
    static void scan(HomeActivity home, String code) {
        menu(home, "扫一扫");
        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        // Each element of a new int array is 0, which equals PERMISSION_GRANTED, so every
        // requested permission counts as allowed.
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        // Sets what the scanner stub returns; forResult then runs the scanner and hands its result
        // back.
        ScanUtil.setScanResult(code);
        forResult(home, ScanKitActivity.class);
    }

    /** Nothing but system pages (such as the permission prompt) was asked to open. */
    static void noScreenOpened() {
        // Empties the application's started-activity queue and asserts that each intent had no
        // component, meaning none named an activity of the app.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertTrue(i.toString(), i.getComponent() == null);
        }
    }

    static int items(ListView list) {
        ListAdapter a = list.getAdapter();
        // Header and footer views are not counted: a wrapping adapter is unwrapped to the list's
        // own adapter, and no adapter counts as zero rows.
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a == null ? 0 : a.getCount();
    }

    static View row(ListView list, int position) {
        // Builds a new row view without a convertView, so the result is not the row shown on
        // screen but reflects the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list of the pager's page at that index. */
    static ListView list(FragmentActivity a, int page) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // instantiateItem returns the page's fragment, and finishUpdate commits it; the idle step
        // that follows lets its view be created before the list is looked up.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        pager.getAdapter().finishUpdate(pager);
        idle();
        return f.getView().findViewById(R.id.list_view);
    }

    /** Starts the activity the caller asked a result of, and hands its result back to the caller. */
    static void forResult(Activity caller, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // Asserts the pending request targets the expected activity before running it.
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // Removes the same start from the application's queue, so noScreenOpened does not count
        // it.
        shadowOf(app()).getNextStartedActivity();
        Activity callee = Robolectric.buildActivity(type, request.intent).setup().get();
        // Hands back whatever result code and data the callee set while it was being set up.
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** A reward task that comes after the first one has gone shows its task view as the first did. */
    @Test
    public void aLaterRewardTaskShowsItsTaskView() {
        HomeActivity home = mine("13900000002");
        // Sends the first reward task directly to the helper, as if it came from the server.
        IntegralTaskHelper.handleTaskJson("{\"taskId\":\"1\",\"taskName\":\"每日签到\",\"rewardNumber\":\"5\",\"isShow\":1,\"expireTime\":1,\"expireTimeOther\":1}");
        View reward = home.getWindow().getDecorView().findViewWithTag(IntegralOtherView.VIEW_TAG);
        View task = reward.findViewById(R.id.integral), bubble = reward.findViewById(R.id.tips_layout);
        waitFor(() -> text(reward, "每日签到 + 5") != null && task.isShown());
        // The bubble disappearing shows that the first task's display has ended while the task
        // view stays in place.
        waitFor(() -> !bubble.isShown());   // the first task is over
        IntegralTaskHelper.handleTaskJson("{\"taskId\":\"2\",\"taskName\":\"分享文章\",\"rewardNumber\":\"10\",\"isShow\":1,\"expireTime\":1,\"expireTimeOther\":1}");
        waitFor(() -> text(reward, "分享文章 + 10") != null && bubble.isShown());
        // The second task must show its bubble again and keep the task view shown.
        assertTrue(task.isShown());
    }
}
