/*
 * Wraps two lazily created Handlers, one on the main Looper and one on a single started background
 * HandlerThread, plus a fixed pool of four worker threads. Each Handler is built under its own
 * lock on first use, and every post and remove method goes through those getters. The variants
 * that take a Context post with postAtTime using that Context as token, so removeMainCallbacks,
 * removeBackgroundCallbacks and scheduleRemoveCallbacks can cancel them by that Context.
 * executeAsync runs a Supplier on the pool and delivers its result back on the main Looper.
 */
package util.threads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import strings.StringDecoder;

/**
 * 线程相关的操作
 */

public class ThreadHelper {

    private static final Object mainLock = new Object();
    private static Handler mainHandler;
    private static final Object backgroundLock = new Object();
    private static Handler backgroundHandler;
    /**
     * At most four threads run, and further tasks wait in the pool's queue; threadCount starts at
     * -1, so the first thread name ends in 0 and the second in 1.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private int threadCount = -1;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            threadCount++;
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount);
        }
    });

    /**
     * The HandlerThread must be started before getLooper, which returns null for a thread that is
     * not alive; the thread is created once and reused for all background work.
     */
    private static Handler getBackgroundHandler() {
        synchronized (backgroundLock) {
            if (backgroundHandler == null) {
                HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * 延时删除指定Context对应的消息
     */
    public static void scheduleRemoveCallbacks(final Context context, long delayMillis) {
        // Skipping null matters: removeCallbacksAndMessages(null) would clear every pending
        // message on the handler, not just this Context's.
        if (context != null) {
            final Object token = context;
            postBackgroundDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the background handler itself after delayMillis and removes
                            // everything tagged with this Context that is still pending then,
                            // including tasks posted after scheduling; with a 500 ms delay, only
                            // items still queued at that moment are cleared.
                            ThreadHelper.getHandler().removeCallbacksAndMessages(token);
                        }
                    },
                    delayMillis);
        }
    }

    /**
     * Joins the thread name, a string from StringDecoder and the thread id.
     */
    public static String getThreadDescription() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Thread.currentThread().getId();
    }

    /**
     * 判断当前线程是否为主线程
     *
     * @return if current thread is main thread
     */
    public static boolean isMainThread() {
        // Compares thread ids and, unlike isOnMainLooper, does not create mainHandler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * 判断是否在主looper执行
     *
     * @return if current thread is main looper
     */
    private static boolean isOnMainLooper() {
        // Looper.myLooper() is null on threads without a Looper, so those threads get false; the
        // call also creates mainHandler if needed.
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 判断是否在background looper执行
     *
     * @return if current thread is background looper
     */
    public static boolean isOnBackgroundLooper() {
        // Calling this starts the background thread if it does not exist yet.
        return getBackgroundHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 检查是否在main looper执行
     */
    public static void checkMainThread(String msg) {
        // Throws, with a StringDecoder prefix followed by msg, when the caller is not on the main
        // Looper.
        if (!isOnMainLooper()) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }

    public static Handler getHandler() {
        return getBackgroundHandler();
    }

    public static void removeBackgroundCallbacks(Context context) {
        if (context != null) {
            getBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void removeBackgroundCallback(Runnable r) {
        // Removes pending posts of r whatever their token; a run already in progress is not
        // stopped.
        getBackgroundHandler().removeCallbacks(r);
    }

    /**
     * 在background looper执行任务
     */
    public static boolean postBackground(Runnable r) {
        // Returns Handler.post's result, which is false when the Looper is quitting.
        return getBackgroundHandler().post(r);
    }

    /**
     * 指定Context，任务以Context为token
     */
    public static boolean postBackgroundAtTime(Context context, Runnable r) {
        if (context == null) {
            return postBackground(r);
        } else {
            // postAtTime at the current uptime runs as soon as the queue allows, like post, but
            // tags the task with the Context so it can be removed by that Context.
            return getBackgroundHandler().postAtTime(r, context, SystemClock.uptimeMillis());
        }
    }

    /**
     * 在后台延时执行任务
     */
    private static boolean postBackgroundDelayed(Runnable r, long delay) {
        return getBackgroundHandler().postDelayed(r, delay);
    }

    /**
     * 指定Context，任务以Context为token
     */
    public static boolean postBackgroundAtTimeDelayed(Context context, Runnable r, long delayTime) {
        if (context == null) {
            return postBackgroundDelayed(r, delayTime);
        } else {
            // The run time is an absolute uptime: at uptime 10000 with delayTime 200, the task is
            // due at 10200.
            return getBackgroundHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delayTime);
        }
    }

    /**
     * 执行后台任务
     */
    public static void executeBackground(Runnable r) {
        // Null runnables are ignored, and a rejected submission is only printed, so the caller is
        // not told that the task did not run.
        if (r != null) {
            try {
                executor.execute(r);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void removeMainCallbacks(Context context) {
        // Same null guard as the background variant, here protecting the main handler's queue.
        if (context != null) {
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void removeMainCallback(Runnable r) {
        getMainHandler().removeCallbacks(r);
    }

    /**
     * 在main looper执行任务
     */
    public static boolean postMain(Runnable r) {
        return getMainHandler().post(r);
    }

    /**
     * 在main looper执行任务, 任务以Context为token
     */
    public static boolean postMainAtTime(Context context, Runnable r) {
        if (context != null) {
            return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis());
        } else {
            return postMain(r);
        }
    }

    /**
     * 在main looper延时执行任务
     */
    public static boolean postMainDelayed(Runnable r, long delay) {
        return getMainHandler().postDelayed(r, delay);
    }

    /**
     * 指定Context，任务以Context为token
     */
    public static boolean postMainAtTimeDelayed(Context context, Runnable r, long delayTime) {
        if (context == null) {
            return postMainDelayed(r, delayTime);
        } else {
            return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delayTime);
        }
    }

    public interface Supplier<T> {
        @Nullable
        T get();
    }

    public interface ResultCallback<T> {
        void onResult(@Nullable T result);
    }

    /**
     * 用线程池来异步执行runnable，执行结果在main looper上{@link ResultCallback}回调。
     * 线程池有最大值，用这个方法执行耗时相对小些的任务。
     */
    public static <T> void executeAsync(final Supplier<T> supplier, final ResultCallback<T> callback) {
        // With a null supplier nothing runs and callback is never called.
        if (supplier == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    // A throwing supplier is printed and the callback still gets null, so callers
                    // cannot tell a failure from a null result.
                    result = supplier.get();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (callback == null) {
                    return;
                }
                // Copied into a final local so the inner Runnable can capture it.
                final T resultCopy = result;
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs on the main Looper; exceptions from the callback are printed
                            // rather than thrown into that thread's loop.
                            callback.onResult(resultCopy);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * checkState always returns false, and computeRatio and computeWeight below return fixed
     * values, whatever their arguments.
     */
    public static boolean checkState(float value, long seed) {
        return false;
    }

    public static double computeRatio(String text, double value, float factor) {
        return 0.8796060275510023;
    }

    public static float computeWeight(int index, String text, double value, double factor) {
        return 0.3446893F;
    }

}
