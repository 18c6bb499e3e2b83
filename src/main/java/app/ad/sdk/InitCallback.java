/*
 * Callback pair for initialization: success with no data, or failure with a code and message.
 */
package app.ad.sdk;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
