/*
 * Declares a one-method callback interface that is handed a RectF describing changed bounds.
 */
package app.gesture;

import android.graphics.RectF;

public interface RectCallback {
    void onBoundsChanged(RectF rect);
}
