/*
 * Draws a protractor dial as a circle whose center sits on the view's left edge, so only its right
 * half shows, with two draggable arms and a translucent pie between them, and reports the angle
 * between the arms. onMeasure sizes the circle and places the center and the arm's handle box, and
 * onDraw uses those to draw the fill, the rings, 181 ticks with labels every ten degrees and the
 * two arms. onTouchEvent grabs an arm on press, turns each move into a new arm angle with
 * computeAngle, recomputes sweepAngle and passes it to the listener. Angles are in degrees, with 0
 * pointing straight up and values growing clockwise, so 90 points right and 180 straight down.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import callback.ProtractorResultListener;

import util.PermissionChecker;

import com.app.identify.R;

public class DualAngleDialView extends View {
    private static final String TAG = DualAngleDialView.class.getSimpleName();
    private Paint strokePaint;
    private Paint textPaint;
    private Paint fillPaint;
    private int topOffset;
    private int radius;
    private int handleSize;
    private Point center;
    private Bitmap arrowBitmap;
    /**
     * Handle box laid out for an arm at angle 0, centered on x = 0 halfway between the circle's
     * top and its center; drawArm rotates the canvas so the same box follows each arm.
     */
    private RectF handleRect;
    /**
     * Bounding box of the full circle, set in onMeasure and read by onDraw for the pie between the
     * arms.
     */
    private RectF arcRect;
    /**
     * At most one of the two drag flags is set per press, and both are cleared on ACTION_UP.
     */
    private boolean draggingFirst;
    private boolean draggingSecond;
    private ProtractorResultListener listener;
    /**
     * Arm angles in degrees in the drawArm convention; moves keep them within 0..180.
     */
    private float firstAngle;
    private float secondAngle;
    /**
     * Absolute difference between the two arm angles, so arms at 0 and 90 give 90; this is what
     * the listener and getCurrentAngle receive.
     */
    private float sweepAngle;
    private int longTickLength;
    private int shortTickLength;

    public DualAngleDialView(Context context) {
        this(context, null);
    }

    public DualAngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DualAngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        // 两个指针的初始角度
        firstAngle = 0f;
        secondAngle = 90f;
        draggingFirst = false;
        draggingSecond = false;

        initialize();
    }

    /**
     * Rotates the canvas about the center by the arm's angle, then draws the arm as if it were at
     * 0: a line from the center up to the circle's top at (0, topOffset), and the handle bitmap in
     * handleRect. The save/restore pair keeps this rotation from carrying into the second arm's
     * call.
     */
    private void drawArm(Canvas canvasc, float angle) {
        if (canvasc == null) {
            return;
        }
        canvasc.save();
        canvasc.rotate(angle, center.x, center.y);

        // 画线
        canvasc.drawLine(center.x, center.y, 0, topOffset, strokePaint);
        // 画指针
        canvasc.drawBitmap(arrowBitmap, null, handleRect, null);

        canvasc.restore();
    }

    /**
     * Converts a touch offset from the center (y grows downward) into the dial's angle by shifting
     * atan2's result by 90 degrees. Straight up (0, -r) gives -90 + 90 = 0, straight right gives
     * 90 and straight down gives 180; points left of the center would give values below 0 or above
     * 180.
     */
    private float computeAngle(float y, float x) {
        float thetaRad = (float) Math.atan2(y, x);
        float thetaDeg = (float) Math.toDegrees(thetaRad);
        return 90 + thetaDeg;
    }

    private void initialize() {
        // The initial arms at 0 and 90 give a starting sweep of 90.
        sweepAngle = Math.abs(firstAngle - secondAngle);

        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        handleSize = SizeUtils.dp2px(32);
        handleRect = new RectF();

        initPaints();
        initCenter();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);
    }

    private void initCenter() {
        center = new Point();
    }

    /**
     * Returns the angle between the two arms, not either arm's own angle.
     */
    public float getCurrentAngle() {
        return sweepAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The arms are drawn in another color at the end of each pass, so white is set again
        // before the outer circle.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        // drawArc counts from the 3 o'clock direction while arm angles count from 12 o'clock,
        // hence the -90: with arms at 30 and 120 the pie starts at -60 and sweeps 90. Passing true
        // fills it as a wedge reaching the center.
        canvas.drawArc(arcRect, Math.min(firstAngle, secondAngle) - 90, sweepAngle, true, fillPaint);
        canvas.restore();
        // -------------------------------( 画量角器 开始 )-----------------------------------
        // 画外边最大的一个圈
        canvas.drawCircle(center.x, center.y, radius, strokePaint);

        strokePaint.setStrokeWidth(SizeUtils.dp2px(0.5F));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // 绘制刻度内侧的圆圈
        canvas.drawCircle(center.x, center.y, radius - longTickLength - 10, strokePaint);

        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        canvas.save();

        // Draws 181 ticks, 0 through 180, each at x = 0 reaching down from the circle's top, then
        // rotates the canvas one degree about the center; the save/restore around the loop undoes
        // the 181 accumulated degrees.
        for (int j = 0; j <= 180; j++) {
            int tickLength = shortTickLength;
            strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
            // 每十个绘制长一点
            if (j % 10 == 0) {
                tickLength = longTickLength;
                strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
                // 画字
                String angleValue = "" + j;
                Rect rect = PermissionChecker.measureText(angleValue, textPaint);
                int offsetB = PermissionChecker.calculateOffset(rect, textPaint);
                // Centers the label horizontally on the tick and places it below the tick's inner
                // end, shifted by the offset taken from the text metrics.
                canvas.drawText(angleValue, -rect.width() / 2f, topOffset + tickLength + offsetB + 15, textPaint);
            }
            // 画线条效果
            canvas.drawLine(0, topOffset, 0, topOffset + tickLength, strokePaint);
            // 画布旋转一度
            canvas.rotate(1, center.x, center.y);
        }

        canvas.restore();
        // -------------------------------( 画量角器 结束 )-----------------------------------

        // ------------------------------( 画量角器转动的手轮 开始 )----------------------------
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1.5F));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        // Both arms share the same paint and handle box; only the rotation differs.
        drawArm(canvas, firstAngle);
        drawArm(canvas, secondAngle);
        // ----------------------------( 画量角器转动的手轮 结束 )-------------------------------
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //是measure后的宽度
        radius = (int) (getMeasuredWidth() * 0.8F);
        // 直径超出高度时按高度计算半径
        if (radius * 2 > getMeasuredHeight()) {
            // Fits the circle to the height instead: with height 600 and width 500 the first pass
            // gives 400, whose diameter 800 exceeds 600, so the radius becomes 300 * 0.8 = 240.
            radius = (int) (getMeasuredHeight() / 2 * 0.8F);
        }
        // Centers the circle vertically; with height 1000 and radius 400, topOffset is 100 and the
        // center lands at (0, 500).
        topOffset = (getMeasuredHeight() - radius * 2) / 2;
        center.x = 0;
        center.y = radius + topOffset;

        arcRect = new RectF(-radius, topOffset, radius, center.y + radius);
        handleRect.left = -handleSize / 2f;
        handleRect.top = topOffset + radius / 2f - handleSize / 2f;
        handleRect.right = handleSize / 2f;
        handleRect.bottom = handleRect.top + handleSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Only y is made relative to the center, because x already is: the center has x = 0.
        touchY -= center.y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float checkAngle = computeAngle(touchY, touchX);
                float delta = 5;
                // 选中离触摸点较近的指针，且触摸点须在该指针 ±delta 度以内
                if (Math.abs(checkAngle - firstAngle) > Math.abs(checkAngle - secondAngle)) {
                    if (checkAngle > (secondAngle - delta) && checkAngle < (secondAngle + delta)) {
                        draggingSecond = true;
                    }
                } else {
                    if (checkAngle > (firstAngle - delta) && checkAngle < (firstAngle + delta)) {
                        draggingFirst = true;
                    }
                }
                // Returning true only when an arm is grabbed claims the gesture; otherwise the
                // event falls through to the default handling.
                if (draggingFirst || draggingSecond) {
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:
                // Ignoring moves left of the center keeps x >= 0, so computeAngle stays within
                // 0..180.
                if (event.getX() < 0) {
                    return false;
                }
                float angle = computeAngle(touchY, touchX);
                if (draggingFirst) {
                    firstAngle = angle;
                } else if (draggingSecond) {
                    secondAngle = angle;
                }
                // Recomputed on every move that reaches here, even when neither arm is being
                // dragged.
                sweepAngle = Math.abs(firstAngle - secondAngle);

                if (listener != null) {
                    listener.onAngleChanged(sweepAngle);
                }

                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing both flags ends the drag, so the next press chooses an arm again.
                draggingFirst = false;
                draggingSecond = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProtractorResultListener listener) {
        this.listener = listener;
    }

}
