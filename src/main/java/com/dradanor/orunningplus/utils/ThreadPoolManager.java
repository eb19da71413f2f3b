package com.dradanor.orunningplus.utils;

import executor.RejectionPolicy;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one ThreadPoolExecutor per string key, and all share the same sizing. The map is a plain
 * HashMap, so pool lookup and creation in execute are done while holding the map's lock.
 */
public final class ThreadPoolManager {
    public final HashMap executors;

    public final int corePoolSize;

    public final int maximumPoolSize;

    public final long keepAliveTime;

    public final int queueCapacity;

    public ThreadPoolManager() {
        this.executors = new HashMap();
        // With 4 processors: core 5, max 13, idle timeout 3 s, queue 128.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.corePoolSize = availableProcessors + 1;
        this.maximumPoolSize = (availableProcessors * 3) + 1;
        this.keepAliveTime = 3L;
        this.queueCapacity = 128;
    }

    // One pool per key, created on first use
    public final void execute(Runnable runnable, String key) {
        HashMap hashMap = this.executors;
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (hashMap) {
            threadPoolExecutor = (ThreadPoolExecutor) hashMap.get(key);
            if (threadPoolExecutor == null) {
                threadPoolExecutor = new ThreadPoolExecutor(this.corePoolSize, this.maximumPoolSize, this.keepAliveTime, TimeUnit.SECONDS, new ArrayBlockingQueue(this.queueCapacity), Executors.defaultThreadFactory(), new RejectionPolicy(1));
                // Core threads also time out, so an idle pool ends up with no threads.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                hashMap.put(key, threadPoolExecutor);
            }
        }
        threadPoolExecutor.execute(runnable);
    }
}
