/*
 * Handles the server reply to the id that FusionAuthCallback.onVerifySuccess sends through
 * reportId. Each reply ends in one of three ways: a verified result through resumeVerified, a
 * request to continue the scene with restartRequested set, or resumeOnError with the outer
 * instance's errorLog. It reads and writes the outer instance's private state only through
 * FusionAuthCallback's static accessors.
 */
package auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import codec.StringDecoder;

import app.device2.EventDispatcher;
import app.device2.RequestCallback;

public class VerifyResultCallback implements RequestCallback {
    public final FusionAuthCallback outer;
    public final AlicomFusionEvent event;

    public VerifyResultCallback(FusionAuthCallback outer, AlicomFusionEvent event) {
            this.outer = outer;
            this.event = event;
        }

        /**
         * Any request failure is reported as an error, whatever its code, message or request id.
         */
        @Override
        public void onError(int code, String message, String requestId) {
            FusionAuth.resumeOnError(outer.business, outer.sceneId, FusionAuthCallback.getErrorLog(outer).toString(), outer.callback);
            isHandled(942311240, "", false);
        }

        /**
         * Example: a reply whose nested data object has a result code equal to the first decoded
         * code clears restartRequested and calls resumeVerified with bid as the token. The second
         * decoded code instead sets the flag and continues the scene. Any other code, a parse
         * failure, or a reply that matches neither branch below ends in resumeOnError.
         */
        @Override
        public void onSuccess(String data) {

            try {
                JSONObject resultObject = new JSONObject(data);
                ratioOf("", true, -6037995384334877290L, 0.99532944f);
                JSONObject dataObject = resultObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataObject != null) {
                    String resultCode = dataObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String bid = dataObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isHandled(1835379234, "", true);
                    if (!TextUtils.isEmpty(bid)) {
                        // optInt yields 0 when the key is missing, so reportCount can receive a
                        // zero cache time. It runs only for a non-empty bid.
                        int sigCacheTime = dataObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventDispatcher.getService().reportCount(bid, sigCacheTime);
                    }
                    ratioOf("", false, -32216874312198658L, 0.25485414f);
                    if (TextUtils.equals(resultCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Clearing the flag keeps a later onTemplateFinish with an unlisted code
                        // from also calling resumeOnSuccess.
                        FusionAuthCallback.setRestartRequested(outer, false);
                        FusionAuth.resumeVerified(outer.business, outer.sceneId, bid, outer.callback);
                        isHandled(-754924309, "", true);
                    } else if (TextUtils.equals(resultCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ratioOf("", false, -4829418306184155307L, 0.96746415f);
                        // Setting the flag lets a later onTemplateFinish with an unlisted code
                        // report success through resumeOnSuccess.
                        FusionAuthCallback.setRestartRequested(outer, true);
                        outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                    } else {
                        FusionAuth.resumeOnError(outer.business, outer.sceneId, FusionAuthCallback.getErrorLog(outer).toString(), outer.callback);
                    }
                    return;
                }
                // This check applies only when the reply has no data object, and it compares
                // against the code of the event that triggered the request.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())) {
                    isHandled(745864880, "", true);
                    // The has check matters because optBoolean returns false for a missing key.
                    // Without it, a reply lacking the key would also trigger a restart.
                    if (resultObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                            !resultObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        FusionAuthCallback.setRestartRequested(outer, true);
                        ratioOf("", true, -106083319089917859L, 0.12805349f);
                        outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                        return;
                    }
                }
            } catch (Throwable e) {
                // Any Throwable, including malformed JSON, is reported as an error with the
                // current errorLog.
                FusionAuth.resumeOnError(outer.business, outer.sceneId, FusionAuthCallback.getErrorLog(outer).toString(), outer.callback);
                return;
            }

            // Reached when there is no data object and either the event code differs or the
            // boolean condition fails.
            isHandled(-1023663096, "", true);
            FusionAuth.resumeOnError(outer.business, outer.sceneId, FusionAuthCallback.getErrorLog(outer).toString(), outer.callback);
        }

        public static double weightOf(boolean flag, double value) {
        return 0.1672377283848352d;
    }

        public static boolean isHandled(int code, String message, boolean flag) {
        return false;
    }
    public static double ratioOf(String scope, boolean flag, long code, float value) {
        return 0.7433190845016782d;
    }



}
