/*
 * A RelativeLayout version of the rounded containers, backed by a ConfigManager built from the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. Each constructor creates
 * the delegate. dispatchDraw wraps child drawing in beginClip/endClip, onLayout forwards bounds
 * after the superclass has laid out, and setCornerRadius forwards the radius. seedValue and
 * mixValue return constants that are ignored, so their placement does not affect behavior.
 */
package com.app.core.sdk.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.core.R;

import roundcorner.ConfigManager;
import roundcorner.RoundedView;

public class RoundedRelativeLayout extends RelativeLayout implements RoundedView {
    /**
     * Non-null after construction. The overridden draw and layout methods rely on it without
     * checking.
     */
    private ConfigManager delegate;

    public RoundedRelativeLayout(Context context) {
        super(context, null);
        // Running mixValue before initDelegate is harmless because it only returns a constant.
        // What matters is that the delegate exists before the first layout or draw.
        mixValue(-1933884845, -1556548347, 0.17525965194601545d, true);
        initDelegate(this, context, null);
    }

    private void initDelegate(View view, Context context, AttributeSet attributeSet) {
        this.delegate = new ConfigManager(view, context, attributeSet, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        mixValue(847267336, 1418984053, 0.5496952367263636d, false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beginClip before super.dispatchDraw and endClip after it, so the children are painted
        // between the two calls.
        this.delegate.beginClip(canvas);
        seedValue();
        super.dispatchDraw(canvas);
        this.delegate.endClip(canvas);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // RelativeLayout resolves the child positions first; the delegate then gets the same
        // changed flag and edge values.
        super.onLayout(z, i, i2, i3, i4);
        this.delegate.onLayout(z, i, i2, i3, i4);
        seedValue();
    }

    @Override
    public void setCornerRadius(float f) {
        // Only the delegate stores the radius, and this view triggers no redraw itself.
        this.delegate.setCornerRadius(f);
        mixValue(242373195, -1869651124, 0.22629813920487574d, true);
    }

    public static int seedValue() {
        return 1699861549;
    }

    public static long mixValue(int i, int i2, double d, boolean z) {
        return -2357363974844101579L;
    }

    /**
     * Used when inflating from XML, so the corner_radius attribute is available to ConfigManager
     * through attributeSet.
     */
    public RoundedRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mixValue(-104332349, 1997461090, 0.31505145983376615d, false);
        initDelegate(this, context, attributeSet);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mixValue(-1875859349, -574270078, 0.6791890010377074d, true);
        initDelegate(this, context, attributeSet);
    }

    /**
     * Exists only from API 21, matching View's defStyleRes constructor.
     */
    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        seedValue();
        initDelegate(this, context, attributeSet);
    }
}
