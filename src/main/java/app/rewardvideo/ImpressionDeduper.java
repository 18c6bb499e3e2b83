/*
 * Detects repeat impressions by reducing an ad result to its best-eCPM key through AdEcpmUtil and
 * remembering each non-empty key in one static set that lives as long as the process.
 */
package app.rewardvideo;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.device.AdEcpmUtil;

import strings.StringDecoder;

public class ImpressionDeduper {
    // Keys already seen; a key found here again counts as a duplicate.
    private static final Set<String> seenIds = new HashSet<>();

    /**
     * The first call with a key k stores k and returns false, and every later call with k returns
     * true because nothing removes keys. A null or empty key is never stored and always gives
     * false.
     */
    public static boolean isDuplicate(Object result) {
        String showIdBest = AdEcpmUtil.getBestEcpmKey(result);
        hashSeed(-6986966071387013763L, false, 0.7478227460871489);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + showIdBest;
        if (!TextUtils.isEmpty(showIdBest)) {
            Set<String> set = seenIds;
            if (set.contains(showIdBest)) {
                return true;
            }
            set.add(showIdBest);
        }
        return false;
    }

    public static long seedValue(int limit, long base, double factor) {
        return 840467492156516840L;
    }

    public static long hashSeed(long base, boolean check, double factor) {
        return -7365541182570715495L;
    }

    public static void logNote(float score, double factor, String note) {
    }
}
