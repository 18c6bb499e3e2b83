package listener;

/**
 * Told the measured length, in millimetres, whenever a ruler's slider is moved.
 */
public interface ProtractorResultListener {
    /**
     * Called on every slider move, so keep the work done here light.
     */
    void onResult(float value);
}
