/*
 * Exposes native operations to page script in a WebView and forwards each call to native helpers.
 * These cover payload encryption, analytics events, route and dialog opening, pull-to-refresh
 * control, toasts and loading tips, APK install, captcha and ad display. Most calls reach the host
 * through callbackRef, whose getActivity2() supplies the Activity used for intents, UI-thread
 * posting and ad creation. Ad requests run showVideoAdWithType, then dispatchVideoAd, then
 * loadVideoAdWithParams or loadAdWithParams. On error each of these falls back to a second
 * creator, and results return to the host through openLink or close. setWebFragment must run
 * before stopPullToRefresh can reset a fragment's refresh spinner.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import ad.config.model.reward.RewardPopupInfo;
import ad.reward.popup.BrowserActivity2;
import ad.reward.ui.AdInteractionActivity;
import ad.reward.ui.CaptchaActivity;
import ads.sdk.AdManager2;
import analytics.AppBridge2;
import analytics.ConfigManager;
import app.ad.sdk.AdSdk;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ads.CountCallback;
import app.ads.popup.PopupAdActivity;
import app.bridge3.ActivityBridge;
import app.device.AdLinkRouter;
import app.device.AesUtil;
import app.device.AppUtils2;
import app.device.ToastUtils2;
import app.qfq.webview.WebViewFragment;
import app.statusbar.StatusBarHelper;
import app.ui.loading.LoadingView;
import app.ui.loading.ProgressView;
import app.ui.loading.TipView;
import strings.StringDecoder;

public class WebBridge {
    @JavascriptInterface
    public static String getConfig() {
        // Returns AppBridge2's cached token string to the page unchanged, with no fallback when it
        // is null.
        return AppBridge2.getCachedToken();
    }

    /**
     * Held weakly so the bridge does not keep the host ActivityBridge alive. It is assigned in the
     * constructor, so the callbackRef != null checks pass for any constructed bridge, while get()
     * itself returns null once the host has been collected.
     */
    private WeakReference<ActivityBridge> callbackRef;
    /**
     * Stays null until setWebFragment runs, and only stopPullToRefresh reads it. getWebFragment
     * does not use this field; it casts the callbackRef target instead.
     */
    private WeakReference<WebViewFragment> webFragmentRef;
    public WebBridge(ActivityBridge callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public void setWebFragment(WebViewFragment fragment) {
        this.webFragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public String formatParams(String data) {
        // Lets page script get a payload encrypted by AesUtil's primary routine; formatParams2
        // does the same with the secondary routine.
        return AesUtil.encryptPrimary(data);
    }

    @JavascriptInterface
    public String formatParams2(String data) {
        return AesUtil.encryptSecondary(data);
    }

    @JavascriptInterface
    public int getFt() {
        // The page receives an int, 1 when AdManager2 allows it and 0 otherwise. The same flag
        // gates whether track sends anything.
        return AdManager2.getInstance().isFtAllowed() ? 1 : 0;
    }

    @JavascriptInterface
    public int getAft() {
        return AdManager2.getInstance().isAftAllowed() ? 1 : 0;
    }

    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void track(String eventName, String eventData) {
        // A null or empty eventData is replaced by a fixed decoded default before parsing, so
        // JSONObject always receives a non-null string.
        String safeEventData = TextUtils.isEmpty(eventData) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : eventData;
        try {
            // Events are sent only while isFtAllowed is true. Any Throwable, including a
            // JSONException from malformed eventData, is swallowed, so bad input drops the event
            // without notice.
            if (AdManager2.getInstance().isFtAllowed()) {
                ConfigManager.trackEvent2(eventName, new JSONObject(safeEventData));
            }
        } catch (Throwable ignored) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject data) {
        // Unlike track, this sends the event without checking isFtAllowed. Only Exception
        // subclasses are swallowed here, not Errors.
        try {
            ConfigManager.trackEvent2(eventName, data);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void onQfqReady() {
        // The page signals it has finished loading, and the host's refresh() is invoked in
        // response.
        if (callbackRef != null) {
            callbackRef.get().refresh();
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int code, String data) {
        // The two-argument form passes null as extra. Both overloads hand the route code and data
        // to AppBridge2.openRoute together with the host activity.
        AppBridge2.openRoute(code, data, null, getActivity2());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int code, String data, String extra) {
        AppBridge2.openRoute(code, data, extra, getActivity2());
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String json, String extra) {
        // Only type and json reach the host's showError.
        callbackRef.get().showError(type, json);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Reports AppBridge2's privacy-agreement state to the page as a boolean.
        return AppBridge2.hasAgreedPrivacy();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // When StatusBarHelper reports the bar as visible, its getHeight is used for the host
        // window; otherwise getStatusBarHeight supplies the value.
        if (StatusBarHelper.getInstance().isVisible(getActivity2().getWindow())) {
            return StatusBarHelper.getInstance().getHeight(getActivity2().getWindow());
        }
        return StatusBarHelper.getInstance().getStatusBarHeight(getActivity2().getWindow());
    }

    /**
     * Resolves the host's Activity on every call rather than caching it, so callers always get the
     * current host's answer.
     */
    private Activity getActivity2() {
        if (callbackRef != null) {
            Activity ctx = callbackRef.get().getActivity2();
            return ctx;
        }
        return null;
    }

    @JavascriptInterface
    public void closeDialog(String json) {
        // The page's close notification is passed to AppBridge2.logEvent as the raw json string.
        AppBridge2.logEvent(json);
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean pullToRefresh) {
        // A true argument does nothing. Only false triggers a reload of whichever web views are
        // found.
        if (pullToRefresh) {
            return;
        }
        // Reloads the page when the host activity is a BrowserActivity2 that has a web view.
        if (getActivity2() != null) {
            if (getActivity2() instanceof BrowserActivity2) {
                BrowserActivity2 activity = (BrowserActivity2) getActivity2();
                if (activity.getWebView() != null) {
                    // Posting runs reload() on the web view's UI thread, since this method is
                    // entered on the bridge thread. The web view is looked up again inside run().
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }
        // Reloads the fragment's web view as well when the host itself is a WebViewFragment. This
        // branch is checked independently of the activity branch above.
        if (getWebFragment() != null) {
            if (getWebFragment().getWebView() != null) {
                getWebFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getWebFragment().getWebView().reload();
                    }
                });

            }
        }
    }

    /**
     * Returns the host only when the ActivityBridge object is itself a WebViewFragment; otherwise
     * returns null.
     */
    private WebViewFragment getWebFragment() {
        if (callbackRef != null) {
            ActivityBridge bridgeCallback = callbackRef.get();
            if (bridgeCallback instanceof WebViewFragment) {
                return (WebViewFragment) bridgeCallback;
            }
        }
        return null;
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Stops the activity's swipe-refresh spinner on the UI thread, if the activity has a
        // SwipeRefreshLayout.
        if (getActivity2() instanceof BrowserActivity2) {
            BrowserActivity2 activity = (BrowserActivity2) getActivity2();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getSwipeRefreshLayout() != null) {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // The fragment branch relies on webFragmentRef from setWebFragment. It posts through the
        // host activity's runOnUiThread and re-reads the reference inside run().
        if (webFragmentRef != null && webFragmentRef.get() != null) {
            if (webFragmentRef.get() instanceof WebViewFragment) {
                getActivity2().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment fragment = (WebViewFragment) webFragmentRef.get();
                        if (fragment.getSwipeRefresh() != null) {
                            fragment.getSwipeRefresh().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (callbackRef != null) {
            // The page's config string is shown through the host's showToast.
            callbackRef.get().showToast(config);
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int index, String title) {
        if (callbackRef != null) {
            // The index and title are forwarded to the host's showError.
            callbackRef.get().showError(index, title);
        }
    }

    @JavascriptInterface
    public void reinstallApk(String url, String packageName, String meta) {
        // Reports the call first, using meta as the JSON source and url as the reported value. A
        // returnValue of -1 makes reportCall record an empty return value.
        reportCall(meta, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        // Computed once so the install target and the later callback both use the same branch:
        // BrowserActivity2 when the host activity is one, otherwise the fragment's activity.
        boolean isBrowseWebPage = getActivity2() instanceof BrowserActivity2;
        AppUtils2.installApk(isBrowseWebPage ? getActivity2() : getWebFragment().getActivity(), url, new CountCallback() {
            @Override
            public void onResult(int count) {
                // The install callback may arrive off the UI thread. The URL load is therefore
                // posted, and it passes packageName and the reported count back to the page.
                getActivity2().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isBrowseWebPage) {
                            ((BrowserActivity2) getActivity2()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            getWebFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void showLoading(String title, String json) {
        // Shows a TipView tip titled with title over the host activity; hideLoading dismisses it
        // through TipView's UI-thread path.
        TipView.getInstance().showTip(getActivity2(), title);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipView.getInstance().dismissOnUiThread(getActivity2());
    }

    @JavascriptInterface
    public void showVideoAdWithType(int code, String slotId, String json) {
        // Without policy agreement no ad is requested, and the host receives openLink(null, null)
        // instead.
        if (!AppUtils2.isAgreedToPolicy()) {
            if (callbackRef != null) {
                callbackRef.get().openLink(null, null);
            }
        } else {
            dispatchVideoAd(code, slotId, json);
        }
    }

    @JavascriptInterface
    public void openInteractionDialog(String slotId, int code, String json) {
        // These defaults, "" for both ids and true for isOpenAd, apply when json is null, empty or
        // fails to parse.
        String actionId = "";
        String taskId = "";
        boolean isOpenAd = true;
        if (!AppUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject ad = new JSONObject(json);
                actionId = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key. For example, json "{}" yields
                // isOpenAd false and takes the splash path, while an empty json string keeps true
                // and opens AdInteractionActivity.
                isOpenAd = ad.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isOpenAd) {
            Intent intent = new Intent();
            // The interaction type, slot id, action id and task id travel to AdInteractionActivity
            // as intent extras under fixed decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity2(), AdInteractionActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // The ad is created on the UI thread because this method runs on the bridge thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequestParams params = new AdRequestParams.Builder()
                            .adCode(slotId)
                            .interactionType(code)
                            .build();
                    // The request carries only the slot id and interaction type. A null controller
                    // ends the request without telling the host.
                    SplashAdController controller = AdSdk.getAdProvider().createSplashAd(params, getActivityOf(WebBridge.this));
                    if (controller == null) {
                        return;
                    }
                    // The listener does nothing on show, click or dismiss; only onError acts, by
                    // starting the second attempt.
                    controller.setListener(new SplashAdController.SplashListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        // On failure, retry once with the second controller
                        @Override
                        public void onError(int code, String message) {
                            // The retry reuses the same params and host activity. Its listener
                            // ignores every event, so a second failure ends the chain.
                            SplashAdController retry = AdSdk.getAdProvider().createFeedAd(params, getActivityOf(WebBridge.this));
                            if (retry == null) {
                                return;
                            }
                            retry.setListener(new SplashAdController.SplashListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha outcome is delivered to onCaptchaResult through a lambda.
        CaptchaActivity.start(getActivity2(), (isSuccess, s) -> onCaptchaResult(isSuccess, s));
    }


    /**
     * Checks both the reference and its referent, so a result arriving after the host is gone is
     * dropped.
     */
    private void onCaptchaResult(boolean isSuccess, String s) {
        if (callbackRef != null) {
            ActivityBridge o = callbackRef.get();
            if (o != null) {
                o.setStatus(isSuccess, s);
            }
        }
    }

    // Type 4 and type 5 use different ad loaders
    private void dispatchVideoAd(int code, String slotId, String json) {
        // Nothing happens without a host activity. For example, code 4 runs loadVideoAdWithParams,
        // code 5 runs loadAdWithParams, and code 3 does nothing.
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (code == 4) {
                        loadVideoAdWithParams(slotId, json);
                    } else if (code == 5) {
                        loadAdWithParams(slotId, json);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void openExpPopDialog(String url, String extra) {
        try {
            // extra is parsed into a RewardPopupInfo that records url as fromUrl and is passed to
            // PopupAdActivity. Any exception, such as malformed extra or no host activity,
            // discards the request silently.
            JSONObject object = new JSONObject(extra);
            RewardPopupInfo info = new RewardPopupInfo();
            info.jsonToObject(object);
            info.fromUrl = url;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            intent.setClass(getActivity2(), PopupAdActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void showToastWithType(int type, String title) {
        if (type == 1) {
            // Type 1 shows a short toast. The "" + title concatenation turns a null title into the
            // text "null".
            ToastUtils2.showTextShort(getActivity2(), "" + title);
        } else if (type == 2 || type == 3) {
            // Types 2 and 3 attach a ProgressView to the window's content view and pass the type
            // to show(); any other type does nothing.
            View decorView = getActivity2().getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingView progress = new ProgressView();
                    progress.attachTo(contentView);
                    progress.show(type);
                }
            });
        }
    }



    /**
     * Used for code 4. A missing or malformed json leaves both ids empty, and the params also
     * carry a 1080x1920 accepted size plus AdManager2's slot id as userId.
     */
    private void loadVideoAdWithParams(final String slotId, String json) {
        String actionId = "";
        String taskId = "";

        if (!AppUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject extra = new JSONObject(json);
                actionId = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams params = new AdRequestParams.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getAdSlotId())
                .actionId(actionId).taskId(taskId).build();


        // A null controller makes the host close, so the page is not left waiting for a result.
        RewardAdController controller = AdSdk.getAdProvider().createRewardAd(params, getActivity2());
        if (controller == null) {
            if (callbackRef != null) {
                callbackRef.get().close();
            }
            return;
        }
        controller.showReward(new RewardAdController.RewardListener() {
            // Records the id from onAdShow so the reward result can be tied to the ad that was
            // shown. It stays null if onAdShow never fires.
            private String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                this.shownAdId = adId;
            }

            // On failure, fall back to the other reward controller
            @Override
            public void onError(int error, String es) {
                // Passes the same params, so the fallback requests the same slot, action and task
                // ids.
                showInterstitialAdStatic(WebBridge.this, params);
            }

            @Override
            public void onRewardEvent(String result) {
                if (callbackRef != null) {
                    // The reward result and the shown ad id are handed to the host's openLink.
                    callbackRef.get().openLink(result, this.shownAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardResult(int arg0, String linkStr) {
            }
        });
    }

    /**
     * Used for code 5. It builds the same params as loadVideoAdWithParams but uses
     * createRewardVideoAd, and a null loader returns without calling close.
     */
    private void loadAdWithParams(final String slotId, String json) {
        String actionId = "";
        String taskId = "";

        if (!AppUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject extra = new JSONObject(json);
                actionId = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams params = new AdRequestParams.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getAdSlotId())
                .actionId(actionId).taskId(taskId).build();


        AdVideoLoader loader = AdSdk.getAdProvider().createRewardVideoAd(params, getActivity2());
        if (loader == null) {
            return;
        }
        loader.showVideo(new AdVideoLoader.VideoCallback() {
            private String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                this.shownAdId = adId;
            }

            // On failure, fall back to the other video loader
            @Override
            public void onError(int error, String result) {
                // Passes the same params into showRewardAd, whose createVideoAd attempt is the
                // last one for this path.
                showRewardAdStatic(WebBridge.this, params);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoEvent(String result) {
                if (callbackRef != null) {
                    // The video result and the shown ad id reach the host's openLink.
                    callbackRef.get().openLink(result, this.shownAdId);
                }
            }
        });
    }

    /**
     * Static entry points such as this one call the private instance methods on the given bridge.
     */
    public static void showInterstitialAdStatic(WebBridge $this, AdRequestParams params) {
        $this.showInterstitialAd(params);
    }

    /**
     * The last attempt for code 4 requests, through createRewardAdLoader, a RewardAdController. A
     * null controller or an onError calls close, so the host always hears back when this attempt
     * fails.
     */
    private void showInterstitialAd(AdRequestParams $params) {

        RewardAdController intertitial = AdSdk.getAdProvider().createRewardAdLoader($params, getActivity2());
        if (intertitial == null) {
            if (callbackRef != null) {
                callbackRef.get().close();
            }
            return;
        }
        intertitial.showReward(new RewardAdController.RewardListener() {
            private String shownAdId = null;

            @Override
            public void onAdShow(String id2) {
                this.shownAdId = id2;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardEvent(String linkStr) {
                if (callbackRef != null) {
                    callbackRef.get().openLink(linkStr, this.shownAdId);
                }
            }

            @Override
            public void onRewardResult(int arg0, String linkStr) {
            }

            @Override
            public void onError(int code, String message) {
                if (callbackRef != null) {
                    callbackRef.get().close();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    /**
     * The last attempt for code 5 uses createVideoAd. A null loader or an onError calls close on
     * the host.
     */
    private void showRewardAd(AdRequestParams params) {

        AdVideoLoader videoLoader = AdSdk.getAdProvider().createVideoAd(params, getActivity2());
        if (videoLoader == null) {
            if (callbackRef != null) {
                callbackRef.get().close();
            }
            return;
        }
        videoLoader.showVideo(new AdVideoLoader.VideoCallback() {
            private String shownAdId = null;

            @Override
            public void onAdShow(String id2) {
                this.shownAdId = id2;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int code, String message) {
                if (callbackRef != null) {
                    callbackRef.get().close();
                }
            }

            @Override
            public void onVideoEvent(String linkStr) {
                if (callbackRef != null) {
                    callbackRef.get().openLink(linkStr, this.shownAdId);
                }
            }
        });
    }

    public static void showRewardAdStatic(WebBridge $this, AdRequestParams params) {
        $this.showRewardAd(params);
    }

    /**
     * These accessors return the private references as raw WeakReference types, so callers must
     * cast what get() returns.
     */
    public static WeakReference getCallbackRef(WebBridge $this) {
        return $this.callbackRef;
    }

    public static WebViewFragment getWebFragmentOf(WebBridge $this) {
        return $this.getWebFragment();
    }

    public static Activity getActivityOf(WebBridge $this) {
        return $this.getActivity2();
    }

    public static WeakReference getWebFragmentRef(WebBridge $this) {
        return $this.webFragmentRef;
    }

    /**
     * These overloads add a leading bridge parameter and delegate to the private methods of the
     * same name.
     */
    public static void loadVideoAdWithParams(WebBridge $this, String slotId, String json) {
        $this.loadVideoAdWithParams(slotId, json);
    }

    public static void loadAdWithParams(WebBridge $this, String slotId, String json) {
        $this.loadAdWithParams(slotId, json);
    }

    /**
     * The parameter names do not match their use: paramValue goes to methodName and className goes
     * to paramValue. For example, reinstallApk's url ends up as the reported paramValue.
     */
    public void reportCall(String json, String paramValue, String className, int returnValue) {
        try {
            JSONObject extra = new JSONObject(json);
            // optString returns "" for a missing key and never null, so the null checks leave the
            // values unchanged. A negative returnValue records "", zero records one decoded string
            // and a positive value records another.
            AdReportBuilder.create().
                    actionId(extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                    taskId(extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                    code(extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(paramValue).
                    paramValue(className).returnValue(returnValue >= 0 ? (returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();
        } catch (JSONException e) {
            // A null or malformed json raises an exception before report() runs, so that call is
            // skipped.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
