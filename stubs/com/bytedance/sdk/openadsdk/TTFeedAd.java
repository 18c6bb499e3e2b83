/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import java.util.List;

public interface TTFeedAd extends TTNativeAd {
    String getSource();
    String getTitle();
    String getDescription();
    String getButtonText();
    TTImage getIcon();
    List<TTImage> getImageList();
    int getInteractionType();
    int getImageMode();
    TTAdDislike getDislikeDialog(Activity activity);
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void setExpressRenderListener(MediationExpressRenderListener listener);
    void render();
    View getAdView();
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder);
}
