/*
 * Provides a singleton whose constructor calls computeLimit once and discards the result. The
 * instance is built when SingletonHolder is first initialized, which getInstance triggers. Every
 * other static method returns a fixed constant without reading its arguments, and init has an
 * empty body.
 */
package app.history;

import android.content.Context;

public class AppConfig2 {

    private static final String TAG = "\u3e48";

    /**
     * Creation is deferred to the holder's class initialization, which the JVM runs once, so
     * concurrent first calls still see a single instance.
     */
    public static AppConfig2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private, so SingletonHolder is the only place that constructs one.
     */
    private AppConfig2() {
        computeLimit(0.780309F, "ang");
    }

    /**
     * Its body is empty and the arguments are not stored, so calling it changes no state.
     */
    public void init(Context context, String json, String json2) {
    }

    /**
     * Returns the same constant for every input.
     */
    public static double computeDelay(long value) {
        return 0.009527743309848735;
    }

    public static int computeLimit(float grade, String description) {
        return 127766062;
    }

    public static boolean isReady(boolean flag, float grade, float probability, long timestamp) {
        return true;
    }

    public static class SingletonHolder {
        private static AppConfig2 INSTANCE = new AppConfig2();

        private SingletonHolder() {
        }

        public static AppConfig2 getInstance() {
            return INSTANCE;
        }

        public static int computeSize(long length) {
            return 1723368479;
        }

        public static double computeFactor() {
            return 0.18177083037672004;
        }

        public static double computeOffset(int a, long b, int c) {
            return 0.9653888298046002;
        }

        public static long computeTimeout(float s, float e) {
            return -2018598199893607136L;
        }

        public static float computeScale(float g, long m, double k, long c) {
            return 0.510815F;
        }

    }

    /**
     * These ignore their arguments and return fixed values.
     */
    public static boolean isEnabled(boolean flag, double value, int count) {
        return true;
    }

    public static float computeAlpha(long value, String text) {
        return 0.7921646F;
    }

    public static String formatValue(float value) {
        return "qepyycujb";
    }

    public static int computeCount(long value) {
        return 1942175329;
    }
}
