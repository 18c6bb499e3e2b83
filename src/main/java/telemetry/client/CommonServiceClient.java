/*
 * Binder-backed client for the common Play services service. It names the interface descriptor and
 * the start action used to reach the service, and wraps the IBinder it gets back into a
 * ToastHelper.
 */
package telemetry.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends internal.AdData {
    public CommonServiceClient(Context context, Looper looper, internal.AdManager2 clientSettings, api.AdData.ConnectedCallback connectedCallback, api.AdData.FailedListener connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectedCallback, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the implementation lives in this
        // process. Otherwise a ToastHelper proxy is built around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        return queryLocalInterface instanceof ToastHelper ? (ToastHelper) queryLocalInterface : new ToastHelper(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }
}
