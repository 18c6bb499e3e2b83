/*
 * Load callback that reports only failures, as a code and a message.
 */
package app.ads;

public interface AdLoadListener extends AdCallback {
    void onError(int code, String message);
}
