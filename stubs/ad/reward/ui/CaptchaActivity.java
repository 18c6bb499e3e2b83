/* Stand-in for the captcha (human verification) page, whose verification service can't be had:
   start answers on the page's UI thread that the check did not pass. */
package ad.reward.ui;

import android.app.Activity;

public class CaptchaActivity {

    public interface Callback {
        void onResult(boolean isSuccess, String msg);
    }

    public static void start(Activity activity, Callback callback) {
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> callback.onResult(false, ""));
        }
    }
}
