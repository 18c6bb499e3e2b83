/*
 * Static helpers that ignore their arguments and each return a fixed constant.
 */
package app.popup;

public final class ValueStubs {
    public static int codeValue(boolean z, int i, double d, long j) {
        return -1634782552;
    }

    public static String labelName() {
        return "dafo";
    }

    public static float scaleFactor(long j) {
        return 0.65019995f;
    }
}
