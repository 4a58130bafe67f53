/*
 * Handles exceptions that no thread caught: after register() installs the shared instance as the
 * default handler, each uncaught throwable has its stack traces reported through UmengAnalytics
 * and written to crash.tmp in the crash directory, the top activity is removed from the stack
 * manager, the handler present before register() runs, and the process exits with status 0.
 */
package cn.alsafen.liveplus;

import app.storage.AppDirs;
import cn.alsafen.liveplus.util.UmengAnalytics;

import com.lib.basic.utils.ActivityStackManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全局未被捕获异常的统一处理，会把异常信息上报并保存到本地。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashHandler.class.getSimpleName();

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler systemHandler;
    private static CrashHandler instance = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Builds the report from the throwable's trace, then one trace per cause down the chain, each
     * echoed to standard error too, followed by an end line stamped to the minute; if building
     * fails, the report is empty but upload and file write still run.
     */
    private void saveCrashLog(Throwable th) {
        // 拿到崩溃信息
        String crashInfo = null;
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            th.printStackTrace(pw);
            th.printStackTrace();
            Throwable cause = th.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause.printStackTrace();
                cause = cause.getCause();
            }
            pw.close();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            sw.append("=============END  " + format.format(new Date())
                    + "=============\n\n\n");
            crashInfo = sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
            crashInfo = "";
        }
        UmengAnalytics.reportError(LiveApp.getInstance(), crashInfo);
        UmengAnalytics.killProcess(LiveApp.getInstance());
        try {
            File dir = new File(AppDirs.getCrashDir());
            // 判断文件夹是否存在,如果不存在就创建，否则不创建
            if (!dir.exists()) {
                dir.mkdirs();// 创建文件夹
            }
            // 把崩溃日志存储到本地文件
            File mFile = new File(dir, "crash.tmp");
            // An earlier crash.tmp is removed first, so the size test below normally finds no file
            // and append mode writes onto an empty one, keeping only the latest report.
            if (mFile.exists()) {
                mFile.delete();
            }
            FileOutputStream fos = null;
            if (mFile.exists() && mFile.length() > 10240) {
                fos = new FileOutputStream(mFile, false);
            } else {
                fos = new FileOutputStream(mFile, true);
            }
            fos.write(crashInfo.getBytes());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册CatchExcep捕捉器
     */
    public CrashHandler register() {
        // 获取系统默认的UncaughtException处理器
        this.systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Returns this so the call can follow getInstance() directly.
        return this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashLog(ex);
        ActivityStackManager manager = LiveApp.getInstance().getActivityStackManager();
        manager.removeActivity(manager.getTopActivity());
        // Null until register() runs, or when no default handler existed before it; then the
        // process ends only through System.exit(0).
        if (systemHandler != null) {
            systemHandler.uncaughtException(thread, ex);
        }
        System.exit(0);
    }
}
