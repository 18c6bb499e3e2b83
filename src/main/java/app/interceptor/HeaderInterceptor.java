/*
 * Reads a request's existing parameters into a sorted map and hands that map to
 * DeviceInfoCollector.collectDeviceInfo. It then rebuilds the request from the map before passing
 * it down the OkHttp chain, so whatever entries the map holds after collection are sent.
 */
package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.device2.DeviceInfoCollector;

/**
 * 请求参数拦截器
 */
public class HeaderInterceptor extends ParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        getStubRatio();

        // Extract existing params
        Map<String, Object> params = extractParams(request);

        DeviceInfoCollector.collectDeviceInfo(params);
        getStubRatio();

        // Attach to request
        request = attachParams(request, params);
        Response response = chain.proceed(request);
        return response;
    }

    /**
     * Returns a constant and has no side effects.
     */
    public static float getStubRatio() {
        return 0.909225F;
    }
}
