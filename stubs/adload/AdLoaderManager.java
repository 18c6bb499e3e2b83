/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): its init needs no network here and succeeds at once. */
package adload;

import android.content.Context;
import adrequest.AdRequest;

public class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();
    public static AdLoaderManager getInstance() { return INSTANCE; }

    public void loadAd(Context context, AdRequest request, AdLoadListener listener) {
        standin.Ads.post(listener::onAdFailed);
    }
}
