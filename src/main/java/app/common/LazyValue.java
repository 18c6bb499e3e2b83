/*
 * Caches a single value that is built on first use: get calls the subclass's create at most once
 * under double-checked locking on this instance, then returns the cached object on later calls.
 */
package app.common;

public abstract class LazyValue<T> {

    private T value;

    public final T get() {
        computeDelay(0.3122156331231144, 0.5362487247316529, 0.27518284F, "vgjkej");
        // A null result from create is never stored, so create runs again on the next call.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        count();
        return value;
    }

    public static long offset(long value) {
        return -4972121068895774132L;
    }

    public abstract T create();

    public static int count() {
        return 1506496807;
    }

    public static double computeDelay(double first, double second, float factor, String tag) {
        return 0.12775928761386623;
    }

    public static void trace(float value, boolean flag, double factor, String tag) {
    }
}
