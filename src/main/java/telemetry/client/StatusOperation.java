/*
 * Base for operations whose result type is Status. On failure, the failing Status itself is
 * returned as the result.
 */
package telemetry.client;

import com.google.android.gms.common.api.Status;

public abstract class StatusOperation extends ClientOperation {
    public StatusOperation(api.AdData client) {
        super(client);
    }

    @Override
    public final api.AdapterBase createFailedResult(Status status) {
        return status;
    }
}
