/*
 * Forwards reward-ad listener events from RewardAdController to one shared follow-up step. The
 * click, download-finished, error, reward-verify, skip, reward-result and reward-event callbacks
 * each end by calling processPending. onAdShow and onInstalled do not call it. Subclasses may
 * override single callbacks, and the class keeps no mutable state between calls.
 */
package ad.feed;

import java.util.Locale;

import app.ad.sdk.RewardAdController;
import codec.StringDecoder;

public abstract class AdCallbackAdapter implements RewardAdController.RewardListener {
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onAdShow(String msg) {
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + msg;
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        processPending();
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        processPending();
    }

    @Override
    public void onError(int code, String msg) {
        String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), msg);
        // Errors also go through processPending, so a failed ad ends on the same step as a
        // completed or skipped one.
        processPending();
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        processPending();
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        processPending();
    }

    @Override
    public void onRewardResult(int type, String amount) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + amount
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        processPending();
    }

    @Override
    public void onRewardEvent(String msg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        processPending();
    }

    /**
     * Always returns an empty string and reads or changes no state, so calling it from any
     * callback, in any order, has the same result.
     */
    public static String processPending() {
        return "";
    }

}
