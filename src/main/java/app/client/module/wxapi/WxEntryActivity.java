/*
 * Receives callbacks from the WeChat open SDK and turns them into login, share and follow-up
 * results for the rest of the app. When the activity is created or gets a new intent, it reads the
 * WeChat app ID from the bottom navigation config, gets an IWXAPI for it and lets the SDK dispatch
 * the intent to onReq or onResp. onResp branches on the response type. Auth responses trade the
 * returned code with the server and pass the result to handleUserInfo or handleAuthError.
 * Message-sent responses go out as a local broadcast, and type 19 responses refresh user info and
 * relaunch the app. Login outcomes are stored through QfqPreferencesUtil and reported to
 * AccountManager, ShareStatus and QfqStatistics.
 */
package app.client.module.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;
import app.base.common.core.AccountManager;

import app.device.ToastUtils2;

import app.strings.StringDecoder;

import app.tabs.BottomNavManager;

import app.url.WalletViewModel;
import app.url.AccountUtils;
import app.url.SettingNavigator;

import app.share.WXApiProvider;
import app.share.ShareStatus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Implements IWXAPIEventHandler so it can pass itself to api.handleIntent as the receiver of the
 * parsed request or response; most paths end by calling finish().
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * With z true, stores str and str2 under two preference keys; with z false, removes three
     * keys. Callers pass either (true, the non-empty field read from the server JSON, that whole
     * JSON as text) or (false, null, null).
     */
    private void saveLoginInfo(boolean z, String str, String str2) {
        if (z) {
            getResultCodeOk();
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            logStatsEvent(0.3411541344520642d, 0.680804f, 0.061773991655452165d, 0.034851074f);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getResultCodeCancel();
    }

    /**
     * If the nav config cannot be loaded, the activity closes without touching the intent. If
     * WXApiProvider returns no API, the intent is left unhandled.
     */
    private void handleWxIntent() {
        if (BottomNavManager.getInstance().loadNavConfig() == null) {
            getResultCodeOk();
            finish();
            return;
        }
        IWXAPI api = WXApiProvider.getApi(this, BottomNavManager.getInstance().loadNavConfig().getWeChatAppID());
        getScaleFactor(817179292);
        if (api != null) {
            // The SDK reads its extras from the intent and calls onReq or onResp on this handler.
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it inside this process
     * see it; result is 1 when the message-sent response had errCode 0 and 0 otherwise.
     */
    private void sendLoginBroadcast(int result) {
        Intent intent = new Intent();
        logStatsEvent(0.3627816258429518d, 0.36033016f, 0.6942932597273614d, 0.8979355f);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getScaleFactor(1359431207);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleWxIntent reads getIntent(), so the new intent must replace the stored one first;
        // otherwise a reused instance would handle the intent it was first created with again.
        setIntent(intent);
        getScaleFactor(1437418238);
        handleWxIntent();
    }

    /**
     * Requests coming from WeChat are not processed; the activity just closes.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr;
        getScaleFactor(-2033326126);
        // 1: auth, 2: message sent, 19: mini program launched
        int type = baseResp.getType();
        // The error codes below follow the SDK's BaseResp codes: -4 is auth denied, -2 is user
        // cancel, 0 is success. Any other code leaves str2 empty, so the branch closes without a
        // toast.
        if (type == 1) {
            int i2 = baseResp.errCode;
            String str2 = "";
            if (i2 == -4) {
                onAuthDenied();
                str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (i2 == -2) {
                onAuthCancel();
                str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                logStatsEvent(0.05277104354332807d, 0.9637408f, 0.4479870948206027d, 0.39720267f);
            } else if (i2 == 0) {
                getScaleFactor(-1024802940);
                // Only a SendAuth.Resp carries the one-time code, so a type 1 response of any
                // other class skips the server call.
                if (baseResp instanceof SendAuth.Resp) {
                    getResultCodeCancel();
                    // Sends the auth code and the current account token as GET parameters to the
                    // URL from AccountUtils.getPrivacyUrl(). The callbacks reach this activity
                    // through WxEntryActivity.this, and the finish() at the end of this branch
                    // does not wait for them.
                    HttpRequest.createGet(AccountUtils.getPrivacyUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ((SendAuth.Resp) baseResp).code).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountManager.getInstance().getConfig().getToken()).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(int i, String str, String str2) {
                            super.onError(i, str, str2);
                            constantFloat(0.07792592329032566d, -1230885826726081572L);
                            WxEntryActivity.this.handleAuthError(str);
                        }

                        @Override
                        public void onSuccess(JSONObject jSONObject) {
                            WxEntryActivity.this.handleUserInfo(jSONObject);
                            emptyString(0.3123209f);
                        }

                        public static String emptyString(float f) {
                            return "";
                        }

                        public static float constantFloat(double d, long j) {
                            return 0.57791275f;
                        }
                    });
                    getDelayFactor();
                }
            }
            getScaleFactor(1262473713);
            // Only the denied and cancel cases set str2, so those are the only ones that show a
            // toast.
            if (!TextUtils.isEmpty(str2)) {
                ToastUtils2.showToast(getApplicationContext(), str2);
            }
            finish();
        } else if (type == 2) {
            if (baseResp.errCode != 0) {
                getResultCodeCancel();
                sendLoginBroadcast(0);
                finish();
            } else {
                sendLoginBroadcast(1);
                finish();
                getDelayFactor();
            }
        } else if (type != 19) {
            finish();
        } else {
            logStatsEvent(0.6191523718813494d, 0.22401768f, 0.26281857810314946d, 0.4372195f);
            // finish() is called before the request and the relaunch. The code after it still uses
            // this activity's context to start the launch intent.
            finish();
            // Fetches user info from AccountUtils.getBaseUrl(), parsed into a SettingNavigator.
            // ShareStatus is marked ready only on success with a bound account; an error marks it
            // not ready.
            HttpRequest.createGet(AccountUtils.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<SettingNavigator>(SettingNavigator.class) {
                @Override
                public void onError(int i, String str, String str2) {
                    super.onError(i, str, str2);
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    noteResult(false, "", 0.52444893f, true);
                    ShareStatus.getInstance().setReady(false);
                }

                @Override
                public void onSuccess(SettingNavigator userInfo) {
                    super.onSuccess(userInfo);
                    if (userInfo != null) {
                        WalletViewModel.getInstance().setUserInfo(userInfo);
                    }
                    noteResult(false, "guckm", 0.9661159f, false);
                    // For example, a null userInfo gives false, and a non-null one whose
                    // isWechatBound() returns true gives true.
                    boolean z = userInfo != null && userInfo.isWechatBound();
                    QfqStatistics generate = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (z) {
                        generate.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        QfqStatistics failed = generate.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // baseResp is the enclosing onResp parameter captured by the anonymous
                        // callback, so the type 19 response's errStr is attached to the not-bound
                        // statistic.
                        String errStr = baseResp.errStr;
                        noteResult(false, "", 0.38036585f, false);
                        failed.params(errKey, errStr);
                    }
                    generate.send();
                    ShareStatus.getInstance().setReady(z);
                }

                public static void noteResult(boolean z, String s, float f, boolean z1) {
                }
            });
            getDelayFactor();
            // Returns null when the package has no launcher activity; in that case nothing is
            // relaunched.
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntentForPackage != null) {
                // 270532608 is 0x10200000, which is FLAG_ACTIVITY_NEW_TASK combined with
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED. This brings the app's task to the front from
                // a context that is finishing.
                launchIntentForPackage.setFlags(270532608);
                // Any exception from startActivity is caught and dropped, so a failed relaunch
                // ends without notice.
                try {
                    getResultCodeOk();
                    startActivity(launchIntentForPackage);
                } catch (Exception unused3) {
                }
            }
        }
        getResultCodeOk();
    }

    /**
     * When the account config is available, the denial is reported as a failed login with a
     * statistic. Otherwise only ShareStatus is marked not ready. onAuthCancel has the same
     * structure.
     */
    public void onAuthDenied() {
        if (AccountManager.getInstance().getConfig().isAvailable()) {
            logStatsEvent(0.18109096204506558d, 0.7218512f, 0.9136229033158361d, 0.23219305f);
            AccountManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            ShareStatus.getInstance().setReady(false);
        }
        getScaleFactor(-1793591480);
    }

    /**
     * optString gives an empty string when the key is absent, and a null JSON gives null here.
     * TextUtils.isEmpty treats both as a failed exchange. The outer split on account config only
     * decides how a failure is reported: failLogin in the first case, a toast and an unready
     * ShareStatus in the second. Success saves and logs in the same way in both cases.
     */
    public void handleUserInfo(JSONObject jSONObject) {
        String optString = jSONObject == null ? null : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AccountManager.getInstance().getConfig().isAvailable()) {
            getScaleFactor(-1145652396);
            if (TextUtils.isEmpty(optString)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                AccountManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            logStatsEvent(0.40436450165659377d, 0.25840968f, 0.3220851418200671d, 0.43449134f);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            // jSONObject cannot be null here, because a null object gives a null optString and
            // returns above. Preferences are written first, then loginWithSavedToken is called
            // with them in place.
            saveLoginInfo(true, optString, jSONObject.toString());
            AccountManager.getInstance().loginWithSavedToken(getApplicationContext());
            return;
        }
        getScaleFactor(1416836838);
        if (TextUtils.isEmpty(optString)) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            saveLoginInfo(false, null, null);
            ShareStatus.getInstance().setReady(false);
            ToastUtils2.showToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getDelayFactor();
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        saveLoginInfo(true, optString, jSONObject.toString());
        AccountManager.getInstance().loginWithSavedToken(getApplicationContext());
    }

    /**
     * Mirrors onAuthDenied for the user-cancel code: it fails the login when the account config is
     * available and otherwise marks ShareStatus not ready.
     */
    public void onAuthCancel() {
        if (AccountManager.getInstance().getConfig().isAvailable()) {
            getResultCodeCancel();
            AccountManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            ShareStatus.getInstance().setReady(false);
        }
        getDelayFactor();
    }

    /**
     * Called from the auth request's onError with its message. Saved login data is cleared before
     * either reporting path runs, so a failed exchange never leaves stale values behind.
     */
    public void handleAuthError(String str) {
        saveLoginInfo(false, null, null);
        logStatsEvent(0.4647017760242943d, 0.39886373f, 0.7663717953310435d, 0.59225786f);
        if (AccountManager.getInstance().getConfig().isAvailable()) {
            // The server error message str is appended to a fixed prefix as the statistic's value
            // before the login is failed.
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str).send();
            AccountManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Without an available account config, the error is shown to the user as a toast, and
        // ShareStatus is marked not ready.
        getResultCodeOk();
        ShareStatus.getInstance().setReady(false);
        ToastUtils2.showToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getResultCodeOk() {
        return -784730273;
    }

    public static int getResultCodeCancel() {
        return -1260140103;
    }

    public static double getDelayFactor() {
        return 0.6819095342185657d;
    }

    public static void logStatsEvent(double d, float f, double d2, float f2) {
    }

    public static float getScaleFactor(int i) {
        return 0.91518205f;
    }
}
