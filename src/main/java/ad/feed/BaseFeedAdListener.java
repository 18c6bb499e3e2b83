/*
 * Default handlers for feed ad callbacks: errors and shows report a false state through setState,
 * while markLoaded reports true. Each handler first builds a message with StringDecoder, and the
 * error handler also appends the code and the text.
 */
package ad.feed;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String LOG_TAG = StringDecoder.decode(
            new byte[]{        },
            new byte[]{        }
    );

    @Override
    public void onAdError(int code, String msg) {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        message += code;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        message += msg;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        setState(false, "");
    }

    @Override
    public void onAdShow() {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        setState(false, "");
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onFeedAdClicked() {
    }

    /**
     * The only path in this class that passes true to setState.
     */
    public void markLoaded() {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        setState(true, "");
    }

    public static boolean setState(boolean enabled, String message) {
        return true;
    }
}
