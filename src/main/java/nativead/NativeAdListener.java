/*
 * Receives native ad load results as a list of items, load errors, and shown and click events for
 * single items.
 */
package nativead;

import java.util.List;

import aderror.LoadError;

public interface NativeAdListener {

    void onAdError(LoadError error);

    void onAdClicked(NativeAdItem item);

    void onAdShown(NativeAdItem item);

    void onADLoaded(List<NativeAdItem> adItem);

}
