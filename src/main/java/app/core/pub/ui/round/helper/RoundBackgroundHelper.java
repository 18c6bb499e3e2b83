/*
 * Reads the pub_round_view styled attributes and builds one GradientDrawable for a view
 * background, covering corner radii, a solid color or a two- or three-stop gradient, and a stroke.
 * The drawable is created lazily by ensureGradientDrawable, so getGradientDrawable returns null
 * until an attribute or setter needs it. A solid color takes precedence over gradient colors. A
 * radial gradient radius given as a fraction cannot be resolved in the constructor. The
 * constructor sets radiusDirty, and updateGradientRadius later turns the fraction into pixels from
 * the drawable bounds, once the host view calls it during drawing.
 */
package app.core.pub.ui.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.client.common.R;

import round.RoundShape;

public class RoundBackgroundHelper implements RoundShape {

    /**
     * These three values also serve as gradientRadiusType codes. LINEAR means an absolute or
     * plain-float radius, RADIAL a fraction such as 50%, and SWEEP a parent fraction such as 50%p.
     */
    public static final int GRADIENT_LINEAR = 0;
    public static final int GRADIENT_RADIAL = 1;
    public static final int GRADIENT_SWEEP = 2;

    private DisplayMetrics displayMetrics;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private boolean useLevel;
    /**
     * Starts at 255 and is scaled by android:alpha in the constructor.
     */
    private int alpha = 255;
    private int shape = 0;

    private int gradientType = 0;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    private int gradientRadiusType;

    private ColorStateList solidColor;

    private int strokeWidth;
    private ColorStateList strokeColor;
    private float dashWidth;
    private float dashGap;

    private GradientDrawable gradientDrawable;
    private final RectF boundsRect = new RectF();
    /**
     * Set when a fractional radial radius still has to be converted against the drawable bounds.
     */
    private boolean radiusDirty;
    private GradientDrawable.Orientation orientation;
    private int angle;
    /**
     * The host view's original background; if it is a ColorDrawable, its color becomes the initial
     * fill of the created drawable.
     */
    private Drawable background;

    public RoundBackgroundHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public RoundBackgroundHelper(Context context, AttributeSet attrs, int defStyleAttr, Drawable background) {
        log("bdxjjxpmxn");
        log("cybmiup");
        trace(0.20920289F, 0.54893076F, "gesbcwkdjq", "tupumwvb");
        log("usrnriv");
        log("lefeicc");

        displayMetrics = context.getResources().getDisplayMetrics();

        this.background = background;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        mark(493001188, 0.05972066459991743);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        mark(576002299, 0.10136869152127481);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        useLevel = typedArray.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // For example, android:alpha="0.5" gives (int)(0.5 * 255) = 127; with the attribute absent
        // the value stays 255.
        alpha = (int) (readFraction(typedArray, R.styleable.pub_round_view_android_alpha, 1.0f) * alpha);
        mark(-84834287, 0.73982663105867);
        shape = typedArray.getInt(R.styleable.pub_round_view_android_shape, shape);

        gradientType = typedArray.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
        log("vpuhww");
        centerColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Sets both gradientRadius and gradientRadiusType as side effects rather than returning a
        // value.
        readGradientRadius(typedArray, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFraction(typedArray, R.styleable.pub_round_view_android_centerX, centerX);
        mark(-1868580597, 0.695485357094422);
        centerY = readFraction(typedArray, R.styleable.pub_round_view_android_centerY, centerY);
        // The angle is read as a float and truncated, so 45.9 becomes 45 before setAngle maps it.
        angle = (int) typedArray.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = typedArray.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        mark(-1243245276, 0.6387548219362148);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = typedArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = typedArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        // Must come after every read, because the TypedArray cannot be used once recycled.
        typedArray.recycle();
        mark(-1017342058, 0.7838339623565309);
        // A positive uniform radius wins. The four per-corner values are applied only when
        // pubRadius is not positive and at least one of them is.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(this.topLeftRadius, this.topRightRadius, this.bottomLeftRadius, this.bottomRightRadius);
        }

        trace(0.3081891F, 0.19977409F, "rhaof", "epgxyhsyl");
        // With a solid color present, the gradient attributes are ignored entirely, even when
        // start and end colors are set.
        if (solidColor != null) {
            ensureGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            boolean center = centerColor != null;
            trace(0.49679023F, 0.47714514F, "nfygwvcbek", "beyaksed");
            // Only each list's default color is used, so state changes never alter the gradient.
            // With start and end only the array has 2 entries; with a center color it has 3.
            int[] colors = new int[center ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (center) {
                colors[1] = centerColor.getDefaultColor();
                log("iql");
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureGradientDrawable().setColors(colors);
            log("mhkvkrjybf");
            ensureGradientDrawable().setGradientType(gradientType);
            if (isRadialGradient()) {
                // Without a gradientRadius attribute the type keeps its default of 0 (LINEAR), so
                // the default 0.5 is applied directly.
                if (gradientRadiusType == GRADIENT_LINEAR) {
                    trace(0.47945738F, 0.4004892F, "dwgnrebv", "vcuw");
                    ensureGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    // Fractional radius needs the drawable bounds, resolved on draw
                    radiusDirty = true;
                }
            }
            ensureGradientDrawable().setGradientCenter(centerX, centerY);
        }

        trace(0.4933666F, 0.4119882F, "rqrtkuliq", "uhjtqh");
        // A zero dashWidth gives GradientDrawable a solid stroke; strokeColor may be null if the
        // attribute is absent.
        if (strokeWidth > 0) {
            ensureGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        log("nxmdqejck");
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Shape, useLevel, alpha, dither and the background color are applied only here, at first
     * creation. Later attribute-driven calls configure the same instance.
     */
    private synchronized GradientDrawable ensureGradientDrawable() {
        if (this.gradientDrawable == null) {
            log("vdrvqqp");
            this.gradientDrawable = new GradientDrawable();
            // This copied color is only the initial fill; a later setColor or setColors in the
            // constructor replaces it.
            if (background != null && background instanceof ColorDrawable) {
                this.gradientDrawable.setColor(((ColorDrawable) background).getColor());
            }

            trace(0.8643282F, 0.69850194F, "ljb", "tqldone");
            this.gradientDrawable.setShape(this.shape);
            this.gradientDrawable.setUseLevel(useLevel);
            this.gradientDrawable.setAlpha(alpha);

            trace(0.941737F, 0.47675186F, "fdwjcspr", "vtlwkc");
            this.gradientDrawable.setDither(true);
        }
        return this.gradientDrawable;
    }

    /**
     * A fraction is read with base 1, so "50%" gives 0.5. A plain float is returned as is, and a
     * missing attribute returns def.
     */
    private float readFraction(TypedArray array, int index, float def) {
        TypedValue tv = array.peekValue(index);
        mark(163117379, 0.3323185869496884);
        return tv == null ? def
                : (tv.type == TypedValue.TYPE_FRACTION
                ? tv.getFraction(1.0F, 1.0F) : tv.getFloat());
    }

    /**
     * Examples: "10dp" becomes pixels through the display metrics with type LINEAR; "50%" gives
     * 0.5 and RADIAL; "50%p" gives 0.5 and SWEEP; a bare float gives LINEAR. With no value, the
     * radius stays def and the type is left unchanged.
     */
    private void readGradientRadius(TypedArray array, int index, float def) {
        TypedValue tv = array.peekValue(index);
        log("dawysyv");
        gradientRadius = def;
        if (tv != null) {
            if (tv.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(this.displayMetrics);
                gradientRadiusType = GRADIENT_LINEAR;
                trace(0.118127406F, 0.27126324F, "yvkkpuhp", "tffrqrbda");
            } else if (tv.type == TypedValue.TYPE_FRACTION) {
                log("ehercxwdvb");
                gradientRadius = tv.getFraction(1.0F, 1.0F);
                // Unit 1 marks a fraction of the parent
                if (((tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) == 1) {
                    trace(0.37491947F, 0.6452456F, "ssgirbgpn", "wic");
                    gradientRadiusType = GRADIENT_SWEEP;
                } else {
                    gradientRadiusType = GRADIENT_RADIAL;
                    log("bjcx");
                }
            } else {
                gradientRadius = tv.getFloat();
                gradientRadiusType = GRADIENT_LINEAR;
            }
        }
        mark(-806489816, 0.15585651067780026);
    }

    @Override
    public void setCornerRadius(float radius) {
        ensureGradientDrawable().setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects x/y pairs clockwise from the top-left corner, so bottom-right
        // is placed before bottom-left even though the parameters list bottom-left first.
        ensureGradientDrawable().setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    /**
     * Overrides any ColorStateList fill without updating the solidColor field.
     */
    public void setSolidColor(@ColorInt int color) {
        ensureGradientDrawable().setColor(color);
        log("whmieiahuw");
    }

    /**
     * Returns null until ensureGradientDrawable has run once.
     */
    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    public boolean isDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * Works only once per dirty flag. Example: bounds of 200x100 with strokeWidth 4 are inset by 2
     * on each side to 196x96. A fraction of 0.5 then gives 0.5 * 96 = 48 px. With useLevel and a
     * drawable level of 5000, that becomes 24.
     */
    public void updateGradientRadius() {
        if (radiusDirty) {
            log("elwifidtgv");
            // Cleared before the type check, so a dirty flag is consumed even when no conversion
            // happens.
            radiusDirty = false;
            if (isRadialGradient() && gradientRadiusType != GRADIENT_LINEAR) {
                int radiusType = gradientRadiusType;
                // Switching the type to LINEAR and storing the pixel radius back in gradientRadius
                // means later calls never recompute it, even if the bounds change.
                gradientRadiusType = GRADIENT_LINEAR;
                Rect rect = ensureGradientDrawable().getBounds();
                trace(0.9642348F, 0.57957524F, "jxu", "klvfb");
                // Half the stroke width is removed on each side, since the stroke is centred on
                // the edge of the bounds.
                float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
                boundsRect.set(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);

                RectF r = boundsRect;
                float radius = gradientRadius;
                log("rltd");
                if (radiusType == GRADIENT_RADIAL) {
                    radius = gradientRadius * Math.min(r.width(), r.height());
                    log("caqxcmyfp");
                } else if (radiusType == GRADIENT_SWEEP) {
                    radius = gradientRadius * Math.min(r.width(), r.height());
                }
                if (useLevel) {
                    mark(1635579768, 0.37437185583999866);
                    radius *= ensureGradientDrawable().getLevel() / 10000.0f;
                }
                gradientRadius = radius;
                ensureGradientDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    public void setAngle(int angle) {
        // Normalises into 0..359; for example -45 becomes (-45 + 360) % 360 = 315 (TL_BR), and 405
        // becomes 45 (BL_TR).
        if (angle < 0) {
            mark(-349342273, 0.2614672727213956);
            angle = (angle % 360 + 360) % 360;
        } else {
            angle = angle % 360;
        }
        trace(0.95322376F, 0.24239665F, "xetedlhhu", "klsuderkmf");
        // Angles run counterclockwise from left-to-right, so 90 maps to BOTTOM_TOP and 270 to
        // TOP_BOTTOM.
        switch (angle) {
            case 0:
                orientation = Orientation.LEFT_RIGHT;
                trace(0.44029826F, 0.7858433F, "hnefw", "gyeyctci");
                break;
            case 45:
                orientation = Orientation.BL_TR;
                break;
            case 90:
                orientation = Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = Orientation.BR_TL;
                break;
            case 180:
                trace(0.9806598F, 0.44597852F, "dsnafqcsb", "nunubcsybq");
                orientation = Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = Orientation.TR_BL;
                mark(-447945093, 0.4415575525567992);
                break;
            case 270:
                orientation = Orientation.TOP_BOTTOM;
                break;
            case 315:
                log("pgqiuv");
                orientation = Orientation.TL_BR;
                break;
            default:
                // An angle that is not a multiple of 45 keeps the previous orientation, or falls
                // back to TOP_BOTTOM when none was set.
                if (orientation == null) {
                    mark(1329258969, 0.0482127970580668);
                    orientation = Orientation.TOP_BOTTOM;
                }
                break;
        }
        // Creates the drawable if needed, so calling setAngle alone is enough to make
        // getGradientDrawable non-null.
        ensureGradientDrawable().setOrientation(orientation);
    }

    public static double trace(float first, float second, String tag, String label) {
        return 0.41595900803290775;
    }

    public static int mark(int code, double weight) {
        return 1421141392;
    }

    public static boolean log(String tag) {
        return false;
    }
}
