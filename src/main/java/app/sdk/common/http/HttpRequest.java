/*
 * Builds HTTP GET or POST requests through a fluent builder, sends them and parses the JSON
 * responses for a typed callback. execute fills in a default base URL and an empty path, drops
 * URLs that fail the web-URL pattern, hands the request details to the callback, and routes to
 * get2 or post2. In direct mode those send through a cached OkHttp client and post results to the
 * main thread; otherwise they delegate to AdSdk's event callback. ResponseCallback then checks a
 * status code, extracts a model and extension user info, and reports success or error, each path
 * ending in onFinish.
 */
package app.sdk.common.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.model.UserInfo;

import codec.StringDecoder;

import app.interceptor.HeaderInterceptor;

import app.device.AppUtils2;
import app.device.AppExecutor;

import app.ad.sdk.AdSdk;

import app.url.WalletViewModel;
import app.url.AccountUtils;

import app.device2.RequestCallback;

import ads.sdk.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * True for GET and false for POST; fixed at construction, and execute uses it to choose
     * between get2 and post2.
     */
    private final boolean isGet;

    /**
     * Every request targets the plain concatenation url + path, so url must carry any separator
     * that path lacks.
     */
    public String path;
    public String url;
    /**
     * Sent as a query string for a direct GET, as the JSON body for a direct POST, and passed
     * unchanged to the delegate otherwise.
     */
    public JSONObject params;

    /**
     * Optional response key names; when empty, setRequestBody substitutes default keys.
     */
    private String modelKeyName;
    private String statusKeyName;
    /**
     * When true, requests go through this class's own OkHttp client instead of AdSdk's event
     * callback; buildClient also reads it to decide whether to add HeaderInterceptor.
     */
    private boolean direct;
    private boolean loggingEnabled;

    /**
     * Each instance builds these lazily. getClient picks proxyClient when direct is set and
     * defaultClient otherwise, so only proxyClient is built with HeaderInterceptor.
     */
    private OkHttpClient defaultClient;
    private OkHttpClient proxyClient;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * Equivalent to newGet() followed by setUrl and setPath; createPost does the same for POST.
     */
    public static HttpRequest createGet(String apiUrl, String path) {
        HttpRequest instance = new HttpRequest(true);
        instance.url = apiUrl;
        instance.path = path;
        return instance;
    }

    public static HttpRequest createPost(String apiUrl, String path) {
        HttpRequest instance = new HttpRequest(false);
        instance.url = apiUrl;
        instance.path = path;
        return instance;
    }

    /**
     * Double-checked lazy initialisation. The lock is the class object, so it is shared by all
     * instances even though each instance caches its own client.
     */
    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        return defaultClient;
    }

    private OkHttpClient getProxyClient() {
        if (proxyClient == null) {
            synchronized (HttpRequest.class) {
                if (proxyClient == null) {
                    proxyClient = buildClient();
                }
            }
        }
        return proxyClient;
    }

    /**
     * Reads direct on every call, so calling useDirect after a send changes which cached client
     * the next send uses.
     */
    private OkHttpClient getClient() {
        return direct ? getProxyClient() : getDefaultClient();
    }

    /**
     * All three timeouts are 30 seconds. The device check and the agreement flag are read once,
     * when the client is built, so later changes do not affect a client that is already cached.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        if (direct) {
            clientBuilder.addInterceptor(new HeaderInterceptor());
        }

        Context context = AdManager2.getInstance().getContext();
        String deviceId = AdManager2.getInstance().getDeviceId();
        boolean isWhiteDevice = AppUtils2.isInAssetList(context, deviceId);
        boolean isAgreement = AdManager2.getInstance().isAgreementAccepted();

        // Devices not found in the asset list bypass any system proxy; listed devices keep
        // OkHttp's default proxy selection.
        if (!isWhiteDevice) {
            clientBuilder.proxy(Proxy.NO_PROXY);
        }

        // Body-level logging is attached only when the agreement is accepted or the device is
        // listed; its handler calls StringDecoder.decode for each non-empty message.
        if (isAgreement || isWhiteDevice) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(logging);
        }

        return clientBuilder.build();
    }

    public HttpRequest enableLogging() {
        this.loggingEnabled = true;
        return this;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public HttpRequest setUrl(String apiUrl) {
        this.url = apiUrl;
        return this;
    }

    public HttpRequest setPath(String apiPath) {
        this.path = apiPath;
        return this;
    }

    public HttpRequest setParams(JSONObject apiParams) {
        this.params = apiParams;
        return this;
    }

    /**
     * Creates params on first use, so addParam works with or without setParams; a JSONException
     * from put is printed and the builder is returned without that entry.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setModelKeyName(String modelKeyName) {
        this.modelKeyName = modelKeyName;
        return this;
    }

    public HttpRequest setStatusKeyName(String statusKeyName) {
        this.statusKeyName = statusKeyName;
        return this;
    }

    /**
     * Switches get2 and post2 to the OkHttp path instead of AdSdk's event callback.
     */
    public HttpRequest useDirect() {
        this.direct = true;
        return this;
    }

    /**
     * Checks url + path against Android's WEB_URL pattern; params are not part of the check.
     */
    private boolean isUrlValid() {
        String urlStr = url + path;
        Pattern urlPattern = Patterns.WEB_URL;
        return urlPattern.matcher(urlStr).matches();
    }

    private String buildUrlWithParams(String baseUrl, JSONObject params) {
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }

        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            return null;
        }

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        for (String seg : httpUrl.pathSegments()) {
            urlBuilder.addPathSegment(seg);
        }

        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // opt returns null only for absent keys; a JSONObject.NULL value is kept and rendered
            // as the text null.
            Object value = params.opt(key);
            if (value != null) {
                String strValue = String.valueOf(value);
                urlBuilder.addQueryParameter(key, strValue);
            }
        }
        return urlBuilder.build().toString();
    }

    /**
     * OkHttp invokes these callbacks on its own thread; every result reaches the caller through
     * AppExecutor.runOnMain.
     */
    private void enqueueRequest(Request request, ResponseCallback callback) {
        OkHttpClient client = getClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A transport failure has no HTTP status, so code -1 carries the exception
                // message.
                AppExecutor.runOnMain(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // string() does blocking I/O and consumes the body, so it runs here on the
                    // network thread before the switch to the main thread.
                    String bodyString = body == null ? null : body.string();

                    AppExecutor.runOnMain(() -> {
                        callback.onSuccess(bodyString);
                    });
                } else {
                    // Non-2xx responses pass their status code, reason phrase and any body text to
                    // onError.
                    String message = response.message();

                    ResponseBody responseBody = response.body();
                    String errorBody = responseBody == null ? null : responseBody.string();

                    AppExecutor.runOnMain(() -> {
                        callback.onError(response.code(), message, errorBody);
                    });
                }
            }
        });
    }

    /**
     * An empty url falls back to AccountUtils' base URL plus a decoded suffix, and a null path
     * becomes empty. If the combined URL fails isUrlValid, the method returns without invoking the
     * callback, so the caller gets neither success nor error.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        if (AppUtils2.isNullOrEmpty(url)) {
            url = AccountUtils.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (path == null) {
            path = "";
        }

        if (!isUrlValid()) {
            return;
        }

        if (callback != null) {
            // Must come before dispatch: the callback needs the method, URL and key names before
            // any response arrives, and empty key names get their defaults here.
            callback.setRequestBody(isGet, url + path, params, modelKeyName, statusKeyName);
        }

        if (isGet) {
            get2(callback);
        } else {
            post2(callback);
        }
    }

    /**
     * Calling get2 directly skips execute's URL defaulting and the callback's setRequestBody,
     * which leaves the callback's key names unset.
     */
    public <T> void get2(ResponseCallback<T> callback) {
        if (direct) {
            // 参数拼接到url最后面
            String urlWithParams = buildUrlWithParams(url + path, params);
            // buildUrlWithParams returns null for an unparseable base; that case is reported as
            // error -1, with a decoded prefix followed by url and path as the message.
            if (TextUtils.isEmpty(urlWithParams)) {
                if (callback != null) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + path;
                    callback.onError(-1, message, null);
                }
                return;
            }

            Request request = new Request.Builder().url(urlWithParams).get().build();
            enqueueRequest(request, callback);
        } else {
            // Non-direct requests are handed to AdSdk's event callback with the raw params.
            AdSdk.getEventCallback().get(url, path, params, callback);
        }
    }

    /**
     * Params go into the JSON body of a POST to url + path, never into a query string. When params
     * is null the body is a decoded fallback string, and the media type also comes from a decoded
     * string.
     */
    public <T> void post2(ResponseCallback<T> callback) {
        if (direct) {
            String json = "";
            if (params == null) {
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                json = params.toString();
            }

            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

            RequestBody requestBody = RequestBody.create(json, mediaType);
            Request request = new Request.Builder().url(url + path).post(requestBody).build();

            enqueueRequest(request, callback);
        } else {
            AdSdk.getEventCallback().post(url, path, params, callback);
        }
    }

    /**
     * Carries the server's error message out of handleStatusCode; onSuccess catches it and turns
     * it into onError(-1, message, null).
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
        }
    }

    /**
     * Subclasses override the hooks onResponse, onSuccess(T), onExtResponse, onError(String) and
     * onFinish, while this class parses the body. Construct it with a Class to get a JSONObject, a
     * String or a fromJson-parsed object, or with a Type for generic targets.
     */
    public static abstract class ResponseCallback<T> implements RequestCallback {

        /**
         * Raw body of the last response that failed in onSuccess; printResponse shows it, and
         * nothing resets it.
         */
        private String message;
        private Class<T> clazz;

        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;

        private boolean isGetMethod;

        /**
         * handleModel uses this only when clazz is null, which is the case when the Type
         * constructor was used.
         */
        private Type type;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        public void onError(String error) {

        }

        /**
         * Called by execute before sending; an empty model or status key name is replaced by a
         * decoded default key.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params,
                                    String keyName4Model, String keyName4Status) {

            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
        }

        public void onFinish(boolean isSuccess) {
        }

        /**
         * Runs the onError(String) hook, then onFinish(false), then builds the report, which shows
         * the error body when there is one and the message otherwise.
         */
        @Override
        public void onError(int code, String msg, String response) {
            onError(msg);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(response) ? msg : response);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Any exception inside the try is routed to onError(-1, ...) with the raw body saved in
         * message: malformed JSON, a QfqHttpException from the status check, or a throw from a
         * subclass hook. Because onFinish(true) and printResponse also run inside the try, a
         * failure after onFinish(true) still reaches onFinish(false).
         */
        @Override
        public void onSuccess(String response) {
            try {
                // 请求成功后，尝试转换成json字符串
                JSONObject json = new JSONObject(response);

                // 请求成功时的响应回调（json）
                onResponse(json);
                // 校验statusCode
                handleStatusCode(json);
                // 解析成对象
                T model = handleModel(json);
                // 解析扩展信息
                handleExt(json);

                // Reached only after the status check passes; model may be null when the model key
                // is absent or its text matches the decoded comparison string.
                onSuccess(model);
                onFinish(true);

                printResponse(true, response);
            } catch (Exception e) {
                message = response;
                onError(-1, e.getMessage(), null);
            }
        }

        // 请求成功时的响应回调（json）
        public void onResponse(JSONObject json) {
        }

        public void onSuccess(T object) {
        }

        public void onExtResponse(UserInfo extInfo) {
        }

        /**
         * Prefers a fixed decoded code key over keyName4Status, and a nonzero code throws
         * QfqHttpException with the message read from decoded keys. Any JSONException is
         * swallowed, such as a non-integer code or a missing message under the fixed key, and the
         * response then counts as successful.
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            try {
                String codeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (json.has(codeKey)) {
                    int code = json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code != 0) {
                        String msgKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = json.getString(msgKey);
                        throw new QfqHttpException(msg);
                    }
                } else {
                    if (json.has(getKeyName4Status())) {
                        int code = json.getInt(getKeyName4Status());
                        if (code != 0) {
                            String msg = "";
                            // Under the configured status key, the message comes from whichever of
                            // two decoded keys is present first, or is empty; a body holding only
                            // a status of 3 throws with an empty message.
                            String msgKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (json.has(msgKey)) {
                                String msgKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                msg = json.getString(msgKey2);
                            } else {
                                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    msg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            throw new QfqHttpException(msg);
                        }
                    }
                }

            } catch (JSONException e) {
                // 不处理
            }
        }

        /**
         * Returns null when the model key is missing or its text equals a decoded comparison
         * string. Otherwise a JSONObject target gets the value as is, a String target gets its
         * text, and any other class, or the Type, is parsed with QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject json) {
            T  model = null;
            if (json.has(getKeyName4Model())) {
                Object modelJso = json.opt(getKeyName4Model());
                if (modelJso != null) {
                    String inExistence = StringDecoder.decode(new byte[]{}, new byte[]{});
                    boolean isExistence = inExistence.equals(modelJso.toString());
                    if (!isExistence) {
                        if (clazz != null) {
                            if (clazz == JSONObject.class) {
                                model = (T) modelJso;   // json
                            } else if (clazz == String.class) {
                                model = (T) modelJso.toString();    // string json
                            } else {
                                model = QfqStringUtil.fromJson(modelJso.toString(), clazz); // class
                            }
                        } else {
                            model = QfqStringUtil.fromJson(modelJso.toString(), type); // type
                        }
                    }
                }
            }
            return model;
        }

        /**
         * When a decoded key holds a JSON object, it is parsed into UserInfo, pushed to the
         * WalletViewModel singleton first and then handed to onExtResponse.
         */
        private void handleExt(JSONObject json) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            JSONObject userInfoJso = json.optJSONObject(key);
            if (userInfoJso != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(userInfoJso.toString(), UserInfo.class);
                WalletViewModel.getInstance().updateExt(userInfo);
                onExtResponse(userInfo);
            }
        }

        /**
         * Assembles a multi-line report of the success flag, method, request URL, params, response
         * and, when set, the stored error message, each after a decoded label.
         */
        private void printResponse(final boolean isSuccess, final String response) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            sb.append(isSuccess);
            sb.append("\n");

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 请求方法
            String method = isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.append(method);
            sb.append("\n");

            // 请求地址
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");

            // 请求参数
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");

            // 响应数据
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(response);
            sb.append("\n");

            // 错误消息
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});

            sb.toString();
        }
    }
}
