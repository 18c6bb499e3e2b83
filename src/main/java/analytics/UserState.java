package analytics;

/**
 * 是否为游客
 */
public class UserState {

    /**
     * Starts as a guest until setGuest is called.
     */
    private static boolean guest = true;

    public static void setGuest(boolean isGuest) {
        guest = isGuest;
    }
}
