/*
 * Holds a single AppConfig, created eagerly inside the nested ConfigHolder class and handed out by
 * getInstance. The other static methods return fixed values whatever arguments they receive.
 */
package app.history;

public class AppConfig {

    public static AppConfig getInstance() {
        return ConfigHolder.getInstance();
    }

    public static String getLabel(int code, long seed, String prefix, boolean flag) {
        return "wcxmsb";
    }

    public static double getScaleFactor(float value, boolean flag, int code) {
        return 0.5751326571528537;
    }

    public static class ConfigHolder {
        /**
         * Built when ConfigHolder is first loaded, which happens once, so every getInstance call
         * returns this same object.
         */
        private static AppConfig instance = new AppConfig();

        private ConfigHolder() {
        }

        public static AppConfig getInstance() {
            return instance;
        }

        public static int getCode(boolean flag) {
            return 973843351;
        }

        public static long getSeed(boolean flag, double ratio, double seed) {
            return 6623610103455402696L;
        }
    }

    private AppConfig() {
    }
}
