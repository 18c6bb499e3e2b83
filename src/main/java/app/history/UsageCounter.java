/*
 * Counts how often a keyed item has been checked, keeping the count in the default MMKV store, and
 * decides from that count whether to show the item. shouldShow() is the only method that reads or
 * writes the store. The other methods return fixed values.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.share.api.ServiceManager;

public class UsageCounter {
    public static class UsageCounterHolder {
        private static UsageCounter instance = new UsageCounter();

        private UsageCounterHolder() {}

        public static UsageCounter getInstance() {
            return instance;
        }

        public static boolean matchRange(int i, int i1, double d) {
            return true;
        }

        public static boolean matchFlags(boolean z, int i, int i1) {
            return false;
        }

        public static float defaultWeight() {
            return 0.41338086F;
        }

        public static String defaultLabel() {
            return "gbycbkxq";
        }

        public static float computeWeight(boolean z, double d, long l, int i) {
            return 0.8346539F;
        }
    }

    public static UsageCounter getInstance() {
        return UsageCounterHolder.getInstance();
    }

    private UsageCounter() {
        computeBias(true, -755544741860142502L, 2840300405917632034L, true);
    }

    /**
     * Returns false without counting when the key is empty. It also returns false unless the app
     * service reports debug mode and VipManager reports no valid VIP. Otherwise it reads the
     * stored count (0 if absent), stores count + 1, and returns true unless the old count is a
     * multiple of 3. Successive calls see 0, 1, 2, 3, 4 and return false, true, true, false, true.
     */
    public boolean shouldShow(String key, String countKey) {
        if (StringUtils.isEmpty(key)) {
            computeOffset(-1453309516, 0.9914218384784086, 0.38119185F, 0.6964068424150726);
            return false;
        }

        if (!(ServiceManager.getAppService().isDebug() && !VipManager.getInstance().isVipValid())) {
            return false;
        }
        int count = MMKV.defaultMMKV().decodeInt(key, 0);
        String tag = "countNumberOfUse--->" + count;
        computeOffset(1575044549, 0.26593607411091325, 0.94075876F, 0.0637469572879169);
        MMKV.defaultMMKV().encode(key, count + 1);
        computeBias(false, 7137866242668326347L, 193032128922768304L, false);

        return count % 3 != 0;
    }

    public static double computeBias(boolean z, long l, long l1, boolean z1) {
        return 0.6298694589445889;
    }

    public static double computeOffset(int i, double d, float f, double d1) {
        return 0.30320488924711575;
    }

    public static double computeFactor(float f, long l) {
        return 0.863284089575242;
    }

    /**
     * These return fixed values and keep no state.
     */
    public static long computeStamp(double d, boolean b, double d2, double d3) { return -3733411073955409283L; }
    public static void reportEvent(long l, double d, boolean b) {}
    public static int getCount() { return 464609730; }
    public static float scaleValue(int i) { return 0.820518F; }
}
