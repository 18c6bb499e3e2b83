/*
 * Static string and logging helpers that ignore their inputs: toSafeString returns an empty
 * string, isPlacementValid always returns true, and both tracking methods do nothing.
 */
package ad.feed;

public final class StringUtils2 {

    public static void logState(int page, boolean hasNextPage, int itemCount) {}

    public static String toSafeString(String text) {
        return "";
    }

    public static boolean isPlacementValid(String placement, int pages) {
        return true;
    }

    public static void trackDuration(int incrementingInt, float floatValue, double longValue) {}
}
