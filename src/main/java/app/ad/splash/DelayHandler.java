/*
 * Posts delayed tasks on the main thread's looper and keeps at most one task pending through this
 * class.
 */
package app.ad.splash;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时任务;setCallback 替换(null 为取消)尚未执行的任务
 */
public class DelayHandler extends Handler {
    private Runnable callback;

    public DelayHandler() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        // Cancels the earlier pending task before the new one is posted, so only the latest
        // scheduled task runs.
        setCallback(task);
        postDelayed(task, delayMillis);
    }

    public void setCallback(Runnable task) {
        // The field still holds a task after it has run; removing a task that has already run does
        // nothing.
        if (callback != null) {
            removeCallbacks(callback);
        }
        callback = task;
    }
}
