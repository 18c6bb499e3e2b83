/*
 * Contract for a self-rendered feed ad. A listener is set first. The host's views are then bound
 * for clicks, creatives and direct downloads through the platform's interaction listener and view
 * binder, and then the ad is rendered.
 */
package app.ad.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 自渲染信息流广告
 */
public interface NativeAd2 {

    /**
     * 设置回调并加载广告
     */
    void setAdListener(NativeAdListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> creativeViews,
                                    List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);

    void render();

    /**
     * loadAd does nothing beyond setAdListener. A FeedAdListener is a NativeAdListener, so it is
     * passed straight through, and any loading is done by the implementation's setAdListener.
     */
    default void loadAd(FeedAdListener listener) {
        setAdListener(listener);
    }

    /**
     * onAdShow is generic, so each implementation can hand over its own ad object type.
     */
    interface NativeAdListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }

    interface FeedAdListener extends NativeAdListener {
    }
}
