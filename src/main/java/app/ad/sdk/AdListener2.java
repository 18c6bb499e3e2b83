/*
 * Declares an ad contract: callers load or show an ad and receive show, click, skip, close and
 * error callbacks through AdEvents.
 */
package app.ad.sdk;

import ad.config.model.AdCacheInfo;

public interface AdListener2 {
    void showAd(AdEvents listener, boolean available);

    void loadAd(AdEvents listener);

    interface AdEvents {
        void onSkippedVideo();

        void onAdShow(String id);

        void onAdClose(AdCacheInfo adCacheInfo);

        void onError(int code, String message);

        void onClick();
    }

}
