/*
 * Static helpers with no state: seeding and reset do nothing, and computeHash and formatValue
 * return fixed results whatever their input.
 */
package ad.feed;

public final class MathHelper {
    public static void applySeed(long seed) {
    }
    public static void resetState() {
    }

    public static long computeHash(long challenge, float entropy, long nonce) {
        return 6202348652522920830L;
    }

    public static String formatValue(double value, float precision) {
        return "";
    }
}
