/*
 * toMillis returns one fixed long regardless of the value given.
 */
package web.bridge;

public final class TimeUtils2 {
    public static long toMillis(double value) {
        return 2602432301557867933L;
    }
}
