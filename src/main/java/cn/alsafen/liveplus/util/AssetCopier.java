/*
 * Copies an assets entry, either one file or a whole directory tree, into the same relative path
 * under the app's external files directory, then reports the result on the main thread.
 * copyAssetsAsync wraps the callback in a main-looper handler and hands the work to the shared
 * pool. That task locks the instance, stores the handler in the shared field and calls
 * copyAndNotify, which resets the success flag, runs the recursive copy and posts one message.
 * Failures inside the recursion are recorded in the shared success and errorMessage fields instead
 * of being thrown.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.LiveApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 拷贝assets到应用外部存储目录
 */

public class AssetCopier {
    private static final int MSG_SUCCESS=1;
    private static final int MSG_FAILURE=0;
    private volatile boolean success;
    private  String errorMessage;
    private Handler handler;

    private void copyAssets(String oldPath, String newPath) {
        Context context = LiveApp.getInstance().getApplicationContext();
        try {
            String fileNames[] = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            // An entry that lists children is copied as a directory; one with none is opened as a
            // file, and if it cannot be opened the exception is recorded below.
            if (fileNames.length > 0) {
                //如果是目录
                File file = new File(context.getExternalFilesDir(null), newPath);
                if (!file.exists()) {
                    file.mkdirs();//如果文件夹不存在，则创建
                }
                for (String fileName : fileNames) {
                    // With the root as source, the child name alone is the asset path: listing ""
                    // with entry fonts recurses on "fonts", while under fonts an entry a.ttf gives
                    // "fonts/a.ttf".
                    if (!oldPath.equals("")) {
                        //如果不是根目录
                        copyAssets(oldPath + File.separator + fileName, newPath + File.separator + fileName);
                    } else {
                        //如果是根目录
                        copyAssets(fileName, newPath + File.separator + fileName);
                    }
                }

            } else {
                //如果是文件
                File file = new File(context.getExternalFilesDir(null), newPath);
                try (InputStream is = context.getAssets().open(oldPath);
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buffer = new byte[2048];
                    int byteCount;
                    // Only byteCount bytes are written each pass, so the last partial 2048-byte
                    // chunk isn't padded.
                    while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取字节数
                        fos.write(buffer, 0, byteCount);//将读取的字节写入到文件
                    }
                    fos.flush();//刷新缓冲区
                }
            }
            // A failing nested call clears success and later calls leave it as it is, so
            // copyAndNotify sees false if any file failed.
        }
        catch (Exception e) {
            e.printStackTrace();
            errorMessage=e.getMessage();
            success=false;
        }

    }

   private void copyAndNotify(String oldPath, String newPath){
       // Reset first so that a failure from an earlier run on this instance doesn't carry over.
       success=true;
       copyAssets(oldPath, newPath);
       if(success) {
           handler.obtainMessage(MSG_SUCCESS).sendToTarget();
       }
       else {
           handler.obtainMessage(MSG_FAILURE,errorMessage).sendToTarget();
       }
   }

   public void copyAssetsAsync(final String oldPath, final String newPath, Callback callback){
       // Each call gets its own handler, and with it its own callback.
       final Handler callbackHandler = new CallbackHandler(Looper.getMainLooper(),callback);
       ThreadManager.getThreadPool().execute(()->{
           // The lock keeps another task on this instance from replacing handler or resetting
           // success while this copy runs.
           synchronized (this) {
               handler = callbackHandler;
               copyAndNotify(oldPath, newPath);
           }
       });
   }

   public  interface Callback{
        void onSuccess();
        void onError(String errorMsg);
    }

    private static class CallbackHandler extends Handler{
        private final AssetCopier.Callback callback;

        public CallbackHandler(@NonNull Looper looper,AssetCopier.Callback callback) {
            super(looper);
            WeakReference<AssetCopier.Callback> weakReference = new WeakReference<>(callback);
            this.callback = weakReference.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if(callback!=null) {
                if (msg.what == MSG_SUCCESS) {
                    callback.onSuccess();
                }
                if(msg.what == MSG_FAILURE){
                    callback.onError((String) msg.obj);
                }
            }
        }
    }

}
