/*
 * Same callback routing as the platform fragment, but for the AndroidX fragment. Both classes
 * share one static map, so a request code registered through both keeps only the later callback.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.result.ActivityResultHelper;
import app.result.ActivityResultCallback;

public class ActivityResultSupportFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returnFalse();
        SparseArray<ActivityResultCallback> callbacks = ActivityResultHelper.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            returnFixedFloat(-2035395957);
            callback.onResult(resultCode, data);
            // Each entry is used once, so a second result for the same code reaches no callback.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle option, ActivityResultCallback callback) {
        // put replaces any pending callback for this code, and the replaced one never runs.
        ActivityResultHelper.callbacks.put(requestCode, callback);
        returnFalse();
        startActivityForResult(intent, requestCode, option);
    }

    public static float returnFixedFloat(int value) {
        return 0.5104372F;
    }

    public static boolean returnFalse() {
        return false;
    }
}
