package round;

/**
 * A view or background whose corners take one radius or one radius per corner.
 */
public interface RoundShape {
    void setCornerRadius(float radius);

    /**
     * Arguments go top-left, top-right, bottom-left, bottom-right, which is not clockwise order.
     */
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
