package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;

/**
 * Amounts as text, and int settings from the app's manifest meta-data.
 */
public class NumberFormatUtils {
    /** A whole amount without decimals ("3"), any other with its own decimals only ("0.35"). */
    public static String formatInt(double value) {
        // Also true for infinities, which cast to Long.MAX_VALUE or MIN_VALUE. NaN fails this
        // check and BigDecimal.valueOf then throws NumberFormatException.
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        // valueOf goes through the double's shortest text, so 0.35 stays "0.35", and 2.50 becomes
        // "2.5".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The int meta-data value under the key, or 0 when it is absent. */
    public static int getIntSetting(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A value stored under the key as a non-int type also gives 0.
            return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
