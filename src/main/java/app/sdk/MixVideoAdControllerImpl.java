/*
 * Runs one draw ad for a web page's request and answers its listener at most once.
 */
package app.sdk;

import ad.config.model.AdCacheInfo;
import app.ad.sdk.AdListener2;
import app.ad.sdk.AdSdk;
import request.AdRequestBuilder;
import service.MixVideoAdController;

/**
 * 网页的混合视频广告:视频广告位 + 底部广告位交给广告工厂的瀑布流(同 app.base.common.loader.AdLoader#loadMixVideo),
 * 关闭时回传实际展示的广告位,出错时回传失败
 */
public class MixVideoAdControllerImpl implements MixVideoAdController {

    @Override
    public void loadAd(AdRequestBuilder.Request request, Listener listener) {
        // The ad is built from the request's activity and its video and bottom code ids; null
        // means the provider could not create one.
        AdListener2 ad = AdSdk.getAdProvider().createDrawAdWithIds(request.activity, request.videoCodeId, request.bottomCodeId);
        if (ad == null) {
            // Fails at once with no message, and nothing is shown.
            listener.onResult(false, null);
            return;
        }
        // Show, click and skip events are ignored, so the listener hears only close or error.
        ad.showAd(new AdListener2.AdEvents() {
            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String id) {
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                // Success carries the code id that was really displayed.
                listener.onResult(true, adCacheInfo.getRealShowAdCodeId());
            }

            @Override
            public void onError(int code, String message) {
                listener.onResult(false, message);
            }

            @Override
            public void onClick() {
            }
        }, false);
    }
}
