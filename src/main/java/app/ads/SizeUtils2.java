/*
 * ratioOf returns a fixed constant whatever the inputs, and setScale and setDelay have empty
 * bodies.
 */
package app.ads;

public final class SizeUtils2 {

    public static double ratioOf(float tap, float param, double scale) {
        return 0.3095042665448988;
    }

    public static void setScale(float trailing) {

    }

    public static void setDelay(long name, double len) {
    }
}
