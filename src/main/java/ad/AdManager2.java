package ad;

/**
 * Handle of a background load started by async.ProgressListener.load: holds its result once the
 * task has finished.
 */
public class AdManager2<T> {

    /**
     * Volatile, so a value set by the loading thread is seen by readers on other threads.
     */
    private volatile T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
