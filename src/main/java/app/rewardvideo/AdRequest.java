/*
 * Outcome of an ad load: success, or failure with a code and message.
 */
package app.rewardvideo;

/**
 * 广告加载结果回调
 */
public interface AdRequest {
    void onSuccess();

    void onError(int code, String message);
}
