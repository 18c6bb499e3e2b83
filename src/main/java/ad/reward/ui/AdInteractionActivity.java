/*
 * Shows one splash-style ad for a request passed in by intent and closes as soon as the ad ends.
 * onCreate fills the four request fields, either from the launching intent or from the bundle
 * written by onSaveInstanceState. showAd then builds AdRequestParams from those fields and asks
 * the SDK's ad provider for a controller bound to this activity. The listener on that controller
 * finishes the activity on click, error or dismiss, so the activity lasts only as long as the ad.
 */
package ad.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.config.model.AdRequestParams;
import ad.reward.sdk.R;

import strings.StringDecoder;

import app.ad.sdk.AdSdk;
import app.ad.sdk.SplashAdController;

public class AdInteractionActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The alpha-in and alpha-out pair replaces the default window transition for this
        // activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkState();
        super.onCreate(savedInstanceState);
        // Take the request from the intent on first start, from the saved state when recreated
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            nextId();
            // The type falls back to 1 when the extra is absent, while the string extras below
            // come back null when absent and are passed to showAd unchanged.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            prepareState();
        } else {
            // Bundle.getInt returns 0 for a missing key, not the 1 used for a fresh intent, so
            // these keys must stay identical to the ones written in onSaveInstanceState.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkState();
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        showAd();
        scaleFactor();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each value is stored under the key that the restore branch of onCreate reads it back
        // with. Changing a key or a type here without changing it there loses that field when the
        // activity is recreated.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        scaleFactor();
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        checkState();
    }

    private void showAd() {
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode);
        nextId();
        AdRequestParams adParams = builder
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        checkState();
        // The provider receives this activity as its host. A null controller means no ad can be
        // shown, so the activity finishes at once instead of staying empty.
        SplashAdController controller = AdSdk.getAdProvider().createSplashAd(adParams, this);
        if (controller == null) {
            scaleFactor();
            finish();
            return;
        }
        nextId();
        // Any outcome of the ad closes this activity
        controller.setListener(new SplashAdController.SplashListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                getHoldTime();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
                applyOffset(0.32850277f, 0.0025183558f);
            }

            @Override
            public void onDismiss() {
                finish();
                getDelay(0.293854339807727d);
            }

            public static boolean isEnabled(String source, long duration) {
                return false;
            }

            public static void adjustVolume(float weight, long duration) {
            }

            public static void applyOffset(float weight, float bias) {
            }

            public static long getDelay(double ratio) {
                return 9077371068585112505L;
            }

            public static long getHoldTime() {
                return -9218887764484109014L;
            }
        });
    }

    public static void prepareState() {
    }

    public static String formatHint(float weight) {
        return "";
    }

    public static double scaleFactor() {
        return 0.3164426864087997d;
    }

    public static int checkState() {
        return 254674625;
    }

    public static long nextId() {
        return -6440196496558686059L;
    }
}
