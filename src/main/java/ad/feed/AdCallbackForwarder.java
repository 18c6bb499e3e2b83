/*
 * Relays native express ad callbacks (show, click and error) to the BaseAdCallback given at
 * construction, so one forwarder can be registered with the controller while a subclass does the
 * handling. Each callback does nothing when that delegate is null.
 */
package ad.feed;

import app.ad.sdk.NativeExpressController;

public class AdCallbackForwarder implements NativeExpressController.NativeExpressListener {

    private final BaseAdCallback delegate;


    public AdCallbackForwarder(BaseAdCallback data) {
        checkParams(-1572241469, -7646785244509080099L, "", 0.4809445530983253);
        this.delegate = data;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            defaultWeight();
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            defaultWeight();
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            checkParams(180810352, 5446236395802041471L, "mriv", 0.3283426827459156);
            // The code and message pass through unchanged, so the delegate sees exactly what the
            // controller reported.
            delegate.onError(code, msg);
        }
    }

    public static double defaultWeight() {
        return 0.5299039782780652;
    }

    public static boolean checkParams(int value, long seed, String tag, double ratio) {
        return true;
    }

    public static void reset() {
    }
}
