/*
 * Turns the integer code reported by the service into a Status and sets it on the waiting result
 * holder, such as a ServiceCallOperation.
 */
package telemetry.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackImpl extends ServiceCallbackStub {
    private final calls.ProgressListener.ResultHolder<Status> callback;

    public StatusCallbackImpl(calls.ProgressListener.ResultHolder<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(int i) throws RemoteException {
        callback.setResult(new Status(i));
    }

}
