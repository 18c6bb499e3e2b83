package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import vch.qqf.common.utils.Base64Utils;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public class ToastHelper {
    /**
     * Bound to the main looper when the class loads, so posting to it works from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        show(Utils.getApp(), message);
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void show(Context context, String message) {
        // A null context or a null or empty message shows nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding an Activity that may finish before
        // it disappears.
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** The message is Base64 text (as in the string resources), decoded before it is shown. */
    public static void showDecodedToast(String encoded) {
        // A null or empty decode result shows nothing.
        showToast(Base64Utils.decodeStr(encoded));
    }
}
