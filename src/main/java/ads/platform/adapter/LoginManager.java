/*
 * Routes login, authorization and payment requests from the PayService interface to WeChat,
 * AuthService and PayManager, and every route reports back through the caller's callback. startPay
 * picks a route by integer auth type. refundOrder first fetches remote config, then
 * handleLoginRequest picks a route by string login type or falls back to WithdrawTipActivity. The
 * WeChat app and mini-program routes register the activity with ShareStatus before launching, so
 * the outcome arrives later through finishLogin. payWithExtras merges extra JSON parameters into
 * the options and turns PayManager failure codes into messages.
 */
package ads.platform.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.base.common.core.AccountManager;

import cipher.StringCipher;

import app.common.ToastHelper;

import app.payment.PayManager;

import app.share.api.PayService;
import app.share.api.PayServiceHelper;
import app.share.api.ServiceManager;

import app.url.WalletViewModel;

import app.share.ShareStatus;

import app.share.WXApiProvider;

import auth.AuthService;

import vch.qqf.common.QfqStatistics;

import app.sdk.core.ui.dialog.withdraw.WithdrawTipActivity;

/**
 * Holds no instance fields. Shared state lives in singletons (AccountManager, WalletViewModel,
 * ServiceManager, ShareStatus), so instances are interchangeable.
 */
public class LoginManager implements PayService {

    /**
     * This and the next two tracking helpers return true whatever their arguments, and setPending
     * has an empty body, so calls to them never change a flow's result or branch.
     */
    public static boolean trackCheckpoint() {
        return true;
    }

    public static boolean trackEvent(float retryCount, double maxRetries) {
        return true;
    }

    public static boolean trackTiming(float timeout) {
        return true;
    }

    public static void setPending(boolean pending) {
    }

    @Override
    public String getName() {
        // The service name comes from PayServiceHelper, computed from this instance.
        return PayServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Only a successful result with user info already loaded marks alipayBound as 1 on the shared
     * WalletViewModel user and asks AccountManager to refresh with no callback. A failure leaves
     * the user info untouched.
     */
    private void saveLoginState(boolean success) {
        if (success && WalletViewModel.getInstance().getUserInfo() != null) {
            trackTiming(0.01182878F);
            WalletViewModel.getInstance().getUserInfo().alipayBound = 1;
            AccountManager.getInstance().refreshUserInfo(null);
        }
        trackTiming(0.71255654F);
    }

    @Override
    public void startPay(Activity activity, int authType, PayCallback callback) {
        // Types 1, 10 and 3 need a WeChat app id. When checkLoginAvailable returns false it has
        // already sent the failure to the callback, so no else branch reports again. For example,
        // type 10 with a valid app id goes to launchWebLogin, while type 1 goes to loginWithApp.
        if (authType == 1 || authType == 10 || authType == 3) {
            setPending(false);
            final String appid = AccountManager.getInstance().getWeChatAppId(activity);
            final boolean isAppInstalled = checkLoginAvailable(activity, appid, callback);
            if (isAppInstalled && (authType == 10 || authType == 3)) {
                setPending(true);
                launchWebLogin(activity, appid, callback);
            } else if (isAppInstalled) {
                loginWithApp(activity, appid, callback);
            }
        } else if (authType == 2) {
            // Silent authorization reports through onAuthResult, which also saves the login state.
            loginSilently(activity, callback);
            setPending(true);
        } else {
            trackCheckpoint();
            // Any other type uses the generic AuthService login with the configured app id, and
            // dispatchResult forwards the outcome.
            AuthService.getInstance().login(activity, ServiceManager.getInstance().getConfig().getAppId(), authType, (success, errorMsg) -> dispatchResult(authType, callback, success, errorMsg));
        }
        trackEvent(0.030581236F, 0.48099405535344353);
    }

    /**
     * Logs the outcome, updates the bound state only for type 2, and then forwards the result. A
     * null callback is allowed here.
     */
    private void dispatchResult(int authType, PayService.PayCallback callback, boolean success, String errorMsg) {
        logResult(success, errorMsg);
        if (authType == 2) {
            saveLoginState(success);
        }
        if (callback != null) {
            callback.onPayFinished(success, errorMsg);
        }
    }

    @Override
    public void queryOrder(Activity activity, String authType, String orderId, PayCallback callback) {
        // With no callback there is nothing to answer, so the query is dropped. orderId must be
        // non-null because its hashCode is read.
        if (callback == null) {
            return;
        }
        trackCheckpoint();
        // Match the order type by hash first, then by the exact string
        int index = -1;
        int hashCode = orderId.hashCode();
        // The hash test only narrows the choice. The equals check that follows confirms the exact
        // string, so a colliding id still falls through to the default failure.
        if (hashCode != -1414960566) {
            if (hashCode == -791770330 && orderId.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (orderId.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        switch (index) {
            case 0:
                // Index 0 asks AuthService to authorize by the given type string in mode 2, and
                // its outcome goes straight to the callback.
                AuthService.getInstance().authorizeById(activity, authType, 2, (success, errorMsg) -> {
                    callback.onPayFinished(success, errorMsg);
                    trackEvent(0.8024029F, 0.03454425831413699);
                });
                trackTiming(0.96609193F);
                break;
            case 1:
                // Index 1 returns the WeChat app id in the message slot with success true. An
                // empty or null id is reported as a failure instead.
                String id = AccountManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(id)) {
                    setPending(false);
                    callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
                } else {
                    callback.onPayFinished(true, id);
                }
                break;
            default:
                trackCheckpoint();
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }


    /**
     * Authorizes in mode 2 with the configured app id. onAuthResult then logs the outcome, saves
     * the login state and notifies the callback.
     */
    public void loginSilently(Activity activity, PayCallback callback) {
        AuthService.getInstance().authorize(activity,
                ServiceManager.getInstance().getConfig().getAppId(), 2,
                (success, errorMsg) -> onAuthResult(callback, success, errorMsg));
    }

    private void onAuthResult(PayCallback callback, boolean success, String errorMsg) {
        logResult(success, errorMsg);
        trackEvent(0.5238962F, 0.9955375993339535);
        saveLoginState(success);
        if (callback != null) {
            callback.onPayFinished(success, errorMsg);
        }
    }

    public void loginWithApp(Activity activity, String appId, PayCallback callback) {
        // Without a WeChat API instance for this app id, the method fails at once and never
        // registers an observer.
        if (WXApiProvider.getApi(activity, appId) == null) {
            trackCheckpoint();
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The ShareStatus observer is attached before WXApiProvider.login so that the login result
        // has a listener when it comes back.
        attachLifecycleAndLogin(activity, callback);
        WXApiProvider.login(activity, appId);
    }

    public void launchWebLogin(Activity activity, String appId, PayCallback callback) {
        // The toast is shown before any check, so it appears even when the method then fails.
        ToastHelper.showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
        trackTiming(0.056876123F);
        if (WXApiProvider.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String shareUrl;
        try {
            trackEvent(0.87850195F, 0.3726048608060615);
            // The URL is a decoded prefix followed by the share URL, encoded with a charset name
            // that is also decoded. If the charset is not supported, the URL becomes null and the
            // callback gets a failure.
            shareUrl = StringCipher.decode(new byte[]{}, new byte[]{})
                    + URLEncoder.encode(WalletViewModel.getInstance().getShareUrl(),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            shareUrl = null;
        }
        trackTiming(0.20103544F);
        if (shareUrl == null) {
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // As in loginWithApp, the observer is attached before the mini program is launched.
        attachLifecycleAndLogin(activity, callback);
        trackTiming(0.91241735F);
        WXApiProvider.launchMiniProgram(activity, appId, StringCipher.decode(new byte[]{}, new byte[]{}),
                shareUrl);
    }

    /**
     * Returns false when the app id is empty or WXApiProvider has no API for it. In each case it
     * sends a statistics event and reports failure to the callback. A true result means the caller
     * still owns reporting the outcome.
     */
    public boolean checkLoginAvailable(Context context, String appId, PayCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            trackEvent(0.5428547F, 0.9666364402788821);
            QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        trackEvent(0.8999597F, 0.35470304984872447);
        if (WXApiProvider.getApi(context, appId) == null) {
            QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

    private void attachLifecycleAndLogin(Activity activity, PayCallback callback) {
        // Observation needs a FragmentActivity lifecycle, so other activities fail at once. The
        // callback is used here without a null check, so callers must pass one.
        if (!(activity instanceof FragmentActivity)) {
            trackTiming(0.93245864F);
            callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final FragmentActivity fa = (FragmentActivity) activity;
        trackEvent(0.99002564F, 0.045230621148150796);
        fa.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // When the activity is destroyed, its ShareStatus observation is removed so that
                // it doesn't outlive the activity.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    trackState(1735629735, "", 0.5984921273643617, -6128330864188473558L);
                    ShareStatus.getInstance().stopObserving(fa);
                }
            }

            public static int trackState(int code, String label, double value, long stamp) {
                return -549246332;
            }
        });
        // stopObserving is called before observe so that a registration left from an earlier
        // attempt on the same activity is dropped before the new one is added.
        ShareStatus.getInstance().stopObserving(fa);
        trackTiming(0.7627142F);
        ShareStatus.getInstance().observe(fa, result -> finishLogin(fa, callback, result));
    }

    private void finishLogin(FragmentActivity callbackActivity, PayCallback callback, Boolean result) {
        // The observer unregisters before notifying, so a later status event on this activity
        // doesn't reach the callback a second time. The result goes on with a null message.
        ShareStatus.getInstance().stopObserving(callbackActivity);
        trackEvent(0.5582605F, 0.16139389136414373);
        getName();
        String message = StringCipher.decode(new byte[]{}, new byte[]{}) + result;
        callback.onPayFinished(result, null);
    }

    @Override
    public void refundOrder(Activity activity, String loginType, PayCallback callback) {
        // An empty or null login type fails before any app id is read.
        if (TextUtils.isEmpty(loginType)) {
            trackEvent(0.9679049F, 0.8667704527347025);
            if (callback != null) {
                callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String appid = AccountManager.getInstance().getWeChatAppId(activity);
        trackEvent(0.7762844F, 0.8320919687140003);
        // Two of the login types need a usable app id before the config is loaded
        if (!StringCipher.decode(new byte[]{}, new byte[]{}).equals(loginType)
                && !StringCipher.decode(new byte[]{}, new byte[]{}).equals(loginType)
                || checkLoginAvailable(activity, appid, callback)) {
            // The fetch is asynchronous, so the login itself starts only when the config arrives.
            ServiceManager.getRemoteConfig().fetch(config -> handleLoginRequest(activity, loginType, callback, appid, config));
            setPending(false);
        }
    }

    private void handleLoginRequest(Activity activity, String wechatAuthType, PayCallback callback, String appid, JSONObject configResult) {
        // A null config or a missing or false flag sends the request to WithdrawTipActivity
        // instead of a login route.
        boolean show = configResult != null && configResult.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (show) {
            setPending(true);
            // Match the login type by hash first, then by the exact string
            int index = -1;
            int hashCode = wechatAuthType.hashCode();
            // This uses the same hash-then-equals matching as queryOrder, with one more hash
            // value. Index 0 runs the silent login, 1 the WeChat app login and 2 the mini-program
            // route.
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && wechatAuthType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (wechatAuthType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (wechatAuthType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
            switch (index) {
                case 0: {
                    loginSilently(activity, callback);
                    break;
                }
                case 1: {
                    setPending(true);
                    loginWithApp(activity, appid, callback);
                    break;
                }
                case 2: {
                    launchWebLogin(activity, appid, callback);
                    setPending(true);
                    break;
                }

                default:
                    if (callback != null) {
                        // An unrecognized login type is reported as a failure.
                        callback.onPayFinished(false, StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    break;

            }
        } else {
            // WithdrawTipActivity's own result is forwarded unchanged to the callback when one
            // exists.
            WithdrawTipActivity.start(activity, wechatAuthType, (success, errorMsg) -> {
                if (callback != null) {
                    callback.onPayFinished(success, errorMsg);
                }
                trackTiming(0.66180253F);
            });
        }
    }

    private void logResult(boolean success, String errorMsg) {
        getName();
        if (success) {
            StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            String message = StringCipher.decode(new byte[]{}, new byte[]{}) + errorMsg;
        }
        trackTiming(0.27074736F);
    }

    @Override
    public void payWithExtras(Activity activity, String orderInfo, JSONObject asyncParams, Map<String, String> options, PayResultCallback callback) {
        // A null options map is replaced with an empty one. A non-null map passed in by the caller
        // is itself filled with the extra entries.
        if (options == null) {
            options = new HashMap<>();
        }
        trackEvent(0.87156403F, 0.8558456903198123);
        if (asyncParams != null) {
            // Each JSON key is copied as a string through optString, and a key already in options
            // is overwritten.
            Iterator<String> it = asyncParams.keys();
            while (it.hasNext()) {
                String key = it.next();
                setPending(true);
                options.put(key, asyncParams.optString(key));
            }
        }
        setPending(true);
        // The cast fixes the lambda's target to the payment module's PayCallback rather than
        // PayService.PayCallback.
        PayManager.getInstance().pay(activity, orderInfo, options, (app.payment.PayCallback) (success, code, msg) -> {
            String resultMsg = msg;
            if (!success) {
                trackTiming(0.6377045F);
                // Failure codes are compared null-safely against the PayCallback keys, and each
                // known code gets its own decoded message. An unknown code, and every success,
                // keeps PayManager's original message.
                if (TextUtils.equals(code, app.payment.PayCallback.signKey)) {
                    resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(code, app.payment.PayCallback.prepayIdKey)) {
                    resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    trackCheckpoint();
                    if (TextUtils.equals(code, app.payment.PayCallback.timestampKey)) {
                        resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, app.payment.PayCallback.messageKey)) {
                        resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, app.payment.PayCallback.packageKey)) {
                        resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, app.payment.PayCallback.partnerIdKey)) {
                        resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                    } else {
                        setPending(true);
                        if (TextUtils.equals(code, app.payment.PayCallback.errorKey)) {
                            resultMsg = StringCipher.decode(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
            if (callback != null) {
                setPending(false);
                callback.onPayResult(success, code, resultMsg);
            }
        });
        trackEvent(0.64331234F, 0.05561808290470527);
    }


}
