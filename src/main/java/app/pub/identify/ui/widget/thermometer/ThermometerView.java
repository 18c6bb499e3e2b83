/*
 * Draws a thermometer widget: a rounded card, a glass tube with a round bulb, paired tick columns
 * labelled every ten ticks, a gradient liquid column whose top follows an integer temperature, and
 * a bitmap over the bulb. The constructor creates every Paint, Path, PointF and RectF once.
 * onSizeChanged fills the points and rectangles from the view size and padding, and onDraw only
 * reads them, so the geometry means nothing until a size has been assigned. setCurrentTempValue
 * animates the value through setMCurrentTempValue, which stores each frame's value and schedules a
 * redraw.
 */
package app.pub.identify.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class ThermometerView extends View {

    /**
     * Handle length, as a fraction of the radius, that lets a cubic Bézier approximate a quarter
     * circle; with the 25dp bulb radius the handles are about 13.8dp long.
     */
    private static final float BEZIER_KAPPA = 0.5522848f;
    private Path bodyPath;
    private PointF bulbCenter;
    private PointF topAnchor;
    private PointF bulbPoint;
    private PointF stemLeftTop;
    private PointF stemRight;
    private PointF leftStem;
    private PointF rightStemBottom;
    private PointF leftBulbPoint;
    private PointF bulbRightCtrl;
    private PointF topLeftCtrl;
    private PointF topRightCtrl;
    private PointF bodyLeftCtrl;
    private PointF rightBodyCtrl;
    private PointF bulbLeftCtrl;
    private PointF bulbRightTop;
    private PointF bodyRightTop;
    private PointF bulbRightBottom;
    private PointF scaleStart;
    private PointF scaleRightEnd;
    private PointF scaleTop;
    private PointF scaleEnd;
    private PointF topPoint;
    private PointF neckTop;
    private PointF bulbJoin;
    private PointF neckLeftCtrl;
    private PointF neckPoint;
    /**
     * Rebuilt on every draw; it shares the lower stem and bulb points with bodyPath and only its
     * top cap moves with the temperature.
     */
    private Path liquidPath;
    private float centerX;
    private float bulbRadius;
    private float bezierOffset;
    private RectF innerBounds;
    private RectF outerBounds;
    private Paint outlinePaint;
    private Paint backgroundPaint;
    private Paint fillPaint;
    private float scaleLength;
    /**
     * Pixel distance between adjacent ticks; each tick stands for one degree.
     */
    private float degreeStep;
    private Bitmap sunBitmap;
    private RectF bitmapBounds;
    /**
     * Starts at -24, the value of the lowest tick, so the liquid begins at the bottom of the
     * scale.
     */
    private int currentTempValue = -24;
    /**
     * Label of the next major tick while onDraw runs; it is reset to -20 at the start of each
     * draw.
     */
    private int tempLabel;
    /**
     * Created lazily and reused by every later setCurrentTempValue call.
     */
    private ObjectAnimator tempAnimator;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint scaleTextPaint;
    private Paint textPaint;
    private LinearGradient liquidGradient;
    private Paint gradientPaint;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the outline stroke width goes to the inner rectangle and a quarter of it to the
        // outer one, so a 4dp outline insets them by 2dp and 1dp.
        float strokeWidthOutline = 0;
        float strokeWidthForeground = 0;
        //获取画笔宽度,确定矩形边界
        if (this.outlinePaint != null) {
            strokeWidthOutline = this.outlinePaint.getStrokeWidth() / 2;
            strokeWidthForeground = strokeWidthOutline / 2;
        }
        if (innerBounds == null) {
            innerBounds = new RectF();
        }
        innerBounds.left = 0 + getPaddingLeft() + strokeWidthOutline;
        innerBounds.top = 0 + getPaddingTop() + strokeWidthOutline;
        innerBounds.right = w - strokeWidthOutline - getPaddingRight();
        innerBounds.bottom = h - strokeWidthOutline - getPaddingBottom();

        if (outerBounds == null) {
            outerBounds = new RectF();
        }
        outerBounds.left = 0 + getPaddingLeft() + strokeWidthForeground;
        outerBounds.top = 0 + getPaddingTop() + strokeWidthForeground;
        outerBounds.right = w - strokeWidthForeground - getPaddingRight();
        outerBounds.bottom = h - strokeWidthForeground - getPaddingBottom();
        // Uses the full width w, so padding does not shift the tube horizontally.
        centerX = w / 2f;
        topAnchor.x = centerX;
        // The tube's top cap peaks 32dp below the outer frame, and the bulb's lowest point sits
        // 34dp above its bottom.
        topAnchor.y = outerBounds.top + SizeUtils.dp2px(32);
        bulbPoint.x = centerX;
        bulbPoint.y = outerBounds.bottom - SizeUtils.dp2px(34);
        // The stem is 23dp wide (11.5dp each side) and its straight walls begin 12dp below the
        // cap's peak.
        stemLeftTop.x = centerX - SizeUtils.dp2px(11.5f);
        stemRight.x = centerX + SizeUtils.dp2px(11.5f);
        stemRight.y = (stemLeftTop.y = topAnchor.y + SizeUtils.dp2px(12));
        leftStem.x = stemLeftTop.x;
        rightStemBottom.x = stemRight.x;
        // The straight walls end 50dp above the bulb bottom, where the flare toward the bulb
        // starts.
        leftStem.y = (rightStemBottom.y = bulbPoint.y - SizeUtils.dp2px(50));
        // The bulb's left and right equator points lie one radius (25dp) out from the centre and
        // one radius above the bottom.
        leftBulbPoint.x = centerX - SizeUtils.dp2px(25);
        leftBulbPoint.y = bulbPoint.y - SizeUtils.dp2px(25);
        bulbRightCtrl.x = centerX + SizeUtils.dp2px(25);
        bulbRightCtrl.y = leftBulbPoint.y;
        topLeftCtrl.x = stemLeftTop.x;
        topLeftCtrl.y = topAnchor.y;
        topRightCtrl.x = stemRight.x;
        topRightCtrl.y = topAnchor.y;
        bodyLeftCtrl.x = leftBulbPoint.x;
        // This 23 offset is in raw pixels, unlike the dp offsets around it.
        bodyLeftCtrl.y = leftStem.y + 23;
        rightBodyCtrl.x = bulbRightCtrl.x;
        rightBodyCtrl.y = rightStemBottom.y + 23;
        bulbCenter.x = centerX;
        bulbCenter.y = bulbPoint.y - SizeUtils.dp2px(25);
        bulbLeftCtrl.x = leftBulbPoint.x;
        // Handle pairs for the two quarter arcs that round the bulb's bottom, each offset by
        // bezierOffset from its end point.
        bulbLeftCtrl.y = leftBulbPoint.y + bezierOffset;
        bulbRightTop.x = bulbPoint.x - bezierOffset;
        bulbRightTop.y = bulbPoint.y;
        bodyRightTop.x = bulbPoint.x + bezierOffset;
        bodyRightTop.y = bulbPoint.y;
        bulbRightBottom.x = bulbRightCtrl.x;
        bulbRightBottom.y = bulbRightCtrl.y + bezierOffset;
        // Tick columns start 10dp outside each stem wall. Tick 0 sits 10dp above the wall ends and
        // the top tick 40dp below the cap's peak.
        scaleStart.x = leftStem.x - SizeUtils.dp2px(10);
        scaleStart.y = leftStem.y - SizeUtils.dp2px(10);
        scaleRightEnd.x = rightStemBottom.x + SizeUtils.dp2px(10);
        scaleRightEnd.y = rightStemBottom.y - SizeUtils.dp2px(10);
        scaleTop.x = scaleStart.x;
        scaleTop.y = topAnchor.y + SizeUtils.dp2px(40);
        scaleEnd.x = scaleRightEnd.x;
        scaleEnd.y = scaleTop.y;
        scaleLength = scaleStart.y - scaleTop.y;
        // 74 ticks (i = 0 to 73) leave 73 gaps, so tick i lies i * degreeStep above scaleStart and
        // stands for temperature i - 24: tick 0 is -24 and tick 73 is 49.
        degreeStep = scaleLength / 73f;
        // The bitmap covers the bulb's full width, from the stem wall ends down to the bulb
        // bottom.
        bitmapBounds.top = leftStem.y;
        bitmapBounds.bottom = bulbPoint.y;
        bitmapBounds.left = leftBulbPoint.x;
        bitmapBounds.right = bulbRightCtrl.x;
    }

    private void initDrawing(Context context) {
        // bezierOffset must be set before any size change because onSizeChanged reads it. The
        // points must exist before then too, since onSizeChanged writes into them instead of
        // allocating.
        bulbRadius = SizeUtils.dp2px(25);
        bezierOffset = bulbRadius * BEZIER_KAPPA;
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        // 初始化所有对象
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPaints() {
        // 温度计边框 画笔
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // The shadow is shifted 2dp upward, behind the card outline.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));
        // 温度计内部背景 画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // 温度计玻璃管 画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        // 温度刻度大 画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        // 温度刻度小 画笔
        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        // 温度刻度 数值 画笔
        scaleTextPaint = new Paint();
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
        // 温度符号 画笔
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(17));
        // 温度计液 画笔
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        // The shader is replaced on every draw with a gradient spanning the current liquid height.
        gradientPaint.setShader(liquidGradient);
        gradientPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_ff7fc7f3));

    }

    private void initPaths() {
        //温度计body
        bodyPath = new Path();
        //温度液
        liquidPath = new Path();
    }

    private void initPoints() {
        bulbCenter = new PointF();
        topAnchor = new PointF();
        bulbPoint = new PointF();
        stemLeftTop = new PointF();
        stemRight = new PointF();
        leftStem = new PointF();
        rightStemBottom = new PointF();
        leftBulbPoint = new PointF();
        bulbRightCtrl = new PointF();
        topLeftCtrl = new PointF();
        topRightCtrl = new PointF();
        bodyLeftCtrl = new PointF();
        rightBodyCtrl = new PointF();
        bulbLeftCtrl = new PointF();
        bulbRightTop = new PointF();
        bodyRightTop = new PointF();
        bulbRightBottom = new PointF();
        scaleStart = new PointF();
        scaleRightEnd = new PointF();
        scaleTop = new PointF();
        scaleEnd = new PointF();
        // 温度液的点位
        topPoint = new PointF();
        neckTop = new PointF();
        bulbJoin = new PointF();
        neckLeftCtrl = new PointF();
        neckPoint = new PointF();
    }

    private void initRects() {
        innerBounds = new RectF();
        outerBounds = new RectF();
        bitmapBounds = new RectF();
    }

    private ObjectAnimator createTempAnimator(int value) {
        if (tempAnimator == null) {
            // The property name "mCurrentTempValue" makes the animator call setMCurrentTempValue
            // on every frame.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // 每次都从最低刻度开始动画
        tempAnimator.setIntValues(-24, value);
        return tempAnimator;
    }


    @Override
    public void onDraw(Canvas canvas) {
        tempLabel = -20;
        //绘制温度计外层边框
        canvas.drawRoundRect(outerBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        //绘制温度计外背景
        canvas.drawRoundRect(innerBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), backgroundPaint);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));
        //绘制温度计中央玻璃管
        bodyPath.reset();
        // Outline traced clockwise from the cap's peak: cap curve, left wall, flare to the bulb
        // equator, two quarter arcs round the bottom, right flare, right wall, and back up to the
        // peak.
        bodyPath.moveTo(topAnchor.x, topAnchor.y);
        bodyPath.quadTo(topLeftCtrl.x, topLeftCtrl.y, stemLeftTop.x, stemLeftTop.y);
        bodyPath.lineTo(leftStem.x, leftStem.y);
        bodyPath.quadTo(bodyLeftCtrl.x, bodyLeftCtrl.y, leftBulbPoint.x, leftBulbPoint.y);
        bodyPath.cubicTo(bulbLeftCtrl.x, bulbLeftCtrl.y, bulbRightTop.x, bulbRightTop.y, bulbPoint.x, bulbPoint.y);

        bodyPath.cubicTo(bodyRightTop.x, bodyRightTop.y, bulbRightBottom.x, bulbRightBottom.y, bulbRightCtrl.x, bulbRightCtrl.y);
        bodyPath.quadTo(rightBodyCtrl.x, rightBodyCtrl.y, rightStemBottom.x, rightStemBottom.y);
        bodyPath.lineTo(stemRight.x, stemRight.y);
        bodyPath.quadTo(topRightCtrl.x, topRightCtrl.y, topAnchor.x, topAnchor.y);
        canvas.drawPath(bodyPath, fillPaint);
        for (int i = 0; i < 74; i++) {
            // Equivalent to i % 10 == 4, so major ticks fall at i = 4, 14, … 64 and are labelled
            // -20 through 40 as tempLabel advances by 10.
            if (i % 10 - 4 == 0) {
                //绘制左侧大刻度
                canvas.drawLine(scaleStart.x, scaleStart.y - degreeStep * i, scaleStart.x - SizeUtils.dp2px(11), scaleStart.y - degreeStep * i, tickPaint);
                //绘制右侧大刻度
                canvas.drawLine(scaleRightEnd.x, scaleRightEnd.y - degreeStep * i, scaleRightEnd.x + SizeUtils.dp2px(11), scaleRightEnd.y - degreeStep * i, tickPaint);
                String text = tempLabel + "";
                //绘制大刻度值
                float offsetTextDrawY = getTextCenterOffset(scaleTextPaint);
                Rect textBounds = measureTextBounds(text, scaleTextPaint);
                // The left label is right-aligned by subtracting its measured width after the 11dp
                // tick and a 4dp gap. The right label starts after the same tick and gap.
                canvas.drawText(text, scaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - textBounds.width(), scaleStart.y - degreeStep * i + offsetTextDrawY, scaleTextPaint);
                canvas.drawText(text, scaleRightEnd.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), scaleStart.y - degreeStep * i + offsetTextDrawY, scaleTextPaint);
                tempLabel += 10;
            } else {
                //绘制左侧小刻度
                canvas.drawLine(scaleStart.x, scaleStart.y - degreeStep * i, scaleStart.x - SizeUtils.dp2px(7), scaleStart.y - degreeStep * i, minorTickPaint);
                //绘制右侧小刻度
                canvas.drawLine(scaleRightEnd.x, scaleRightEnd.y - degreeStep * i, scaleRightEnd.x + SizeUtils.dp2px(7), scaleRightEnd.y - degreeStep * i, minorTickPaint);
            }
        }
        // 绘制温度符号 °C
        Rect textBounds = measureTextBounds("°C", textPaint);
        // The unit sits 5dp right of the stem wall, with its baseline one text height below the
        // cap's peak.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topAnchor.y + textBounds.height(), textPaint);

        // 最低刻度为 -24 度，换算为距最低刻度的格数
        float temp;
        // Both branches work out to 24 + currentTempValue, the number of ticks above the lowest
        // one: -10 gives 14 ticks and 20 gives 44.
        if (currentTempValue < 0) {
            temp = 24 - Math.abs(currentTempValue);
        } else {
            temp = 24 + currentTempValue;
        }
        topPoint.x = centerX;
        // Screen y grows downward, so taking the larger value stops the liquid top from rising
        // above the tube's cap peak.
        topPoint.y = Math.max(scaleStart.y - temp * degreeStep, topAnchor.y);
        //绘制温度液
        neckTop.x = stemLeftTop.x;
        // The liquid's cap copies the tube's cap shape: it reaches 12dp down to the stem walls,
        // with control points level with its peak.
        neckTop.y = topPoint.y + SizeUtils.dp2px(12);
        bulbJoin.x = stemRight.x;
        bulbJoin.y = topPoint.y + SizeUtils.dp2px(12);
        neckLeftCtrl.x = neckTop.x;
        neckLeftCtrl.y = topPoint.y;
        neckPoint.x = bulbJoin.x;
        neckPoint.y = topPoint.y;
        // Running the gradient from the liquid top to the bulb bottom keeps the full colour span
        // on the liquid at any level.
        liquidGradient = new LinearGradient(topPoint.x, topPoint.y, bulbPoint.x, bulbPoint.y,
                getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        gradientPaint.setShader(liquidGradient);
        liquidPath.reset();
        liquidPath.moveTo(topPoint.x, topPoint.y);
        liquidPath.quadTo(neckLeftCtrl.x, neckLeftCtrl.y, neckTop.x, neckTop.y);
        // From the stem walls down, the liquid follows exactly the tube's outline points, so it
        // fills the bulb whatever the temperature.
        liquidPath.lineTo(leftStem.x, leftStem.y);
        liquidPath.quadTo(bodyLeftCtrl.x, bodyLeftCtrl.y, leftBulbPoint.x, leftBulbPoint.y);
        liquidPath.cubicTo(bulbLeftCtrl.x, bulbLeftCtrl.y, bulbRightTop.x, bulbRightTop.y, bulbPoint.x, bulbPoint.y);
        liquidPath.cubicTo(bodyRightTop.x, bodyRightTop.y, bulbRightBottom.x, bulbRightBottom.y, bulbRightCtrl.x, bulbRightCtrl.y);
        liquidPath.quadTo(rightBodyCtrl.x, rightBodyCtrl.y, rightStemBottom.x, rightStemBottom.y);
        liquidPath.lineTo(bulbJoin.x, bulbJoin.y);
        liquidPath.quadTo(neckPoint.x, neckPoint.y, topPoint.x, topPoint.y);
        canvas.drawPath(liquidPath, gradientPaint);
        if (sunBitmap != null) {
            // A null source rectangle makes the whole bitmap scale into bitmapBounds.
            canvas.drawBitmap(sunBitmap, null, bitmapBounds, null);
        }
    }

    public void setCurrentTempValue(int currentTempValue) {
        // Values below -24 are raised to -24, so the animation never runs below the scale.
        int value = Math.max(-24, currentTempValue);
        createTempAnimator(value).start();
    }

    /**
     * Animator target for each frame; postInvalidate schedules onDraw and can be called from any
     * thread.
     */
    public void setMCurrentTempValue(int mCurrentTempValue) {
        currentTempValue = mCurrentTempValue;
        postInvalidate();
    }


    /**
     * Returns the distance from a line's vertical centre down to the text baseline. With ascent
     * -12 and descent 4 it gives 16 / 2 - 4 = 4, so adding it to a tick's y centres the label on
     * the tick.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }


    private Rect measureTextBounds(String text, @Nullable Paint paint) {
        Rect textBounds = null;
        // Empty text or a null paint yields null. The callers here always pass non-empty text and
        // a paint, so they use width and height directly.
        if (StringUtils.isEmpty(text) || paint == null) {
            return textBounds;
        }
        textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds;
    }
}
