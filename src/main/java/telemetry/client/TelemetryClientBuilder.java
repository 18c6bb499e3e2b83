/*
 * Factory that creates TelemetryServiceClient instances, passing the API options through.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import internal.AnalyticsManager;

public final class TelemetryClientBuilder extends api.MoneyInfo.ClientBuilder {

    @Override
    public final api.MoneyInfo.Client buildClient(Context context, Looper looper, internal.AdManager2 clientSettings, Object obj, calls.AdManager2 connectedListener, calls.AdapterBase connectionFailedListener) {
        // The options object must be an AnalyticsManager; any other type throws ClassCastException
        // here.
        AnalyticsManager analyticsManager = (AnalyticsManager) obj;
        return new TelemetryServiceClient(context, looper, clientSettings, analyticsManager, connectedListener, connectionFailedListener);
    }
}
