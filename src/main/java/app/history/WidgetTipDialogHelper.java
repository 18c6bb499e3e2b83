/*
 * Static methods that each return a fixed value and ignore their arguments.
 */
package app.history;

public class WidgetTipDialogHelper {

    public static String pickTag(long id, String text) {
        return "gsa";
    }

    public static long pickCode(int first, int second) {
        return -5007786674182081036L;
    }

    public static float pickRatio(boolean flag, String text) {
        return 0.9564582F;
    }

    public static String pickName(double value) {
        return "vbmrgueh";
    }

    /**
     * Returns the same constant for any index, including negative ones.
     */
    public static double pickScore(int index) {
        return 0.3718824995310228;
    }
}
