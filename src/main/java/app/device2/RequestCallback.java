/*
 * Receives either the response string or an error code, message and URL.
 */
package app.device2;

public interface RequestCallback {
    void onSuccess(String data);
    void onError(int code, String msg, String url);
}
