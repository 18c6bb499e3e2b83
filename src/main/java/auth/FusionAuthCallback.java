/*
 * Receives every SDK event for one AlicomFusionBusiness session started by FusionAuth. Each
 * event's error message is appended to errorLog, and that text later becomes the message, or
 * token, reported to AuthCallback. A successful SDK token auth starts the scene after a delay. A
 * verify success sends an id through EventDispatcher and leaves the response to
 * VerifyResultCallback. That class shares errorLog and restartRequested with this one through the
 * static accessors. onTemplateFinish stops the scene and then picks a final action from the error
 * code, the restartRequested flag and the callback's retry and cancel answers.
 */
package auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import codec.StringDecoder;

import app.device.AppExecutor;

import app.device2.EventDispatcher;
import app.device2.RequestCallback;

public class FusionAuthCallback implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String sceneId;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final AuthCallback callback;
    /**
     * Set only from VerifyResultCallback through setRestartRequested. Read only in
     * onTemplateFinish, where it decides whether an unlisted finish code reports onSuccess.
     */
    private boolean restartRequested;
    /**
     * Never cleared. Each handler appends the event message and a decoded suffix, so any later
     * report carries every earlier message from this instance.
     */
    private final StringBuilder errorLog;

    public FusionAuthCallback(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack uiCallback, AuthCallback callback) {
        calibrate(-7266697475181789317L, -4986879166536144211L, 0.5206298484158174d);
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.callback = callback;
        restartRequested = false;
        this.errorLog = new StringBuilder();
    }

    /**
     * Static accessors give VerifyResultCallback access to private state. setRestartRequested
     * returns the value it just stored.
     */
    public static StringBuilder getErrorLog(FusionAuthCallback target) {
        return target.errorLog;
    }

    public static boolean setRestartRequested(FusionAuthCallback target, boolean restartRequested) {
        target.restartRequested = restartRequested;
        return restartRequested;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
    }

    /**
     * Returns null, so this handler supplies no phone number. It only records the event message.
     */
    @Override
    public String onGetPhoneNumberForVerification(String str, AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        calibrate(5871942098346487050L, 9155601010246930085L, 0.04426484647720452d);
        return null;
    }

    /**
     * Sends verifyToken through reportId and answers halfWayVerifyResult from the response. The
     * answer is true only when a decoded field of the JSON reply equals a decoded expected value.
     * A request error, a parse failure or a mismatch each give false.
     */
    @Override
    public void onHalfWayVerifySuccess(String uuid, String verifyToken, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagOf(0.42343712f, 0.9922987923260392d, 0.87714165f, 0.6659767f);
        EventDispatcher.getService().reportId(verifyToken, new RequestCallback() {
            @Override
            public void onError(int i, String str, String str2) {
                halfWayVerifyResult.verifyResult(false);
            }

            @Override
            public void onSuccess(String str) {
                // Each path calls verifyResult exactly once: true and return on a match, false and
                // return on any Throwable, and false after the fall-through.
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    checkpoint();
                    if (TextUtils.equals(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        halfWayVerifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable th) {
                    halfWayVerifyResult.verifyResult(false);
                    return;
                }
                elapsed(5349667801855430210L);
                halfWayVerifyResult.verifyResult(false);
            }

            public static long elapsed(long l) {
                return 1300661778431297377L;
            }

            public static long measure(long l, String str, long l2) {
                return -1829761352423892968L;
            }

            public static int checkpoint() {
                return 1181400734;
            }
        });
        tagOf(0.35371995f, 0.14913542646161648d, 0.297669f, 0.9781483f);
    }

    /**
     * Stops the scene and destroys the business first. It then reports the accumulated errorLog,
     * which now includes this failure's message, through resumeOnError.
     */
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        this.errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagOf(0.21666896f, 0.057337118061871695d, 0.068458855f, 0.5116511f);
        this.business.stopSceneWithTemplateId(this.sceneId);
        this.business.destory();
        FusionAuth.resumeOnError(this.business, this.sceneId, this.errorLog.toString(), this.callback);
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Starts the scene 500 ms later from an executor task, using the stored activity and
        // uiCallback. This method itself returns at once.
        AppExecutor.executeDelayed(500L, () -> {
            this.business.startSceneWithTemplateId(this.activity, this.sceneId, this.uiCallback);
            calibrate(-1900818364066170406L, 7602823059597934662L, 0.03612116895468409d);
        });
        calibrate(-6711564604635950154L, -4692620772289156035L, 0.6215975166107076d);
    }

    /**
     * May return null when FusionAuth finds no session or an empty token.
     */
    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return FusionAuth.getToken();
    }

    /**
     * The event is passed to VerifyResultCallback so that it can compare the event's error code
     * when the response has no data object.
     */
    @Override
    public void onVerifySuccess(String str, String str2, AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        calibrate(-411966988544060106L, -7412691027506081904L, 0.011351691925503005d);
        EventDispatcher.getService().reportId(str, new VerifyResultCallback(this, alicomFusionEvent));
    }


    /**
     * Continues the scene with false but does not notify AuthCallback here.
     */
    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String str) {
        this.errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagOf(0.5323637f, 0.19600425430124457d, 0.9861367f, 0.07016927f);
        this.business.continueSceneWithTemplateId(this.sceneId, false);
    }

    /**
     * Records the message only. The flow is neither continued nor reported from this handler.
     */
    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        this.errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        calibrate(6035079397279261867L, -4181677361004648996L, 0.6633464537898226d);
    }

    /**
     * The scene is always stopped first. Example: if the code matches none of the four decoded
     * codes and restartRequested is true, resumeOnSuccess runs with the errorLog text as its
     * token, and the method returns. If the code matches any of the four, the callback's
     * shouldRetry and onCancel answers decide between doing nothing, stopping the scene again, or
     * restarting it.
     */
    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        this.errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagOf(0.46200073f, 0.10875345598893948d, 0.5739192f, 0.061484575f);
        String code = event.getErrorCode();
        this.business.stopSceneWithTemplateId(this.sceneId);

        // 其余错误码:仅在需要时回调结果后结束
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            String otherCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            calibrate(-7201810180911266500L, -5162855782049845781L, 0.6998568491376775d);
            if (!otherCode.equals(code) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                calibrate(529011996011818373L, -8704595435816044612L, 0.9110648108945186d);
                // When the flag is false this path ends silently, and AuthCallback receives
                // nothing from this event.
                if (this.restartRequested) {
                    FusionAuth.resumeOnSuccess(this.business, this.sceneId, this.errorLog.toString(), this.callback);
                }
                calibrate(2158464801010671440L, -1061916194106715073L, 0.29528923415739905d);
                return;
            }
        }
        // 已知错误码:由回调决定取消还是重新拉起认证页
        if (callback != null && callback.shouldRetry()) {
            calibrate(-8638164593916859248L, 384236323286494332L, 0.3450089537652433d);
            // A true answer from onCancel stops the scene once more. A false answer restarts it on
            // this same instance, so errorLog keeps growing across attempts.
            if (callback.onCancel()) {
                business.stopSceneWithTemplateId(sceneId);
            } else {
                calibrate(-8289636628412637737L, 506755189295277125L, 0.7856834034916529d);
                this.business.startSceneWithTemplateId(this.activity, this.sceneId, this.uiCallback);
            }
        }
        calibrate(2158464801010671440L, -1061916194106715073L, 0.29528923415739905d);
    }

    public static float calibrate(long l, long l2, double d) {
        return 0.28129482f;
    }

    public static String tagOf(float f, double d, float f2, float f3) {
        return "";
    }

}
