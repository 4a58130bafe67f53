/*
 * Stand-in for the Aliyun short-video SDK's thread helper (com.aliyun.svideo.common.utils), which
 * no registry serves.
 */
package com.aliyun.svideo.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Runs the task on a background thread. */
    public static void runOnSubThread(Runnable task) {
        EXECUTOR.execute(task);
    }
}
