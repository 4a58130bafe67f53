/*
 * Drives the two publishing flows that start from the home screen's record button: an article goes
 * from the editor to the publish form, and a video goes from the recorder to the video form.
 * Before each flow, published() reads the "发布: N" count from the Mine page, and plusOne() builds
 * the text expected once the flow finishes. An article is sent by ArticlePublishService.
 * Robolectric only records the intent that starts it, so the test builds and runs the service
 * itself. Other tests check that a user without the publish right gets no button, and the order in
 * which both forms reject missing fields.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.common.view.TitleBar;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.news.PublishArticleActivity;
import com.weldalia.basketball.activity.news.PublishArticleEditActivity;
import com.weldalia.basketball.activity.news.PublishVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import cn.alsafen.liveplus.service.ArticlePublishService;

/** Publishing an article and a video from the "+" button. */
public class PublishJobsTest extends AppTest {

    /** "我的主页" from the Mine menu: the number of items I have published. */
    static String published(HomeActivity home) {
        // Opens the "我的主页" entry of the Mine menu on the given home screen.
        MineJobsTest.menu(home, "我的主页");
        Activity page = next(BasketballHomePageActivity.class);
        // The count is filled in after the page opens, so reading it before the "发布: " prefix
        // appears would return placeholder text.
        waitFor(() -> text(page, R.id.cba_publish).startsWith("发布: "));
        page.finish();
        // The text is read after finish(); the view still holds what it showed.
        return text(page, R.id.cba_publish);
    }

    static String plusOne(String count) {
        // substring(4) drops the four characters of "发布: ", so "发布: 7" becomes 7, then 8, giving
        // "发布: 8". A tail that isn't a number throws NumberFormatException.
        return "发布: " + (Integer.parseInt(count.substring(4)) + 1);
    }

    @Test
    public void publishAnArticleWithAPhotoAndCover() throws Exception {
        HomeActivity home = MineJobsTest.mine("13900000001");
        String before = published(home);
        // This account has the publish right, so the button is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_record).getVisibility());
        click(home, R.id.fab_record);
        click(home, R.id.publish_article);
        Activity edit = next(PublishArticleEditActivity.class);
        ((EditText) edit.findViewById(R.id.article_title_et)).setText("青训营开营");
        EditText content = edit.findViewById(R.id.dynamic_content_et);
        content.setText("今天青训营正式开营。");
        // The body has focus when the photo is picked, and the wait below expects the photo to
        // land there as an <img src= tag.
        content.requestFocus();
        click(edit, R.id.dynamic_gallery_iv);
        MineJobsTest.pickPhoto(edit);
        waitFor(() -> content.getText().toString().contains("<img src="));
        ((TitleBar) edit.findViewById(R.id.title_bar)).getRightView().performClick();
        // Lets the work queued by the send click run before next() looks for the publish form.
        idle();
        Activity publish = next(PublishArticleActivity.class);
        click(publish, R.id.source);
        tap("原创");
        click(publish, R.id.cover);
        MineJobsTest.pickPhoto(publish);
        click(publish, R.id.publish);
        // The publish click only records the service intent; buildIntentService runs handleIntent
        // synchronously so the upload happens inside the test.
        Intent service = shadowOf(app()).getNextStartedService();
        Robolectric.buildIntentService(ArticlePublishService.class, service).create().handleIntent();
        Activity page = next(BasketballHomePageActivity.class);
        assertEquals("发布成功", toast());
        // The count must rise by exactly one from the value read before the flow.
        waitFor(() -> text(page, R.id.cba_publish).equals(plusOne(before)));
        // the photo in the body went up too, and the article shows it from its uploaded URL
        JsonObject mine = JsonParser.parseString(http("/index/user/get-user-feed-list?uid=10001&status=1&pageSize=1"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("青训营开营", mine.get("title").getAsString());
        String article = http("/feed/article/article-info-" + mine.get("id").getAsString() + ".json");
        // (?s) lets .* span line breaks, so the match finds an imageUrl value containing
        // /uploads/files/ anywhere in the article JSON.
        assertTrue(article, article.matches("(?s).*\"imageUrl\":\"[^\"]*/uploads/files/.*"));
    }

    @Test
    public void recordAndPublishAVideo() throws Exception {
        HomeActivity home = MineJobsTest.mine("13900000002");
        String before = published(home);
        click(home, R.id.fab_record);
        click(home, R.id.publish_video);
        Activity recorder = next(AliyunVideoRecorder.class);
        // The clip handed back to the recorder is a 4096-byte file of zero bytes in the app cache.
        File video = new File(app().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        // Answers the recorder's pending camera request with RESULT_OK and the file's URI, which
        // moves the flow on to the video form.
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Activity publish = next(PublishVideoActivity.class);
        ((EditText) publish.findViewById(R.id.title)).setText("训练花絮");
        click(publish, R.id.source);
        tap("原创");
        click(publish, R.id.cover_layout);
        MineJobsTest.pickPhoto(publish);
        click(publish, R.id.publish);
        Activity page = next(BasketballHomePageActivity.class);
        // Publishing a video has no service step; the home page opens with pageIndex 3, and a
        // missing extra reads as 0 and fails the check.
        assertEquals(3, page.getIntent().getIntExtra("pageIndex", 0));
        waitFor(() -> text(page, R.id.cba_publish).equals(plusOne(before)));
    }

    @Test
    public void onlyUsersWithThePublishRightGetThePublishButton() {
        HomeActivity home = MineJobsTest.mine("13800000063");
        // The check waits for the user's name first, so the button is hidden because of the
        // missing right, not because the user info hasn't loaded yet.
        waitFor(() -> text(home, R.id.login).equals("球迷0063"));
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.fab_record).getVisibility());
    }

    @Test
    public void articleAndVideoFormsAskForTitleBodySourceAndCover() throws Exception {
        HomeActivity home = MineJobsTest.mine("13900000003");
        click(home, R.id.fab_record);
        click(home, R.id.publish_article);
        Activity edit = next(PublishArticleEditActivity.class);
        View send = ((TitleBar) edit.findViewById(R.id.title_bar)).getRightView();
        send.performClick();
        // Each send with a field missing shows one toast for the first missing field: title first,
        // then body.
        assertEquals("请输入正确的标题", toast());
        ((EditText) edit.findViewById(R.id.article_title_et)).setText("标题");
        send.performClick();
        assertEquals("请输入正确的文章内容", toast());
        ((EditText) edit.findViewById(R.id.dynamic_content_et)).setText("正文");
        send.performClick();
        Activity publish = next(PublishArticleActivity.class);
        click(publish, R.id.publish);
        // The publish form checks the source before the cover.
        assertEquals("请输入内容来源", toast());
        click(publish, R.id.source);
        tap("转载");
        click(publish, R.id.publish);
        assertEquals("请选择封面", toast());
        // No validation passed, so no publish service was started.
        assertEquals(null, shadowOf(app()).getNextStartedService());

        // Starts the video form directly with a crop_path extra, skipping the recorder. Its checks
        // fail in the same order as the article form's: title, source, cover.
        Intent recorded = new Intent(app(), PublishVideoActivity.class).putExtra("crop_path", "/none.mp4");
        Activity video = start(recorded);
        click(video, R.id.publish);
        assertEquals("请输入正确的标题", toast());
        ((EditText) video.findViewById(R.id.title)).setText("花絮");
        click(video, R.id.publish);
        assertEquals("请输入内容来源", toast());
        click(video, R.id.source);
        tap("原创");
        click(video, R.id.publish);
        assertEquals("请选择封面", toast());
    }
}
