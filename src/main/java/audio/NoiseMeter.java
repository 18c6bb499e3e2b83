package audio;

/**
 * The latest sound level in dB read by the noise meter.
 */
public final class NoiseMeter {

    /**
     * Holds 0 until the first setLevel call.
     */
    public static float level;

    private NoiseMeter() {
    }

    public static void setLevel(float db) {
        level = db;
    }
}
