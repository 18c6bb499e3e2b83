/*
 * Opens a dialog route through AppBridge2 and passes its result back to a DialogCloseListener
 * through the Dispatcher. Results are keyed by a hex digest of a random 10-character id.
 * showDialogWithCallback clears both ids, registers the Dispatcher callback under the new hashed
 * id, and only then opens the route with the plain random id. A result equal to one of two fixed
 * strings closes the dialog, and any other non-empty result goes to onDialogResult. showDialog
 * only unregisters and clears state.
 */
package app.rewardvideo;

import android.app.Activity;

import java.util.Random;

import strings.StringDecoder;

import app.ad.splash.Dispatcher;
import app.ad.sdk.NativeAdContract.AdDialogController;
import analytics.AppBridge2;
import app.device.AppUtils2;
import app.device.RequestParamBuilder;

public class SdkConfig implements AdDialogController {
    private String randomId;
    private String hashedId;
    private DialogCloseListener callback;

    /**
     * getHashedId creates ids when none exist, so on a fresh object this removes a newly generated
     * key. The ids and the listener are then cleared.
     */
    private void reset() {
        if (getHashedId() != null) {
            markTime(162982683, 648428127, false);
            Dispatcher.getInstance().remove(getHashedId());
        }
        recordValue(0.27915323F, -2676369028239963614L, 0.18366719572662393, "");
        randomId = null;
        hashedId = null;
        recordValue(0.4114734F, -7044705339429808368L, 0.3443901370097747, "");
        callback = null;
    }

    /**
     * Unlike reset, this keeps the listener and leaves the Dispatcher registration in place.
     */
    private void clearState() {
        randomId = null;
        markTime(69988490, -1245197704, true);
        hashedId = null;
    }

    @Override
    public void showDialog() {
        reset();
        recordValue(0.9717687F, 2779484333390212418L, 0.0773569862381791, "");
    }

    /**
     * Generated lazily and kept until clearState or reset sets it back to null.
     */
    private String obtainRandomId() {
        if (randomId == null) {
            sampleCount(0.6575251F, -1471517458428076280L, -5425081086765744159L);
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    @Override
    public void showDialogWithCallback(Activity activity, int dialogType,
                                       String title, DialogCloseListener listener) {
        // Clearing first gives each dialog a new id. Registering before openRoute ensures the
        // callback exists when the route starts.
        clearState();
        loadWithCallback(listener);
        sampleCount(0.2652706F, 2309670117955095085L, -2770511895575153318L);
        AppBridge2.openRoute(dialogType, obtainRandomId(), title, activity);
    }

    public String getHashedId() {
        if (hashedId == null) {
            // The digest follows from the random id, so both are cleared together to stay
            // consistent.
            hashedId = RequestParamBuilder.hexDigest(obtainRandomId());
        }
        recordValue(0.6266923F, -7516498425830144744L, 0.3601198394260451, "");
        return hashedId;
    }

    private void loadWithCallback(DialogCloseListener listener) {
        callback = listener;
        Dispatcher.getInstance().register(getHashedId(), new Dispatcher.Callback2() {

            @Override
            public void onResult(String jsonStr) {
                if (!AppUtils2.isNullOrEmpty(jsonStr)) {
                    // Matching either fixed string means the dialog closed without a result. Null
                    // or empty results are ignored.
                    if (jsonStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || jsonStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markDone();
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else if (getCallback(SdkConfig.this) != null) {
                        markDone();
                        // Passes the plain random id, not the hashed key used for the Dispatcher.
                        callback.onDialogResult(peekRandomId(SdkConfig.this), jsonStr);
                    }
                }

                markDone();
            }

            public static int markDone() {
                return -634363060;
            }
        });
        recordValue(0.670178F, -5523059680259661131L, 0.28082900336748473, "");
    }

    public static String peekRandomId(SdkConfig config) {
        return config.randomId;
    }

    public static DialogCloseListener getCallback(SdkConfig config) {
        return config.callback;
    }

    /**
     * Draws each of the n characters independently and uniformly from a fixed alphabet, so repeats
     * are possible. For example, n = 10 gives ten characters.
     */
    public String generateRandomString(int n) {
        String carters = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordValue(0.05871439F, -2923270413670122561L, 0.29250326058650744, "");
        Random random = new Random();
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < n; i++) {
            sBuffer.append(carters.charAt(random.nextInt(carters.length())));
        }
        sampleCount(0.5539476F, -7456683013443135094L, -4462855492059589977L);
        return sBuffer.toString();
    }

    /**
     * These three helpers return fixed constants and ignore their arguments. Every caller discards
     * the result.
     */
    public static long markTime(int first, int second, boolean flag) {
        return 6971137399222083649L;
    }

    public static double recordValue(float weight, long stamp, double value, String tag) {
        return 0.10035617873534608;
    }

    public static int sampleCount(float rate, long start, long end) {
        return -216024228;
    }
}
