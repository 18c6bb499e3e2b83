/*
 * Sends weather-related POST requests to the base URL supplied by the ad provider and hands the
 * raw response to the caller's HttpCallback. Each request method builds a fresh HttpRequest with
 * its own path and form parameters, and it returns before the response arrives. The class is
 * reached as a single shared instance through Holder. The other static members return fixed
 * values.
 */
package app.history;

import app.common.HttpRequest;
import app.share.api.HttpService;
import app.share.api.ServiceManager;

/**
 * <p>天气预报接口请求类</p>
 */
public class WeatherApi {

    private static final String tag = "lpmekguny3";

    private WeatherApi() {
    }

    /**
     * Parameter order differs from the request: longitude is added first under "gpsInput.lng", and
     * latitude goes under "gpsInput.lat".
     */
    public void fetchIndexForecast(String locationId, String locationName, String area,
                                   String latitude, String longitude, HttpService.HttpCallback callback) {
        // The base URL is read on every call, so a change in the provider's URL applies to the
        // next request.
        String url = ServiceManager.getAdProvider().getBaseUrl();
        String path = "weather-forecast-contoller/index2";
        HttpRequest.ofPost(url, path)
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", longitude)
                .addParam("gpsInput.lat", latitude).request(callback);
        // Runs after the request is issued; its return value is discarded.
        offsetOf(-767856280896100510L, 0.0657428893055233, false);
    }


    public void fetchHotCities(HttpService.HttpCallback callback) {
        String url = ServiceManager.getAdProvider().getBaseUrl();
        String path = "weather-forecast-contoller/hot-topic-city";
        HttpRequest.ofPost(url, path).request(callback);
    }

    /**
     * The query goes under the all-lowercase key "locationname", unlike the "locationName" key
     * used by fetchIndexForecast.
     */
    public void fuzzyQuery(String query, HttpService.HttpCallback callback) {
        String url = ServiceManager.getAdProvider().getBaseUrl();
        String path = "lucky-draw/fuzzy-query";
        HttpRequest.ofPost(url, path).addParam("locationname", query).request(callback);
    }

    public static float timeoutSeconds() {
        return 0.8047734F;
    }

    public static long offsetOf(long value, double ratio, boolean flag) {
        return -2726023961260395187L;
    }

    public static long delayOf(long value, String text, int code) {
        return -9147205384288203794L;
    }

    public static void logRequest(String text, boolean flag, float first, float second) {
    }

    public static WeatherApi getInstance() {
        return WeatherApi.Holder.getInstance();
    }

    public static class Holder {

        /**
         * Created once when Holder is initialized, on the first getInstance call.
         */
        private static WeatherApi instance = new WeatherApi();

        private Holder() {
        }

        public static WeatherApi getInstance() {
            return instance;
        }

        public static void warmUp() {
        }
    }

}
