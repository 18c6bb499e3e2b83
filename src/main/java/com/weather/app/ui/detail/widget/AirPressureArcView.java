/*
 * Draws an animated air pressure gauge: a 240-degree gradient arc with three icons, 21 ticks
 * labelled 960 to 1060, a rotating pointer bitmap and a rounded badge with the current value.
 * onSizeChanged derives all geometry (centre, arc bounds, gradient, icon rects) from the view
 * size, and onDraw reads it. So nothing is positioned until the view has been sized. setData
 * drives a reused ObjectAnimator that calls setMAirPressure on each frame. Each call then stores
 * the value and requests a redraw.
 */
package com.weather.app.ui.detail.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

public class AirPressureArcView extends View {


    private Paint arcPaint;
    private SweepGradient sweepGradient;
    /**
     * Resource ids for the three sweep-gradient stops; initPaints resolves them into
     * gradientColors before onSizeChanged builds the shader.
     */
    private int[] gradientColorIds = {R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d,
            R.color.pub_identify_fffd665d};
    private int[] gradientColors;
    private RectF arcRect;

    private int iconWidth, iconHeight;
    private Bitmap rainBitmap, sunBitmap, cloudBitmap, pointerBitmap;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint bgPaint;
    private Paint valuePaint;
    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;
    /**
     * Always equal to centerX; the tick and label loop in onDraw uses it for both the x and the y
     * coordinate.
     */
    private float dialCenterX;
    private float centerX;
    private float centerY;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Paints and rects must exist before onSizeChanged, which sets the shader on arcPaint and
     * fills the rects in place; the constructor runs first, so this order holds.
     */
    private void initView(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }


    private ObjectAnimator animator;

    /**
     * Each call animates from 960 up or down to the given value; the value is not clamped here,
     * and onDraw handles out-of-range values.
     */
    public void setData(float pollutionNumber) {
        ObjectAnimator objectAnimator = createAnimator(pollutionNumber);
        objectAnimator.start();
    }

    /**
     * A single animator is created lazily and reused; setFloatValues replaces both ends, so every
     * run starts again at 960 and lasts 2000 ms.
     */
    private ObjectAnimator createAnimator(float pollutionNumber) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        animator.setDuration(2000);
        animator.setFloatValues(960f, pollutionNumber);
        return animator;
    }

    private float airPressure;

    /**
     * ObjectAnimator finds this setter by reflection from the property name "mAirPressure", so
     * renaming it silently stops the animation; postInvalidate makes each animated value trigger a
     * redraw.
     */
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        postInvalidate();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_80000000));
        gradientColors = new int[gradientColorIds.length];
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12f));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15f));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private void initRects() {
        arcRect = new RectF();
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas angles count clockwise from three o'clock, so a start of 150 with a sweep of 240
        // runs from 120 degrees left of the top to 120 degrees right of it, which matches the tick
        // span below.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        if (rainBitmap != null)
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        if (sunBitmap != null)
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        if (cloudBitmap != null)
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);

        int textValue = 960;
        // Ticks start 40dp inside the centre distance and grow inward, which keeps them inside the
        // 30dp arc stroke whose centre line sits 15dp from the edge.
        float radius = dialCenterX - SizeUtils.dp2px(40);
        float angle = 0f;
        // 21 ticks 12 degrees apart cover 240 to 480 degrees, which is the same 240-degree span as
        // the arc; two ticks per 10 units give the 2.4 degrees per unit that the pointer uses.
        for (int i = 0; i < 21; i++) {
            angle = 240f + i * 12f;
            // Angles run clockwise from the top: x = c + r * sin, y = c - r * cos
            double sin = Math.sin(Math.toRadians(angle));
            double cos = Math.cos(Math.toRadians(angle));
            float distance;
            // Even ticks are major: 10dp long, 3dp wide with round caps, and labelled. Labels run
            // 960, 970 and so on up to 1060, 11 in all. The shared tickPaint is reset on every
            // tick because major and minor ticks alternate its cap, colour and width.
            if (i % 2 == 0) {
                distance = radius - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                float textDistance = radius - SizeUtils.dp2px(30);
                // The label is centred on its point at radius minus 30dp by subtracting half its
                // measured width and adding half its height.
                Rect textRect = measureTextBounds(textValue + "", textPaint);
                canvas.drawText(textValue + "", (float) (dialCenterX + textDistance * sin) - textRect.width() / 2, (float) (dialCenterX - textDistance * cos) + textRect.height() / 2, textPaint);
                textValue += 10;
            } else {
                distance = radius - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            canvas.drawLine((float) (dialCenterX + radius * sin), (float) (dialCenterX - radius * cos), (float) (dialCenterX + distance * sin), (float) (dialCenterX - distance * cos), tickPaint);
        }
        float finalAngle = -120f;
        // A value outside 960..1060, including the initial 0, keeps finalAngle at -120, so the
        // pointer rests at the 960 end. For example, 1013.25 gives 53.25 * 2.4 = 127.8 and a
        // rotation of 7.8 degrees clockwise.
        if (airPressure >= 960 && airPressure <= 1060) {
            angle = (airPressure - 960) * 2.4f;
            // Map 960..1060 onto -120..120 degrees from the top, 2.4 degrees per unit
            if (angle > 120) {
                finalAngle = angle - 120;
            } else {
                finalAngle = angle + (-120);
            }
        }
        // The pointer bitmap is drawn upright (26dp wide, 78dp tall, centred on centerX), and
        // rotating the canvas about the centre swings it to the value's angle.
        canvas.rotate(finalAngle, centerX, centerY);
        if (pointerBitmap != null) {
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect rect = new Rect();
            rect.left = left;
            rect.right = left + SizeUtils.dp2px(26);
            rect.top = (int) (radius - SizeUtils.dp2px(20));
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }
        // Undoing the rotation keeps the value badge below it horizontal.
        canvas.rotate(-finalAngle, centerX, centerY);
        // One decimal place, so 1013.25 appears as "1013.3"; the badge width follows the measured
        // text.
        String formatData = String.format("%.1f", airPressure);
        Rect formatBounds = measureTextBounds(formatData, valuePaint);
        if (formatBounds != null) {
            float textWidth = formatBounds.width() / 2f;
            RectF bgRect = new RectF();
            // The badge pads the text by 16dp on each side and 5dp above and below, and sits 58dp
            // below the centre.
            bgRect.left = centerX - textWidth - SizeUtils.dp2px(16);
            bgRect.right = centerX + textWidth + SizeUtils.dp2px(16);
            bgRect.top = centerY + SizeUtils.dp2px(58);
            bgRect.bottom = (bgRect.top + formatBounds.height() + SizeUtils.dp2px(10));
            canvas.drawRoundRect(bgRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bgPaint);
            float offsetY = getTextVerticalOffset(valuePaint);
            // The baseline is placed from the badge top with the font's centre-to-baseline offset
            // rather than from the glyph bounds.
            float baseLine = bgRect.top + SizeUtils.dp2px(10) + offsetY;
            canvas.drawText(formatData, centerX - textWidth, baseLine, valuePaint);
        }

        Paint testPaint = new Paint();
        testPaint.setStrokeWidth(SizeUtils.dp2px(5));
        testPaint.setColor(Color.RED);
    }

    /**
     * Gives the distance from the vertical middle of the font box down to the baseline. For
     * example, ascent -12 and descent 3 give (3 + 12) / 2 - 3 = 4.5.
     */
    public static float getTextVerticalOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * Returns null for empty text or a null paint; otherwise the tight glyph bounds, whose width
     * and height the callers use for centring.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialCenterX = centerX;
        // A sweep gradient begins at three o'clock. Rotating it by 140 puts the first colour just
        // before the arc's 150-degree start, the second at 260 (near the top) and the third at 20,
        // close to the arc's 30-degree end.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1f / 3, 2f / 3});
        Matrix matrix = new Matrix();
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);
        // Insetting by half the 30dp stroke keeps the whole stroke inside the view.
        float padding = arcPaint.getStrokeWidth() / 2;
        arcRect.left = padding;
        arcRect.right = getWidth() - padding;
        arcRect.top = padding;
        arcRect.bottom = getHeight() - padding;
        // Rain and cloud icons sit 2dp in from the left and right edges with their bottoms on the
        // horizontal centre line, and the sun sits centred 2dp below the top.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;
        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }
}
