/*
 * Downloads a zip of native libraries through the system DownloadManager, unzips it into an
 * external lib folder, and starts a SoLoader to copy and load the libraries. download sets the
 * context, the tag and the static libDir that SoUnzipper and BaseSoLoader read. startDownload then
 * either reuses an already present file or clears old folders and enqueues a request. A registered
 * broadcast receiver calls handleDownloadStatus, which routes to success (unzip and load) or
 * failure (cancel and report). While a dialog is set, a ProgressPoller on the Handler polls the
 * byte counts every 100 ms. The downloader acts as the loader's callback and forwards results to
 * the caller's callback.
 */
package cn.alsafen.liveplus.util.optimize;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.util.ThreadManager;

import java.io.File;
import java.util.Objects;

public class SoDownloader implements LoadCallback, Handler.Callback, SoDownloadController {

    /**
     * The message what code that updateProgress sends and handleMessage checks.
     */
    private static final int PROGRESS_WHAT = 257;

    /**
     * Static and rewritten by every download call, so the last tag decides where SoUnzipper
     * extracts and where BaseSoLoader copies from.
     */
    public static String libDir;

    private Context context;
    private Handler handler;
    private ProgressView2 dialog;

    private DownloadManager downloadManager;
    private Class<? extends SoLoader> loaderClass;
    private ProgressPoller progressPoller;
    /**
     * Starts at 0 and is set by enqueue. getDownloadedFile sets it to -1 after a successful
     * lookup. handleDownloadStatus and showProgress do nothing while it is 0.
     */
    private long downloadId;
    private String tag;
    private LoadCallback callback;
    /**
     * Tracks registration so destroy unregisters only when needed; unregistering a receiver that
     * is not registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * Fires for any download-complete broadcast. The status is read back by downloadId rather than
     * from the intent.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleDownloadStatus();
        }
    };

    /**
     * 这里异步删除文件
     */
    private synchronized void clearDirsInBackground(String subDir) {
        // Returns at once; both folders are deleted on a ThreadManager pool thread.
        ThreadManager.executeOnPool(() -> deleteDirectories(subDir));
    }

    /**
     * The cursor is closed first because getDownloadedFile runs its own query. Passing null makes
     * loadLibrary look the file up by downloadId, and cleanUp then stops polling and unregisters
     * the receiver.
     */
    private void onDownloadSucceeded(@NonNull Cursor cursor) {
        if (!cursor.isClosed()) cursor.close();
        // 这里继续加载功能真正开启
        if (hasDialog()) dialog.dismiss();
        loadLibrary(null);
        cleanUp();
    }

    @Nullable
    private SoLoader createLoader() {
        try {
            // Needs an accessible no-arg constructor. When creation fails, null comes back and
            // loadLibrary starts no loader, so no callback fires.
            return loaderClass.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void startDownload(String url, String subDir, String name) {
        // 直接在同步代码中检测路径是否存在
        File toFile = new File(context.getExternalFilesDir(null), subDir + File.separator + name);
        if (toFile.exists()) {
            // 加载具体so库
            loadLibrary(toFile);
        } else {
            //异步删除目录
            clearDirsInBackground(subDir);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedOverRoaming(false);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                    DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setDestinationInExternalFilesDir(context, subDir, name);
            if (downloadManager == null)
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //在队列中注册Request
            downloadId = downloadManager.enqueue(request);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Registered after enqueue and unregistered in cleanUp or destroy.
            context.registerReceiver(downloadReceiver, filter);
            receiverRegistered = true;

            if (hasDialog()) {
                // The handler and poller are created on first use and reused by later downloads.
                if (handler == null) {
                    handler = new Handler(this);
                    progressPoller = new ProgressPoller();
                }
                // 避免大量对象new操作, 只在首次创建
                showProgress();
            }
        }
    }

    /**
     * cleanUp runs before the callback so the receiver and poller are gone before the caller
     * reacts. DownloadManager.remove also deletes any partial file.
     */
    private void onDownloadFailed(@NonNull Cursor cursor) {
        if (!cursor.isClosed()) cursor.close();
        if (hasDialog()) dialog.dismiss();
        // 广播接收者在cleanUp中注销
        cleanUp();
        cancelDownload();
        if (callback != null)
            callback.onError(new Error("文件下载失败,请重试"));
    }

    /**
     * Finds the file only when the download with downloadId has status SUCCESSFUL, turning its
     * local URI into a path. It gives null otherwise. Because downloadId becomes -1 once a cursor
     * comes back, a second call finds nothing.
     */
    private File getDownloadedFile() {
        File file = null;
        //下载完成
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor c = downloadManager.query(query);
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    String filePath = c.getString(columnIndex);
                    if (!filePath.isEmpty()) {
                        file = new File(Uri.parse(filePath).getPath());
                    }
                }
                c.close();
                downloadId = -1;
            }
        }
        return file;
    }

    /**
     * Unzips, then creates the loader and passes this object as its callback, so loader results
     * come back through onSuccess and onError. requireNonNull throws NullPointerException, with
     * its message, when no loader class was set; that happens after unzipping.
     */
    private void loadLibrary(File file) {
        if (file == null)
            file = getDownloadedFile();
        SoUnzipper.unzip(file);

        // 具体load由具体组件执行
        Objects.requireNonNull(loaderClass, "未指定loader类型");
        SoLoader loader = createLoader();
        if (loader != null)
            loader.load(tag, this);

        if (hasDialog()) dialog.dismiss();
    }

    private boolean hasDialog() {
        return dialog != null;
    }

    private void deleteDirectories(String subDir) {
        // Removes both the download subfolder and the extracted libDir, so a fresh download is
        // also unzipped again.
        StorageUtils.deleteFile(new File(context.getExternalFilesDir(null), subDir));
        StorageUtils.deleteFile(new File(libDir));
    }

    /**
     * Reads bytes downloaded and total bytes, then posts them to the handler. DownloadManager
     * reports the total as -1 until it is known, so nothing is posted before then. For example,
     * 512000 of 2048000 bytes gives arg1=512000 and arg2=2048000.
     */
    private void updateProgress() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query.setFilterById(downloadId));
        if (cursor == null) {
            return;
        }
        if (!cursor.moveToFirst()) {
            if (!cursor.isClosed()) cursor.close();
            return;
        }

        //已下载的字节大小
        int downloadSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        //总大小
        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

        Message message = Message.obtain();
        if (totalSize > 0) {
            message.what = PROGRESS_WHAT;
            message.arg1 = downloadSize;
            message.arg2 = totalSize;
            handler.sendMessage(message);
        }
        if (!cursor.isClosed())
            cursor.close();
    }

    private void cancelDownload() {
        if (downloadManager != null)
            downloadManager.remove(downloadId);
    }

    private void showProgress() {
        // downloadId was just set by enqueue. The first post runs the poller at once, and it then
        // reschedules itself.
        if (downloadId != 0) {
            handler.post(progressPoller);

            dialog.show();
        }
    }

    private void cleanUp() {
        // The poller only starts when a dialog exists, so it is removed under the same condition.
        // The receiver must still be registered here.
        if (hasDialog())
            handler.removeCallbacks(progressPoller);
        context.unregisterReceiver(downloadReceiver);
        receiverRegistered = false;
    }

    private void handleDownloadStatus() {
        // Skips broadcasts that arrive before any enqueue.
        if (downloadId == 0) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);

        if (c == null) return;

        //下载状态
        if (!c.moveToFirst()) {
            if (!c.isClosed()) c.close();
            return;
        }
        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        switch (status) {
            //下载失败
            case DownloadManager.STATUS_FAILED:
                Logger.logErrorTagged("Load_so", "file download fail");
                onDownloadFailed(c);
                break;
            //下载完成
            case DownloadManager.STATUS_SUCCESSFUL:
                Logger.logInfoTagged("Load_so", "file download complete");
                onDownloadSucceeded(c);
                break;
            // Pending, running and paused statuses take no action and wait for a later broadcast.
            default:
                break;
        }
    }

    @Override
    public void onError(Error error) {
        if (callback != null)
            callback.onError(error);
    }

    @Override
    public void setDialog(ProgressView2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setLoaderClass(Class<? extends SoLoader> loaderClass) {
        this.loaderClass = loaderClass;
    }

    @Override
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        if (handler != null && progressPoller != null) {
            handler.removeCallbacks(progressPoller);
        }
        if (context != null && receiverRegistered) {
            context.unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
        callback = null;

        if (hasDialog()) {
            dialog.onDetachedFromWindow();
        }
    }

    @Override
    public void download(@NonNull String tag, @NonNull String url, String subDir, @NonNull String name) {
        // Always the application context, so registering the receiver is not tied to any activity.
        context = LiveApp.getInstance();

        this.tag = tag;
        // For example, tag "tx" gives <external files>/tx/lib.
        libDir = context.getExternalFilesDir(tag) + File.separator + "lib";
        // 开始走组件下载
        startDownload(url, subDir, name);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (message.what == PROGRESS_WHAT) {
            if (hasDialog()) {
                dialog.setProgress(message.arg1);
                dialog.setMax(message.arg2);
            }
        }
        return false;
    }

    @Override
    public void onSuccess() {
        if (callback != null)
            callback.onSuccess();
    }

    /**
     * Each run polls once and reposts itself 100 ms later. It stops only when cleanUp or destroy
     * calls removeCallbacks.
     */
    private class ProgressPoller implements Runnable {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 100);
        }
    }

}
