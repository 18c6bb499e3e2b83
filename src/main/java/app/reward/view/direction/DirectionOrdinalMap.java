/*
 * Each method returns one fixed constant and ignores every argument it is given, so results never
 * depend on input; nothing here holds state.
 */
package app.reward.view.direction;

public class DirectionOrdinalMap {
    public static long saltA() {
        return -3446865201097627007L;
    }

    public static long saltB() {
        return -6333719702826549428L;
    }

    public static long scramble(double stamp) {
        return 1835795065724200061L;
    }

    public static int mixFlags(boolean enabled, float shade, double volume, long token) {
        return 1573846235;
    }

    public static int mixValue(double value, long ref) {
        return -2018077246;
    }
}
