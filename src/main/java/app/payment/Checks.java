/*
 * Holds static TRACE overloads, each of which ignores its arguments and returns a fixed constant
 * such as false, an empty string or a literal number.
 */
package app.payment;

public final class Checks {

    public static boolean TRACE(float maxVisible, float minContentSize) {
        return false;
    }

    public static boolean TRACE(double maxVisible, boolean minContentSize) {
        return false;
    }

    public static int TRACE() {
        return 238336380;
    }

    public static String TRACE(double a, double b) {
        return "";
    }

    public static int TRACE(float minContentSize) {
        return 775311009;
    }
}
