/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the custom-network adapter base; nothing loads custom adapters here, so the call* reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import java.util.List;

public abstract class MediationCustomNativeAd {
    public View getExpressView() { return null; }
    public void render() { }
    public boolean hasDislike() { return false; }
    public void onDestroy() { }
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, MediationViewBinder binder) { }
    /**
     * These setters store nothing, so the price, texts, images and app info an adapter sets are
     * lost, while the SDK keeps them for the mediated ad.
     */
    public final void setBiddingPrice(double price) { }
    public final void setAdImageMode(int mode) { }
    public final void setInteractionType(int type) { }
    public final void setDescription(String v) { }
    public final void setSource(String v) { }
    public final void setIconUrl(String v) { }
    public final void setImageUrl(String v) { }
    public final void setImageWidth(int v) { }
    public final void setImageHeight(int v) { }
    public final void setImageList(List<String> v) { }
    public final void setNativeAdAppInfo(MediationNativeAdAppInfo v) { }
    public final void callAdShow() { }
    public final void callAdClick() { }
    public final void callRenderSuccess(float width, float height) { }
    public final void callVideoStart() { }
    public final void callVideoPause() { }
    public final void callVideoResume() { }
    public final void callVideoCompleted() { }
    public final void callVideoError(int code, String msg) { }
    public final void callVideoProgressUpdate(long current, long duration) { }
}
