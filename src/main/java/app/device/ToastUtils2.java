/*
 * Thin wrappers over Toast.makeText(...).show(). Each overload resolves its text as a raw
 * CharSequence, a resource, or String.format of a format string or resource string with args, then
 * ends in the three-argument showToast. Overloads without a duration use Toast.LENGTH_SHORT. The
 * placeholder calls return constants that are discarded.
 */
package app.device;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread; calling it from a
     * plain background thread throws.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Delegates to showTextShort, so the duration is Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, CharSequence text) {
        showTextShort(context, text);
    }

    public static void showResFormattedWithDuration(Context context, int resId, int duration, Object... args) {
        // getString drops any styling before formatting, and a format string that does not match
        // args throws IllegalFormatException before any toast appears.
        String text = String.format(context.getResources().getString(resId), args);
        showToast(context, text, duration);
        placeholderString(-2040641562456207128L, true, -642206305209158290L);
    }

    public static String placeholderString(long value, boolean flag, long otherValue) {
        return "";
    }

    public static float placeholderFloat(double value, float factor, String text, long number) {
        return 0.38885576F;
    }

    public static void showFormattedWithDuration(Context context, String format, int duration, Object... args) {
        String text = String.format(format, args);
        showToast(context, text, duration);
        placeholderFloat(0.2116966417830728D, 0.9913154F, "", 6439399619311849018L);
    }

    public static void showFormatted(Context context, String format, Object... args) {
        String text = String.format(format, args);
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * getText keeps styled spans from the resource because no formatting step is applied.
     */
    public static void showResWithDuration(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
    }

    public static void showResFormatted(Context context, int resId, Object... args) {
        String text = String.format(context.getResources().getString(resId), args);
        showToast(context, text, Toast.LENGTH_SHORT);
        placeholderFloat(0.7756758626275875D, 0.5072454F, "", -2987112759409861618L);
    }

    /**
     * Same as showResWithDuration with Toast.LENGTH_SHORT.
     */
    public static void showResShort(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        placeholderString(8637888786881220954L, false, -8055329457919312792L);
    }

    public static void showTextShort(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        placeholderString(-6844951903506891942L, true, -8792993271365794830L);
    }
}
