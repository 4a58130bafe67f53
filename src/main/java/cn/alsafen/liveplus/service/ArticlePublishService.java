/*
 * Publishes an article in the background as a chain of asynchronous steps. It compresses and
 * uploads the cover, then compresses and uploads each body photo and swaps that photo's reference
 * in the article HTML for its uploaded URL. Finally it sends the title, cover URL, content and
 * source to ArticlePublisher. onHandleIntent blocks on publishLatch so the IntentService keeps
 * running until a failure callback or the publish result counts the latch down. Each of those
 * outcomes also sends a local broadcast with a boolean result, and two counters decide when the
 * last photo upload has finished.
 */
package cn.alsafen.liveplus.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.storage.AppDirs;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.util.WatermarkUtils;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.util.SingleExecutor;
import cn.alsafen.liveplus.util.compress.CompressListener;
import cn.alsafen.liveplus.util.compress.Compressor;
import cn.alsafen.liveplus.view.photo.PhotoHelper;

import com.weldalia.basketball.api.ArticlePublisher;
import com.weldalia.basketball.api.FileUploader;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastDisplay;
import com.lib.common.base.ToastManager;

import ui.MessageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ArticlePublishService extends IntentService implements ToastDisplay, MessageView {
    private static final String TAG = ArticlePublishService.class.getSimpleName();
    public static final String EXTRA_ARTICLE_CONTENT = "articleContent";
    public static final String EXTRA_ARTICLE_COVER = "articleCover";
    public static final String EXTRA_ARTICLE_TITLE = "articleTitle";
    public static final String EXTRA_ARTICLE_SOURCE = "articleSource";
    public static final String EXTRA_PHOTO_PATH = "photoPath";
    private static final int COMPRESS_QUALITY = 50;
    private static final int MSG_PHOTOS_COMPRESSED = 1;

    /**
     * These fields hold the state of one publish. They are overwritten for every intent, which
     * works because the IntentService handles its intents one at a time.
     */
    private String articleContent;
    private String articleTitle;
    private String articleSource;
    /**
     * At first this holds the cover value from the intent, which is handed to Compressor. After
     * the cover upload succeeds it is replaced with the uploaded URL.
     */
    private String coverUrl;
    private List<String> photoPaths;
    private List<String> compressedPaths;

    /**
     * pendingCompressCount drops on each photo compression success and pendingUploadCount on each
     * successful photo upload. The article is published only when both reach zero.
     */
    private int pendingCompressCount;
    private int pendingUploadCount;
    /**
     * Created fresh for each publish with a count of one, so the first terminal callback releases
     * the waiting worker.
     */
    private CountDownLatch publishLatch;
    // Held here as well, since the handler keeps only a weak reference to it.
    private final Handler.Callback handlerCallback = new Handler.Callback() {
        // Routes MSG_PHOTOS_COMPRESSED to compressPhotos with the path list carried in msg.obj.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_PHOTOS_COMPRESSED) {
                compressPhotos((List<String>) msg.obj);
            }
            return false;
        }
    };
    private Handler handler = new WeakCallbackHandler<>(handlerCallback);

    public ArticlePublishService() {
        super(TAG);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        ToastManager.getInstance().showToastWithoutDuration(toastMessage);
    }

    @Override
    public void showToastResource(int resId) {
        ToastManager.getInstance().showToastResource(resId);
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clears every pending message and callback, so nothing is delivered to a destroyed
            // service.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        articleContent = intent.getStringExtra(EXTRA_ARTICLE_CONTENT);
        coverUrl = intent.getStringExtra(EXTRA_ARTICLE_COVER);
        articleTitle = intent.getStringExtra(EXTRA_ARTICLE_TITLE);
        articleSource = intent.getStringExtra(EXTRA_ARTICLE_SOURCE);
        // The photo list may be null when the extra is missing, and the checks below allow for
        // that.
        photoPaths = intent.getStringArrayListExtra(EXTRA_PHOTO_PATH);

        Logger.logInfoTagged(TAG, "original content: " + articleContent);
        // 如果标题为空，或内容和图片都为空，则不上传和发文
        if (TextUtils.isEmpty(articleTitle) || (TextUtils.isEmpty(articleContent) && (photoPaths == null || photoPaths.isEmpty()))) {
            // On this early return no broadcast is sent and no latch is created.
            return ;
        }
        publishLatch = new CountDownLatch(1);
        compressedPaths = new ArrayList<>();
        // Only starts the chain. Every later step runs from compression and upload callbacks.
        compressCover();
        // The callbacks arrive on the main thread, so only a worker thread may wait for them.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                publishLatch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and lets onHandleIntent return, which ends this
                // intent's work without waiting further.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 压缩封面图
     */
    private void compressCover() {
        // Compresses the cover at quality 50. On success the compressed file goes to uploadCover;
        // on error a failure result is broadcast and the latch is released.
        Compressor.with(this).load(coverUrl)
                .setQuality(COMPRESS_QUALITY)
                .setPhotoHelper(PhotoHelper.getInstance())
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadCover(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intent result = new Intent();
                        result.setAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
                        result.putExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false);
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(result);
                        publishLatch.countDown();
                    }
                }).launch();
    }

    /**
     * 批量压缩文章中的照片
     */
    private void compressPhotos(List<String> photoPaths) {
        // Both counters are set to the full list size before the launch, so no callback can see
        // zero too early.
        pendingCompressCount = photoPaths.size();
        pendingUploadCount = photoPaths.size();
        Compressor.with(this).load(photoPaths)
                .setQuality(COMPRESS_QUALITY)
                .setPhotoHelper(PhotoHelper.getInstance())
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Decremented before the upload starts. When the last upload returns, this
                        // count already reflects every compression that has finished.
                        pendingCompressCount --;
                        uploadContentImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression of any single photo reports failure for the whole
                        // article and releases the latch.
                        Intent result = new Intent();
                        result.setAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
                        result.putExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false);
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(result);
                        publishLatch.countDown();
                    }
                }).launch();
    }

    /**
     * 给照片生成缩略图
     */
    private void generateThumbnails(final List<String> photoPaths) {
        if (photoPaths != null && !photoPaths.isEmpty()) {
            final int thumbSize = ScreenUtils2.dip2px(5.0f);
            SingleExecutor.getSingleExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0, count = photoPaths.size(); i < count; i++) {
                        String path = photoPaths.get(i);
                        Bitmap scaledBitmap = WatermarkUtils.addWatermark(getApplicationContext(),
                                path,
                                R.mipmap.ic_launcher, thumbSize, thumbSize);
                        if (scaledBitmap == null) {
                            scaledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_empty_zhihu);
                        }
                        String photoThumbDir = AppDirs.getTmpDir();
                        boolean created = StorageUtils.createDirectory(photoThumbDir);
                        if (created) {
                            String thumbPath = photoThumbDir + path.substring(path.lastIndexOf("/") + 1);
                            boolean saved = StorageUtils.saveBitmap(scaledBitmap, thumbPath);
                            if (saved) {
                                compressedPaths.add(thumbPath);
                            }
                        }
                        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                            scaledBitmap.recycle();
                        }
                        if (photoPaths.size() == compressedPaths.size()) {
                            handler.sendMessage(handler.obtainMessage(MSG_PHOTOS_COMPRESSED, compressedPaths));
                            return;
                        }
                    }
                    Message message = handler.obtainMessage(MSG_PHOTOS_COMPRESSED, ArticlePublishService.this.photoPaths);
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * 广播发文结果
     */
    private void broadcastResult(boolean success) {
        // Used for the outcome of the publish call. It broadcasts the result and then releases the
        // latch so that onHandleIntent can return.
        Intent result = new Intent();
        result.setAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
        result.putExtra("com.weldalia.basketball.activity.news.PublishArticleResult", success);
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(result);
        publishLatch.countDown();
    }

    /**
     * 将文章中的图片占位文本替换成具体的URL
     */
    private void replaceImageUrl(final String localPath, String url) {
        // Takes the file name after the last occurrence of the marker string, or after the last
        // '/' when the marker is absent.
        String sign = "#123321#";
        // 找出要替换的图片文本
        String fileName = localPath.substring(localPath.contains(sign) ? (localPath.lastIndexOf(sign) + sign.length()) : (localPath.lastIndexOf("/") + 1));
        // The extension runs from the last dot, for example ".jpg".
        String imageExtName = localPath.substring(localPath.lastIndexOf("."));
        String imageTagPrefix = "<img src=";
        // For example, "<p><img src=/sdcard/a.jpg></p>" splits into "<p>" and
        // "/sdcard/a.jpg></p>". The second part contains "a.jpg", so imgTag becomes
        // "/sdcard/a.jpg", and the content becomes "<p><img src=URL></p>".
        String[] imgTags = articleContent.split(imageTagPrefix);
        if (imgTags != null && imgTags.length > 0) {
            for (int i = 0, count = imgTags.length; i < count; i++) {
                if (imgTags[i].contains(fileName)) {
                    String imgTag = imgTags[i].substring(0, imgTags[i].lastIndexOf(imageExtName) + imageExtName.length());
                    // String.replace swaps every occurrence of imgTag in the content, but only the
                    // first segment that matches is used because of the break.
                    articleContent = articleContent.replace(imgTag, url);
                    break;
                }
            }
        }
        Logger.logInfoTagged(TAG, "after replaced content: " + articleContent);
    }

    /**
     * 将压缩后的封面图、文章图片的URL和其他信息打包上传给服务器，实现文章发表
     */
    private void publishArticle() {
        // By this point coverUrl holds the uploaded cover URL and articleContent has each uploaded
        // photo's reference replaced. The result callback goes to broadcastResult.
        ArticlePublisher.publishArticle(null,
                articleTitle,
                coverUrl,
                articleContent,
                articleSource, result -> broadcastResult(result));
    }

    /**
     * 上传文章中的单张照片
     */
    private void uploadContentImage(final File compressedPhoto) {
        // On success the photo's reference in the content is replaced and pendingUploadCount is
        // decremented. On failure a false result is broadcast and the latch is released.
        FileUploader.uploadFile(null, compressedPhoto, "", new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(boolean success, String url) {
                if (success) {
                    replaceImageUrl(compressedPhoto.getAbsolutePath(),
                            url);
                    pendingUploadCount--;
                    // For example, with three photos both counters start at 3. If an upload
                    // finishes while a compression is still pending, pendingCompressCount is not
                    // yet zero, so only the last callback to finish, after three compressions and
                    // three uploads, publishes the article.
                    if (pendingCompressCount == 0 && pendingUploadCount == 0) {
                        publishArticle();
                    }
                } else {
                    Intent result = new Intent();
                    result.setAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
                    result.putExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false);
                    LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(result);
                    publishLatch.countDown();
                }
            }
        });
    }

    /**
     * 上传文章的封面图
     */
    private void uploadCover(final File compressedCover) {
        // The cover is always uploaded before any body photo is compressed, so a failed cover
        // upload stops the chain before the photos are processed.
        FileUploader.uploadFile(null, compressedCover, "", new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(boolean success, String url) {
                if (success) {
                    coverUrl = url;
                    // 封面图上传成功后，处理文章内的图片
                    if (photoPaths != null && !photoPaths.isEmpty()) {
                        // Photos go straight to compressPhotos from here. The article is published
                        // only after the counters show that every photo has been uploaded.
                        compressPhotos(photoPaths);
                    } else {
                        publishArticle();
                    }
                } else {
                    Intent result = new Intent();
                    result.setAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
                    result.putExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false);
                    LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(result);
                    publishLatch.countDown();
                }
            }
        });
    }
}
