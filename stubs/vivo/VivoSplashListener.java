/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package vivo;

import android.view.View;
import request.AdError2;

public interface VivoSplashListener {
    void onViewReady(View view);
    void onAdShow();
    void onAdClick();
    void onAdSkip();
    void onAdTimeOver();
    void onAdError(AdError2 error);
}
