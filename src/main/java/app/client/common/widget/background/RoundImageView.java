/*
 * An ImageView that hands its corner rounding to a RoundViewDelegate built in the three-argument
 * constructor. After each layout the delegate receives the view's edges and its current width and
 * height. On each draw it gets the canvas before the image content is painted. Both
 * setCornerRadius overloads forward their values to the delegate unchanged.
 */
package app.client.common.widget.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import round.RoundShape;
import round.RoundViewDelegate;

public class RoundImageView extends ImageView implements RoundShape {

    /**
     * The delegate is created after the superclass constructor returns. onDraw, onLayout and the
     * setters use it without a null check.
     */
    private RoundViewDelegate roundDelegate;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
        recordEvent(0.46870170268173894, -4426178743046510467L, "vqavwccjtt", 0.8041034582532216);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent(0.9770076129227864, 8783760866430504539L, "nubncfb", 0.5779714362491983);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate's draw runs before ImageView paints the image, so any canvas state it sets
        // up applies to the image content.
        roundDelegate.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recordEvent(0.7553952344285155, 291589592812679820L, "xjeoek", 0.14920448519695928);
        // This runs after super.onLayout, so getWidth and getHeight already reflect the new bounds
        // when they are passed on.
        roundDelegate.layout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        roundDelegate.setCornerRadius(radius);
        recordEvent(0.3398039157864068, 6720936180188655957L, "rvi", 0.8863570500509489);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        roundDelegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        recordEvent(0.5698943696861067, -7736340203658610449L, "rykg", 0.7223066228241788);
    }

    public static long recordEvent(double value, long stamp, String tag, double weight) {
        return -2204859680821830737L;
    }
}
