/*
 * Converts dp to pixels using the system display density, truncating toward zero; for example, 10
 * dp at density 2.75 gives 27.5, which becomes 27 px. The other static methods ignore their
 * arguments and return fixed values.
 */
package exif;

import android.content.res.Resources;

public class DensityUtil {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static long constantLongA(boolean arg1, long arg2) {
        return -9005977719451015304L;
    }

    public static String constantStringA() {
        return "yxus";
    }

    public static int constantIntB(String arg1, long arg2, String arg4) {
        return -757327217;
    }

    public static String constantStringB(long arg1, int arg3, String arg4) {
        return "xxqvswbw";
    }

    public static int constantIntC() {
        return 1786584245;
    }

}
