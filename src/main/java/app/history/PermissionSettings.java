/*
 * Opens a system screen where the user can change this app's permissions and reports back through
 * the caller's activity-result handling. buildSettingsIntent picks the most specific screen that
 * resolves, trying a vendor permission editor, then the app's details page, then the general
 * settings screen. The two requestSettings overloads start it from a Fragment or an Activity with
 * the caller's request code. The remaining static members return fixed values.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * <p>权限设置工具类</p>
 *
 */
public class PermissionSettings {

    /**
     * Returns null only for a null context; otherwise it always returns some intent, because the
     * last fallback is used without a resolve check.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = null;
        // The vendor permission editor is tried only when Build.MANUFACTURER equals the checked
        // name, ignoring case; on other devices intent stays null and the next block runs.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            // 小米可以直接跳转到应用权限界面
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // resolveActivity returning null means no installed activity can handle the intent, so
        // starting it would throw; this falls back to the standard app-details page for this
        // package.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    private PermissionSettings() {
    }

    /**
     * Returns false regardless of its argument.
     */
    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static String label(long value, boolean flag, double first, double second) {
        return "wqaxsil";
    }

    public static float scale(long value) {
        return 0.6536573F;
    }

    public static void reset() {
    }

    public static boolean probe(boolean flag, String text, float ratio) {
        return false;
    }

    /**
     * fragment.getContext() is null when the fragment is detached, which makes buildSettingsIntent
     * return null so nothing is started; the result arrives in the fragment's onActivityResult
     * with requestCode.
     */
    public void requestSettings(Fragment fragment, int requestCode) {
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void requestSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static PermissionSettings getInstance() {
        return PermissionSettings.Holder.getInstance();
    }

    public static class Holder {

        private static PermissionSettings instance = new PermissionSettings();

        private Holder() {
        }

        public static PermissionSettings getInstance() {
            return instance;
        }

        public static String tagName() {
            return "vnlciyjqj";
        }
    }

}
