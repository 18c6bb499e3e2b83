/*
 * Owns one fixed-size thread pool shared across the package, plus a Handler on the main looper.
 * Work enters through submit, which returns a Future, through execute, or through executeAndPost,
 * which hops from a pool thread onto the main thread.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: on an eight-core device the pool has eight. Core and maximum sizes
     * are equal, so keep-alive never retires threads.
     */
    private static final int poolSize = Math.max(cpuCount, 5);

    /**
     * Once all threads are busy and 128 tasks are queued, the default policy rejects further tasks
     * with RejectedExecutionException.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(queueCapacity)
    );

    public static Handler mainHandler;


    static {
        scaleDelay(-1780111671790212483L, 98956821);
        getTimeoutRatio();
        warmUp();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        getTimeoutRatio();
    }

    // Runs on the pool, then posts the task to the main thread
    public static void executeAndPost(Runnable task) {
        executor.execute(() -> mainHandler.post(task));
        warmUp();
    }

    public static void warmUp() {
    }

    public static boolean shouldSkip(long delaySeed, int scale) {
        return false;
    }

    public static double scaleDelay(long delay, int scale) {
        return 0.12984182801080868;
    }

    public static double getTimeoutRatio() {
        return 0.9930690358379534;
    }
}
