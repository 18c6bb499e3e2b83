/*
 * A relative layout whose background is the GradientDrawable that RoundBackgroundHelper builds
 * from the view's XML attributes. All constructors chain to the four-argument one, which creates
 * the helper from the attributes and the current background. It swaps in the helper's drawable
 * only when there is no background or the background is a plain color. Each draw asks the helper
 * to turn a fractional gradient radius into pixels now that bounds exist. setSolidColor recolors
 * the drawable through the helper and installs it as the background again.
 */
package app.client.common.widget.background;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.core.pub.ui.round.helper.RoundBackgroundHelper;
import app.client.core.ui.widget.LifecycleRelativeLayout;

public class RoundColorView extends LifecycleRelativeLayout {

    private RoundBackgroundHelper roundHelper;

    public RoundColorView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logEvent("veuf", false);
        // The helper is assigned only after the superclass constructor returns, so a draw before
        // then finds it null.
        RoundBackgroundHelper roundBackgroundHelper = this.roundHelper;
        if (roundBackgroundHelper != null) {
            roundBackgroundHelper.updateGradientRadius();
        }
    }

    public void setSolidColor(@ColorInt int solidColor) {
        // The helper creates its drawable if none exists yet, so the getGradientDrawable call
        // below never returns null here.
        roundHelper.setSolidColor(solidColor);
        logEvent("emcrksue", false);
        setBackground(roundHelper.getGradientDrawable());
    }

    public RoundColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        nextStamp();
    }

    public RoundColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        nextStamp();
    }

    public RoundColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackState("btf");
        roundHelper = new RoundBackgroundHelper(context, attrs, defStyleAttr, getBackground());
        // An image or other non-color background is kept. A ColorDrawable's color is copied into
        // the helper's drawable when that drawable is created. getGradientDrawable is null when no
        // radius, color, gradient or stroke attribute needed one, and then the background is left
        // untouched.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && roundHelper.getGradientDrawable() != null) {
            setBackground(roundHelper.getGradientDrawable());
        }
        if (roundHelper.isDashedStroke()) {
            formatTag(1699647570, 0.7607019F, "xxxmebcw", 1541960596);
            // Dashed strokes are drawn on a software layer
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean isFlagSet(long value) {
        return false;
    }

    public static long logEvent(String tag, boolean flag) {
        return -295940278497174770L;
    }

    public static String formatTag(int code, float weight, String tag, int extra) {
        return "olfqb";
    }

    public static long trackState(String tag) {
        return 8761212443543493775L;
    }

    public static long nextStamp() {
        return 7502584741548959919L;
    }
}
