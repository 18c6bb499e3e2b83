/*
 * Holds one static method that returns a fixed negative int.
 */
package app.session;

public final class ProgressListener {


    public static int getVersionCode() {
        return -1270337108;
    }
}
