/*
 * Adapts a NativeAd from the elravo SDK into a mediation custom native ad. The constructor copies
 * the ad's text, icon, image and creative-type assets into the mediation fields, then requests
 * download info, which arrives through a callback. registerView defers binding through
 * ThreadPool.runOnMainThread; binding wraps the host container in a NativeAdView, adds a MediaView
 * for creative types 4 and 5, and forwards show, click and video events to the inherited call*
 * methods. onDestroy releases the ad, and releases mediaView only if binding created it.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adsupport.AdSlotHolder;
import taltevex.ThreadPool;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final AdSlotHolder mediationCallback;
    /**
     * Stays null unless binding ran on a FrameLayout container, found the binder's media container
     * and saw creative type 4 or 5.
     */
    private MediaView mediaView;
    private final NativeAd nativeAd;

    public QfqNoahNativeAd(final Activity activity, final AdSlotHolder mediationCallback, final NativeAd nativeAd) {
        this.activity = activity;
        this.mediationCallback = mediationCallback;
        this.nativeAd = nativeAd;

        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(adAssets.getSource());

        // A single cover sets the main image first, but a non-empty covers list below overwrites
        // it with its first entry.
        Image cover = adAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        // imageList is always passed to setImageList, so a null or empty covers list yields an
        // empty list rather than null.
        List<Image> covers = adAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }

                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);


        // Map the Noah creative type onto the mediation image mode
        int type = adAssets.getCreateType();
        // Example: createType 3 sets image mode 4, and createType 9 sets mode 3; any type not
        // listed here (for example 6) leaves the image mode untouched.
        if (type == 3) {
            setAdImageMode(4);
        } else if (type == 4 || type == 5) {
            setAdImageMode(5);
        } else if (type == 2) {
            setAdImageMode(2);
        } else if (type == 1 || type == 9) {
            setAdImageMode(3);
        }

        // App ads get interaction type 4; all other ads get 3.
        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        // The app info can arrive after construction has finished; updateAppInfo skips a null
        // result, so the mediation app info stays unset in that case.
        nativeAd.fetchDownloadApkInfo(downloadApkInfo -> updateAppInfo(downloadApkInfo));
    }

    private void updateAppInfo(DownloadApkInfo appInfo) {
        if (appInfo != null) {
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            mediationNativeAdAppInfo.setAppName(appInfo.appName);
            mediationNativeAdAppInfo.setAuthorName(appInfo.authorName);
            mediationNativeAdAppInfo.setPackageSizeBytes(appInfo.fileSize);
            mediationNativeAdAppInfo.setPermissionsUrl(appInfo.permissionUrl);
            mediationNativeAdAppInfo.setPrivacyAgreement(appInfo.privacyAgreementUrl);
            mediationNativeAdAppInfo.setVersionName(appInfo.versionName);
            setNativeAdAppInfo(mediationNativeAdAppInfo);
        }
    }

    @Override
    public void registerView(final Activity activity, final ViewGroup container, final List<View> clickViews, final List<View> creativeViews, final List<View> shakeViews, final MediationViewBinder binder) {
        // Only clickViews, container and binder are passed on; the activity, creativeViews and
        // shakeViews arguments are not used, and binding uses the activity given to the
        // constructor.
        ThreadPool.runOnMainThread(() -> bindNativeView(clickViews, container, binder));
    }

    private void bindNativeView(List<View> clickViews, ViewGroup container, MediationViewBinder binder) {
        if (mediationCallback != null) {
            mediationCallback.onNativeAdBound(nativeAd);
        }

        // When the container is not a FrameLayout, only the onNativeAdBound notification above
        // happens: no view is registered and no listeners are attached.
        if (container instanceof FrameLayout) {
            int type = nativeAd.getAdAssets().getCreateType();
            FrameLayout customBox = (FrameLayout) container;
            // Returns null when the container has no view with the binder's media id, which skips
            // the MediaView step below.
            FrameLayout mediaLayout = customBox.findViewById(binder.mediaViewId);

            NativeAdView adView = new NativeAdView(activity);
            // The NativeAdView is added as the container's last child and fills it, placing it
            // above the host's existing views.
            customBox.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Video creatives get their own media view inside the binder's media container
            if (mediaLayout != null) {
                if (type == 4 || type == 5) {
                    mediaView = new MediaView(this.activity);
                    mediaView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Any views the host placed in the media container are removed, so the
                    // MediaView is the container's only child.
                    mediaLayout.removeAllViews();
                    mediaLayout.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            // The container is given to adView as its custom view, even though adView itself was
            // just added inside that same container.
            adView.setCustomView(customBox);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);

            // clickViews must be non-null here, because toArray is called on it directly.
            nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdEvent(int i, Object o) {
                }

                @Override
                public void onAdShown() {
                    // Impressions and clicks are forwarded; the close, download-status and generic
                    // event callbacks do nothing.
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }
            });

            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onProgress(long current, long duration) {
                    callVideoProgressUpdate(current, duration);
                }

                @Override
                public void onVideoError() {
                    // The video callback gives no error detail, so the error is reported with code
                    // -1 and an empty message.
                    callVideoError(-1, "");
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // The parent's cleanup runs at once, while releasing the SDK objects is deferred through
        // ThreadPool.runOnMainThread.
        super.onDestroy();

        ThreadPool.runOnMainThread(() -> destroyAd());
    }

    private void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }
}
