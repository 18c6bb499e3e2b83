/*
 * Receives the result of an asynchronous fetch.
 */
package callback;

/**
 * 异步拉取结果回调，失败时为 null
 */
public interface LoadCallback<T> {
    void onResult(T result);
}
