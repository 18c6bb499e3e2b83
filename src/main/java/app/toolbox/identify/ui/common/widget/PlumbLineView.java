package app.toolbox.identify.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plumb line hanging from the top centre with its bob; the tool page turns the whole view with
 * setRotation so the line keeps pointing down.
 */
public class PlumbLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlumbLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5A36);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        // Bob radius is 1/16 of the shorter side: 320x640 gives 20.
        float bob = Math.min(getWidth(), getHeight()) / 16f;
        // The line ends at the bob's top edge: height 640 draws the line to 600 with the bob
        // centred at 620.
        canvas.drawLine(x, 0, x, getHeight() - 2 * bob, paint);
        canvas.drawCircle(x, getHeight() - bob, bob, paint);
    }
}
