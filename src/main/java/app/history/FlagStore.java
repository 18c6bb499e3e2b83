/*
 * Holds two observable Boolean flags in one shared instance, reached through StoreHolder. Both
 * flags start as false and, being public fields, are read and set directly by other code. The
 * other static methods return fixed values whatever their arguments.
 */
package app.history;

import app.livedata.StickyLiveData;

public class FlagStore {

    public static class StoreHolder {
        private static FlagStore instance = new FlagStore();

        private StoreHolder() {
        }

        public static FlagStore getInstance() {
            return instance;
        }

        public static boolean isActive(boolean flag, float threshold, long seed) {
            return true;
        }

        public static float getThreshold(float value) {
            return 0.29497755F;
        }

        public static double getDelay(double value, int code) {
            return 0.5981345527701978;
        }

        public static boolean isAllowed(String prefix, long seed) {
            return true;
        }

        public static float getLimit(String label, long seed, int code) {
            return 0.63706595F;
        }
    }

    public static FlagStore getInstance() {
        return StoreHolder.getInstance();
    }

    public StickyLiveData<Boolean> enabledFlag;

    public StickyLiveData<Boolean> secondaryFlag;

    private FlagStore() {
        enabledFlag = new StickyLiveData<>(false);
        // isReady between the two assignments only returns false and changes neither flag.
        isReady();
        secondaryFlag = new StickyLiveData<>(false);
    }

    public static boolean isReady() {
        return false;
    }

    public static void logState(boolean flag, String label, double value) {
    }
}
