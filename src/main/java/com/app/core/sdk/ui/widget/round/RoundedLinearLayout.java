/*
 * A LinearLayout version of the rounded containers. It delegates drawing, layout and radius to a
 * ConfigManager in the same way, using the GeneralRoundLinearLayout styleable and its
 * corner_radius attribute. Every hashSeed call returns a constant that is ignored, so only the
 * super calls and delegate calls affect behavior.
 */
package com.app.core.sdk.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.core.R;

import roundcorner.ConfigManager;
import roundcorner.RoundedView;

/**
 * Draws its children inside rounded corners. The corner clipping is handled by a ConfigManager
 * created in each constructor.
 */
public class RoundedLinearLayout extends LinearLayout implements RoundedView {
    /**
     * Non-null once any constructor returns. dispatchDraw, onLayout and setCornerRadius
     * dereference it directly.
     */
    private ConfigManager delegate;

    public RoundedLinearLayout(Context context) {
        super(context, null);
        // Without an AttributeSet, nothing from XML is given to ConfigManager here.
        initDelegate(this, context, null);
        hashSeed(-3668944288073088699L);
    }

    private void initDelegate(View view, Context context, AttributeSet attributeSet) {
        this.delegate = new ConfigManager(view, context, attributeSet, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        hashSeed(2766132825279580931L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping wraps super.dispatchDraw, so children are drawn inside the clip that endClip
        // then closes.
        this.delegate.beginClip(canvas);
        hashSeed(-3169323996678140772L);
        super.dispatchDraw(canvas);
        this.delegate.endClip(canvas);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The super call must come first so the children are placed before the delegate gets the
        // new bounds.
        super.onLayout(z, i, i2, i3, i4);
        this.delegate.onLayout(z, i, i2, i3, i4);
        hashSeed(6798503046921621502L);
    }

    @Override
    public void setCornerRadius(float f) {
        // Forwards only; any redraw after a radius change has to come from ConfigManager, since
        // this view does not invalidate.
        this.delegate.setCornerRadius(f);
        hashSeed(-6597728641069343411L);
    }

    /**
     * LayoutInflater uses this constructor for XML layouts, so corner_radius can be read from
     * attributeSet here.
     */
    public RoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDelegate(this, context, attributeSet);
    }

    public RoundedLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDelegate(this, context, attributeSet);
    }

    /**
     * Available only from API 21, where View gained the defStyleRes constructor.
     */
    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initDelegate(this, context, attributeSet);
        hashSeed(136053671306605570L);
    }

    public static long hashSeed(long j) {
        return 739164901359524216L;
    }
}
