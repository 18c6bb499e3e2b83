/*
 * Callback contract through which a result page hands back its result code and data.
 */
package app.result;

import android.content.Intent;

/**
 * 页面返回结果的回调
 */
public interface ActivityResultCallback {
    void onResult(int resultCode, Intent data);
}
