/*
 * Generic callback reporting either an integer error code with a message, or a typed success
 * value.
 */
package support;

public interface LoadResultCallback<T> {
    void error(int code, String msg);
    
    void onSuccess(T value);
}
