package app.common;

import android.app.Activity;
import android.content.Context;

/**
 * Screen sizes in pixels, under the names this package's callers use; sizes come from
 * app.device.ScreenUtils2.
 */
public class ScreenUtils2 {
    public static int getStatusBarHeightFor(Activity activity) {
        // A null activity gives 0.
        if (activity == null) {
            return 0;
        }
        // The framework dimen is looked up by name; a missing resource (id 0) gives 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(Context context, float dp) {
        return app.device.ScreenUtils2.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return app.device.ScreenUtils2.getScreenWidth(context);
    }
}
