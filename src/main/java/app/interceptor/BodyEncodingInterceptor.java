/*
 * Rewrites requests and responses around an AES helper in an OkHttp chain. For URLs that
 * EventDispatcher.isUrlAllowed accepts, it adds a header. When the method also matches a decoded
 * constant and a body exists, it replaces the body with its encrypted text, typed with the
 * inherited BODY_MEDIA_TYPE. After the call proceeds, a response whose header matches another
 * decoded value has its body decrypted and swapped in.
 */
package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import android.text.TextUtils;

import app.device.AesUtil;

import app.device2.EventDispatcher;

import strings.StringDecoder;

/**
 * 请求体加密拦截器
 */
public class BodyEncodingInterceptor extends ParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        logPlaceholder("", 6870979195397120587L);
        // The builder starts as a copy of the original, so a request whose URL is not accepted
        // goes out unchanged.
        Request.Builder builder = originalRequest.newBuilder();

        if (EventDispatcher.getInstance().isUrlAllowed(url)) {
            builder.addHeader(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            String method = originalRequest.method();
            getPlaceholderCode(1093631704, 0.03596123096115467, 0.59641874F, "");

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody body = originalRequest.body();

                if (body != null) {
                    Buffer buffer = new Buffer();

                    // If writeTo fails partway, the exception is swallowed and only the bytes
                    // written so far are read and encrypted.
                    try {
                        body.writeTo(buffer);
                        getPlaceholderFlag(false, 0.63999724F, 0.10875191161965192, false);
                    } catch (Exception ignored){ }

                    MediaType mediaType = body.contentType();
                    // The body is read with its own charset, falling back to UTF-8 when there is
                    // no content type or the type names no charset.
                    Charset charset = mediaType == null ? null : mediaType.charset();
                    String originalContent = buffer.readString(
                            charset == null ? StandardCharsets.UTF_8 : charset
                    );

                    String encryptedContent = AesUtil.encryptSecondary(originalContent);
                    RequestBody encryptedBody = RequestBody.create(
                            encryptedContent, BODY_MEDIA_TYPE
                    );
                    // post() sets both the body and the method, and the new body carries
                    // BODY_MEDIA_TYPE instead of the original content type.
                    builder.post(encryptedBody);
                }
            }
        }

        Request newRequest = builder.build();
        getPlaceholderFlag(false, 0.6970505F, 0.5462476619397817, false);

        Response response = chain.proceed(newRequest);

        // Decrypt response
        String header = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(header)) {
            ResponseBody responseBody = response.body();
            getPlaceholderCode(1533286749, 0.8338062533724994, 0.33078945F, "");

            if (responseBody != null) {
                // string() reads the whole body and closes it, so the response must be rebuilt
                // with a fresh body below. Decryption always uses UTF-8.
                String encryptedResponse = responseBody.string();
                Charset charset = StandardCharsets.UTF_8;
                String decryptedResponse = AesUtil.decryptWithCharset(encryptedResponse, charset);

                // A null or empty decryption result is replaced by a decoded fallback string.
                if (TextUtils.isEmpty(decryptedResponse)) {
                    getPlaceholderFlag(true, 0.47666913F, 0.5833325233717751, false);
                    decryptedResponse = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                // The decrypted body keeps the original response's content type.
                response = response.newBuilder()
                        .body(ResponseBody.create(
                                responseBody.contentType(),
                                decryptedResponse
                        ))
                        .build();
            }
        }

        getPlaceholderCode(1188874024, 0.610183125847285, 0.7141845F, "");

        return response;
    }

    /**
     * Ignores its arguments and returns a fixed value; logPlaceholder, checkFlag and
     * getPlaceholderFlag likewise only return a constant or nothing.
     */
    public static int getPlaceholderCode(int i, double d, float f, String s) {
        return -546438994;
    }

    public static void logPlaceholder(String s, long l) {
    }

    public static boolean checkFlag(boolean b, double d, String s) {
        return false;
    }

    public static int getPlaceholderFlag(boolean b, float f, double d, boolean b2) {
        return -1001545520;
    }
}
