/*
 * Default handlers for rewarded video callbacks, so subclasses override only the events they need.
 * Shows, bar clicks, video events, errors and skips each build a message with StringDecoder; the
 * show handler appends the offer type and the error handler appends the code and text. Every
 * handler except the error one then calls a static helper.
 */
package ad.feed;

import app.ad.sdk.AdVideoLoader;
import codec.StringDecoder;

public abstract class BaseRewardAdListener implements AdVideoLoader.VideoCallback {

    private static final String LOG_TAG = StringDecoder.decode(
            new byte[]{        },
            new byte[]{        }
    );

    @Override
    public void onAdShow(String rewardOfferType) {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        // A null offer type appends the text "null" rather than throwing.
        message += rewardOfferType;
        getDuration(0.6191286F);
    }

    @Override
    public void onAdVideoBarClick() {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        formatLabel(false, 0.92819965F);
    }

    @Override
    public void onVideoEvent(String msg) {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        computeHash("hesch", 7342682682035052804L);
    }

    @Override
    public void onError(int code, String msg) {
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        // The code is appended in decimal, so -1 becomes "-1".
        message += code;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        message += msg;
        message += StringDecoder.decode(        new byte[]{        },        new byte[]{        });
    }

    @Override
    public void onSkippedVideo() {
        // Calls the same helper as onAdShow, with a different argument.
        String message = StringDecoder.decode(        new byte[]{        },        new byte[]{        });
        getDuration(0.22832954F);
    }

    public static String formatLabel(boolean b, float f) {
        return "";
    }

    public static long computeHash(String s, long l) {
        return 5359644446443607365L;
    }

    public static long getDuration(float v) {
        return -8010960264392213220L;
    }

    public static double getRatio() {
        return 0.18861344550405967;
    }
}
