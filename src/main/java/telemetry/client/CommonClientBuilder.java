/*
 * Factory the API framework calls to create a CommonServiceClient for a given context, looper and
 * settings.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

public final class CommonClientBuilder extends api.MoneyInfo.ClientBuilder {

    @Override
    public final api.MoneyInfo.Client createClient(Context context, Looper looper, internal.AdManager2 clientSettings, Object obj, api.AdData.ConnectedCallback connectedCallback, api.AdData.FailedListener connectionFailedListener) {
        // The cast throws ClassCastException if an options object other than NoOptions or null is
        // passed. The options are not otherwise used.
        api.MoneyInfo.Options.NoOptions options = (api.MoneyInfo.Options.NoOptions) obj;
        return new CommonServiceClient(context, looper, clientSettings, connectedCallback, connectionFailedListener);
    }
}
