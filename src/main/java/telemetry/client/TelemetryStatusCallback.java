/*
 * Binder interface whose single method reports an integer status code back to the caller.
 */
package telemetry.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface TelemetryStatusCallback extends IInterface {

    void onResult(int i) throws RemoteException;
}
