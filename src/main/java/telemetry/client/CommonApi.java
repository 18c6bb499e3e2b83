/*
 * Static descriptor for the common service API: a client key, the builder that creates
 * CommonServiceClient instances, the MoneyInfo API object named "Common.API" that joins them, and
 * a shared StatusApiHelper.
 */
package telemetry.client;

import androidx.annotation.NonNull;

import annotation.meta.RetainMarker;

public final class CommonApi {

    @RetainMarker
    @NonNull
    public static final api.MoneyInfo.ClientKey<CommonServiceClient> CLIENT_KEY;

    @RetainMarker
    @NonNull
    public static final api.MoneyInfo<api.MoneyInfo.Options.NoOptions> COMMON_API;
    private static final api.MoneyInfo.ClientBuilder<CommonServiceClient, api.MoneyInfo.Options.NoOptions> CLIENT_BUILDER;

    public static final StatusApiHelper STATUS_HELPER;

    static {
        api.MoneyInfo.ClientKey<CommonServiceClient> clientKey;
        api.MoneyInfo<api.MoneyInfo.Options.NoOptions> moneyInfo;
        // The key and builder are created first because the MoneyInfo constructor takes both.
        // ClientOperation's constructor reads COMMON_API, so this block has run before any
        // operation is built.
        clientKey = new api.MoneyInfo.ClientKey<>();
        CLIENT_KEY = clientKey;
        CLIENT_BUILDER = new CommonClientBuilder() ;
        moneyInfo = new api.MoneyInfo<>("Common.API", CLIENT_BUILDER, clientKey);
        COMMON_API = moneyInfo;
        STATUS_HELPER = new StatusApiHelper() ;

    }
}
