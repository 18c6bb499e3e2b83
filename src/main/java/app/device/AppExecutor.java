/*
 * Runs tasks on a shared cached thread pool, or on the main thread through a main-looper Handler;
 * executeDelayed waits on the main thread and then hands the task to the pool, so the task itself
 * still runs in the background.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程与主线程执行
 */
public class AppExecutor {

    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void executeDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(() -> IO.execute(runnable), delayMillis);
    }

    public static void runOnMain(Runnable runnable) {
        // On the main thread the task runs at once and synchronously; from any other thread it is
        // queued behind pending main-thread messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
