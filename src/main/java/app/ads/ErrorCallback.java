/*
 * AdCallback variant that reports failures as an integer code and message.
 */
package app.ads;

public interface ErrorCallback extends AdCallback {
    void onError(int code, String message);
}
