/*
 * Base for calls on the common service. It binds every subclass to CommonApi.COMMON_API, so
 * callers supply only the client.
 */
package telemetry.client;

public abstract class ClientOperation<R extends api.AdapterBase> extends calls.ProgressListener.ApiCall<R, CommonServiceClient> {
    public ClientOperation(api.AdData client) {
        super(CommonApi.COMMON_API, client);
    }
}
