/*
 * Default status callback whose onResult ignores the code. StatusCallbackImpl overrides it.
 */
package telemetry.client;

import android.os.RemoteException;

public class ServiceCallbackStub extends BaseStatusCallback {
    @Override
    public void onResult(int i) throws RemoteException {
    }
}
