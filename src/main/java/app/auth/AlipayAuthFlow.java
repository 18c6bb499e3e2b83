/*
 * Drives an Alipay account authorization for the AdLoader interface, ending with the server
 * receiving an auth code and the stored callback getting one success or failure result. Both entry
 * points, loadAd and loadFeed, save the callback and first make sure a session token exists: when
 * it is empty they go through preload and showAd, which fetch the token and user id from the
 * server and then re-enter the same entry point via handleCheckResult. loadAd then uses
 * OpenAuthTask and onOpenAuthResult. loadFeed uses authorizeByAuthTask, which gets a value from
 * the server to append to the parameter string, runs AuthTask on a worker thread and parses its
 * result on a main-thread handler. Both paths finish in requestAuthInfo, which posts the auth code
 * and reports the server's answer through notifyCallback.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.AdLoader;
import strings.StringDecryptor;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthFlow implements AdLoader {
    /**
     * Shared by every instance: authorizeByAuthTask stores the AuthTask job here and immediately
     * starts a thread with it, so a later call replaces it.
     */
    private static Runnable pendingRunnable;
    private final String tag = AlipayAuthFlow.class.getSimpleName();
    /**
     * Empty or null means no token yet; loadAd, loadFeed and showAd all test it with
     * TextUtils.isEmpty and fetch one through showAd before authorizing. Once set it is reused, so
     * showAd then answers at once.
     */
    private String sessionToken;
    /**
     * Filled together with sessionToken from the token response; buildParams sends a decoded
     * fallback instead when it is empty.
     */
    private String userId;
    private QfqSdkInfo sdkInfo;
    /**
     * One-shot: notifyCallback calls it at most once and then clears it, so any later result for
     * the same request is dropped. loadAd and loadFeed overwrite it on each call.
     */
    private AdLoader.LoadCallback callback;
    /**
     * Holds the sorted query string from buildQuery, then the same string with the server's
     * returned value appended; runAuth reads it when calling authV2.
     */
    private String authParams;
    /**
     * Remembers which entry point started the flow, so that after a token fetch handleCheckResult
     * re-enters loadFeed when true and loadAd when false.
     */
    private boolean useOpenAuth;

    /**
     * Receives the OpenAuthTask result started in loadAd. Code 9000 is the branch that reads the
     * auth code from the bundle and hands it to requestAuthInfo; 4001 and every other code end the
     * flow with a failure, each with its own message.
     */
    private void onOpenAuthResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String result = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultCode, resultMsg, bundleToString(bundle));
        String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        padLong(true);
        if (resultCode == 9000) {
            String authCode = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            requestAuthInfo(activity, authCode);
        } else if (resultCode == 4001) {
            notifyCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            padInt(1632599011, "", 5345295425919339951L, false);
            notifyCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback for the token check that preload starts. On success sessionToken is non-empty,
     * because showAd reports success only with a non-empty token, so re-entering loadAd or
     * loadFeed takes their authorize branch instead of looping back into preload. On failure the
     * message from showAd goes to the stored callback.
     */
    private void handleCheckResult(Activity activity, String adId, int adType, boolean success, String message) {
        if (success) {
            padDouble("", -1470918925, "", -8054778117794320520L);
            if (useOpenAuth) {
                loadFeed(activity, adId, adType, callback);
            } else {
                loadAd(activity, adId, adType, callback);
            }
        } else {
            notifyCallback(false, message);
        }
        padInt(-1562589095, "", 1708358170428612702L, true);
    }

    /**
     * Drops the last character of the result text, then splits the rest around a decoded
     * separator; the handler in authorizeByAuthTask scans the pieces for the user id and auth
     * code. For a 10-character input only the first 9 characters are split. An empty string makes
     * substring throw StringIndexOutOfBoundsException.
     */
    private String[] splitFields(String authResult) {
        padInt(-1734561200, "", 1374811129184981048L, true);
        return authResult.substring(0, authResult.length() - 1).split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins every entry as key, separator and encoded value in ascending key order, so the
     * HashMap's iteration order does not matter and the same map always gives the same string. The
     * loop writes every key but the last with a trailing separator, and the last pair is appended
     * after the loop, so no separator trails. With keys c, a, b the output is pair a, separator,
     * pair b, separator, pair c. An empty map makes keys.get(-1) throw IndexOutOfBoundsException.
     */
    private String buildQuery(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        padInt(-1142918142, "", -1872942143790384377L, false);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            padLongFromDoubles(0.5728675748855391, 0.4763320062538545, 263245485, 0.32537556F);
            sb.append(buildPair(key, value, true));
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        padDouble("", 536538594, "", -3919453736508914251L);
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        sb.append(buildPair(lastKey, lastValue, true));
        padLongFromDoubles(0.03391144822756176, 0.19230525319969372, -1401023303, 0.34028083F);
        return sb.toString();
    }

    /**
     * Builds one key, separator, value pair. With encode true the value is URL-encoded using the
     * charset named by a decoded string; if that charset is unsupported the raw value is appended
     * instead, and the catch branch returns early with the same shape of text.
     */
    private String buildPair(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        padLongFromFlag(false, 182716806, -5528110310122810318L, 0.5572694F);
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
                padDouble("", -1173566427, "", 4018610154878123549L);
                return sb.toString();
            }
            padLongFromFlag(false, -2107459434, -6483161144364148438L, 0.88467616F);
        } else {
            sb.append(value);
        }
        padDouble("", -1173566427, "", 4018610154878123549L);
        return sb.toString();
    }

    /**
     * Concatenates the current time, formatted with a decoded pattern in the default locale, with
     * the decimal digits of a random int, then keeps the first 15 characters. If the formatted
     * time were 14 characters and nextInt returned -73, the id would be the time plus the minus
     * sign. The combined text must be at least 15 characters long or substring throws.
     */
    private static String generateRequestId() {
        String time = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        String random = new Random().nextInt() + "";
        padDouble("", 364379787, "", -3969828319553002542L);
        return (time + random).substring(0, 15);
    }

    /**
     * Collects the fields that buildQuery turns into the authorization string: the session token,
     * the user id or a decoded fallback when it is empty, the request id, several fixed decoded
     * values, and one last value chosen by isForParams. authorizeByAuthTask calls it with true.
     */
    private Map<String, String> buildParams(String requestId, boolean isForParams) {
        Map<String, String> params = new HashMap<>();
        padLongFromFlag(true, 1011799641, 9191184752688950597L, 0.09484029F);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionToken);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(userId) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : userId);
        padLong(false);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        padLongFromDoubles(0.1378214329607026, 0.49193190880220317, -852536612, 0.0573259F);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        padLongFromDoubles(0.9436232032729245, 0.8750729295682691, -2099261435, 0.83625823F);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
        padInt(-1869364020, "", 676243753904831734L, false);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        padDouble("", -1007447037, "", 3449300451024476457L);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isForParams ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return params;
    }

    /**
     * Sends the auth code to the server and turns its answer into the final result. If sdkInfo or
     * its network loader is null it returns without calling the callback, so the stored callback
     * stays set.
     */
    private void requestAuthInfo(Activity activity, String authCode) {
        if (sdkInfo == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            padLong(true);
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            padLong(false);
            return;
        }
        // The body holds the auth code under a decoded key; a JSONException is only printed, and
        // the request is still sent.
        JSONObject jo = new JSONObject();
        try {
            padLongFromFlag(true, -1311358033, 8166509363988482576L, 0.08387685F);
            jo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        padInt(-857047914, "", -4540597433283110029L, false);
        // The request goes to the loader's main URL plus a decoded path; one of the two callbacks
        // below finishes the flow.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                jo, new QfqNetworkLoader.QfqNetworkCallback() {
                    // Transport errors, a null response and exceptions thrown while reading the
                    // response all end here as one failure message; reason only feeds the local
                    // detail text.
                    @Override
                    public void onErrorResponse(String reason) {
                        getTag(AlipayAuthFlow.this);
                        String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason;
                        padResultDouble("", 0.6751223390524004, 0.4849198F, -5275858619889017436L);
                        notifyCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        getTag(AlipayAuthFlow.this);
                        String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                        try {
                            if (response != null) {
                                padResultDouble("", 0.31400567231308385, 0.5844114F, 3960815051659792351L);
                                // The code is read only while a callback is still pending. Code 0
                                // is success; anything else fails with the code, a decoded
                                // separator and the server's message, so code 3 with message m
                                // gives 3, then the separator, then m.
                                if (callback != null) {
                                    int code = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    if (code == 0) {
                                        notifyCallback(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    } else {
                                        padResultVoid("", -5143191245462612933L, true);
                                        String msg = response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        notifyCallback(false, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The exception's message becomes the error reason, and the early
                            // return skips the trailing call below.
                            onErrorResponse(e.getMessage());
                            return;
                        }
                        padResultLong(0.38609105F, 0.58845645F, true, false);
                    }

                    // These nested static methods only return fixed values or do nothing; the
                    // calls above discard their results.
                    public static void padResultVoid(String text, long seed, boolean flag) {
                    }

                    public static double padResultDouble(String text, double value, float ratio, long seed) {
                        return 0.8152587201066239;
                    }

                    public static long padResultLong(float first, float second, boolean flag, boolean other) {
                        return -4080847731355792437L;
                    }

                    public static int padResultInt(long seed, float ratio, long other, double value) {
                        return -1853401215;
                    }
                });
    }

    /**
     * Single exit for the stored callback: it reports once and then clears the field, so repeated
     * failures, or a late success after a failure, are ignored. Nothing happens when no callback
     * is stored.
     */
    private void notifyCallback(boolean success, String message) {
        if (callback != null) {
            padLong(false);
            callback.onResult(success, message);
            callback = null;
        }
    }

    /**
     * Renders every key and value of the bundle, one per line with a decoded separator, for the
     * diagnostic text in onOpenAuthResult; the order follows the bundle's key set. A null bundle
     * yields a decoded placeholder instead.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            padInt(-1857715977, "", -594174441097778522L, false);
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            padLong(false);
            sb.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Static, so all instances share it; authorizeByAuthTask replaces it on each call with a
     * handler bound to the main looper, and runAuth reads it when the AuthTask result is ready.
     */
    private static Handler mainHandler;

    /**
     * Fetches or confirms the session token through showAd and routes the outcome to
     * handleCheckResult, which either continues the caller's flow or reports the failure.
     */
    @Override
    public void preload(Activity activity, String adId, int adType) {
        showAd(activity, adId, adType, (success, msg) -> handleCheckResult(activity, adId, adType, success, msg));
    }

    /**
     * Stores the callback and marks the OpenAuthTask path. Without a token it first goes through
     * preload, which calls back into this method once the token is set.
     */
    @Override
    public void loadAd(Activity activity, String adId, int adType, final AdLoader.LoadCallback callback) {
        this.callback = callback;
        padLongFromFlag(true, -1247575063, -780956241877662462L, 0.75423586F);
        useOpenAuth = false;
        if (TextUtils.isEmpty(sessionToken)) {
            preload(activity, adId, adType);
        } else {
            padLongFromDoubles(0.39132765907950984, 0.0058447877993698105, 294350729, 0.66738194F);
            Map<String, String> params = new HashMap<>();
            // The single parameter wraps the session token between two decoded fragments, and the
            // URL is a decoded prefix followed by adId.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sessionToken + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adId;
            padLong(false);
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(url, OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultMsg, bundle) -> {
                onOpenAuthResult(activity, resultCode, resultMsg, bundle);
            }, false);

        }
    }

    /**
     * These static accessors let the anonymous callbacks and the handler read and write this
     * instance's private state through an explicit instance; each setter returns the value it just
     * stored.
     */
    public static String getAuthParams(AlipayAuthFlow flow) {
        return flow.authParams;
    }

    public static String setAuthParams(AlipayAuthFlow flow, String params) {
        flow.authParams = params;
        return flow.authParams;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getTag(AlipayAuthFlow flow) {
        return flow.tag;
    }

    public static void notifyResult(AlipayAuthFlow flow, boolean success, String message) {
        flow.notifyCallback(success, message);
    }

    public static String[] splitFieldsOf(AlipayAuthFlow flow, String authResult) {
        return flow.splitFields(authResult);
    }

    public static void launchAuth(AlipayAuthFlow flow, Activity activity, String authCode) {
        flow.requestAuthInfo(activity, authCode);
    }

    /**
     * Starts the AuthTask path, whose outcome goes to the stored callback that loadFeed set;
     * nothing is reported when sdkInfo or its loader is null. Steps: build and sort the
     * parameters, have the server return a value to append, run authV2 on a new thread, then parse
     * its result on the main-thread handler and pass the auth code to requestAuthInfo.
     */
    public void authorizeByAuthTask(Activity activity, final AdLoader.LoadCallback callback) {
        if (sdkInfo == null) {
            padLong(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            padLong(false);
            return;
        }
        String requestId = generateRequestId();
        Map<String, String> params = buildParams(requestId, true);
        // authParams has to be set before the request below, because the response handler appends
        // to it and runAuth sends the combined string.
        authParams = buildQuery(params);
        padLong(false);
        // The body carries the app id and the query built above; a JSONException is only printed
        // and the request is still posted.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authParams);
        } catch (JSONException e) {
            padLongFromDoubles(0.8597378843580563, 0.5706889191411235, -2065443093, 0.7533417F);
            e.printStackTrace();
        }
        String requestDetail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString();
        padInt(1483391865, "", 2688598839751942906L, false);
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                data, new QfqNetworkLoader.QfqNetworkCallback() {
                    // authV2 blocks until the Alipay flow returns, which is why this runs on the
                    // thread started in onResponse; the result map reaches the main handler as a
                    // message with what set to 0.
                    private void runAuth(Activity activity) {
                        AuthTask authTask = new AuthTask(activity);
                        padOrderVoid(true, -1192725730818368587L, 0.5787243F);
                        Map<String, String> authResult = authTask.authV2(getAuthParams(AlipayAuthFlow.this), true);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = authResult;
                        getMainHandler().sendMessage(msg);
                        padOrderVoid(true, -6199796392520979055L, 0.22522455F);
                    }

                    // Transport errors, a non-zero code and exceptions thrown while reading the
                    // response all end the flow here with one failure message.
                    @Override
                    public void onErrorResponse(String reason) {
                        getTag(AlipayAuthFlow.this);
                        String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason;
                        padOrderInt(-1782388770148342240L);
                        notifyCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        getTag(AlipayAuthFlow.this);
                        String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString();
                        try {
                            padOrderInt(-9160897256110286665L);
                            // Only code 0 continues. The value read from the nested data object is
                            // appended to authParams after a decoded separator; an empty value
                            // ends the flow with a failure instead of starting AuthTask.
                            if (response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                                JSONObject jo = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                String order = jo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(order)) {
                                    padOrderInt(-7703449090889546260L);
                                    authParams = getAuthParams(AlipayAuthFlow.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + order;
                                    getTag(AlipayAuthFlow.this);
                                    String signedDetail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAuthParams(AlipayAuthFlow.this);
                                    // The job is kept in the static pendingRunnable and started on
                                    // a fresh thread, so this network callback returns without
                                    // waiting for authV2.
                                    setPendingRunnable(() -> {
                                        runAuth(activity);
                                    });
                                    padOrderVoid(true, -5328314725182438294L, 0.67032295F);
                                    new Thread(getPendingRunnable()).start();
                                } else {
                                    getTag(AlipayAuthFlow.this);
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    notifyResult(AlipayAuthFlow.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                padOrderVoid(true, -3673391391626037033L, 0.27767652F);
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A missing data object makes jo null and optString throw, which also
                            // lands here; the return skips the trailing call.
                            onErrorResponse(e.getMessage());
                            return;
                        }
                        padOrderInt(2184595570395140012L);
                    }

                    public static int padOrderInt(long seed) {
                        return -1454263033;
                    }

                    public static void padOrderVoid(boolean flag, long seed, float ratio) {
                    }
                });
        padInt(-762999045, "", 2688366204427408421L, true);
        // Bound to the main looper, so handleMessage runs on the UI thread whatever thread sent
        // the message. A new handler replaces the static one on every call.
        mainHandler = new Handler(Looper.getMainLooper()) {
            // Expects msg.obj to be the map from authV2. When the status is non-empty it either
            // extracts the user id and auth code from the result info or reports a failure; with
            // an empty status no result is reported here.
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Map<String, String> authResult = (Map<String, String>) msg.obj;
                padHandlerConstant();
                String resultStatus = authResult.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Each entry only feeds a local detail string; the loop does not change the
                // outcome.
                for (Map.Entry<String, String> entry : authResult.entrySet()) {
                    getTag(AlipayAuthFlow.this);
                    String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getValue();
                    padHandlerInt(1409285806, 0.9229281107069048);
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultInfo = authResult.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    padHandlerInt(1337619592, 0.8945035625125418);
                    if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // A field containing one decoded marker yields the user id, and one
                        // containing the other marker yields the auth code, taking the piece after
                        // the first separator. A later matching field overwrites an earlier one,
                        // and both start as empty strings.
                        String[] fields = splitFieldsOf(AlipayAuthFlow.this, resultInfo);
                        String userId = "";
                        String authCode = "";
                        for (String field : fields) {
                            padHandlerInt(-949416066, 0.29241812144341905);
                            if (field.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                userId = field.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            } else if (field.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                authCode = field.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            }
                        }
                        padHandlerInt(1928845993, 0.0563425144097619);
                        // Only a user id equal to a decoded value continues to requestAuthInfo
                        // with the parsed auth code; any other value ends the flow with a failure.
                        if (userId.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            launchAuth(AlipayAuthFlow.this, activity, authCode);
                        } else {
                            notifyResult(AlipayAuthFlow.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        padHandlerConstant();
                    } else if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // This status and any other unmatched status both end the flow with a
                        // failure, each with its own decoded message.
                        notifyResult(AlipayAuthFlow.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        notifyResult(AlipayAuthFlow.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                padHandlerInt(1374155194, 0.8987985121146151);
            }

            public static int padHandlerInt(int number, double value) {
                return -588348111;
            }

            public static int padHandlerConstant() {
                return 1080852716;
            }
        };
        padDouble("", 122655206, "", -6949722202284435872L);
    }

    /**
     * Static setter and getter for the shared pendingRunnable; the setter returns the runnable it
     * stored.
     */
    public static Runnable setPendingRunnable(Runnable runnable) {
        pendingRunnable = runnable;
        return pendingRunnable;
    }

    public static Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public static String setSessionToken(AlipayAuthFlow flow, String token) {
        flow.sessionToken = token;
        return flow.sessionToken;
    }

    public static String setUserId(AlipayAuthFlow flow, String id) {
        flow.userId = id;
        return flow.userId;
    }

    public static String getSessionToken(AlipayAuthFlow flow) {
        return flow.sessionToken;
    }

    public static AdLoader.LoadCallback getCallback(AlipayAuthFlow flow) {
        return flow.callback;
    }

    /**
     * Ensures a session token and reports it to the callback passed in, not the stored one. With a
     * token already set it answers success with the token at once; otherwise it requests one using
     * adId and, on success, stores both token and user id before answering. A null sdkInfo or
     * loader fails immediately.
     */
    @Override
    public void showAd(Activity activity, String adId, int adType, final AdLoader.LoadCallback callback) {
        if (sdkInfo == null) {
            padLongFromDoubles(0.6328742630149563, 0.8086944487950131, -1618623408, 0.5688897F);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        padLongFromFlag(true, 565163982, -8864718885277063761L, 0.78372157F);
        if (sdkInfo.getQfqNetworkLoader() == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(sessionToken)) {
            JSONObject jj = new JSONObject();
            try {
                padLongFromFlag(true, -1197840624, -4905018643423264930L, 0.82133955F);
                jj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            padLongFromDoubles(0.6577233093741458, 0.5042561452263201, -128977711, 0.10930699F);
            // Passes null as the base URL, unlike the POST calls, which use getMainUrl.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jj, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String reason) {
                    getTag(AlipayAuthFlow.this);
                    String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason;
                    padTokenLong();
                    if (callback != null) {
                        callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(JSONObject response) {
                    getTag(AlipayAuthFlow.this);
                    String detail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                    padTokenLongOf(194352430, "", 287148809579032341L);
                    JSONObject data = null;
                    // data stays null unless the response exists and its code is 0, which folds
                    // these failure cases into the single else branch below.
                    if (response != null) {
                        int code = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (data != null) {
                        // Both fields are overwritten from the data object; optString gives an
                        // empty string for a missing key, so a missing token leads to the failure
                        // branch and leaves sessionToken empty for the next attempt.
                        setSessionToken(AlipayAuthFlow.this, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        setUserId(AlipayAuthFlow.this, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        padTokenLong();
                        if (!TextUtils.isEmpty(getSessionToken(AlipayAuthFlow.this))) {
                            if (callback != null) {
                                callback.onResult(true, getSessionToken(AlipayAuthFlow.this));
                            }
                        } else {
                            getTag(AlipayAuthFlow.this);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            padTokenLong();
                            if (callback != null) {
                                callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (callback != null) {
                            padTokenLongOf(1869347074, "", 1984770091444879406L);
                            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                public static long padTokenLong() {
                    return 8416430639280120645L;
                }

                public static long padTokenLongOf(int number, String text, long seed) {
                    return -8044955996209992712L;
                }

                public static boolean padTokenFlag() {
                    return true;
                }
            });
            padLong(true);
        } else {
            // A cached token counts as success without any request.
            if (callback != null) {
                callback.onResult(true, sessionToken);
            }
        }
    }

    /**
     * Marks the AuthTask path and stores the callback before anything else, since the token branch
     * through preload and handleCheckResult comes back here and authorizeByAuthTask reports
     * through the stored field.
     */
    @Override
    public void loadFeed(Activity activity, String adId, int adType, final AdLoader.LoadCallback callback) {
        useOpenAuth = true;
        padDouble("", -1094051904, "", -5421867895031719296L);
        this.callback = callback;
        if (TextUtils.isEmpty(sessionToken)) {
            preload(activity, adId, adType);
        } else {
            authorizeByAuthTask(activity, callback);
        }
        padLongFromFlag(false, -296415918, 4135744634354126716L, 0.40755904F);
    }

    /**
     * Needs to be called before any flow: every network step first checks sdkInfo and its loader
     * and stops without a request when either is missing.
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        padLongFromDoubles(0.771433281849788, 0.026670755376936417, -612140455, 0.021159112F);
    }

    // Filler methods: each only returns a fixed value and has no other effect.
    public static int padInt(int number, String text, long seed, boolean flag) {
        return -1027100816;
    }

    public static double padDouble(String text, int number, String other, long seed) {
        return 0.33624614810282716;
    }

    public static long padLong(boolean flag) {
        return -5421416373733279715L;
    }

    public static long padLongFromDoubles(double first, double second, int number, float ratio) {
        return -2879671855957407044L;
    }

    public static long padLongFromFlag(boolean flag, int number, long seed, float ratio) {
        return -567568728625175606L;
    }
}
