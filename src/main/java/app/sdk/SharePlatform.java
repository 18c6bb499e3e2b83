/*
 * Serves the AdProvider contract: endpoint strings, a query string built from device request
 * parameters, and activity launches. Most URL getters pick one of two constant bases by
 * isSandbox(), pass it through buildUrl and append a fixed suffix. getRequestUrl and getDeviceId
 * instead return a constant or AppConfig text, depending on the account config. The class stored
 * by setTargetClass is shared by initialize, getAdClass and onActivityResume. The ad, splash and
 * banner methods each forward to a single AdLauncher call.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.BaseApplication;
import app.device.AppConfig;
import app.device.RequestParamBuilder;
import app.share.api.AdProvider;
import app.share.api.AdProviderHelper;
import app.share.model.WebPageConfig;
import app.url.AccountUtils;
import app.util.ActivityLauncher;
import app.util.AdLauncher;

import analytics.AppBridge2;

import app.base.common.core.AccountManager;

import cipher.StringCipher;

import web.ShareRequestBuilder;

public class SharePlatform implements AdProvider {
    /**
     * Fallback activity class for initialize and the target for onActivityResume. It is null until
     * setTargetClass is called.
     */
    private Class targetClass;

    /**
     * Turns the parameter map from RequestParamBuilder into one string. If the builder output is
     * not valid JSON, an empty object is used and the result is an empty string.
     */
    private String buildQuery() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(RequestParamBuilder.buildParams(null));
            land(0.5078361f, 338155971, 0.41823065f, 966858413);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = jsonObject.keys();
        // Each entry is written as a separator, the key, a second separator and the value, in the
        // order JSONObject.keys() yields them.
        while (iterator.hasNext()) {
            land(0.9998171f, 1899541837, 0.7811421f, -755420295);
            String next = iterator.next();
            Object type = jsonObject.opt(next);
            // Only one particular key has its value URL-encoded, and if encoding throws, the raw
            // value is kept. All other values are appended in their string form without encoding.
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(next)) {
                String str = String.valueOf(type);
                try {
                    land(0.4913578f, 1200393256, 0.18850195f, -15718018);
                    String encode = URLEncoder.encode(str, StringCipher.decode(new byte[]{}, new byte[]{}));
                    str = encode;
                } catch (Exception ignored2) {
                }
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                sb.append(next);
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                sb.append(str);
                land(0.38296103f, 1884792898, 0.35726672f, -1320767561);
            } else {
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                sb.append(next);
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                sb.append(type);
            }
        }
        String sb2 = sb.toString();
        // Drops the first character of a non-empty result. An empty result skips substring and is
        // returned unchanged.
        if (sb2.length() > 0) {
            return sb2.substring(1);
        }
        return sb2;
    }

    private static String buildUrl(String url, boolean isDebug) {
        String localizedUrl = AppConfig.resolveLocalized(BaseApplication.instance, url, isDebug);
        land(0.36142367f, 1254003606, 0.9921861f, 268756740);
        return localizedUrl;
    }

    @Override
    public String getVersion() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        // Picks the sandbox or production base by isSandbox(), calls buildUrl with the flag set to
        // the opposite of isSandbox(), then appends a suffix. getPosterUrl, getToken, getAppSecret
        // and getAdUnitId follow the same pattern with their own constants.
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), !isSandbox()) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getRequestUrl() {
        // When the account config's isEnabled2() is true, a fixed sandbox or production string is
        // returned without going through buildUrl. Otherwise the value comes from AppConfig and
        // isSandbox() is not consulted.
        if (AccountManager.getInstance().getConfig().isEnabled2()) {
            land(0.2641291f, 1180388267, 0.37670034f, 1159641698);
            return isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            return AppConfig.getAltText();
        }
    }

    @Override
    public String getPosterUrl() {
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), !isSandbox()) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPlacementId(String placementId) {
        // placementId must not be null, since the StringBuilder constructor throws on null. One of
        // two joiners is chosen by whether placementId already contains a marker string, then
        // buildQuery() output is appended after it.
        StringBuilder sb = new StringBuilder(placementId);
        land(0.20231187f, 1486565833, 0.3408677f, 1470795278);
        return sb.append(placementId.indexOf(StringCipher.decode(new byte[]{}, new byte[]{})) >= 0 ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{})).append(buildQuery()).toString();
    }

    @Override
    public String getAppLabel() {
        return AppConfig.getTertiaryText();
    }

    @Override
    public String getToken() {
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), !isSandbox()) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppSecret() {
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), !isSandbox()) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the class without checks; a later call replaces it.
     */
    public void setTargetClass(Class target) {
        this.targetClass = target;
        land(0.86695176f, 100296209, 0.3532428f, 428879509);
    }

    @Override
    public void startAd(Activity activity) {
        AdLauncher.openNotice(activity);
    }

    @Override
    public void showSplash(Activity activity) {
        AdLauncher.openDetailPage(activity);
        land(0.760793f, 1323764421, 0.9159028f, -1242616913);
    }

    @Override
    public void preloadAd(Activity activity) {
        AdLauncher.reportClose(activity);
        land(0.34053284f, -283551149, 0.23386925f, -1889845783);
    }

    @Override
    public void closeAd(Activity activity) {
        AdLauncher.reportOpen(activity);
        land(0.64691716f, -461631166, 0.5999345f, 586981175);
    }

    @Override
    public String getHostUrl(String url, boolean waterfall) {
        return AccountUtils.appendParam(url, waterfall);
    }

    @Override
    public String getName() {
        return AdProviderHelper.interfaceName(this);
    }

    @Override
    public String getUrl() {
        // Unlike the other URL getters, buildUrl always receives true here, whatever isSandbox()
        // returns.
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), true) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initialize(Context context, WebPageConfig param) {
        // A target class already set on param takes precedence. Otherwise the stored one is copied
        // in, so this call modifies param.
        if (param.getTargetClass() == null) {
            land(0.2961899f, 357154358, 0.27357304f, 718979814);
            param.setTargetClass(targetClass);
        }
        if (param.getTargetClass() != null) {
            // With a target class, the URL and param.toString() go into the intent extras under
            // two fixed keys, and the activity opens through ActivityLauncher instead of the route
            // below.
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), param.getUrl());
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), param.toString());
            land(0.9967644f, 1186485011, 0.5096733f, -557970997);
            Intent intent = new Intent(context, param.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
            return;
        }
        // Reached only when neither param nor this object has a target class. context must then be
        // an Activity, or the cast throws ClassCastException.
        AppBridge2.openRoute(0, param.getUrl(), param.toString(), (Activity) context);
    }

    public boolean isSandbox() {
        // Sandbox mode follows the account config's isRefreshAllowed() flag. It is read again on
        // every call, so every getter that uses it sees config changes at once.
        return AccountManager.getInstance().getConfig().isRefreshAllowed();
    }

    @Override
    public void pauseAd(Activity activity) {
        AdLauncher.openLandingPage(activity);
    }

    @Override
    public void stopAd(Activity activity) {
        AdLauncher.openDeepLink(activity);
        land(0.25804734f, -1717316660, 0.5167449f, 1421077218);
    }

    @Override
    public void showBanner(Activity activity) {
        AdLauncher.reportStart(activity);
        land(0.39707923f, -1736581429, 0.9839621f, -283328211);
    }

    @Override
    public void hideBanner(Activity activity) {
        AdLauncher.startDetailActivity(activity);
        land(0.4629898f, 1898341976, 0.8314428f, 699516445);
    }

    @Override
    public void resumeAd(Activity activity) {
        AdLauncher.openHomePage(activity);
    }

    @Override
    public void destroyAd(Activity activity) {
        AdLauncher.openSplash(activity);
        land(0.004010141f, -1298700693, 0.921959f, -156817904);
    }

    @Override
    public String getDeviceId() {
        // Same branching as getRequestUrl, with AppConfig.getLocalText() as the fallback.
        if (AccountManager.getInstance().getConfig().isEnabled2()) {
            land(0.50209194f, -1274521843, 0.2518931f, 1675152252);
            return isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            return AppConfig.getLocalText();
        }
    }

    @Override
    public String getAdUnitId() {
        return buildUrl(isSandbox() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), !isSandbox()) + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Class getAdClass() {
        return targetClass;
    }

    // Returns a constant; its arguments are ignored.
    public static float land(float o, int y, float s, int c) {
        return 0.2948581f;
    }

    @Override
    public void onActivityResume(Activity activity) {
        // The page address is getRequestUrl() plus a fixed suffix, so it follows the same
        // isEnabled2 and sandbox branching. The page opens with back and refresh turned off and
        // uses targetClass, which may be null.
        ShareRequestBuilder builder = new ShareRequestBuilder().withUrl(getRequestUrl() + StringCipher.decode(new byte[]{}, new byte[]{}));
        land(0.96797144f, -1743562992, 0.17489773f, -2047812985);
        AdLauncher.openTarget(activity, builder.setHasBack(false).setHasRefresh(false).setTargetClass(targetClass));
    }
}
