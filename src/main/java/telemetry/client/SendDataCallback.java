/*
 * Remote call that TelemetryApiClient.sendTelemetryData hands to its builder. accept receives the
 * telemetry client and a result sink, logs the captured TelemetryData through the client's
 * service, and then completes the sink.
 */
package telemetry.client;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import calls.SdkConfig;

public final class SendDataCallback implements SdkConfig {
    public final TelemetryData data;

    public SendDataCallback(TelemetryData telemetryData) {
        data = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TelemetryData telemetryData = data;
        internal.ProgressListener telemetryServiceClient = (TelemetryServiceClient) obj;
        tasks.AdConfigProvider adConfigProvider = (tasks.AdConfigProvider) obj2;
        // reading the field makes sure the API class is initialized
        int sentinel = TelemetryApiClient.SENTINEL;
        ((AdLoader2) telemetryServiceClient.getService()).log(telemetryData);
        // Reached only if log returns without throwing. Setting null fits the Task<Void> that
        // sendTelemetryData returns.
        adConfigProvider.setResult(null);
    }
}
