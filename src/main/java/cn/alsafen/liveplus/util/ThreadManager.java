/*
 * Holds one lazily built worker pool with an unbounded queue, plus a main-looper handler for
 * posting work to the UI thread. The static field initializer calls getThreadPool when the class
 * loads, and that call also creates the handler, so the static helpers can use both fields
 * directly. The pool's ThreadPoolExecutor itself is built only on the first execute.
 */
package cn.alsafen.liveplus.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    /**
     * mainHandler has no initializer of its own, so the value set during this call is not reset to
     * null afterwards.
     */
    private static ThreadPool threadPool = getThreadPool();
    private static Handler mainHandler;
    private ThreadManager() {
    }
    public static void removeTask(Runnable r){
        threadPool.remove(r);
    }

    private static long getMainThreadId() {
        return Looper.getMainLooper().getThread().getId();
    }
    public static class ThreadPool {

        private final int corePoolSize;             // 核心线程数
        private final int maxPoolSize;              // 最大线程数
        private final long keepAliveTime;           // 闲置线程存活时间
        private ThreadPoolExecutor executor;
        private ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime)
        {
            super();
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }
        public void remove(Runnable r){
            if(executor!=null) {
                // Only a task still waiting in the queue is dropped; a running one continues, and
                // before the first execute there is nothing to remove.
                executor.getQueue().remove(r);
            }
        }
        /**
         * Synchronized so that concurrent first calls build just one executor.
         */
        public synchronized void execute(Runnable r){
            if(this.executor==null){
              this.executor = new ThreadPoolExecutor(
                    this.corePoolSize,
                    this.maxPoolSize,
                    this.keepAliveTime,
                    TimeUnit.SECONDS,
                    // BlockingQueue<Runnable>  线程池中的线程数量 > corePoolSize的时候 提交的任务 被放入阻塞队列中
                    new LinkedBlockingDeque<Runnable>(),
                    Executors.defaultThreadFactory(),
                    // 任务被拒绝时的处理策略：直接丢弃任务 并抛出异常
                     new ThreadPoolExecutor.AbortPolicy()
            );
            }

            this.executor.execute(r);
        }
    }

    public static ThreadPool getThreadPool(){

        if(threadPool == null) {
            synchronized (ThreadManager.class) {
                if(threadPool == null)
                {
                    // 获取cpu个数
                    int cpuInt=Runtime.getRuntime().availableProcessors();
                    // 核心线程数为cpu数*2+1
                    int corePoolSize= cpuInt*2+1;
                    System.out.println("cpu个数:"+cpuInt);
                    // For example, 4 CPUs give 9 threads as both core and max, so the unbounded
                    // deque holds further tasks instead of new threads being added; the keep-alive
                    // of 0 has no effect, since only threads above the core size time out.
                    threadPool = new ThreadPool(corePoolSize,corePoolSize,0);
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return threadPool;
    }

    public static boolean isMainThread()
    {
        return Thread.currentThread().getId()==getMainThreadId();
    }

    public static void executeOnPool(Runnable r){
        threadPool.execute(r);
    }

    public static void runOnMainThread(Runnable runnable){
        mainHandler.post(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable,long delay){
        mainHandler.postDelayed(runnable, delay);
    }
}
