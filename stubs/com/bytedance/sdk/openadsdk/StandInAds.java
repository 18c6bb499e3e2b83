/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import java.util.Collections;
import java.util.List;

/** The placeholder ads the stand-in hands out. */
final class StandInAds {
    /** Calls onShow once the view is on screen. */
    static View onAttach(View v, Runnable onShow) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View view) { view.removeOnAttachStateChangeListener(this); standin.Ads.post(onShow); }
            public void onViewDetachedFromWindow(View view) { }
        });
        return v;
    }

    static final class Splash implements CSJSplashAd {
        private final View view;
        private SplashAdListener listener;

        Splash(Context context) {
            view = onAttach(standin.Ads.view(context), () -> {
                // The splash shows and closes as soon as it is attached, unlike the real CSJ
                // splash, which stays up until it is skipped or its countdown ends.
                if (listener != null) { listener.onSplashAdShow(this); listener.onSplashAdClose(this, 1); }
            });
        }
        public View getSplashView() { return view; }
        public MediationSplashManager getMediationManager() { return new MediationSplashManager(); }
        public void setSplashAdListener(SplashAdListener l) { listener = l; }
    }

    static final class Feed implements TTFeedAd {
        private final View view;
        private MediationExpressRenderListener renderListener;
        private TTNativeAd.AdInteractionListener interactionListener;
        private final boolean express;

        Feed(Context context, boolean express) {
            this.express = express;
            view = onAttach(standin.Ads.view(context), () -> {
                if (renderListener != null) renderListener.onAdShow();
                if (interactionListener != null) interactionListener.onAdShow(this);
            });
        }
        public MediationNativeManager getMediationManager() { return new MediationNativeManager(express); }
        public String getSource() { return "Ad"; }
        public String getTitle() { return "Ad"; }
        public String getDescription() { return ""; }
        public String getButtonText() { return ""; }
        /**
         * No icon and no images here, unlike a real feed ad, which carries its creative's
         * pictures.
         */
        public TTImage getIcon() { return null; }
        public List<TTImage> getImageList() { return Collections.emptyList(); }
        public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }
        public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }
        public TTAdDislike getDislikeDialog(Activity activity) { return new TTAdDislike(); }
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
        public void setExpressRenderListener(MediationExpressRenderListener l) { renderListener = l; }
        public void render() {
            if (renderListener != null) standin.Ads.post(() -> renderListener.onRenderSuccess(view, -1, -2, true));
        }
        public View getAdView() { return view; }
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
            interactionListener = listener;
            if (container != null && view.getParent() == null) container.addView(view);
        }
        public void destroy() { }
    }
}
