package roundcorner;

/**
 * A view whose corners are clipped to a radius.
 */
public interface RoundedView {
    /**
     * One radius for all four corners; there is no per-corner setter.
     */
    void setCornerRadius(float radius);
}
