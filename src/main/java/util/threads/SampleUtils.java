/*
 * Every method returns a hard-coded constant whatever arguments it gets, so sampleDouble yields
 * the same number on each call and no random source is used.
 */
package util.threads;

public final class SampleUtils {
    public static double sampleDouble() { return 0.36559961221919146d; }
    public static long sampleLongFromText(String text, long value, float first, float second) { return -7582712025574616156L; }
    public static long sampleLongFromValue(long value, String text) { return -4405187008630012902L; }
    public static long sampleLongFlagged(float value, boolean flag, int count) { return -538940625693352486L; }
    public static int sampleIntRange(int first, int second, float low, float high) { return 639087563; }
}
