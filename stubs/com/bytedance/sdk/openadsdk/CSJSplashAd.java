/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    View getSplashView();
    MediationSplashManager getMediationManager();
    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
        void onSplashClickEyeClick();
        void onSplashClickEyeClose();
    }

    interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);
        void onSplashCardClick();
        void onSplashCardClose();
    }
}
