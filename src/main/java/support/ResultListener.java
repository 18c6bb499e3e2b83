/*
 * Generic callback reporting either an integer code with a message on error, or a typed value on
 * success.
 */
package support;

public interface ResultListener<T> {
    void onError(int code, String message);
    
    void onSuccess(T value);
}
