/* Shared helper of the ad SDK stand-ins (no ad SDK is served by a registry): a placeholder view
 * marked "Ad" and callbacks run in order on the main thread, as a real SDK delivers them. */
package standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Ads {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static TextView view(Context context) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(0xFFE0E0E0);
        v.setTextColor(0xFF333333);
        return v;
    }

    /** Runs the steps one after another on the main thread. */
    public static void post(Runnable... steps) {
        for (Runnable r : steps) MAIN.post(r);
    }

    /** A full-screen ad: the placeholder covers the activity from shown to closed. */
    public static void fullScreen(Activity activity, Runnable shown, Runnable reward, Runnable closed) {
        final View[] holder = new View[1];
        post(() -> {
            if (activity != null && !activity.isFinishing()) {
                holder[0] = view(activity);
                activity.addContentView(holder[0], new FrameLayout.LayoutParams(-1, -1));
            }
            shown.run();
        }, reward != null ? reward : () -> { }, () -> {
            if (holder[0] != null && holder[0].getParent() instanceof ViewGroup) ((ViewGroup) holder[0].getParent()).removeView(holder[0]);
            closed.run();
        });
    }
}
