/*
 * Downloads an APK over HTTP into external storage, shows progress in a custom notification, and
 * then hands the file to the system installer. onHandleIntent runs on the IntentService worker
 * thread. If the target file already exists and parses as a package, it installs that file at
 * once; otherwise it builds the notification and streams the download. The worker writes
 * totalBytes and downloadedBytes while runnables posted to handler read them on the handler's
 * thread. progressUpdater repeats every second during the read loop, and installTask runs once
 * after a successful download to finish the notification, launch the install and broadcast
 * completion.
 */
package cn.alsafen.liveplus.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.StorageUtils;

import com.weldalia.basketball.activity.HomeActivity;
import com.lib.common.base.ToastManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 说明：APK下载安装服务
 */
public class APKDownloadService extends IntentService {
    private static final String TAG = APKDownloadService.class.getSimpleName();
    public static final String CHANNEL_ID = "download";
    public static String STORAGE_PATH_KEY = "storage_path_key";

    /**
     * Set for each intent in onHandleIntent and read later by isApkValid and installApk, including
     * from installTask on the handler thread.
     */
    private File apkFile;
    /**
     * Volatile because the worker thread writes these counters while progressUpdater reads them on
     * another thread.
     */
    private volatile long totalBytes;
    private volatile long downloadedBytes;
    /**
     * A fixed id, so each progress update replaces the same notification and cancelNotification
     * removes it.
     */
    private final int notificationId = 1;
    private Notification notification;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private RemoteViews remoteViews;
    /**
     * new Handler() binds to the looper of the thread that constructs the service, so the posted
     * runnables and toasts run there rather than on the worker.
     */
    private Handler handler = new Handler();
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            Intent activityUpdateIntent = new Intent(
                    "cn.alsafen.liveplus.service.update");
            // For example, 512000 of 2048000 bytes gives (int) 25.0 = 25 percent, which goes both
            // to the notification and to the "update" broadcast.
            int progressPercentage = (int) (downloadedBytes * 100.0f / totalBytes);
            activityUpdateIntent.putExtra("progress", progressPercentage);
            getApplicationContext().sendBroadcast(activityUpdateIntent);
            // The runnable reposts itself, so ticks continue once a second until the read loop or
            // the error path removes it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Posted only after the whole body has been read and the response code was 200.
     */
    private Runnable installTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // 下载完成,取消通知
            cancelNotification();
            // 下载完成安装
            installApk();

            // 发送安装更新包的广播
            sendUpdateCompleteBroadcast();
        }
    };

    public APKDownloadService() {
        super("cn.alsafen.liveplus.service.APKDownloadService");
    }

    @Override
    public void onDestroy() {
        // Drops an installTask that is still pending so it cannot run after the service is
        // destroyed.
        handler.removeCallbacks(installTask);

        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // The caller must supply both extras. apkName names the file in storage and also labels
        // the notification.
        String apkName = extras.getString("apkName");
        String downloadUrl = extras.getString("downloadUrl");
        apkFile = StorageUtils.getExternalFile(apkName);
        // A null file means StorageUtils could not provide external storage, so the user is asked
        // to insert a storage card and nothing is downloaded.
        if (null == apkFile) {
            showToast("请插入内存卡");
            return;
        }
        // An existing file is reused only if PackageManager can parse it. A partial or corrupt
        // file fails that check and is overwritten by the download.
        if (apkFile.exists() && isApkValid()) {
            installApk();
        } else {
            showDownloadNotification(apkName);
            downloadFile(downloadUrl, apkFile);
        }
    }

    private void downloadFile(String downloadUrl, File apkFile) {
        // Reset so each download's progress starts from zero.
        downloadedBytes = 0;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream truncates any existing file at this path.
            fileOutputStream = new FileOutputStream(apkFile);
        } catch (FileNotFoundException e) {
            Logger.logErrorTagged(TAG, "找不到保存下载文件的目录");
            e.printStackTrace();
        }
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);

            // 获取文件大小
            totalBytes = conn.getContentLength();

            // getInputStream throws for status codes of 400 and up, so those end in the catch
            // block. The else branch below sees only the other codes that are not 200.
            inputStream = conn.getInputStream();
            int responseCode = conn.getResponseCode();// 获取服务器响应码
            if (responseCode == 200) {
                // Progress ticks run on the handler's thread while this loop blocks the worker.
                handler.post(progressUpdater);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadedBytes += len;
                }
                // The ticker is stopped before the install is posted, so no progress broadcast
                // follows the completion broadcast.
                handler.removeCallbacks(progressUpdater);
                handler.post(installTask);
            } else {
                Log.e(TAG, "服务器返回码" + responseCode);
                showToast("下载失败");
                // On failure the notification is cancelled and the partial file is deleted, so a
                // later request will not find it and try to reuse it.
                cancelNotification();
                if (apkFile.exists()) {
                    apkFile.delete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("下载失败");
            // The ticker may already have been posted before the exception, so it is removed here
            // as well.
            handler.removeCallbacks(progressUpdater);
            // 下载失败,取消通知
            cancelNotification();
            if (apkFile.exists()) {
                apkFile.delete();
            }
        } finally {
            // Both streams are closed on every path, including after a failed or non-200 download.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the custom progress view at 0 of 100 and stores the manager, builder and notification
     * in fields for updateProgress and cancelNotification. On Android 8.0 and later it first
     * creates the "download" channel with low importance and no sound, lights or vibration.
     */
    private void showDownloadNotification(String apkName) {
        // 获得RemoteViews
        remoteViews = new RemoteViews(getBaseContext().getPackageName(),
                R.layout.download_progress);
        // 设置自定义View的显示数据
        remoteViews.setProgressBar(R.id.notification_progress, 100, 0, false);
        remoteViews.setTextViewText(R.id.notification_apk_name, apkName);
        // 兼容Android 8.0
        notificationManager = (NotificationManager) getBaseContext()
                .getSystemService(getBaseContext().NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "安装包下载", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(
                    getBaseContext(), CHANNEL_ID);
        } else {
            notificationBuilder = new NotificationCompat.Builder(
                    getBaseContext());
        }
        Intent mainIntent = new Intent(getBaseContext(), HomeActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getBaseContext(), 0, mainIntent, 0);
        notificationBuilder.setContentTitle("安装包下载")
                .setContentText("正在下载,请稍后")
                .setContentIntent(pendingIntent)
                .setTicker("开始下载").setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setContent(remoteViews).setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true).setSmallIcon(R.mipmap.ic_launcher);
        // The built notification is kept so that updateProgress can post the same object again
        // with the same id.
        notification = notificationBuilder.build();
        // 添加点击取消窗口
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }

    /**
     * getPackageArchiveInfo returns null for a file it cannot parse, and any exception is also
     * treated as invalid.
     */
    private boolean isApkValid() {
        boolean isValidApk;
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            Logger.logVerboseTagged("archiveFilePath", apkFile.getAbsolutePath());
            PackageInfo info = pm.getPackageArchiveInfo(
                    apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);

            isValidApk = info != null;
        } catch (Exception e) {
            isValidApk = false;
        }
        return isValidApk;
    }

    /**
     * Called only on paths that went through showDownloadNotification, which is what sets
     * notificationManager.
     */
    private void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    /**
     * Opens the system installer for apkFile. From Android 7.0 it passes a FileProvider content
     * URI with the authority "<package>.fileprovider" and a read grant. Older versions use a plain
     * file URI.
     */
    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android版本为7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            // 声明URI
            Uri apkUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getPackageName() + ".fileprovider", apkFile);
            // 执行安装
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }

        // Starting an activity from the application context requires the NEW_TASK flag, which both
        // branches set.
        getApplicationContext().startActivity(intent);
    }

    /**
     * Sent after the install intent is started so that listeners learn the download has finished.
     */
    private void sendUpdateCompleteBroadcast() {
        Intent activityUpdateIntent = new Intent(
                "cn.alsafen.liveplus.service.update.complete");
        getApplicationContext().sendBroadcast(activityUpdateIntent);
    }

    /**
     * Recomputes the percentage the same way progressUpdater does, sets it on the shared
     * RemoteViews, and posts the stored notification again under the fixed id.
     */
    private void updateProgress() {
        // 更新下载进度
        remoteViews.setProgressBar(
                R.id.notification_progress,
                100,
                (int) (downloadedBytes * 100.0f / totalBytes),
                false);
        // 使用兼容处理Android8.0
        notificationBuilder.setContent(remoteViews);
        notificationManager.notify(notificationId, notification);
    }

    private void showToast(final String message) {
        // Posting to handler shows the toast on the handler's thread instead of the IntentService
        // worker.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastManager.getInstance().showToastWithoutDuration(message);
            }
        });
    }
}
