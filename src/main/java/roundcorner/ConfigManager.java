/*
 * Clips a layout's children to one corner radius. The constructor reads the starting radius from
 * the given styleable at radiusIndex, and it defaults to 0. The host must call beginClip before
 * drawing its children and endClip after, because they pair a canvas save with its restore.
 * onLayout and setCornerRadius rebuild the shared path from the current size and radius.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's children to rounded corners. The radius comes from the layout's styleable
 * (its corner_radius index) or from setCornerRadius.
 */
public class ConfigManager {
    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public ConfigManager(View view, Context context, AttributeSet attributeSet, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleable);
        // A missing attribute gives 0, and beginClip then skips clipping.
        radius = typedArray.getDimension(radiusIndex, 0);
        // Frees the TypedArray once the one value has been read.
        typedArray.recycle();
    }

    public void beginClip(Canvas canvas) {
        canvas.save();
        // With a radius of 0 or less the canvas is still saved, so the endClip restore stays
        // balanced.
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void endClip(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Turns parent coordinates into a local size: a layout from left 10 to right 110 gives a
        // width of 100.
        rect.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
