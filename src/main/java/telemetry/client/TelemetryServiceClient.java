/*
 * Binder-backed client for the client telemetry service. It supplies the descriptor, start action
 * and required features for the connection, requires Google Play services, and sends its
 * AnalyticsManager options as connection extras. createInterface turns the bound IBinder into the
 * AdLoader2 interface that SendDataCallback uses to log data.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import internal.AnalyticsManager;

public final class TelemetryServiceClient extends internal.AdData {
    /**
     * Used only by getExtras, which converts it to a Bundle on each call. A null value would make
     * getExtras throw NullPointerException.
     */
    private final AnalyticsManager options;

    public TelemetryServiceClient(Context context, Looper looper, internal.AdManager2 clientSettings, AnalyticsManager analyticsManager, calls.AdManager2 connectedListener, calls.AdapterBase connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
        this.options = analyticsManager;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @Nullable
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder gives a null interface. A same-process implementation is reused; otherwise
        // AdLoader2 wraps the binder as a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof AdLoader2 ? (AdLoader2) queryLocalInterface : new AdLoader2(iBinder);
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return features.ProtocolUrlBuilder.CLIENT_FEATURES;
    }

    @Override
    public final Bundle getExtras() {
        return this.options.toBundle();
    }
}
