/*
 * Contract for showing an ad for a scene with an auth callback and for preloading ads for an
 * activity; two older entry points are deprecated.
 */
package app.config4;

import android.app.Activity;

import app.base.common.model.UserInfo;

import app.ad.sdk.UserSession;

public interface AdDelegate {
    void showAd(UserSession.AuthCallback callback, String sceneId);

    void preload(Activity activity, boolean immediate);

    @Deprecated
    void loadAd(Activity activity, String channel);

    @Deprecated
    void onAdResult(UserInfo userInfo);
}
