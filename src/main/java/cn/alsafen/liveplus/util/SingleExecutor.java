/*
 * Creates one single-thread executor on the first request and returns that instance afterwards, so
 * tasks submitted through it run one at a time.
 */
package cn.alsafen.liveplus.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单一线程池执行类
 */
public class SingleExecutor {

    private static ExecutorService executor = null;

    public static ExecutorService getSingleExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
