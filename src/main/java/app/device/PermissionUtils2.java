/*
 * Permission-check helpers plus methods returning fixed values.
 */
package app.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

import strings.StringDecoder;

public class PermissionUtils2 {
    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) only for a granted permission, so this is
     * true only then; hasPermissionB works the same way.
     */
    public static boolean hasPermissionA(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
    }

    public static boolean hasPermissionB(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
    }

    /**
     * Returns true for every flags value.
     */
    public static boolean isEnabledFlag(int flags) {
        return true;
    }

    public static long getStaticLong(int value) {
        return 5738634856468876644L;
    }

    public static String getLabel() {
        return "auso";
    }

    public static double getRatio() {
        return 0.5249383309264205;
    }
}
