/*
 * Entry point for sending client telemetry. It builds a MoneyInfo API named "ClientTelemetry.API"
 * around TelemetryClientBuilder and submits each TelemetryData as a remote call that
 * SendDataCallback performs on a TelemetryServiceClient. The AnalyticsManager passed to the
 * constructor serves as the API options, which the builder hands to TelemetryServiceClient.
 */
package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import calls.SettingNavigator;

import internal.ResponseValidator;
import internal.AnalyticsManager;

public final class TelemetryApiClient extends api.SettingsReader<AnalyticsManager> implements ResponseValidator {
    private static final api.MoneyInfo.ClientKey<TelemetryServiceClient> CLIENT_KEY_TELEMETRY;
    public static final int SENTINEL;
    private static final api.MoneyInfo<AnalyticsManager> TELEMETRY_API;
    private static final api.MoneyInfo.ClientBuilder<TelemetryServiceClient, AnalyticsManager> CLIENT_BUILDER_TELEMETRY;

    static {
        api.MoneyInfo.ClientKey<TelemetryServiceClient> clientKey;
        api.MoneyInfo<AnalyticsManager> moneyInfo;
        SENTINEL = 0;
        clientKey = new api.MoneyInfo.ClientKey<>();
        CLIENT_KEY_TELEMETRY = clientKey;
        // The key and builder must exist before the MoneyInfo constructor below, which takes both.
        CLIENT_BUILDER_TELEMETRY = new TelemetryClientBuilder();
        moneyInfo = new api.MoneyInfo<>("ClientTelemetry.API", CLIENT_BUILDER_TELEMETRY, clientKey);
        TELEMETRY_API = moneyInfo;
    }



    /**
     * Options are fixed per client instance. TelemetryServiceClient later turns them into its
     * connection extras.
     */
    public TelemetryApiClient(Context context, AnalyticsManager analyticsManager ) {
        super(context, TELEMETRY_API, analyticsManager, api.SettingsReader.Settings.DEFAULT);
    }



    @Override
    public final tasks.Task<Void> sendTelemetryData(TelemetryData data) {
        // Each call builds a fresh request carrying the telemetry feature, auto-resolve off and a
        // SendDataCallback that holds data. submit returns the Task that SendDataCallback
        // completes with null.
        SettingNavigator.Builder builder = SettingNavigator.builder();
        builder.setFeatures(features.ProtocolUrlBuilder.TELEMETRY_FEATURE);
        builder.setAutoResolve(false);
        builder.setRemoteCall(new SendDataCallback(data));
        return submit(builder.build());
    }
}
