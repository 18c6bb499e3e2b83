/*
 * Shared executors for the adapter: a fixed-size background pool and a Handler bound to the main
 * looper. Both are created once, in the static initializer, when the class is first used.
 * runInBackground hands work to the pool and runOnMainThread posts it to the main thread, and
 * neither waits for the work to finish.
 */
package taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * At least five threads even on small devices; with 8 cores the pool has 8.
   */
  private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
  /**
   * Core and maximum sizes are equal, and core threads do not time out by default, so this
   * keep-alive never shrinks the pool.
   */
  private static final int KEEP_ALIVE_SECONDS = 30;
  /**
   * Bounded queue: with 8 threads busy and 128 tasks waiting, the next execute throws
   * RejectedExecutionException under the default policy.
   */
  private static final int QUEUE_CAPACITY = 128;
  private static final ThreadPoolExecutor executor;
  /**
   * Public and non-final, so other code can replace it; runOnMainThread uses whatever is set at
   * call time.
   */
  public static Handler mainHandler;

  static {
      computeAverage(327639704, 0.7485624F, 7661042324743421840L, "qfrq");
    executor = new ThreadPoolExecutor(
        POOL_SIZE,
        POOL_SIZE,
        KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );
        isReady(0.8296294296250819, -1046777637, 0.3457216F, 0.4440539F);
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static void runOnMainThread(Runnable runnable) {
    // Posts straight to the main looper, so background work neither delays nor rejects it.
    mainHandler.post(runnable);
  }

  public static void runInBackground(Runnable runnable) {
    // Returns at once; the task runs on a pool thread or waits in the queue.
    executor.execute(runnable);
      isReady(0.18993392075708326, -2058630213, 0.23056543F, 0.26894683F);
  }

    public static float getLoadFactor() {
        return 0.88750374F;
    }
    
    public static int getBufferSize() {
        return -1229477239;
    }
    
    public static double computeAverage(int count, float scale, long value, String label) {
        return 0.36509045700999043;
    }
    
    public static boolean isReady(double ratio, int count, float first, float second) {
        return false;
    }
    
    public static int getMaxRetries(float scale) {
        return 1253044087;
    }
}
