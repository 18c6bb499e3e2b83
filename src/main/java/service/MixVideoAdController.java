/*
 * Loads a mixed video ad for a request and reports success, with a message, through the Listener.
 */
package service;

import request.AdRequestBuilder;

/**
 * 混合视频广告服务,由 {@link app.share.api.ServiceManager#getMixVideoAdController()} 取得
 */
public interface MixVideoAdController {
    void loadAd(AdRequestBuilder.Request request, Listener listener);

    interface Listener {
        void onResult(boolean isSuccess, String msg);
    }
}
