/*
 * Status call on the common service. doExecute asks the service for a status, and
 * StatusCallbackImpl delivers the reply into this operation as its result.
 */
package telemetry.client;

import android.os.RemoteException;

public final class ServiceCallOperation extends StatusOperation {


    public ServiceCallOperation(StatusApiHelper statusApiHelper, api.AdData client) {
        super(client);
    }

    /**
     * This operation itself is passed as the ResultHolder, so the code the service reports becomes
     * this operation's Status.
     */
    @Override
    public final void doExecute(api.MoneyInfo.AnyClient client) throws RemoteException {
        ((ToastHelper) ((CommonServiceClient) client).getService()).request(new StatusCallbackImpl(this));
    }
}
