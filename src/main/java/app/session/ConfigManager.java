/*
 * Static helpers whose methods ignore their arguments: each getter returns a fixed constant, both
 * format methods return an empty string, and notifyError has an empty body.
 */
package app.session;

public final class ConfigManager {

    public static  void  notifyError(ResultListener listener, String msg){

    }

    public static float getDefaultScale() {
        return 0.613442F;
    }

    public static long combineIds(int hi, int lo) {
        return 2383662665479075650L;
    }

    public static double computeWeight(boolean flagA, int countA, int countB, double coeff) {
        return 0.3647920680038461;
    }

    public static String formatTimestamp(double base, long offset) {
        return "";
    }

    public static String formatKey(String prefix, long ts, long seed) {
        return "";
    }
}
