/*
 * Receives the loaded full-screen video ad object, or an error code and message.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenLoadListener extends AdCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onError(int code, String message);
}
