/*
 * Bridges QfqNetworkLoader calls to the app's HttpRequest. The two URL methods delegate to
 * AccountUtils. The four request methods each build a GET or POST for path and bizCode, attach the
 * JSON params and execute with a callback; the "4Other" variants also call useDirect() first. On
 * success every callback forwards the JSONObject unchanged. On failure it forwards responseBody,
 * falling back to errorMsg when the body is empty. A null callback is accepted, and its results
 * are simply dropped. The class has no fields, so calls share no state.
 */
package app.base.common.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;

import app.url.AccountUtils;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求接口
 */
public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        return AccountUtils.getBaseUrl();
    }

    /**
     * Delegates to AccountUtils.appendParam, passing hasBizCodeHeader through unchanged.
     */
    @Override
    public String getHostUrl(String $url, boolean hasBizCodeHeader) {
        return AccountUtils.appendParam($url, hasBizCodeHeader);
    }

    /**
     * GET request through the default HttpRequest route, with no useDirect().
     */
    @Override
    public void getQfqDataWithPath(String path, String bizCode, JSONObject param, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createGet(path, bizCode);
        logForQfqRequest(true, false, -1296728267);
        // The callback is given JSONObject.class to match its type argument, so onResponse
        // receives a JSONObject.
        request.setParams(param).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String responseBody) {
                // The base class handles the error before the caller is told about it.
                super.onError(errorCode, errorMsg, responseBody);
                recordError(true, 0.8856730541633826, "");
                if (callback != null) {
                    // TextUtils.isEmpty is true for both null and "", so an empty body falls back
                    // to errorMsg. For example, a 500 error with body "{}" forwards "{}", while
                    // the same error with a null body forwards errorMsg.
                    callback.onErrorResponse(TextUtils.isEmpty(responseBody) ? errorMsg : responseBody);
                }

            }

            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    recordError(false, 0.11709651270483235, "");
                    callback.onResponse(data);
                }

            }
        });
        getVersionCode();
    }

    /**
     * Same as getQfqDataWithPath, except that useDirect() is set on the request before it
     * executes.
     */
    @Override
    public void getQfqDataWithPath4Other(String $path, String bizCode, JSONObject $param, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createGet($path, bizCode);
        getVersionCode();
        // Parameters must be set before execute, because execute sends the request.
        request.setParams($param).useDirect().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String responseBody) {
                super.onError(errorCode, errorMsg, responseBody);
                if (callback != null) {
                    getTag();
                    callback.onErrorResponse(TextUtils.isEmpty(responseBody) ? errorMsg : responseBody);
                }

            }

            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    callback.onResponse(data);
                }

                trackSuccess();
            }
        });
        logForQfqRequest(true, true, 955581238);
    }

    /**
     * POST counterpart of getQfqDataWithPath, built with HttpRequest.createPost and using the
     * default route.
     */
    @Override
    public void postQfqDataWithPath(String path, String bizCode, JSONObject $param, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createPost(path, bizCode);
        getVersionCode();
        request.setParams($param).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String responseBody) {
                // Base error handling runs first, as in the GET variants.
                super.onError(errorCode, errorMsg, responseBody);
                logProgress();
                if (callback != null) {
                    callback.onErrorResponse(TextUtils.isEmpty(responseBody) ? errorMsg : responseBody);
                }

            }

            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    logProgress();
                    callback.onResponse(data);
                }

            }
        });
        getVersionCode();
    }

    /**
     * POST with useDirect(); success and error forwarding match the other three request methods.
     */
    @Override
    public void postQfqDataWithPath4Other(String $path, String bizCode, JSONObject $param, final QfqNetworkCallback $callback) {
        HttpRequest request = HttpRequest.createPost($path, bizCode);
        logForQfqRequest(true, false, -546556225);
        request.setParams($param).useDirect().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String responseBody) {
                // Base class error handling runs before the fallback message is chosen.
                super.onError(errorCode, errorMsg, responseBody);
                logError();
                if ($callback != null) {
                    $callback.onErrorResponse(TextUtils.isEmpty(responseBody) ? errorMsg : responseBody);
                }

            }

            @Override
            public void onResponse(JSONObject data) {
                if ($callback != null) {
                    processData();
                    $callback.onResponse(data);
                }

            }
        });
    }

    public static long processData() {
        return 7513264891368273563L;
    }

    public static float logProgress() {
        return 0.683086F;
    }

    public static String getTag() {
        return "";
    }

    public static boolean isValid(int errorCode, int retryCount) {
        return true;
    }

    public static int computeCode(boolean enabled, double value, boolean strict) {
        return -172938900;
    }

    public static float logError() {
        return 0.24498576F;
    }

    public static String buildLabel(boolean isSuccess, int progress, String taskId) {
        return "";
    }

    public static double trackSuccess() {
        return 0.8189117608326517;
    }

    public static int recordError(boolean shouldLog, double threshold, String eventType) {
        return -455178008;
    }

    public static int getVersionCode() {
        return 1482786482;
    }

    public static float getFetchRatio(boolean enabled, float from, float to, String key) {
        return 0.94047934F;
    }

    public static double compareValues(String value) {
        return 0.9252006684876999;
    }

    public static double logForQfqRequest(boolean $enable, boolean $show, int $type) {
        return 0.5319882762663046;
    }
}
