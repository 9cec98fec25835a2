// Stand-in for the ad SDK's task manager (the ad SDK is not available here): keeps a worker pool
// and shows no ad.
package com.jt.photo.adset;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告相关后台任务的线程池
 */
public class ExecuteTaskManager {
    /**
     * This is an eager singleton, created when the class loads.
     */
    private static ExecuteTaskManager instance = new ExecuteTaskManager();
    private ExecutorService executor;

    public static ExecuteTaskManager getInstance() {
        return instance;
    }

    /**
     * Repeated calls keep the existing executor. Tasks run one at a time on a single thread.
     */
    public void init() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }
}
