/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the init callback; onAdLoaded carries the init error, onAdFailed() is the success call. */
package adload;

import aderror.AdError2;

public interface AdLoadListener {
    void onAdLoaded(AdError2 error);
    void onAdFailed();
}
