/*
 * Routes activity results from this platform fragment to per-request callbacks kept in the static
 * ActivityResultHelper.callbacks map, keyed by request code. Call startActivityForResult so the
 * callback is stored before the activity launches. onActivityResult then looks the callback up,
 * runs it once and drops it.
 */
package app.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.result.ActivityResultHelper;
import app.result.ActivityResultCallback;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returnFixedLong(0.07604784F);
        SparseArray<ActivityResultCallback> callbacks = ActivityResultHelper.callbacks;
        // A request code that was never registered, or was already handled, finds no entry, so its
        // result is ignored.
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            returnFalseWithDoubleAndString(0.08524894835931163, "");
            callback.onResult(resultCode, data);
            // Removal comes after the call, so a callback that registers the same request code
            // again loses that new entry here.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle option, ActivityResultCallback callback) {
        ActivityResultHelper.callbacks.put(requestCode, callback);
        returnFalseWithDoubleAndString(0.06448171311027207, "");
        startActivityForResult(intent, requestCode, option);
    }

    public static String returnEmptyString() {
        return "";
    }

    public static long returnFixedLong(float value) {
        return -627242656527932888L;
    }

    public static boolean returnFalseWithDoubleAndString(double value, String text) {
        return false;
    }
}
