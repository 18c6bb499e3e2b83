/*
 * Lets a WebView page call native code for ad loading and video caching, account binding and
 * authorization, tab switching, media saving and device queries. Most entry points go through
 * runOnActivity, which runs a private do* helper on the UI thread only while the activity is
 * alive. Results go back to the page as strings passed to presenter.onLoadUrl, and ad requests go
 * to presenter.onAdEvent, so the presenter is the single return channel. isPageInvalid guards some
 * calls that launch screens or ads. Shared mutable state is limited to the cached device-info
 * JSON, the reusable permission fragment and the image-save dialog.
 */
package app.ads.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import event.AdEvent;

import ad.config.model.AdConfigResponse;

import app.ads.loader.facade.AdLoaderFacade;
import app.sdk.core.data.UserManager;
import app.client.main.web.CommonWebActivity;

import callback.SaveCallback;

import codec.StringDecoder;

import ads.sdk.AdManager2;

import app.device.AppUtils2;

import app.media.download.AlbumImageSaver;
import app.media.download.MediaDownloader;

import app.common.ToastHelper;
import helper.VideoCacheHelper;

import host.main.feature.common.permission.PermissionFragment;
import app.device.main.ui.MainActivity;

import callback.AdBridgeCallback;

import request.AdRequestBuilder;

import service.MixVideoAdController;
import app.share.api.ServiceManager;

import analytics.AppBridge2;
import display.ScreenUtils;

import update.UpdateManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.bridge2.JsBridge;

/**
 * The type parameter fixes which AdBridgeCallback the presenter is, so subclasses can use their
 * own callback type without casting.
 */
public abstract class WebJsBridge<T extends AdBridgeCallback> extends JsBridge {
    /**
     * Built on the first getDeviceInfo call and never cleared, so user fields read then (such as
     * after a later logout) stay unchanged for this bridge instance.
     */
    private String deviceInfoCache;
    /**
     * Some paths (loadAdvertView, closeAdvertView, doBindAuthPlatform, onPlatformAuthResult) call
     * it without a null check, so those paths require a non-null presenter.
     */
    public T presenter;
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily and reused for every save request; only its result listener is replaced per
     * request.
     */
    private PermissionFragment permissionFragment;
    /**
     * Dismissed and set to null by both outcomes of the media-save callback.
     */
    private android.app.Dialog imageSaveDialog;

    /**
     * Activity-hosted bridge; getActivity, getContext and startActivity fall back to activityRef
     * when fragmentRef holds nothing.
     */
    public WebJsBridge(Activity activity, T presenter) {
        super(activity);
        this.presenter = presenter;
    }

    /**
     * fragment.getActivity() is read at construction time, so the fragment should already be
     * attached or the base class receives a null activity.
     */
    public WebJsBridge(Fragment fragment, T presenter) {
        super(fragment.getActivity(), fragment);
        this.presenter = presenter;
    }

    @android.webkit.JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
    }

    @android.webkit.JavascriptInterface
    public int getNotchBarHeight() {
        // Runs on the WebView's JavaScript thread, not the UI thread; it returns the status bar
        // height only when the screen has a notch, otherwise 0.
        return (ScreenUtils.hasNotch(activityRef.get()) ? ScreenUtils.getStatusBarHeight(activityRef.get()) : 0);
    }

    /**
     * 注册监听返回键盘监听。
     */
    @android.webkit.JavascriptInterface
    public void registerOnBackPressedListen() {
        // The helper only forwards to presenter.onCloseRequest; the activity argument is not used.
        runOnActivity(activity -> registerBackPressed(activity));
    }

    @android.webkit.JavascriptInterface
    public void onBackPressedFinished() {
        // Forwards to presenter.onDismissRequest, which the page calls after it has handled a back
        // press itself.
        runOnActivity(activity -> finishBackPressed(activity));
    }

    @android.webkit.JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Takes the authorize path (showLoading true) with a null method, so handleAuthResult
        // replies through its default branch.
        runOnActivity(activity -> doBindWechat(activity));
    }

    @android.webkit.JavascriptInterface
    public void bindWechatV2(String unionId) {
        // The argument is a JSON string, not a bare id; see bindWechatFromJson for how its fields
        // and defaults are read.
        runOnActivity(activity -> bindWechatFromJson(unionId, activity));
    }

    @android.webkit.JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Same as bindWechat but takes the bind path (showLoading false) instead of authorize.
        runOnActivity(activity -> doBindWechatOnly(activity));
    }

    @Override
    @android.webkit.JavascriptInterface
    public void switchTab(String index) {
        runOnActivity(activity -> doSwitchTab(index, activity));
    }

    @JavascriptInterface
    public void openMixVideoAd(String bottomCodeId, String programCodeId) {
        // The page's bottomCodeId becomes the request's codeId and programCodeId becomes its
        // videoId.
        runOnActivity(activity -> doOpenMixVideoAd(bottomCodeId, programCodeId, activity));
    }

    @JavascriptInterface
    public void saveNetMedia(boolean isImage, String netUrl, String text) {
        runOnActivity(activity -> doSaveNetMedia(text, isImage, netUrl, activity));
    }

    @JavascriptInterface
    public void cacheVideo(String videoUrl) {
        // The cache* methods run directly on the JavaScript thread without an isPageInvalid check,
        // so getActivity() may be null once the page has gone.
        VideoCacheHelper.cacheVideo(getActivity(), videoUrl);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoUrl, String interVideoUrl) {
        // The second URL is cached as a fullscreen video, not as an interaction video.
        VideoCacheHelper.cacheVideo(getActivity(), videoUrl);
        VideoCacheHelper.cacheFullscreen(getActivity(), interVideoUrl);
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullVideoUrl) {
        VideoCacheHelper.cacheFullscreen(getActivity(), fullVideoUrl);
    }

    @JavascriptInterface
    public void cacheFeed(String feedVideoUrl) {
        VideoCacheHelper.cacheFeed(getActivity(), feedVideoUrl);
    }

    @JavascriptInterface
    public void cacheInteraction(String interVideoUrl) {
        VideoCacheHelper.cacheInteraction(getActivity(), interVideoUrl);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // TextUtils.isEmpty treats both null and "" as missing, so only the first call builds the
        // map.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        // Values have mixed types: strings, the SUPPORTED_ABIS string array, int screen sizes and
        // a float density; all are serialized together by QfqStringUtil.toJson.
        Map<String, Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        // Same notch rule as getNotchBarHeight, while the next entry always holds the raw status
        // bar height.
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (ScreenUtils.hasNotch(activityRef.get()) ? ScreenUtils.getStatusBarHeight(activityRef.get()) : 0));
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getStatusBarHeight(activityRef.get()));
        // User fields are read once here and then served from deviceInfoCache on later calls.
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserManager.getInstance().getUserInfo().getUserId());
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserManager.getInstance().getUserInfo().getOpenId());
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(getContext()));
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getDeviceId(getContext()));
        deviceInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserManager.getInstance().getUserInfo().getInviteCode());
        deviceInfoCache = QfqStringUtil.toJson(deviceInfoMap);
        return deviceInfoCache;
    }

    @android.webkit.JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfigModel = AdManager2.getInstance().getConfigModel();
        // An empty string tells the page that no ad config has been loaded yet.
        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }

    @Override
    @android.webkit.JavascriptInterface
    public void openWebModuleWithType(int webType, String moduleId, String url) {
        if (isPageInvalid()) {
            return;
        }
        // Type 0 opens CommonWebActivity straight away on the calling thread; every other type
        // goes to AppBridge2.openRoute on the UI thread.
        if (webType == 0) {
            startWebActivity(moduleId, url, CommonWebActivity.class);
        } else {
            runOnActivity(activity -> doOpenWebModule(webType, moduleId, url, activity));
        }
    }

    @Override
    @android.webkit.JavascriptInterface
    public void openInnerWeb(String moduleId, String url) {
        // Unlike openWebModuleWithType, there is no isPageInvalid check here.
        startWebActivity(moduleId, url, CommonWebActivity.class);
    }

    @android.webkit.JavascriptInterface
    public void showPodAd(String codeId) {
        if (isPageInvalid()) {
            return;
        }
        AdLoaderFacade.preloadAd(getActivity(), codeId, true);
    }

    @android.webkit.JavascriptInterface
    public void loadIntAd(String codeId, String timeDelay, String isSdk) {
        if (isPageInvalid()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric codeId; Boolean.valueOf
        // gives true only for "true" in any case, so "1", "yes" or null all give false.
        AdLoaderFacade.loadInteractionAdSimple(getActivity(), Integer.valueOf(codeId), timeDelay, Boolean.valueOf(isSdk));
    }

    @android.webkit.JavascriptInterface
    public void loadAdvertViewInPos(String o) {
        // A JSON string that cannot be parsed, or one missing codeId or eventType, is dropped with
        // no reply to the page.
        AdEvent bannerAdBean = QfqStringUtil.fromJson(o, AdEvent.class);
        if (bannerAdBean == null || TextUtils.isEmpty(bannerAdBean.codeId) || TextUtils.isEmpty(bannerAdBean.eventType)) {
            return;
        }
        runOnActivity(activity -> loadAdvertView(bannerAdBean, activity));
    }

    @android.webkit.JavascriptInterface
    public void closeAdvertViewInPos(String o) {
        // The argument may be either a JSON AdEvent or a plain event type; closeAdvertView decides
        // which.
        runOnActivity(activity -> closeAdvertView(o, activity));
    }

    @android.webkit.JavascriptInterface
    public void bindAuthPlatform(String authPlatform) {
        runOnActivity(activity -> doBindAuthPlatform(authPlatform, activity));
    }

    @android.webkit.JavascriptInterface
    public String aesEncrypt(String str) {
        // Runs synchronously on the JavaScript thread and returns whatever QfqAESUtil.encrypt
        // produces.
        return QfqAESUtil.encrypt(str);
    }

    @android.webkit.JavascriptInterface
    public int getUserRegisterDay() {
        return AppBridge2.getRegisterDays();
    }

    @android.webkit.JavascriptInterface
    public void openActivity(String index, String activityId) {
        // activityId is ignored; only the tab index is used.
        switchTab(index);
    }

    @android.webkit.JavascriptInterface
    public void logout(String type) {
        if (isPageInvalid()) {
            return;
        }
        // The second argument is true only when type exactly equals the decoded constant; null or
        // any other value gives false.
        UserManager.getInstance().logout(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type));
    }

    private void loadAdvertView(final AdEvent bean, Activity activity) {
        // The load and close paths both reach the presenter through onAdEvent; closing is marked
        // with isSkipped.
        presenter.onAdEvent(bean);
    }

    private void closeAdvertView(String o, Activity activity) {
        AdEvent bean = null;
        // o must be non-null because trim() is called on it. Only input starting with the decoded
        // prefix is parsed as JSON; anything else, or JSON that fails to parse, becomes a new
        // AdEvent whose eventType is the whole raw string.
        if (o.trim().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bean = QfqStringUtil.fromJson(o, AdEvent.class);
        }
        if (bean == null) {
            bean = new AdEvent();
            bean.eventType = o;
        }
        // Setting isSkipped on both paths lets the presenter tell a close request apart from a
        // load request with the same event type.
        bean.isSkipped = true;
        presenter.onAdEvent(bean);
    }

    private void registerBackPressed(Activity activity) {
        if (presenter != null) {
            presenter.onCloseRequest();
        }
    }

    private void finishBackPressed(Activity activity) {
        if (presenter != null) {
            presenter.onDismissRequest();
        }
    }

    private void doBindWechat(Activity activity) {
        bindAccount(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    private void bindWechatFromJson(String unionId, Activity activity) {
        JSONObject uObj = null;
        try {
            // A parse failure only logs, leaving uObj null so every field below falls back to its
            // default.
            uObj = new JSONObject(unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String namespace = uObj != null ? uObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Defaults to true when the key is missing or parsing failed, which sends the request down
        // the authorize path in bindAccount.
        boolean slient = uObj != null ? uObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true) : true;
        String state = uObj != null ? uObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        bindAccount(activity, namespace, slient, state);
    }

    public void bindAccount(Activity activity, String authType, boolean showLoading, String method) {
        // An empty or null auth type is replaced by a decoded default before either path runs.
        if (TextUtils.isEmpty(authType)) {
            authType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (showLoading) {
            // When showLoading is true, the auth service authorizes by platform name; otherwise it
            // binds by numeric code. Both callbacks pass method on to handleAuthResult.
            ServiceManager.getAuthService().authorize(activity, authType, (isSuccess, msg) -> onAuthResult(method, isSuccess, msg));
        } else {
            // The code is 3 only when authType equals the decoded constant; any other type gives
            // 1.
            int bindCode = !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(authType) ? 1 : 3;
            ServiceManager.getAuthService().bind(activity, bindCode, (isSuccess, msg) -> onBindResult(method, isSuccess, msg));
        }
    }

    private void onBindResult(String method, boolean isSuccess, String msg) {
        handleAuthResult(isSuccess, msg, method);
    }

    private void onAuthResult(String method, boolean isSuccess, String msg) {
        handleAuthResult(isSuccess, msg, method);
    }

    // Shows the auth result and reports it back to the page
    public void handleAuthResult(boolean isSuccess, String msg, String method) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess, msg, method);
        // On success a fixed decoded message is shown; on failure the auth service's own msg is
        // shown.
        ToastHelper.show(getContext(), isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
        // Routing depends on method. A null or empty method, or the first decoded name, gets a
        // formatted script with 1 or 0. The second decoded name gets one of two decoded status
        // strings plus an empty string. Any other method is used as a callback name and receives a
        // JSON object with one status field. For example, a null method and success pass 1 to the
        // format.
        if (TextUtils.isEmpty(method) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            if (presenter != null) {
                presenter.onLoadUrl(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? 1 : 0));
            }
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                if (presenter != null) {
                    presenter.onLoadUrl(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            } else {
                JSONObject rawJson = new JSONObject();
                try {
                    rawJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (presenter != null) {
                    presenter.onLoadUrl(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), method, rawJson.toString()));
                }
            }
        }

    }

    private void doBindWechatOnly(Activity activity) {
        bindAccount(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false, null);
    }

    private void doSwitchTab(String index, Activity activity) {
        // tabKey starts as the raw index and changes only when the index ends with the decoded
        // suffix. In that case it becomes the Base64 of the index's bytes before comparing.
        String tabKey = index;
        try {
            // An empty index returns early; because the return is inside try, nothing else runs.
            if (TextUtils.isEmpty(index)) {
                return;
            }
            if (index.endsWith(StringDecoder.decode(new byte[]{84, -87, 97, -93, 99, -93, 97, -77}, new byte[]{}))) {
                tabKey = Base64Utils.encode(index.getBytes());
            }
            // Every matching key opens MainActivity; the branches differ only in which keys they
            // accept.
            if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), MainActivity.class));
            } else if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), MainActivity.class));
            } else if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), MainActivity.class));
            } else {
                // Unmatched input is passed to BottomTabManager as the original index, not the
                // Base64 tabKey.
                BottomTabManager.getInstance().putValue(index);
            }
        } catch (Exception e) {
            // a failed tab switch is ignored
        }
    }

    private void doBindAuthPlatform(String authPlatform, Activity activity) {
        // A missing auth service and an empty platform each get their own fixed decoded reply, so
        // the page always receives an answer.
        if (ServiceManager.getAuthService() == null) {
            presenter.onLoadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(authPlatform)) {
            presenter.onLoadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The two listed platforms go through bindAccount with a fixed method name, so
        // handleAuthResult formats their reply. Any other platform is authorized directly and
        // answered by onPlatformAuthResult.
        if (authPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || authPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bindAccount(activity, authPlatform, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ServiceManager.getAuthService().authorize(activity, authPlatform, (isSuccess, msg) -> onPlatformAuthResult(isSuccess, msg));
        }
    }

    private void onPlatformAuthResult(boolean isSuccess, String msg) {
        // The reply carries one of two decoded status strings and the auth service's msg exactly
        // as received.
        presenter.onLoadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
    }

    private void doOpenMixVideoAd(String codeId, String videoId, Activity activity) {
        MixVideoAdController feedVideoAdLoadController = ServiceManager.getMixVideoAdController();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        // The listener receives this bridge so that results can come back through it.
        feedVideoAdLoadController.loadAd(builder.build(codeId, videoId), new MixVideoAdListener(this));
    }

    private void doSaveNetMedia(String text, boolean isImage, String netUrl, Activity activity) {
        // Both outcomes dismiss the dialog and echo text back to the page, so the page can match
        // the reply to its request.
        SaveCallback saveCallBack = new SaveCallback<String>() {

            @Override
            public void onSuccess(ArrayList<String> resultList) {
                if (imageSaveDialog != null) {
                    imageSaveDialog.dismiss();
                    imageSaveDialog = null;
                }
                // resultList must hold at least one path, because only element 0 is reported.
                String jsStr = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), text, resultList.get(0));
                if (presenter != null) {
                    presenter.onLoadUrl(jsStr);
                }
            }

            @Override
            public void onCancel() {
                if (imageSaveDialog != null) {
                    imageSaveDialog.dismiss();
                    imageSaveDialog = null;
                }
                // Cancel uses the same format with an empty path in place of a saved location.
                String jsStr = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), text, "");
                if (presenter != null) {
                    presenter.onLoadUrl(jsStr);
                }
            }
        };
        // The runtime permission check runs only below Android Q (API 29); on Q and later the
        // media is saved at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (permissionFragment == null) {
                permissionFragment = new PermissionFragment();
            }
            // The listener is replaced on each call, so a grant applies to the most recent
            // request's URL and callback.
            permissionFragment.setOnResultListener(isGranted -> onPermissionResult(activity, isImage, netUrl, saveCallBack, isGranted));
            FragmentManager manager = null;
            // If the activity is not a FragmentActivity, manager stays null and no permission
            // dialog is shown, so the save never starts.
            if (activity instanceof FragmentActivity) {
                manager = ((FragmentActivity) activity).getSupportFragmentManager();
            }
            if (manager != null && !manager.isDestroyed()) {
                // Skipping show when the fragment is already added avoids adding the same fragment
                // instance twice.
                if (permissionFragment.isAdded() == false) {
                    permissionFragment.show(manager);
                }
            }
        } else {
            saveMedia(activity, isImage, netUrl, saveCallBack);
        }
    }

    private void onPermissionResult(Activity activity, boolean isImage, String netUrl, SaveCallback<String> saveCallBack, boolean isGranted) {
        // A denial does nothing, so neither callback fires and the page gets no reply.
        if (isGranted) {
            saveMedia(activity, isImage, netUrl, saveCallBack);
        }
    }

    private void saveMedia(Context context, boolean isImage, String netUrl, SaveCallback<String> saveCallBack) {
        if (isImage) {
            // Images go to AlbumImageSaver; anything else is downloaded by MediaDownloader. Both
            // report through the same callback.
            AlbumImageSaver.saveImage(context, netUrl, null, saveCallBack);
        } else {
            new MediaDownloader(context).download(netUrl, null, false, saveCallBack);
        }
    }

    private void doSendResult(boolean isSuccess, String msg) {
        if (presenter != null) {
            // Success maps to 1 and failure to 0, and a null msg is sent as an empty string.
            presenter.onLoadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? 1 : 0, msg == null ? "" : msg));
        }
    }

    public void sendResult(boolean isSuccess, String msg) {
        doSendResult(isSuccess, msg);
    }

    private void doOpenWebModule(int webType, String moduleId, String url, Activity activity) {
        // This call uses getActivity() rather than the activity passed in by runOnActivity.
        AppBridge2.openRoute(webType, moduleId, url, getActivity());
    }

    public boolean isPageInvalid() {
        // Fragment-hosted pages count as invalid when detached or when the host activity is null,
        // destroyed or finishing. Activity-hosted pages are checked on activityRef alone.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    public Activity getActivity() {
        // Prefers the fragment's current host; this may be null while the fragment is detached.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        // A fragment host returns the fragment's context, otherwise the application context is
        // used, so activityRef must hold an activity in that case.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    public void startActivity(Intent intent) {
        // Launching from the fragment when one exists keeps the fragment as the caller; with
        // neither reference set the intent is silently dropped.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void runOnActivity(ActivityAction runnable) {
        // Only activityRef is consulted, even for fragment-hosted bridges.
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity != null && runnable != null) {
            final Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                // Finishing and destroyed are checked again inside the posted task, because the
                // activity can close between posting and running.
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && runnable != null) {
                    runnable.onActivity(finalActivity);
                }
            });
        }
    }
}
