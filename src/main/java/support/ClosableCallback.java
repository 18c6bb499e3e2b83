/*
 * One-method callback interface that takes no arguments and returns nothing.
 */
package support;

public interface ClosableCallback {
    void close();
}
