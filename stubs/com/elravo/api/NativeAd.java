/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    private IAdInteractionListener listener;

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        NativeAd ad = new NativeAd();
        // Every request succeeds here with one empty ad, delivered through the post queue; the SDK
        // can also report failure through onAdError.
        standin.Ads.post(() -> listener.onAdLoaded(ad));
    }

    /**
     * The price is fixed at 0 here, whatever the ad.
     */
    public int getPrice() { return 0; }
    public NativeAssets getAdAssets() { return new NativeAssets(); }
    public void fetchDownloadApkInfo(DownloadApkInfoListener l) { l.onResult(null); }
    public void setInteractionListener(IAdInteractionListener l) { listener = l; }
    public void setVideoLifeCallBack(IVideoLifeCallback callback) { }
    public View getView(Activity activity) {
        if (listener != null) standin.Ads.post(listener::onAdShown);
        return standin.Ads.view(activity);
    }
    public void registerViewForInteraction(NativeAdView view, View... clickViews) { if (listener != null) standin.Ads.post(listener::onAdShown); }
    public void destroy() { }

    public interface DownloadApkInfoListener { void onResult(DownloadApkInfo info); }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);
        void onAdLoaded(List<NativeAd> ads);
        void onAdError(AdError error);
        void onAdShown(NativeAd ad);
        void onAdClicked(NativeAd ad);
        void onAdClosed(NativeAd ad);
        void onAdEvent(NativeAd ad, int event, Object data);
        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    public static class NativeAssets {
        public String getDescription() { return ""; }
        public String getSource() { return "Ad"; }
        public Image getIcon() { return null; }
        public Image getCover() { return null; }
        public List<Image> getCovers() { return Collections.emptyList(); }
        public int getCreateType() { return 0; }
        public boolean isAppAd() { return false; }
    }
}
