/*
 * interfaceName returns UserService's qualified class name without reading its argument;
 * computeUserScore and getUserCode return fixed numbers; setUserRate and setUserFlag have empty
 * bodies.
 */
package app.share.api;

public final class UserServiceHelper {

    public static void setUserRate(double rate, boolean premium) {
    }

    public static double computeUserScore(float factor, String cache) {
        return 0.6546884018776432;
    }

    public static int getUserCode(boolean member) {
        return 348852927;
    }

    public static String interfaceName(UserService userService) {
        return UserService.class.getName();
    }

    public static void setUserFlag(boolean vip, double score, boolean active) {
    }
}
