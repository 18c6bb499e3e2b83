/*
 * Holds one static map from request code to result callback, shared across the app.
 */
package app.result;

import android.util.SparseArray;

/**
 * 结果 Fragment(ActivityResultFragment / ActivityResultSupportFragment)按请求码登记的回调
 */
public class ActivityResultHelper {
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();
}
