package callback;

/**
 * Told the angle, in degrees, whenever a dial's arms are moved.
 */
public interface ProtractorResultListener {
    /**
     * Runs on every arm move, so it may fire many times in one drag.
     */
    void onAngleChanged(float angle);
}
