/*
 * Bridges a SplashService interface onto several ad providers by turning each request described by
 * a PopupBuilder into a provider call and relaying the provider's listener events to the caller's
 * AdCallbacks. Most entry points first check that the builder's activity is still alive, and often
 * that a container exists, then fail early with a response or a 404 error. They then build an
 * AdRequestParams or delegate to AdLoaderFacade, and pick one controller variant from the
 * builder's flags. Three of them retry themselves on error while the builder's full-width flag
 * holds. Fullscreen ads for closeable builders are cached in cachedAds, and native express and
 * fullscreen ads are tied to the activity lifecycle so that destroy releases or uncaches them.
 */
package ads.platform.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.loader.facade.AdLoaderFacade;
import sdk.ads.splash.ui.SplashAdManager;

import ad.config.model.AdRequestParams;
import ad.config.model.AdCacheInfo;

import cipher.StringCipher;

import app.util.DisplayUtils;

import ad.feed.AdCallbackAdapter;
import ad.feed.BaseRewardAdListener;

import app.popup.PopupBuilder;
import app.popup.PopupInfo;

import analytics.AppBridge2;

import app.share.api.SplashService;
import app.share.api.ServiceManager;
import app.share.api.SplashServiceHelper;

import app.ad.sdk.AdSdk;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.DialogController;
import app.rewardvideo.AdLauncher;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.AdListener2;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.SplashLoader;

import app.ads2.AdCallbacks;
import app.ads2.ResultCallback;

import callbacks.AppManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * The only mutable state is cachedAds, which only setErrorCallback reads or writes; every other
 * method works from its arguments alone.
 */
public class AdPlatformAdapter implements SplashService {

    /**
     * Taken from the runtime class, so a subclass reports its own simple name rather than this
     * class's.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Keyed by String.valueOf(builder.hashCode()); an entry is added only for closeable builders
     * whose fullscreen ad was created non-null, and is removed by value when the owning activity
     * is destroyed.
     */
    private Map<String, SplashLoader> cachedAds = new HashMap<>();

    @Override
    public String getVersion() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showSplashAd(PopupBuilder builder) {
        // No callback is taken here, so a gone activity simply ends the call without any signal.
        if (builder.isActivityGone()) {
            return;
        }
        // Preloading goes straight to the facade with the builder's message and focusable flag;
        // nothing is returned or observed here.
        AdLoaderFacade.preloadAd(builder.getActivity(), builder.getMessage(), builder.isFocusable());
    }

    @Override
    public void loadSplashAd(Activity activity, String adCode, PopupInfo popup, ResultCallback callback) {
        // A null, finishing or destroyed activity is reported as an empty-string result rather
        // than null, so the callback always gets a non-null string on this path.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // popup is dereferenced for its type and its toString text without a null check, so it
        // must be non-null once the activity passes the guard.
        AdLoaderFacade.loadCachedAd(activity, adCode, popup.getType(), popup.toString(), result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    @Override
    public void setSplashListener(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                // The early-exit outcome comes from ServiceManager's debug ignore setting rather
                // than a fixed false; the other video paths report the same value when they fail
                // before showing.
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        AdListener2 ad;
        // Variant choice depends on which text fields are set: subtitle and tag both set gives a
        // banner ad, subtitle set with an empty tag gives a draw ad, and an empty subtitle gives
        // createDrawAdWithIds whatever the tag is. For example, subtitle "a" with tag "" takes the
        // second branch, and subtitle "" with tag "b" takes the third.
        if (!StringUtils.isEmpty(builder.getSubtitle()) && !StringUtils.isEmpty(builder.getTag())) {
            ad = AdSdk.getAdProvider().createBannerAd(builder.getActivity(), builder.getMessage(), builder.getImageUrl(), builder.getSubtitle(), builder.getTag());
        } else if (StringUtils.isEmpty(builder.getTag()) && !StringUtils.isEmpty(builder.getSubtitle())) {
            ad = AdSdk.getAdProvider().createDrawAd(builder.getActivity(), builder.getMessage(), builder.getImageUrl(), builder.getSubtitle());
        } else {
            ad = AdSdk.getAdProvider().createDrawAdWithIds(builder.getActivity(), builder.getMessage(), builder.getImageUrl());
        }

        // The provider may return null for any variant, and that is treated like a gone activity.
        if (ad == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Unlike the early exits, a show error reports a plain false and ignores the debug
        // setting.
        ad.showAd(new AdListener2.AdEvents() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                if (callback != null) {
                    // A close counts as success and reports the ad code id that was actually
                    // shown, taken from the cache info. That info must be non-null.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, builder.isAutoClose());
    }

    @Override
    public void bindSplashCallback(PopupBuilder builder, AdCallbacks.NativeCallback callback) {
        // Renders a native express ad into the builder's container and keeps it alive only as long
        // as the activity's lifecycle.
        final Activity activity = builder.getActivity();
        final ViewGroup container = builder.getContainer();
        // A missing container is treated the same as a gone activity, because the express view has
        // nowhere to be placed.
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The log tag is also used as the ad code. It falls back to the activity's simple class
        // name when the message is empty.
        final String logTag = TextUtils.isEmpty(builder.getMessage()) ?
                activity.getClass().getSimpleName() : builder.getMessage();

        // The accepted width is the screen width minus 76dp of margin, and the height is 0. On a
        // 1080px-wide screen where dpToPx turns 76dp into 228px, the width is 852px.
        final int adWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76f);
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(logTag)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();

        NativeExpressController ad;
        // The full-screen flag picks a banner-style express ad; otherwise a plain native express
        // ad is requested with the same params.
        if (builder.isFullScreen()) {
            ad = AdSdk.getAdProvider().createBannerExpressAd(params, activity);
        } else {
            ad = AdSdk.getAdProvider().createNativeExpressAd(params, activity);
        }

        if (ad == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ad.showNativeExpress(container, new NativeExpressController.NativeExpressListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // A dismissable builder has its container cleared before the click is relayed,
                    // so the ad view is already gone when the callback runs.
                    if (builder.isDismissable()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // With the full-width flag set, an error clears the builder's action and calls
                    // this method again with the same builder and callback. That call rebuilds
                    // params and re-creates the ad, and it repeats for as long as isFullWidth
                    // still holds after clearAction. Otherwise the error is passed through
                    // unchanged.
                    if (builder.isFullWidth()) {
                        builder.clearAction();
                        bindSplashCallback(builder, callback);
                    } else if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            }, builder.isAutoClose());
            attachSplashView(builder.getContainer());

            // Only a ComponentActivity exposes a Lifecycle, so an ad shown in a plain Activity is
            // not released through this path.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        // compareTo returning 0 matches ON_DESTROY exactly. The observer removes
                        // itself before releasing the ad so the release runs once per observer.
                        if (event.compareTo(Lifecycle.Event.ON_DESTROY) == 0) {
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            ad.release();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void removeSplashListener(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // style decides the payload: 1 adds a nested icon object, 2 adds two top-level text
        // fields, and any other value sends only the base object and the amount object.
        int style = builder.getStyle();
        JSONObject jsonData = new JSONObject();
        JSONObject jsonParam = new JSONObject();

        try {
            // All keys are decoded through StringCipher. The first entry is the fixed integer 3,
            // followed by the builder's mode and message.
            jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), 3);
            jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getMode());
            jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getMessage());
            jsonData.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonParam);

            if (style == 1) {
                jsonParam = new JSONObject();
                jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getIconUrl());
                jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getIconRes());
                jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getHint());
                jsonData.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonParam);
            } else if (style == 2) {
                jsonData.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getText1());
                jsonData.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getText2());
            }

            jsonParam = new JSONObject();
            // The same amount is formatted twice, raw and divided by 10000 as a float, so 25000
            // yields 2.5. Locale.ENGLISH keeps the decimal separator a dot whatever the device
            // locale is.
            int amount = ServiceManager.getUserService().getAmount();
            jsonParam.put(StringCipher.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH,
                    StringCipher.decode(new byte[]{}, new byte[]{}), amount, amount / 10000f));
            jsonData.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonParam);
        } catch (JSONException e) {
            // A JSONException only prints its trace. The dialog is still shown with whatever
            // fields were put before the failure.
            e.printStackTrace();
        }

        // The dialog controller is an AdLauncher, and the listener below captures it so that
        // either outcome can dismiss it.
        DialogController dialog = new AdLauncher();
        dialog.showDialog(builder.getActivity(), style, jsonData.toString(), new DialogController.DialogCallbackListener() {
            @Override
            public void onDialogClose() {
                // A plain close dismisses and reports success with no data.
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String result) {
                // A dialog result also dismisses, but reports the debug ignore value and drops the
                // result string.
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void bindAdCallback(PopupBuilder builder, AdCallbacks.NativeCallback callback) {
        // Loads a web-content ad into the container through the facade, using the builder's action
        // label and timeout. Only show and error events are relayed.
        ViewGroup container = builder.getContainer();
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderFacade.loadCpuWebAd(builder.getActivity(), container, builder.getActionLabel(), builder.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
        // Runs after the load has only been started, so it does not wait for the show.
        attachSplashView(builder.getContainer());
    }

    @Override
    public void setAdListener(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The message is used as the ad code. The size is fixed at 1080x1920, and the orientation
        // is vertical only when isOutsideCancelable is true.
        final String logTag = builder.getMessage();

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(logTag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .orientation(builder.isOutsideCancelable() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAdController ad;
        // The full-screen flag picks createRewardAd; otherwise createRewardAdLoader is used with
        // the same params and activity.
        if (builder.isFullScreen()) {
            ad = AdSdk.getAdProvider().createRewardAd(params, builder.getActivity());
        } else {
            ad = AdSdk.getAdProvider().createRewardAdLoader(params, builder.getActivity());
        }

        if (ad == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls super before relaying, so the adapter's own handling runs ahead of
        // the caller's callback.
        AdCallbackAdapter rewardAdListener = new AdCallbackAdapter() {
            @Override
            public void onRewardResult(int error, String message) {
                // A reward result forwards neither the error code nor the message; the caller sees
                // only the debug ignore value.
                super.onRewardResult(error, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // Retries while isFullWidth holds, after resetting the builder's actions to null.
                // The same callback is reused, so the caller receives only the final outcome of
                // the retries.
                if (builder.isFullWidth()) {
                    builder.resetActions(null, null);
                    setAdListener(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardEvent(String data) {
                // Of the relays in this listener, only the reward event passes provider data on to
                // the caller, paired with true.
                super.onRewardEvent(data);
                if (callback != null) {
                    callback.onResponse(true, data);
                }
            }
        };

        // Nothing is delivered until loadReward drives the listener above; the auto-close flag is
        // passed through to the provider.
        ad.loadReward(rewardAdListener, builder.isAutoClose());
    }

    @Override
    public void setErrorCallback(PopupBuilder builder, AdCallbacks.FullScreenCallback callback) {
        final ViewGroup container = builder.getContainer();
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Starts true so that uncached and non-closeable ads get a lifecycle observer. It becomes
        // false only when a closeable builder's ad is already in the cache.
        boolean isGlobal = true;
        SplashLoader ad;

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(builder.getMessage())
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(builder.getActivity()), 0)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();

        if (builder.isCloseable()) {
            // The key is the builder's hash as text, for example a hash of 12345 gives "12345".
            // Builders with equal hash codes therefore share one cached ad.
            String adKey = String.valueOf(builder.hashCode());
            isGlobal = !cachedAds.containsKey(adKey);
            if (!cachedAds.containsKey(adKey)) {
                ad = AdSdk.getAdProvider().createFullscreenAd(params, builder.getActivity());
                // A null ad is not cached, so the next call for the same builder tries to create
                // one again.
                if (ad != null) {
                    cachedAds.put(adKey, ad);
                }
            } else {
                // A cached ad gets showSplash before loadSplash is called on it again below.
                ad = cachedAds.get(adKey);
                ad.showSplash();
            }
        } else {
            // Non-closeable builders always get a fresh ad that never enters the cache.
            ad = AdSdk.getAdProvider().createFullscreenAd(params, builder.getActivity());
        }

        if (ad == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ad.loadSplash(builder.getContainer(), new SplashLoader.SplashStateListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onAdFinished() {
                if (callback != null) {
                    // The finished event is reported as onAdReady. The container is cleared only
                    // for cancelable builders, whereas a close clears it unconditionally.
                    callback.onAdReady();
                }
                if (builder.isCancelable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }
        });
        // only a newly created ad gets a lifecycle observer; cached ones already have one
        if (isGlobal && builder.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // On destroy the observer detaches itself, calls showSplash on the ad, and
                    // removes it from the cache by value. For an ad that was never cached the
                    // removal changes nothing.
                    if (event.compareTo(Lifecycle.Event.ON_DESTROY) == 0) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        if (ad != null) {
                            ad.showSplash();
                        }
                        // values().remove drops only the first entry holding this ad.
                        cachedAds.values().remove(ad);
                    }
                }
            });
        }
        // Runs right after loadSplash is started, before any show or error event arrives.
        attachSplashView(builder.getContainer());
    }

    @Override
    public void setShowListener(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Mirrors setAdListener's params and retry rule, but drives a video loader whose listener
        // has no reward-result or reward-verify events.
        final String logTag = builder.getMessage();
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(logTag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .orientation(builder.isOutsideCancelable() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdVideoLoader ad;
        // The full-screen flag picks createRewardVideoAd; otherwise createVideoAd is used.
        if (builder.isFullScreen()) {
            ad = AdSdk.getAdProvider().createRewardVideoAd(params, builder.getActivity());
        } else {
            ad = AdSdk.getAdProvider().createVideoAd(params, builder.getActivity());
        }
        if (ad == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        BaseRewardAdListener videoAdListener = new BaseRewardAdListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Retries while isFullWidth holds after clearAction; otherwise it reports the
                // debug ignore value.
                if (builder.isFullWidth()) {
                    builder.clearAction();
                    setShowListener(builder, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoEvent(String data) {
                // The video event is the one relay here that carries data, and it reports success
                // with that data.
                super.onVideoEvent(data);
                if (callback != null) {
                    callback.onResponse(true, data);
                }
            }
        };
        ad.loadVideo(videoAdListener, builder.isAutoClose());
    }

    @Override
    public void setCloseListener(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        // isReady is checked first, so a builder that is both ready and large goes to
        // setSplashListener. Large builders go to the video path, and all others go to the reward
        // path.
        if (builder.isReady()) {
            setSplashListener(builder, callback);
        } else if (builder.isLarge()) {
            setShowListener(builder, callback);
        } else {
            setAdListener(builder, callback);
        }
    }

    @Override
    public void initSplash(Context context, String adCode, AdCallbacks.FeedbackCallback callback) {
        // A null callback registers no listener, but the splash below is still launched.
        if (callback != null) {
            // Add listener each time
            SplashAdManager.getInstance().addListener(new AppManager() {
                @Override
                public void onFinish(int state) {
                    // The manager's finish state becomes onStateChanged, and its show event, with
                    // its event, code and detail, becomes onEvent.
                    callback.onStateChanged(state);
                }

                @Override
                public void onAdShow(String event, String code, String detail) {
                    callback.onEvent(event, code, detail);
                }
            });
        }

        SplashAdManager.launchSplashForCode(context, adCode);
    }

    /**
     * Shows an interstitial. Every failure emits three calls in this order: onError,
     * onResponse(false) and onReady(false).
     */
    @Override
    public void setRewardListener(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onReady(false);
            }
            return;
        }
        String logTag = builder.getMessage();
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(logTag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();
        // Requested at 1080x1920 with no orientation, unlike the video paths.
        InterstitialAdController ad = AdSdk.getAdProvider().createInterstitialAd(params, builder.getActivity());
        if (ad == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onReady(false);
            }
            return;
        }
        ad.showInterstitial(new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdResult(String data) {
                // On a result the data is reported with true, and then ready is signalled.
                if (callback != null) {
                    callback.onResponse(true, data);
                    callback.onReady(true);
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.onReady(false);
                }
            }

            // A skip is forwarded on its own, without a response or ready signal.
            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }
        });
    }

    @Override
    public void setSkipListener(PopupBuilder builder, AdCallbacks.InterstitialCallback callback) {
        // Fills the container with feed ads through the facade, passing count, dismissability, the
        // column and row layout, and the message.
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();

        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoaderFacade.loadFeedAdIntoGroup(activity, builder.getMaxCount(), container,
                builder.isDismissable(), builder.getColumns(), builder.getRows(), builder.getMessage(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    // The no-argument show event is not relayed; only the typed overload below
                    // reaches the callback.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        if (callback != null) {
                            // data is cast to TTFeedAd, so any other type throws a
                            // ClassCastException. The callback is then called twice, first with
                            // the interaction type and button text and then with the raw object.
                            TTFeedAd feedAd = (TTFeedAd) data;
                            callback.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                            callback.onAdShow(data);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }
                });
    }

    /**
     * The body is empty in this class, so the calls from the native, web and fullscreen paths have
     * no effect unless a subclass overrides this method.
     */
    @Override
    public void attachSplashView(View splashView) {

    }

    @Override
    public void setTimerListener(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                callback.onReady(false);
                callback.onResponse(false, null);
            }
            return;
        }

        // Loads an interaction ad with the builder's gravity, message and visibility. Here ready
        // is signalled before the response, the reverse of setRewardListener's order.
        AdLoaderFacade.loadInteractionAd(builder.getActivity(), builder.getGravity(), builder.getMessage(), builder.isVisible(), new SplashAdController.SplashListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    // A dismissal counts as success for both signals and carries no data.
                    callback.onReady(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onReady(false);
                    callback.onResponse(false, null);
                }
            }
        });
    }

    @Override
    public String getName() {
        // The service name comes from the helper, which is given this instance.
        return SplashServiceHelper.interfaceName(this);
    }
}
