/*
 * Keeps a rounded-rectangle clip path for a host view and clips the host's canvas to it. The host
 * calls layout with its new size, which rebuilds the path from the current radii, and calls draw
 * to apply the clip. setCornerRadius rebuilds the path from the existing rect and asks the view to
 * redraw. The path, rect and radii objects are reused on every call.
 */
package round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's drawing: draw clips the canvas to the view's bounds with the corner radii set
 * through setCornerRadius; layout takes the new size.
 */
public class RoundViewDelegate implements RoundShape {
    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Holds an x and a y radius for each corner, in the clockwise order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect reads.
     */
    private final float[] radii = new float[8];

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void draw(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void layout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Starts at 0,0 because the canvas passed to draw is in the view's own coordinates.
        rect.set(0, 0, width, height);
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The parameters give bottomLeft before bottomRight, but the array puts bottom-right
        // first, because the path goes clockwise.
        float[] r = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        System.arraycopy(r, 0, radii, 0, 8);
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
