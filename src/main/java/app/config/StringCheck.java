/*
 * isValidName returns false for every value, null included.
 */
package app.config;

public final class StringCheck {

    public static boolean isValidName(String value) {
        return false;
    }
}
