/*
 * Base class for native express ad listeners that gives every callback a default body, so
 * subclasses override only the events they need. Each default builds a message with StringDecoder
 * and then calls a static tracking or reporting helper; the error path appends the code and the
 * message text between decoded fragments.
 */
package ad.feed;

import app.ad.sdk.NativeExpressController;
import codec.StringDecoder;

public abstract class BaseAdCallback implements NativeExpressController.NativeExpressListener {


    /**
     * Decoded once when the class is initialised and shared by all instances.
     */
    private static final String TAG = StringDecoder.decode(
            new byte[]{        }
            ,            new byte[]{        }
    );


    @Override
    public void onAdShow() {

        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        trackEvent(-3776373238746123852L, 614215398);
    }

    @Override
    public void onAdClicked() {

        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        trackEvent(-6370017221302321333L, 1950287896);
    }

    @Override
    public void onError(int code, String msg) {

        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        // String concatenation writes the int code as decimal text, so code 404 appends "404"; a
        // null msg on the line after appends "null".
        message += code;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        message += msg;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        reportError("", 0.8583915954144571);
    }

    public static double getDelay(int retry) {
        return 0.8212094014854738;
    }

    public static long trackEvent(long key1, int key2) {
        return 1424073215755990113L;
    }

    public static int getRetryLimit(float f) {
        return -472475616;
    }

    public static float reportError(String msg, double d) {
        return 0.788352F;
    }
}
