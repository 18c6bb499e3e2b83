/*
 * Queues a ServiceCallOperation on the given client and returns the pending Status result.
 */
package telemetry.client;

import com.google.android.gms.common.api.Status;

public final class StatusApiHelper {


    public final api.AdConfigProvider<Status> execute(api.AdData client) {
        return client.enqueue(new ServiceCallOperation(this, client));
    }
}
