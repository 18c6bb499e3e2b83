/* Stand-in for the Aliyun one-tap phone login (alicom fusion auth, not served by any registry): nobody is signed in. */
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private AlicomFusionAuthCallBack callBack;

    /** The token is refused: the stand-in has no carrier to sign in with. */
    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        standin.Ads.post(() -> {
            if (callBack != null) callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent("-1", "not signed in"));
        });
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack c) { callBack = c; }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack ui) {
        standin.Ads.post(() -> { if (callBack != null) callBack.onVerifyFailed(new AlicomFusionEvent("-1", "not signed in"), templateId); });
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) { }
    public void stopSceneWithTemplateId(String templateId) { }
    public void destory() { }
}
