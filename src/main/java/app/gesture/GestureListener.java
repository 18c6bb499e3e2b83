/*
 * Callbacks for gestures: a drag by deltas, a fling from a start point with its velocities, and a
 * scale around a focus point.
 */
package app.gesture;

/**
 * TouchGestureHandler 识别出的拖动、甩动和缩放
 */
public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
