/*
 * Static entry points that turn an activity, a slot code and a listener into an ad request through
 * AdSdk.getAdProvider(), and translate the returned controller's callbacks into calls on the
 * caller's listener. For most ad kinds AdConfigBuilder.isLoaded() chooses between two provider
 * factories, and several loaders call themselves again on error while isClickable() holds,
 * clearing the builder's labels first. Three static maps are shared by every call: cached dialog
 * controllers keyed by activity class name plus slot, activity class names that already have a
 * destroy observer, and pending result callbacks keyed by slot plus dialog-content hash. Lifecycle
 * observers added to a ComponentActivity release, destroy or finish the matching controller on
 * ON_DESTROY.
 */
package app.ads.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config.model.AdRequestParams;

import ad.feed.AdCallbackAdapter;
import ad.feed.AdCallbackForwarder;
import ad.feed.AdConfigBuilder;
import ad.feed.AdRequestBuilder;
import ad.feed.AdResponseListener;
import ad.feed.BaseAdCallback;
import ad.feed.BaseFeedAdListener;
import ad.feed.BaseRewardAdListener;
import ad.feed.FeedAdRenderer;
import ad.feed.ResultCallback;
import ad.feed.VideoShowDetailListener;
import ad.feed.VideoShowListener;

import analytics.AppBridge2;

import app.ad.sdk.AdDialogController;
import app.ad.sdk.AdSdk;
import app.ad.sdk.AdVideoEvents;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.DialogController;
import app.rewardvideo.AdLauncher;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.NativeAd2;
import app.ad.sdk.NativeAdContract;
import app.rewardvideo.SdkConfig;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.SplashLoader;
import app.ad.sdk.AdBannerController;

import app.url.WalletViewModel;

import app.util.DisplayUtils;
import ui.ViewGroupHelper;

import widget.ViewStateHelper;

import codec.StringDecoder;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Static facade over the ad SDK: builds request parameters, picks cached or fresh loaders
 * and forwards their events to the caller's callbacks.
 */
public class AdLoaderFacade {

    /**
     * Pending result listeners keyed by slot id followed by the dialog JSON's hashCode, for
     * example slot "s1" with hash 42 gives "s142" and a null slot gives "null42". loadCachedAd
     * stores a listener only if the key is absent, and its dialog listener removes the entry after
     * the first delivery.
     */
    private static Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Hands out the live map as a raw Map, not a copy, and loadCachedAd's own dialog listener
     * reads and removes entries through this getter, so changes made by callers affect which
     * listeners still receive a result.
     */
    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Returns the live controller cache, keyed by activity class name concatenated with slot id.
     */
    public static Map getAdInstances() {
        return adInstances;
    }

    private static final String emptyString = "";

    public static String getEmptyString() {
        return emptyString;
    }

    /**
     * Returns the live registration map; its values are always the empty literal, so only key
     * presence carries meaning.
     */
    public static Map getRegisteredActivities() {
        return registeredActivities;
    }

    /**
     * Cached dialog controllers for non-empty slots, keyed by activity class name plus slot id;
     * the destroy observer in loadCachedAd drops entries by prefix match on the class name.
     */
    private static Map<String, AdDialogController> adInstances = new HashMap<>();
    /**
     * Activity class names that currently have a destroy observer from loadCachedAd, so each class
     * gets one observer at a time however many slots it uses.
     */
    private static Map<String, String> registeredActivities = new HashMap<>();

    /**
     * builder.getAdType() becomes the dialog layout and builder.toString() becomes the dialog
     * JSON, so the callback key hash is derived from that string.
     */
    public static void loadAdWithParams(Activity activity, String slotId, AdRequestBuilder builder, ResultCallback listener) {
        loadCachedAd(activity, slotId, builder.getAdType(), builder.toString(), listener);
    }

    /**
     * With a null slot and no listener, loadCachedAd neither caches the controller nor adds a
     * lifecycle observer, registers no callback, and calls showDialog() on the fresh controller
     * when its dialog closes.
     */
    public static void loadAdWithDefaults(Activity activity, AdRequestBuilder builder) {
        AdLoaderFacade.loadAdWithParams(activity, null, builder, null);
    }

    /**
     * The ad code travels as the builder's title, which loadNativeAd reads back as the slot id;
     * the container is required there or the call returns without any callback.
     */
    public static void loadNativeAdIntoGroup(Activity activity, ViewGroup containerView, String adCode, BaseAdCallback listener) {
        AdConfigBuilder config = new AdConfigBuilder().setContainer(containerView);
        loadNativeAd(activity, config.setTitle(adCode), listener);
    }

    /**
     * Requests a 1080x1920 ad with the device identifier and the builder's orientation, using
     * createRewardAdLoader when isLoaded() is true and createRewardAd otherwise. The listener gets
     * onResponse(true, message) only from onRewardEvent, and onResponse(false, null) on a missing
     * activity or builder, a null controller, onRewardResult, or an error once retries stop.
     */
    public static void loadInterstitialAd(Activity activity, AdConfigBuilder adConfigBuilder, AdResponseListener listener) {
        // Both arguments are required; a null one reports one failure and no request is built.
        if (activity == null || adConfigBuilder == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String adSlotId = adConfigBuilder.getTitle();
        String sloTagText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId;

        int orientation = adConfigBuilder.getOrientation();

        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .orientation(orientation)
                .build();

        RewardAdController rewardAdController;
        // isLoaded() only selects the factory; the request parameters are identical on both paths.
        if (adConfigBuilder.isLoaded()) {
            rewardAdController = AdSdk.getAdProvider().createRewardAdLoader(requestParams, activity);
        } else {
            rewardAdController = AdSdk.getAdProvider().createRewardAd(requestParams, activity);
        }
        if (rewardAdController != null) {
            // Each adapter override calls super first so the adapter's base handling runs before
            // anything is forwarded to the caller.
            AdCallbackAdapter interactionListener = new AdCallbackAdapter() {
                @Override
                public void onAdShow(String appName) {
                    super.onAdShow(appName);
                    if (listener != null) {
                        // The checks run in order, so a listener implementing both interfaces gets
                        // only the no-argument onVideoShow; a listener implementing neither gets
                        // no show notification.
                        if (listener instanceof VideoShowListener) {
                            ((VideoShowListener) listener).onVideoShow();
                        } else if (listener instanceof VideoShowDetailListener) {
                            ((VideoShowDetailListener) listener).onVideoShow(appName);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);

                    // retry with the same configuration while it allows it
                    if (adConfigBuilder.isClickable()) {
                        adConfigBuilder.setLabels(null, null);
                        loadInterstitialAd(activity, adConfigBuilder, listener);
                    } else {
                        if (listener != null) {
                            listener.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if (listener != null) {
                        listener.onVideoSkip();
                    }
                }

                @Override
                public void onRewardResult(int code, String message) {
                    super.onRewardResult(code, message);
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }

                @Override
                public void onRewardEvent(String message) {
                    super.onRewardEvent(message);
                    if (listener != null) {
                        listener.onResponse(true, message);
                    }
                }
            };
            // Loading starts here with the builder's isEnabled() flag; all outcomes arrive later
            // through the adapter above.
            rewardAdController.loadReward(interactionListener, adConfigBuilder.isEnabled());
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // No controller from the provider counts as a failure, reported once.
            if (listener != null) {
                listener.onResponse(false, null);
            }
        }
    }

    /**
     * The listener passed on only decodes strings, so the caller learns nothing about click, show,
     * dismiss or error of this ad.
     */
    public static void loadInteractionAdSimple(Activity activity, int phase, String adSlotId, boolean useMediation) {
        loadInteractionAd(activity, phase, adSlotId, useMediation, new SplashAdController.SplashListener() {
            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int errorCode, String message) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }
        });
    }

    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean useMediation, SplashAdController.SplashListener splashListener) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        // With mediation the request is handed to AppBridge2.openDetailActivity and the splash
        // listener is never called on that path; otherwise a fresh builder carrying only the ad
        // code is used.
        if (useMediation) {
            AppBridge2.openDetailActivity(activity, interactionType, adCode);
        } else {
            AdConfigBuilder adConfigBuilder = new AdConfigBuilder().setTitle(adCode);
            loadInteractionAdWithType(activity, interactionType, adConfigBuilder, splashListener);
        }
    }

    /**
     * Builds a request with only the ad code and interaction type, uses createFeedAd when
     * isLoaded() is true and createSplashAd otherwise, and registers a wrapper listener that
     * null-checks the caller's listener before forwarding each event.
     */
    public static void loadInteractionAdWithType(Activity activity, int interactionType, AdConfigBuilder adConfigBuilder, SplashAdController.SplashListener splashListener) {
        String adSlotId = adConfigBuilder.getTitle();
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .interactionType(interactionType)
                .build();

        SplashAdController interactionAdController;
        if (adConfigBuilder.isLoaded()) {
            interactionAdController = AdSdk.getAdProvider().createFeedAd(requestParams, activity);
        } else {
            interactionAdController = AdSdk.getAdProvider().createSplashAd(requestParams, activity);
        }
        // A null controller reports error code 404 to the listener, if there is one, and stops.
        if (interactionAdController == null) {
            if (splashListener != null) {
                splashListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        interactionAdController.setListener(new SplashAdController.SplashListener() {
            @Override
            public void onAdClicked() {
                if (splashListener != null) {
                    splashListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (splashListener != null) {
                    splashListener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (splashListener != null) {
                    splashListener.onDismiss();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On error with isClickable() true the labels are cleared and the whole call
                // repeats with a new controller; only when it is false is the error forwarded.
                if (adConfigBuilder.isClickable()) {
                    adConfigBuilder.clearLabels();
                    loadInteractionAdWithType(activity, interactionType, adConfigBuilder, splashListener);
                } else if (splashListener != null) {
                    splashListener.onError(errorCode, message);
                }
            }
        });
    }

    /* layout 1 adds the app block, layout 2 adds the reward values */
    private static void showAdDialog(Activity activity, int layout, int limitCount, String adCode, String appName, int appId, String description, String rewardValue, String rewardName, AdResponseListener listener) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        // A null activity reports failure; none of the JSON below is built.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // The dialog options hold a nested ad block with a fixed 3, the limit count and the ad
        // code, plus a prompt block added later; all keys come from StringDecoder.
        JsonObject dialogOptions = new JsonObject();
        JsonObject adOptions = new JsonObject();
        adOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        adOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), limitCount);
        adOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        dialogOptions.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adOptions);

        // Any layout other than 1 or 2 sends only the ad block and the prompt block.
        if (layout == 1) {
            JsonObject vipOptions = new JsonObject();
            vipOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            vipOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            vipOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            dialogOptions.add(StringDecoder.decode(new byte[]{}, new byte[]{}), vipOptions);
        }

        if (layout == 2) {
            dialogOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardValue);
            dialogOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
        }

        JsonObject promptOptions = new JsonObject();
        // The current coin balance is formatted twice into the prompt text: as the raw count and
        // divided by 10000f, so 25000 coins give 2.5. Locale.ENGLISH fixes number formatting
        // regardless of device locale.
        int coinBalanceForPrompt = WalletViewModel.getInstance().getCoin();
        promptOptions.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        coinBalanceForPrompt, coinBalanceForPrompt / 10000f));
        dialogOptions.add(StringDecoder.decode(new byte[]{}, new byte[]{}), promptOptions);

        // A new AdLauncher per call; both dialog callbacks dismiss this same instance before
        // reporting.
        DialogController dialogController = new AdLauncher();
        dialogController.showDialog(activity, layout, dialogOptions.toString(), new DialogController.DialogCallbackListener() {
            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dialogController.dismiss();
                // Closing the dialog is reported as success with no payload.
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String eventJson) {
                String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventJson
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                dialogController.dismiss();
                // A dialog result event is reported as failure, the opposite of a close.
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Layout 2 carries reward value and name; the app name, id and description slots are left null
     * and 0.
     */
    public static void showAdDialogWithExtras(Activity activity, int limitCount, String adCode, String rewardValue, String rewardName, AdResponseListener listener) {
        showAdDialog(activity, 2, limitCount, adCode, null, 0, null, rewardValue, rewardName, listener);
    }

    public static void loadAdByType(Activity activity, int dialogStyle, String adSlotId, AdResponseListener listener) {
        // Style 5 selects the reward video path; every other value goes to loadInterstitialAdById.
        loadAdByFlag(activity, dialogStyle == 5, adSlotId, listener);
    }

    public static void loadAdByFlag(Activity activity, boolean showVideo, String adSlotId, AdResponseListener listener) {
        if (showVideo) {
            loadRewardVideoAd(activity, adSlotId, listener);
        } else {
            loadInterstitialAdById(activity, adSlotId, listener);
        }
    }

    public static void showAdDialogWithCode(Activity activity, int limitCount, String adCode, String appName, int appId, String vip, AdResponseListener listener) {
        // Layout 1 carries the app block, with the vip text passed as its description.
        showAdDialog(activity, 1, limitCount, adCode, appName, appId, vip, null, null, listener);
    }

    public static void loadInterstitialAdById(Activity activity, String adSlotId, AdResponseListener listener) {
        // The fresh builder holds only the slot id as title; every other builder setting stays at
        // its default.
        loadInterstitialAd(activity, new AdConfigBuilder().setTitle(adSlotId), listener);
    }

    /**
     * Dialog controllers are cached per activity and slot and released when that activity is destroyed.
     * Result callbacks fire at most once per slot and dialog content.
     */
    public static void loadCachedAd(Activity activity, String adSlotId, int layout, String dialogJson, ResultCallback listener) {
        AdDialogController splashLoader;
        // When the slot is non-empty the activity must be non-null, since its class name forms the
        // cache key; an empty or null slot always gets a new SdkConfig and skips the cache.
        if (!TextUtils.isEmpty(adSlotId) && adInstances.containsKey(activity.getClass().getName() + adSlotId)) {
            splashLoader = adInstances.get(activity.getClass().getName() + adSlotId);
        } else {
            splashLoader = new SdkConfig();
        }

        if (!TextUtils.isEmpty(adSlotId)) {
            String activityName = activity.getClass().getName();
            String key = activityName + adSlotId;
            // Only a newly created controller is stored; a controller taken from the cache is
            // already present under this key.
            if (!adInstances.containsKey(key)) {
                adInstances.put(key, splashLoader);
            }

            // Only a ComponentActivity gets a destroy observer; cache entries for other activity
            // types stay in the map as far as this method is concerned.
            if (!registeredActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                // The name is registered before the observer is added, so any later call for the
                // same activity class skips adding a second observer.
                registeredActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself and the registration, so a later
                            // instance of the same activity class registers a new observer.
                            source.getLifecycle().removeObserver(this);
                            registeredActivities.remove(activityName);

                            // An explicit Iterator allows removal during the walk without
                            // ConcurrentModificationException; each matching controller gets
                            // showDialog() before its entry is dropped.
                            Iterator<Map.Entry<String, AdDialogController>> iterator = adInstances.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdDialogController> entry = iterator.next();
                                String key = entry.getKey();
                                // Matching is by prefix on the class name, since keys are class
                                // name plus slot id.
                                if (key.startsWith(activityName)) {
                                    entry.getValue().showDialog();
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInstances.size();
                        }
                    }
                });
            }
        }

        // dialogJson must be non-null because its hashCode forms part of the key.
        String callbackKey = adSlotId + dialogJson.hashCode();
        if (listener != null) {
            // If a listener is already waiting under this key, the new one is not stored and will
            // not be called from this dialog.
            if (!callbacks.containsKey(callbackKey)) {
                callbacks.put(callbackKey, listener);
            }
        }

        // splashLoader is assigned in two branches and so is not effectively final; this copy lets
        // the anonymous listener capture it.
        AdDialogController finalSplashLoader = splashLoader;
        splashLoader.showDialogWithCallback(activity, layout, dialogJson, new AdDialogController.DialogCloseListener() {
            @Override
            public void onDialogClose() {
                // Close delivers the empty string and then removes the key, so a later close or
                // result for the same key delivers nothing.
                if (getCallbacks().containsKey(callbackKey)) {
                    ((ResultCallback) getCallbacks().get(callbackKey)).onResult("");
                    getCallbacks().remove(callbackKey);
                }

                // Unslotted controllers are never cached, so the destroy observer cannot reach
                // them; they get showDialog() here when their dialog closes.
                if (TextUtils.isEmpty(adSlotId) && finalSplashLoader != null) {
                    finalSplashLoader.showDialog();
                }
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            @Override
            public void onDialogResult(String eventJson, String result) {
                // The event JSON is logged before delivery; a null or empty result is delivered as
                // the empty string.
                AppBridge2.logEvent(eventJson);
                if (getCallbacks().containsKey(callbackKey)) {
                    ((ResultCallback) getCallbacks().get(callbackKey)).onResult(TextUtils.isEmpty(result) ? "" : result);
                    getCallbacks().remove(callbackKey);
                }

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }
        });
    }

    public static void preloadAd(Activity activity, String adSlotId, boolean autoDownload) {
        // The AdVideoEvents passed has no overrides, so preload outcomes do not reach the caller.
        AdSdk.getAdProvider().preloadAd(activity, adSlotId, new AdVideoEvents() {
        });
    }

    public static void loadFeedAd(Activity activity, int dialogStyle, ViewGroup container, boolean readCache, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        // readCache is passed in the removeOnClick position; zero width and height select the
        // defaults computed in loadFeedAdIntoGroup.
        loadFeedAdIntoGroup(activity, dialogStyle, container, readCache, 0, 0, adSlotId, listener);
    }

    public static void loadFeedAdWithSize(Activity activity, int dialogStyle, ViewGroup container, int width, int height, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        // Always clears the container on ad click; zero sizes select the defaults.
        loadFeedAdIntoGroup(activity, dialogStyle, container, true, width, height, adSlotId, listener);
    }

    public static void loadFeedAdDefaultSize(Activity activity, int dialogStyle, ViewGroup container, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        loadFeedAdWithSize(activity, dialogStyle, container, 0, 0, adSlotId, listener);
    }

    public static void loadFeedAdWithHeight(Activity activity, int dialogStyle, ViewGroup container, boolean removeOnClick, int height, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        // Only the height is fixed; width 0 falls back to screen width minus 76dp.
        loadFeedAdIntoGroup(activity, dialogStyle, container, removeOnClick, 0, height, adSlotId, listener);
    }

    public static void loadFeedAdByHeight(Activity activity, int dialogStyle, ViewGroup container, int height, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        loadFeedAdWithSize(activity, dialogStyle, container, 0, height, adSlotId, listener);
    }

    /* width defaults to the screen width minus 76dp, height to half of the width */
    public static void loadFeedAdIntoGroup(Activity activity, int dialogStyle, ViewGroup container, boolean removeOnClick, int width, int height, String adSlotId, QfqAdLoader.QfqFeedCallback listener) {
        // A missing or finishing activity returns silently without telling the listener.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (width <= 0) {
            // If dp2px(76) gives 228 px, a 1080 px wide screen yields width 852 and, through the
            // default below, height 426.
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
        }
        if (height <= 0) {
            // Integer division, so an odd width such as 853 also gives 426.
            height = width / 2;
        }
        // An empty slot falls back to the activity's simple class name as the ad code.
        if (TextUtils.isEmpty(adSlotId)) {
            adSlotId = activity.getClass().getSimpleName();
        }
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(width, height)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();
        NativeAd2 feedAd = AdSdk.getAdProvider().createNativeAd(requestParams, activity);
        // A null native ad reports error code 404 to the listener and stops before any view work.
        if (feedAd == null) {
            if (listener != null) {
                listener.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        feedAd.loadAd(new NativeAd2.FeedAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before rendering so the rendered ad can be seen
                // even if the container was hidden.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // renderFeedAd receives the ad cast to TTFeedAd and the loader cast to
                // NativeAdContract.NativeAd2; other runtime types throw ClassCastException here.
                FeedAdRenderer.renderFeedAd(activity, dialogStyle, container, (TTFeedAd) ad, (NativeAdContract.NativeAd2) feedAd, listener);
                ViewStateHelper.refresh(container);
                if (listener != null) {
                    listener.onAdShow();
                }
                // A QfqNativeFeedCallback listener receives both the plain onAdShow above and this
                // overload carrying the ad object.
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // Clicks clear the container when removeOnClick is set; only BaseFeedAdListener
                // listeners are told of the click.
                if (removeOnClick) {
                    container.removeAllViews();
                }
                if (listener instanceof BaseFeedAdListener) {
                    ((BaseFeedAdListener) listener).onFeedAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
        // Runs right after loadAd returns, whether or not an ad has arrived yet.
        ViewGroupHelper.prepare(container);
    }

    /**
     * Requests a 1080x1920 interstitial with the device identifier, without the isLoaded() factory
     * choice and without retries. onAdResult reports success with its message; onError and every
     * early exit report onResponse(false, null); show, click and skip go to the matching listener
     * methods.
     */
    public static void showInterstitialAd(Activity activity, AdConfigBuilder adConfigBuilder, IAdCallback.IInteractionAdCallback listener) {
        if (activity == null || adConfigBuilder == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String adSlotId = adConfigBuilder.getTitle();
        String sloTagText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId;
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();
        InterstitialAdController interstitialAd = AdSdk.getAdProvider().createInterstitialAd(requestParams, activity);
        if (interstitialAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        InterstitialAdController.InteractionListener interactionListener = new InterstitialAdController.InteractionListener() {
            @Override
            public void onAdShow(String message) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId;
                if (listener != null) {
                    listener.onAdShow(message);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onAdResult(String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onResponse(true, message);
                }
            }
        };
        // Showing starts with the builder's isEnabled() flag; results come through
        // interactionListener.
        interstitialAd.show(interactionListener, adConfigBuilder.isEnabled());
    }

    public static void loadNativeAd(Activity activity, AdConfigBuilder adConfigBuilder, BaseAdCallback listener) {
        // A null builder or builder without a container ends the call silently, with no listener
        // notification.
        ViewGroup container = adConfigBuilder == null ? null : adConfigBuilder.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adSlotId = adConfigBuilder.getTitle();
        String sloTagText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId;
        // The width is the screen minus 76dp and the height 0; an empty slot falls back to the
        // activity's simple class name.
        String adCode = TextUtils.isEmpty(adSlotId) ? activity.getClass().getSimpleName() : adSlotId;
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F), 0)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();
        // isLoaded() selects the banner express factory, otherwise native express.
        NativeExpressController expressAd = adConfigBuilder.isLoaded()
                ? AdSdk.getAdProvider().createBannerExpressAd(requestParams, activity)
                : AdSdk.getAdProvider().createNativeExpressAd(requestParams, activity);
        // The forwarder is built before the null check so that the 404 path below goes through its
        // onError and can retry.
        AdCallbackForwarder forwarder = new AdCallbackForwarder(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With isSkippable() set, a click clears the container after the click is
                // forwarded.
                if (adConfigBuilder.isSkippable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // With isClickable() set the labels are cleared and the load repeats with the same
                // listener and container; otherwise the error goes to the wrapped listener.
                if (adConfigBuilder.isClickable()) {
                    adConfigBuilder.clearLabels();
                    loadNativeAd(activity, adConfigBuilder, listener);
                } else {
                    super.onError(code, message);
                }
            }
        };
        if (expressAd == null) {
            forwarder.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        expressAd.showNativeExpress(container, forwarder, adConfigBuilder.isEnabled());
        ViewGroupHelper.prepare(container);
        // Each successful call adds its own observer, so the express ad is released when its
        // activity is destroyed; non-ComponentActivity hosts get no release here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        expressAd.release();
                    }
                }
            });
        }
    }

    /**
     * Requests a 1080x1920 ad without a user id via createExpressAd and maps its events: click to
     * onClick, close, skip and timeout all to onClose, show to onAdShow with the slot id instead
     * of the controller's message, error to the argument-free onError.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adSlotId, QfqAdLoader.QfqSplashGoCallback listener) {
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdBannerController splashAd = AdSdk.getAdProvider().createExpressAd(requestParams, activity);
        // A null controller is reported through the same argument-free onError as load errors.
        if (splashAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        splashAd.loadAd(container, new AdBannerController.AdStateListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdShow(String message, String extra) {
                if (listener != null) {
                    listener.onAdShow(adSlotId, extra);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // The controller is destroyed when a ComponentActivity host is destroyed; other hosts get
        // no cleanup here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    /**
     * Requests full screen width with height 0 and the device identifier through
     * createFullscreenAd, passes the caller's listener straight to loadSplash, and calls
     * showSplash() on the controller when a ComponentActivity host is destroyed.
     */
    public static void showBannerAd(Activity activity, String adSlotId, ViewGroup container, SplashLoader.SplashStateListener listener) {
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AppBridge2.getDeviceIdentifier())
                .build();
        SplashLoader splashLoader = AdSdk.getAdProvider().createFullscreenAd(requestParams, activity);

        // A null controller reports error code 404 and no lifecycle observer is added.
        if (splashLoader == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashLoader.loadSplash(container, listener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashLoader.showSplash();
                    }
                }
            });
        }
    }

    public static void loadRewardVideoAd(Activity activity, String adSlotId, AdResponseListener listener) {
        // Uses a fresh builder with only the slot id, so orientation follows isVertical() at its
        // default.
        showVideoAd(activity, new AdConfigBuilder().setTitle(adSlotId), listener);
    }

    /**
     * Orientation comes from isVertical(); isLoaded() selects createRewardVideoAd, otherwise
     * createVideoAd. The listener gets onResponse(true, appName) from onVideoEvent and
     * onResponse(false, null) on a missing argument, a null loader or a final error; show and skip
     * go to the video-specific methods.
     */
    public static void showVideoAd(Activity activity, AdConfigBuilder adConfigBuilder, AdResponseListener listener) {
        if (activity == null || adConfigBuilder == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String adSlotId = adConfigBuilder.getTitle();
        String sloTagText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId;
        // Vertical or horizontal is the only choice; no other orientation value reaches the
        // request.
        int orientation = adConfigBuilder.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;

        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge2.getDeviceIdentifier())
                .orientation(orientation)
                .build();

        AdVideoLoader videoLoader;
        if (adConfigBuilder.isLoaded()) {
            videoLoader = AdSdk.getAdProvider().createRewardVideoAd(requestParams, activity);
        } else {
            videoLoader = AdSdk.getAdProvider().createVideoAd(requestParams, activity);
        }

        if (videoLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        videoLoader.showVideo(new BaseRewardAdListener() {
            @Override
            public void onAdShow(String appName) {
                super.onAdShow(appName);
                if (listener != null) {
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowDetailListener) {
                        ((VideoShowDetailListener) listener).onVideoShow(appName);
                    }
                }

            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoEvent(String appName) {
                // The value received with the video event is passed on as the success payload.
                super.onVideoEvent(appName);
                if (listener != null) {
                    listener.onResponse(true, appName);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // With isClickable() true the labels are cleared and a new loader is requested
                // with the same builder; otherwise failure is reported.
                if (adConfigBuilder.isClickable()) {
                    adConfigBuilder.clearLabels();
                    showVideoAd(activity, adConfigBuilder, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }
        });
    }

    /**
     * The builder must be non-null, since getLayout() is read before the callees' own null checks.
     */
    public static void loadAd(Activity activity, AdConfigBuilder adConfigBuilder, AdResponseListener listener) {
        int layoutType = adConfigBuilder.getLayout();
        final int VIDEO_LAYOUT = 5;

        // Layout 5 selects video, matching the style 5 check in loadAdByType; any other layout
        // goes to loadInterstitialAd.
        if (layoutType == VIDEO_LAYOUT) {
            showVideoAd(activity, adConfigBuilder, listener);
        } else {
            loadInterstitialAd(activity, adConfigBuilder, listener);
        }
    }

    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String adPlaceId,
            QfqAdLoader.QfqCpuAdCallback listener) {
        // A fixed actId of 1022 is passed through unchanged to loadCpuWebAd.
        int actId = 1022;
        loadCpuWebAd(activity, adContainer, adPlaceId, actId, listener);
    }

    public static void loadCpuWebAd(Activity activity, ViewGroup adContainer, String adPlaceId,
            int actId, QfqAdLoader.QfqCpuAdCallback listener) {
        // A new id is made per call: a random UUID string with every occurrence of a decoded
        // substring removed, cut to its first 16 characters.
        String customUserId = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);

        CPUWebAdRequestParam requestParams = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();
        // Only loadDataError, reported as onAdError with code 0, and onAdImpression, reported as
        // onAdShow, reach the caller's listener; the other callbacks only build local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, adPlaceId, actId, requestParams, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String errorMsg) {
                if (listener != null) {
                    listener.onAdError(0, errorMsg);
                }
                String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdImpression(String msg) {
                if (listener != null) {
                    listener.onAdShow();
                }
                String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
            }

            @Override
            public void onContentClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentImpression(String s) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onExitLp() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Seven keys are read from the status map; the first three are appended only when
                // they are strings and the last four only when they are integers, and the result
                // stays in a local string without reaching the listener.
                if (map != null) {
                    Object obj1 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj3 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj4 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj5 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj6 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj7 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder tempStringBuilder1 = new StringBuilder();

                    if (obj1 instanceof String) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj1);
                    }

                    if (obj2 instanceof String) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj2);
                    }

                    if (obj3 instanceof String) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj3);
                    }

                    if (obj4 instanceof Integer) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj4);
                    }

                    if (obj5 instanceof Integer) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj5);
                    }

                    if (obj6 instanceof Integer) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj6);
                    }
                    if (obj7 instanceof Integer) {
                        tempStringBuilder1.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tempStringBuilder1.append(obj7);
                    }
                    String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + tempStringBuilder1.toString();
                }
            }
        });
        // Data is requested before the view is attached; the container must be non-null and loses
        // any previous children before the new view is added.
        cpuAdView.requestData();

        adContainer.removeAllViews();
        adContainer.addView(cpuAdView);
    }
}
