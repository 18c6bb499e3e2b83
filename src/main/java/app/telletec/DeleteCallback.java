/*
 * Callbacks that DeleteTask posts through SystemCleaner.postOnMainThread around a deletion run.
 */
package app.telletec;

public interface DeleteCallback {
    void onStart();
    void onFinish();
}
