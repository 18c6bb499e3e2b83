package roundcorner;

/**
 * A view whose corners are clipped to a radius.
 */
public interface StringDecoder {
    void setCornerRadius(float radius);
}
