/*
 * Starts and continues an auth flow built on AlicomFusionBusiness. startAuth runs on AppExecutor
 * and takes a SecurityHelper session from getSession. It reads a token and an app key from that
 * session and initialises the business with them. It then registers a FusionAuthCallback, which
 * drives the rest of the flow and calls back into the resume methods. Each resume method continues
 * the scene with a flag and then forwards the result to the caller's AuthCallback, which may be
 * null. getToken rebuilds an SDK token from the same session when the SDK asks for a refresh.
 */
package auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads.sdk.AdManager2;

import app.device.AppExecutor;

import app.device2.EventDispatcher;

public class FusionAuth {

    /**
     * startAuth returns at once. All work, including every early onError, runs inside the task
     * handed to AppExecutor.execute.
     */
    public static void startAuth(Activity activity, String sceneId, AuthCallback callback, AlicomFusionAuthUICallBack alicomFusionAuthUICallBack) {
        AppExecutor.execute(() -> {
            SecurityHelper helper = getSession();
            resetState();
            // A null session ends the flow with onError before any SDK object is created.
            // getSession returns null when the agreement check passes.
            if (helper == null) {
                if (callback != null) {
                    callback.onError("no session");
                }
                return;
            }
            String token = helper.getAuthToken();
            trackEvent("", "");
            String appKey = helper.getAppKey();
            // The token and the app key must both be non-empty. TextUtils.isEmpty treats null the
            // same as an empty string, so a missing value also ends here with onError.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appKey)) {
                if (callback != null) {
                    callback.onError("no token or app key");
                }
                return;
            }
            AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
            trackEvent("", "");
            alicomFusionAuthToken.setAuthToken(token);
            AlicomFusionBusiness alicomFusionBusiness = new AlicomFusionBusiness();
            // Only the application context goes to initWithToken. The activity itself is kept in
            // FusionAuthCallback, which uses it later to start the scene.
            alicomFusionBusiness.initWithToken(activity.getApplicationContext(), appKey, alicomFusionAuthToken);
            logCode(-1207310270, 1979141454182831304L);
            // From here the SDK reports through FusionAuthCallback, which holds this business, the
            // scene id, the UI callback and the caller's callback for the whole flow.
            alicomFusionBusiness.setAlicomFusionAuthCallBack(new FusionAuthCallback(alicomFusionBusiness, activity, sceneId, alicomFusionAuthUICallBack, callback));
            logMetric("", true, 0.08659388081800146d, 4223669093328147772L);
        });
    }

    /**
     * Public entry so FusionAuthCallback and VerifyResultCallback can end a step as success. The
     * token argument is whatever text the caller passes.
     */
    public static void resumeOnSuccess(AlicomFusionBusiness business, String sceneId, String token, AuthCallback callback) {
        continueOnSuccess(business, sceneId, token, callback);
    }

    public static void resumeOnError(AlicomFusionBusiness business, String sceneId, String errorMsg, AuthCallback callback) {
        continueOnError(business, sceneId, errorMsg, callback);
    }

    public static void resumeVerified(AlicomFusionBusiness business, String sceneId, String token, AuthCallback callback) {
        continueVerified(business, sceneId, token, callback);
    }

    /**
     * Passes a null UI callback, which FusionAuthCallback later hands unchanged to
     * startSceneWithTemplateId.
     */
    public static void startAuthWithoutUi(Activity activity, String sceneId, AuthCallback callback) {
        startAuth(activity, sceneId, callback, null);
        logCode(1296541223, 1024705024781877199L);
    }

    /**
     * The scene is continued with false before the callback runs, whether or not a callback was
     * given.
     */
    private static void continueOnSuccess(AlicomFusionBusiness business, String sceneId, String token, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /**
     * Unlike the success path, this calls resetState between continuing the scene and reporting
     * errorMsg.
     */
    private static void continueOnError(AlicomFusionBusiness business, String sceneId, String errorMsg, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        resetState();
        if (callback != null) {
            callback.onError(errorMsg);
        }
    }

    /**
     * This is the only continue path that passes true to continueSceneWithTemplateId. Its result
     * goes to onVerified instead of onSuccess.
     */
    private static void continueVerified(AlicomFusionBusiness business, String sceneId, String token, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneId, true);
        if (callback != null) {
            traceStep(6232275872679543128L);
            callback.onVerified(token);
        }
    }

    public static AlicomFusionAuthToken getToken() {
        return fetchToken();
    }

    /**
     * Returns null when there is no session or when the session's token is empty. The SDK's
     * onSDKTokenUpdate receives that null unchanged.
     */
    private static AlicomFusionAuthToken fetchToken() {

        SecurityHelper helper = getSession();

        trackEvent("", "");

        if (helper != null) {
            String token = helper.getAuthToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                logMetric("", false, 0.3724658966635852d, -2075508861894878652L);
                alicomFusionAuthToken.setAuthToken(token);
                return alicomFusionAuthToken;
            }
        }
        logMetric("", false, 0.47910289853413557d, -1509740847144228687L);
        return null;
    }

    /**
     * Returns null whenever AdManager2 reports the agreement as accepted. Otherwise it returns the
     * cached config from the EventDispatcher service. Callers treat null as having no session.
     */
    private static SecurityHelper getSession() {

        if (AdManager2.getInstance().isAgreementAccepted()) {
            traceStep(8185024401989888539L);
            return null;
        }

        return EventDispatcher.getService().loadCachedConfig();

    }

    public static float trackEvent(String tag, String context) {
        return 0.06253129f;
    }

    public static double logMetric(String tag, boolean flag, double value, long timestamp) {
        return 0.5633268304759773d;
    }

    public static long logCode(int code, long timestamp) {
        return -1597799526463268035L;
    }

    public static float resetState() {
        return 0.8223808f;
    }

    public static void traceStep(long timestamp) {
    }
}
