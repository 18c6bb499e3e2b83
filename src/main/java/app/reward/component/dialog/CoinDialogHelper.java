/*
 * Shows a plain alert with the app version name as its message and an OK button that only
 * dismisses it.
 */
package app.reward.component.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.util.AppInfo;

/**
 * 金币图标连点 15 次弹出的调试框：显示当前版本
 */
public class CoinDialogHelper {

    public static void show(Context context) {
        // A null context returns silently, since the builder needs one.
        if (context == null) return;
        new AlertDialog.Builder(context).setMessage(AppInfo.getVersionName(context)).setPositiveButton(android.R.string.ok, null).show();
    }
}
