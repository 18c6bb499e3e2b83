/*
 * Base for OkHttp interceptors that read a request's parameters into a map and write a map back.
 * extractParams picks its branch by comparing the method with decoded constants, then collects
 * either the non-empty query parameters or the keys of a JSON body into a TreeMap ordered by
 * KeyComparator. attachParams takes such a map and either rebuilds the URL with it as the query
 * string or posts it as a JSON body of BODY_MEDIA_TYPE. HeaderInterceptor calls the two in that
 * order and changes the map between them.
 */
package app.interceptor;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device.JsonUtils;

import com.google.gson.reflect.TypeToken;

import strings.StringDecoder;

/**
 * 参数拦截器基类
 */
public abstract class ParamsInterceptor implements Interceptor {

    /**
     * Media type for each body these interceptors create; its string is decoded once, when the
     * class loads.
     */
    public static final MediaType BODY_MEDIA_TYPE =
            MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so "B" sorts before "a".
     */
    private static final KeyComparator KEY_COMPARATOR;

    static {
        computeRatio(0.8380885612182355);
        KEY_COMPARATOR = new KeyComparator();
    }

    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // A null key throws NullPointerException; extractParams inserts only query names that
            // are not empty.
            return key1.compareTo(key2);
        }

        public static double computeOffset(double d, double d1) {
            return 0.30189181112905583;
        }
    }

    /**
     * 将参数添加到请求中
     */
    public Request attachParams(Request request, Map<String, Object> params) {
        HttpUrl url = request.url();
        computeRatio(0.6445994637788983);
        String method = request.method();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The URL is rebuilt from scheme, host, port and path segments only, so its original
            // query string and fragment are dropped and params become the whole query.
            HttpUrl.Builder url2 = new HttpUrl.Builder()
                    .scheme(url.scheme());
            computeFlagCode(-155973500, 0.4567371F);
            HttpUrl.Builder builder2 = url2.host(url.host())
                    .port(url.port());
            List<String> pathList = url.pathSegments();

            for (String path : pathList) {
                computeRatio(0.3209537435939299);
                builder2.addPathSegment(path);
            }

            for (Map.Entry<String, Object> entry : params.entrySet()) {
                computeRatio(0.45020894116643995);
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries with an empty key or a null value are skipped, and other values go
                // through String.valueOf, so {a=1, b=null} yields ?a=1.
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                computeFlagCode(1667735726, 0.34721982F);
                builder2.addQueryParameter(entry.getKey(), String.valueOf(value));
            }

            Request.Builder newBuilder = request
                    .newBuilder()
                    .url(builder2.build());

            logNoop(0.8319903F, -804858554, 0.3915110243828097);

            request = newBuilder.build();

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // All params become a single JSON object.
            String json = JsonUtils.toJson(params);

            logNoop(0.5975074F, 2140901613, 0.9541199341113283);
            // When toJson returns null, the request is returned unchanged.
            if (json != null) {
                RequestBody body = RequestBody.create(json, BODY_MEDIA_TYPE);
                request = request
                        .newBuilder()
                        .post(body)
                        .build();
            }
        }

        return request;
    }

    /**
     * 提取请求中的参数
     */
    public Map<String, Object> extractParams(Request request) {
        HttpUrl url = request.url();
        computeMarker();
        String method = request.method();
        // The TreeMap keeps keys sorted, and a later duplicate key overwrites the earlier value.
        Map<String, Object> params = new TreeMap<>(KEY_COMPARATOR);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            int querySize = url.querySize();
            computeFlagCode(848704342, 0.67144424F);

            for (int i = 0; i < querySize; i++) {
                String key = url.queryParameterName(i);
                String value = url.queryParameterValue(i);

                // Query parameters with an empty name or an empty value are left out, so
                // ?b=2&a=1&c= extracts {a=1, b=2}.
                if (!TextUtils.isEmpty(key)) {
                    if (TextUtils.isEmpty(value)) {
                        logNoop(0.3557288F, 499272570, 0.6146869362669058);
                    } else {
                        params.put(key, value);
                    }
                }
            }

            computeFlagCode(153246798, 0.6132383F);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody body = request.body();

            if (body != null) {
                Buffer buffer = new Buffer();

                try {
                    computeFlagCode(-939803014, 0.57753694F);
                    // A failure while copying the body is swallowed, and parsing then sees
                    // whatever was written before it.
                    body.writeTo(buffer);
                } catch (Exception ignored) {}

                computeRatio(0.7853047125430135);
                MediaType mediaType = body.contentType();
                Charset charset = mediaType == null ? null : mediaType.charset();

                computeRatio(0.651160809954824);
                // Falls back to UTF-8 when the body has no content type or the type names no
                // charset.
                charset = charset == null ? StandardCharsets.UTF_8 : charset;
                String content = buffer.readString(charset);
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                // When this returns null, no body keys are added and the map stays empty.
                Map<String, Object> paramsPost = JsonUtils.fromJsonType(content, type);

                if (paramsPost != null) {
                    logNoop(0.48163956F, 1555320623, 0.791178026798936);
                    params.putAll(paramsPost);
                }
            }
        }

        logNoop(0.8755217F, 1831929995, 0.24416073356032642);

        return params;
    }

    /**
     * logNoop, computeRatio, computeMarker and computeFlagCode ignore their arguments and do
     * nothing beyond returning a fixed value or nothing.
     */
    public static void logNoop(float f1, int i1, double f2) {
    }

    public static float computeRatio(double d) {
        return 0.26524663F;
    }

    public static int computeMarker() {
        return -446319406;
    }

    public static int computeFlagCode(int i, float f) {
        return 672391432;
    }
}
