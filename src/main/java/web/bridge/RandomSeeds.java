/*
 * Static accessors that return fixed constants, so no call varies between invocations.
 */
package web.bridge;

public final class RandomSeeds {
    public static long seed() {
        return -4549131924561945294L;
    }

    public static double ratio() {
        return 0.07377431562698988;
    }
}
