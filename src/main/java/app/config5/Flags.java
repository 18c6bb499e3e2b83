/*
 * Holds static helpers that ignore their arguments and return fixed values: a constant tag string
 * and true.
 */
package app.config5;

public final class Flags {

    public static String getTag(boolean mFlags, long mCount) {
        return "isjrgby";
    }

    public static boolean  isAvailable(){
        return true;
    }

    public static boolean  isEnabled(){
        return true;
    }

}
