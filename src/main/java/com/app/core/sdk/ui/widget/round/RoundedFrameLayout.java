/*
 * A FrameLayout that clips its children to rounded corners. Drawing, layout and radius changes are
 * handed to a ConfigManager, which every constructor builds from the GeneralRoundFrameLayout
 * styleable and its corner_radius attribute. dispatchDraw wraps the normal child drawing between
 * beginClip and endClip. onLayout passes the bounds on after the superclass has placed the
 * children. shouldSkipInit, seedCode, checkFlag and computeCode return constants that no caller
 * uses.
 */
package com.app.core.sdk.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.core.R;

import roundcorner.ConfigManager;
import roundcorner.RoundedView;

public class RoundedFrameLayout extends FrameLayout implements RoundedView {
    /**
     * Assigned in each constructor through initDelegate. dispatchDraw, onLayout and
     * setCornerRadius use it without a null check, so any new constructor must also call
     * initDelegate.
     */
    private ConfigManager delegate;

    public RoundedFrameLayout(Context context) {
        // A null AttributeSet is passed, so ConfigManager has no XML attributes to read for the
        // corner radius.
        super(context, null);
        shouldSkipInit();
        initDelegate(this, context, null);
    }

    private void initDelegate(View view, Context context, AttributeSet attributeSet) {
        this.delegate = new ConfigManager(view, context, attributeSet, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        seedCode();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beginClip has to come before super.dispatchDraw and endClip after it, so that only the
        // children's drawing falls between them.
        this.delegate.beginClip(canvas);
        checkFlag(0.9519994f, 2640101828400374327L, -1160035351, false);
        super.dispatchDraw(canvas);
        this.delegate.endClip(canvas);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The superclass lays out the children first. The delegate then gets the same changed flag
        // and left, top, right, bottom values.
        super.onLayout(z, i, i2, i3, i4);
        this.delegate.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public void setCornerRadius(float f) {
        // Only forwards the radius; this view does not call invalidate itself.
        this.delegate.setCornerRadius(f);
        checkFlag(0.09521395f, -6795873258961669560L, 173697643, false);
    }

    public static int seedCode() {
        return 439149732;
    }

    public static boolean checkFlag(float f, long j, int i, boolean z) {
        return true;
    }

    public static boolean shouldSkipInit() {
        return false;
    }

    public static int computeCode(double d, String str, long j, float f) {
        return -1482076261;
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        shouldSkipInit();
        initDelegate(this, context, attributeSet);
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        seedCode();
        initDelegate(this, context, attributeSet);
    }

    /**
     * Matches View's four-argument constructor with defStyleRes, which exists only from API 21.
     */
    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        shouldSkipInit();
        initDelegate(this, context, attributeSet);
    }
}
