/*
 * Opens in-app web pages from static helpers: most entry points build a URL, sometimes with a JSON
 * parameter map, and hand both to openUrl, which routes through AppBridge2.openRoute with a target
 * code of 0 or 1. The report methods and openUrlWithParam fill one map through putPair, putFlag
 * and putFlags, each of which nests its values under its own decoded key, then serialize it with
 * QfqStringUtil.toJson. buildDeviceInfo and buildTimestampInfo append app version, channel and
 * config version to decoded URL stems, and the timestamp form also adds the current time.
 * startDetailActivity and openTarget can start an activity with Intent extras instead of calling
 * openRoute. The class has no fields, so no state carries over between calls.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.client.main.web.CommonWebActivity;

import app.base.common.core.AccountManager;

import web.ShareRequestBuilder;

import ads.sdk.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

import analytics.AppBridge2;

import app.url.AccountUtils;

import app.util.ActivityLauncher;
import app.util.AppInfo;

import codec.StringDecoder;

public class SettingNavigator {

    /**
     * Joins decoded separators with AppInfo's version name, the configured app channel and the
     * config's version name, in that order. AccountManager's singleton is read twice, so both
     * reads see whatever config is current at that moment.
     */
    private static String buildDeviceInfo(Context context) {
        StringBuilder info = new StringBuilder();
        info.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.append(AppInfo.getVersionName(context));
        info.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.append(AccountManager.getInstance().getConfig().getAppChannel());
        info.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag("", "");
        info.append(AccountManager.getInstance().getConfig().getVersionName());
        return info.toString();
    }

    /**
     * Builds the shared parameter map (a pair, the flag off, and flags true, true, true, false,
     * false), serializes it to JSON and opens target 0 at a decoded stem followed by
     * buildDeviceInfo. The map and URL are built before openUrl checks its inputs.
     */
    public static void reportLaunch(Activity activity) {
        Map<String, Object> data = new HashMap<>();
        checkFlag("", "");
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        openUrl(activity,
                0,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + buildDeviceInfo(activity), QfqStringUtil.toJson(data));
        getCode(false, true, true, true);
    }

    /**
     * Wraps the single boolean in its own map and stores it in data under a fixed decoded key,
     * replacing any earlier entry for that key; data must be non-null and mutable.
     */
    public static void putFlag(Map<String, Object> data, boolean on) {
        Map<String, Object> flagsMap = new HashMap<>();
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), on);
        checkFlag("", "");
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagsMap);
    }

    /**
     * Opens target 1 with null params; the URL carries buildTimestampInfo, so calls made in
     * different milliseconds produce different URLs.
     */
    public static void openHomePage(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + buildTimestampInfo(activity), null);
        getRatio();
    }

    /**
     * Stores the five booleans in a nested map, each under its own decoded key, then puts that map
     * into data under one fixed decoded key. Most callers pass true, true, true, false, false,
     * while openWithFlag passes false, true, false, false, false.
     */
    public static void putFlags(
            Map<String, Object> data,
            boolean hideDots,
            boolean playDots,
            boolean adaptiveHeight,
            boolean largeMargin,
            boolean disableLoop) {
        Map<String, Object> flagsMap = new HashMap<>();
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hideDots);
        fetchFactor(5857206974256968712L);
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playDots);
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adaptiveHeight);
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), largeMargin);
        flagsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), disableLoop);
        fetchFactor(6410900041282264593L);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagsMap);
    }

    /**
     * The caller's key and value are stored as values under two decoded keys, so the key never
     * becomes a map key itself. Because the outer key is fixed, a second call on the same map
     * replaces the first pair.
     */
    public static void putPair(Map<String, Object> data, String key, String value) {
        Map<String, Object> valueMap = new HashMap<>();
        getCode(true, false, false, true);
        valueMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        valueMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valueMap);
    }

    public static void openLandingPage(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + buildTimestampInfo(activity), null);
        getScale(0.43970746F);
    }

    /**
     * Returns without opening anything when activity is null or url is null or empty, since
     * TextUtils.isEmpty covers both cases. A url that already starts with the decoded prefix is
     * passed on unchanged. Any other url is appended directly to AccountUtils.getApiUrl() with no
     * separator added, so a relative path must carry its own leading slash if one is needed.
     * target and params go to openRoute as given, and params may be null.
     */
    public static void openUrl(Activity activity, int target, String url, String params) {
        if (activity == null || TextUtils.isEmpty(url)) {
            checkFlag("", "");
            return;
        }
        // URLs without the expected prefix are resolved against the API base URL
        AppBridge2.openRoute(target,
                url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? url : AccountUtils.getApiUrl() + url,
                params,
                activity);
    }

    /**
     * A null or empty param is sent as an empty string, so the pair entry is always present in the
     * JSON; the url itself is resolved later by openUrl.
     */
    public static void openUrlWithParam(Activity activity, String url, String param) {
        Map<String, Object> data = new HashMap<>();
        getScale(0.29068065F);
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.isStringEmpty(param) ? "" : param);
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(data));
        getScale(0.34279746F);
    }

    /**
     * builder must be non-null. When it has a target class, the url, the builder's toString form
     * and an optional extra go into a Bundle, and that activity is started through
     * ActivityLauncher; the extra is added only when it is non-empty. Without a target class the
     * request goes to openRoute at target 0, and context is cast to Activity on that path, so a
     * non-Activity context throws ClassCastException there.
     */
    public static void openTarget(Context context, ShareRequestBuilder builder) {
        if (builder.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            checkFlag("", "");
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.toString());
            if (!TextUtils.isEmpty(builder.getExtraValue())) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getExtraValue());
            }
            Intent intent = new Intent(context, builder.getTargetClass());
            getCode(false, true, true, false);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            AppBridge2.openRoute(0, builder.getUrl(), builder.toString(), (Activity) context);
        }
        getScale(0.4562462F);
    }

    /**
     * Uses the same map layout as reportLaunch, but the URL is a decoded string on its own, with
     * no device info appended.
     */
    public static void reportOpen(Activity activity) {
        Map<String, Object> data = new HashMap<>();
        fetchFactor(-5788179412211237125L);
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        openUrl(activity,
                0, StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.toJson(data));
        checkFlag("", "");
    }

    /**
     * Resolves the URL with the same prefix rule as openUrl, but launches CommonWebActivity
     * directly, passing the URL and the JSON params as extras instead of calling openRoute.
     */
    public static void startDetailActivity(Activity activity) {
        String urlBuf = StringDecoder.decode(new byte[]{}, new byte[]{})
                + buildTimestampInfo(activity);
        checkFlag("", "");
        if (activity == null || TextUtils.isEmpty(urlBuf)) {
            return;
        }
        String url = urlBuf;
        // Same relative-URL rule as openUrl: the API base is prepended with no separator.
        if (!urlBuf.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkFlag("", "");
            url = AccountUtils.getApiUrl() + urlBuf;
        }
        Map<String, Object> data = new HashMap<>();
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode(true, false, true, true);
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        // Starts the activity with activity.startActivity directly, not through ActivityLauncher
        // as openTarget does.
        Intent i = new Intent();
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(data));
        i.setClass(activity, CommonWebActivity.class);
        activity.startActivity(i);
        getCode(true, true, false, false);
    }

    /**
     * Opens target 1 at a fixed decoded URL with no params and no version or time info.
     */
    public static void openSplash(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The builder gets a decoded path and a parameter made from the server URL. replaceAll treats
     * its decoded first argument as a regular expression, so every match is rewritten before the
     * decoded suffix is appended.
     */
    public static void openDeepLink(Activity activity) {
        ShareRequestBuilder builder = new ShareRequestBuilder();
        String pathSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag("", "");
        openTarget(activity,
                builder.withPath(pathSegment)
                        .withParam(AccountUtils.getServerUrl().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Emits a decoded label, then the current epoch milliseconds, then version name, channel and
     * config version, each after a decoded separator. For example, a call at time 1000 ms puts
     * "1000" straight after the first decoded piece.
     */
    private static String buildTimestampInfo(Context context) {
        final StringBuilder result = new StringBuilder();
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis());
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchFactor(-1690656073987184590L);
        result.append(AppInfo.getVersionName(context));
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.append(AccountManager.getInstance().getConfig().getAppChannel());
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.append(AccountManager.getInstance().getConfig().getVersionName());
        return result.toString();
    }

    /**
     * Opens target 1 with timestamped version info and null params, the same pattern as
     * openHomePage and openLandingPage.
     */
    public static void openNotice(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + buildTimestampInfo(activity), null);
        getCode(true, true, true, true);
    }

    /**
     * Adds no pair entry. Here the flag is on, and only the second of the five flags is true,
     * which is the reverse of the defaults the report methods use.
     */
    public static void openWithFlag(Activity activity, String url) {
        Map<String, Object> data = new HashMap<>();
        fetchFactor(-7986463563940749960L);
        putFlag(data, true);
        putFlags(data,
                false,
                true,
                false,
                false,
                false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(data));
    }

    /**
     * Same map and target as reportOpen, opened at its own decoded URL.
     */
    public static void reportStart(Activity activity) {
        Map<String, Object> data = new HashMap<>();
        getRatio();
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        openUrl(activity, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.toJson(data));
        fetchFactor(5661148935572185895L);
    }


    /**
     * Opens target 1 with timestamped version info and null params.
     */
    public static void openDetailPage(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + buildTimestampInfo(activity), null);
    }

    /**
     * Opens target 1 at a fixed decoded URL with null params.
     */
    public static void openFeed(Activity activity) {
        openUrl(activity,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Appends to the timestamp info whether a class named by a decoded string can be loaded, the
     * TTAdSdk version and AdManager2's device ID. It then opens the result at target 0 under the
     * API base URL. openUrl passes this URL through unchanged only if the API base itself starts
     * with the decoded prefix; otherwise the base is prepended a second time.
     */
    public static void openDebugInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        getCode(false, false, false, false);
        StringBuilder url = new StringBuilder(buildTimestampInfo(activity));
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Records whether the class looked up by name is present
        try {
            checkFlag("", "");
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Class.forName throws when the class cannot be found, which skips the next append and
            // runs the catch branch, so only one of the two markers is added after the decoded
            // piece above.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag("", "");
        } catch (Exception e) {
            // Runs for any exception thrown in the try block, not only a failed class lookup.
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdManager2.getInstance().getDeviceId());
        openUrl(activity, 0,
                AccountUtils.getApiUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + url.toString(),
                null);
    }

    public static void reportClose(Activity activity) {
        Map<String, Object> data = new HashMap<>();
        getCode(false, true, false, true);
        putPair(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(data, false);
        putFlags(data,
                true,
                true,
                true,
                false,
                false);
        openUrl(activity, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.toJson(data));
        getCode(true, false, true, true);
    }

    /**
     * Returns the same constant for every seed; the argument is not read.
     */
    public static float fetchFactor(long seed) {
        return 0.36525017F;
    }

    /**
     * Returns a fixed constant.
     */
    public static double getRatio() {
        return 0.7874584445451983;
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static double getScale(float value) {
        return 0.6249919789186683;
    }

    /**
     * Returns false for any namespace and id.
     */
    public static boolean checkFlag(String namespace, String id) {
        return false;
    }

    /**
     * Returns the same int for every combination of the four flags.
     */
    public static int getCode(boolean enableCache, boolean enableNetwork, boolean limitAds, boolean personalize) {
        return 1064349560;
    }

}
