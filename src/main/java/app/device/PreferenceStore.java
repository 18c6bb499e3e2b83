/*
 * Reads and writes ints in the packageName_preferences file, which is the file Android uses for
 * default shared preferences.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认 SharedPreferences 的整数读写
 */
public class PreferenceStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putInt2(Context context, String key, int value) {
        // apply saves to disk asynchronously, but getInt sees the new value immediately.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
