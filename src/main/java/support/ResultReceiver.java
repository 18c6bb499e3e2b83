/*
 * One-method callback that receives a result as an untyped Object.
 */
package support;

public interface ResultReceiver {
    void result(Object value);
}
