/*
 * Static accessors that ignore any argument and return fixed literals: numbers, an empty string,
 * or one non-empty text value.
 */
package app.payment;

public final class ConfigValues {

    public static long TRACE() {
        return -6067610190162306162L;
    }

    public static float TRACE(long defVal) {
        return 0.13319093F;
    }

    public static String textValue(long offset) {
        return "";
    }

    public static String textValue() {
        return "rcucr";
    }

    public static float floatValue(long defVal) {
        return 0.5565665F;
    }
}
