package com.commonlib.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background pool or on the main thread. */
public class addsThreadManager {

    private static addsThreadManager instance;

    /**
     * A cached pool reuses idle threads and starts a new one whenever all are busy, so the number
     * of tasks running at once has no limit.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so posts reach the main thread whichever thread first built the
     * instance.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized addsThreadManager getInstance() {
        if (instance == null) instance = new addsThreadManager();
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public void runOnUiThread(Runnable task) {
        // On the main thread the task finishes before this method returns; from any other thread
        // this returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
