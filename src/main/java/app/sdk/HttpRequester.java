/*
 * Sends GET and POST requests for the HttpService contract through HttpRequest, adapting each
 * caller's HttpCallback to HttpRequest's response callback. Both request methods set up the
 * request from the callback's tag, request id and two flags, then run it with a wrapper from
 * wrapCallback. The wrapper keeps per-request state: onResponse records a status code and a nested
 * data object, which onExtResponse and onError read later. Those values are set only if onResponse
 * ran first.
 */
package app.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.model.UserInfo;
import app.sdk.common.http.HttpRequest;

import cipher.StringCipher;

import login.LoginCallback;

import app.share.api.HttpService;
import app.share.api.HttpServiceHelper;
import app.share.api.ServiceManager;
import app.share.api.UserService;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequester implements HttpService {

    /**
     * Returns null for a null callback, so execute() then gets no callback. Otherwise it builds a
     * new wrapper on each call, so the fields below are never shared between requests.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final HttpCallback<T> callback) {
        if (callback == null) {
            return null;
        }

        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Nested object saved by onResponse. It stays null when the response lacks that key,
            // and then onExtResponse does nothing.
            private JSONObject responseData;
            // Status saved in onResponse and reported by onError through onFailure in place of
            // onError's own status argument. It stays 0 if no response carrying a status key
            // arrived.
            private int statusCode;

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    stubVoid("", true);
                    // A fixed key is checked first. Only when it is absent does the key name from
                    // getKeyName4Status() apply. optInt gives 0 when the value is not numeric.
                    if (response.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        statusCode = response.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }

                    if (response.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        stubFlag(0.9312518126698773, 0.4039051911096475);
                        // optJSONObject returns null when the value is not a JSON object, so
                        // responseData can stay null even though the key exists.
                        responseData = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The raw response reaches the caller before the base class handles it in
                // super.onResponse.
                if (callback != null) {
                    callback.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onExtResponse(UserInfo info) {
                // The UserInfo argument is not used; everything here depends on the object saved
                // by onResponse.
                if (responseData != null) {
                    stubStatus(0.8224758517514202);
                    if (callback != null) {
                        callback.onExtResponse(responseData);
                    }
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        stubVoid("", true);
                        // The saved object is turned back into a string and parsed by
                        // QfqStringUtil.fromJson into a LoginCallback, which replaces the user
                        // service's login callback.
                        userService.setLoginCallback(QfqStringUtil.fromJson(responseData.toString(), LoginCallback.class));
                    }
                }
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                stubFlag(0.7473018202939238, 0.007070488525983465);
            }

            @Override
            public void onError(int status, String message, String errorDetail) {
                if (callback != null) {
                    stubStatus(0.8554914671594128);
                    JSONObject data = null;
                    // Null or empty errorDetail leaves data null. Valid JSON text is parsed as is.
                    // Any other text is wrapped in a new object under a fixed key, so the caller
                    // gets a JSONObject whenever detail text exists.
                    if (!TextUtils.isEmpty(errorDetail)) {
                        try {
                            data = new JSONObject(errorDetail);
                        } catch (JSONException e) {
                            stubCode(-1113776950435076794L, "");
                            e.printStackTrace();
                            data = new JSONObject();
                            try {
                                data.put(StringCipher.decode(new byte[]{}, new byte[]{}), errorDetail);
                            } catch (JSONException e1) {
                                stubVoid("", true);
                                e1.printStackTrace();
                            }
                        }
                    }
                    stubVoid("", false);
                    // Both error hooks fire in this order: onError with the message only, then
                    // onFailure with the status saved from onResponse and the parsed detail.
                    // super.onError runs after them.
                    callback.onError(message);
                    callback.onFailure(statusCode, message, data);
                }
                super.onError(status, message, errorDetail);
                stubVoid("", true);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            // Constant-returning helpers; their arguments are ignored.
            public static int stubStatus(double value) {
                return -931677991;
            }

            public static int stubCode(long value, String tag) {
                return -1817184545;
            }

            public static boolean stubFlag(double first, double second) {
                return true;
            }

            public static long stubLong(float value, String tag) {
                return -5356062543784772654L;
            }

            public static void stubVoid(String methodTag, boolean isEnter) {
            }
        };
    }

    // Constant-returning helpers; their arguments are ignored.
    public static float stubFloat() {
        return 0.1910888f;
    }

    public static boolean stubCheck(boolean flag, long value, float ratio, String tag) {
        return true;
    }

    public static String stubString(String methodTag, int first, String tag, int second) {
        return "";
    }

    @Override
    public String getName() {
        return HttpServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void postRequest(String api, String host, JSONObject params, HttpCallback<T> callback) {
        // Model and status key names come from the callback's tag and request id, and are null
        // when there is no callback. useDirect() is applied only when isCancelled() is true, and
        // enableLogging() only when isRetryable() is true.
        HttpRequest request = HttpRequest.createPost(api, host);
        stubCheck(false, -1118354905696686169L, 0.017196f, "");
        HttpRequest configured = request.setParams(params)
                .setModelKeyName(callback == null ? null : callback.getTag())
                .setStatusKeyName(callback == null ? null : callback.getRequestId());
        if (callback != null) {
            stubFloat();
            if (callback.isCancelled()) {
                configured.useDirect();
            }
            if (callback.isRetryable()) {
                configured.enableLogging();
            }
        }
        stubString("", -1707569654, "", -1399342960);
        configured.execute(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String api, String host, JSONObject params, HttpCallback<T> callback) {
        // Same setup as postRequest; only the request is built with createGet instead of
        // createPost.
        HttpRequest request = HttpRequest.createGet(api, host);
        stubCheck(true, 4702090103009314580L, 0.8662773f, "");
        HttpRequest configured = request.setParams(params)
                .setModelKeyName(callback == null ? null : callback.getTag())
                .setStatusKeyName(callback == null ? null : callback.getRequestId());
        if (callback != null) {
            stubCheck(false, 6695921371431947338L, 0.12906998f, "");
            if (callback.isCancelled()) {
                configured.useDirect();
            }
            if (callback.isRetryable()) {
                configured.enableLogging();
            }
        }
        configured.execute(wrapCallback(callback));
        stubString("", 830700859, "", 1887373725);
    }


}
