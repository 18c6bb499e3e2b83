/*
 * Draws a half-circle protractor centered on the middle of the view's bottom edge, with ticks from
 * 0 to 180 and one pointer the user drags to pick an angle. onSizeChanged sets the radius from the
 * width. onDraw draws the rings, the baseline and the ticks with labels every ten degrees, then
 * rotates the canvas to the current angle to draw the pointer line and its handle. onTouchEvent
 * claims a press inside the view and turns each move into an angle in 0..180, which it stores,
 * passes to the listener and redraws. Angle 0 points left along the baseline, 90 straight up and
 * 180 right.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import callback.ProtractorResultListener;

import com.app.identify.R;

public class SemicircleSliderView extends View {
    private static final String TAG = SemicircleSliderView.class.getSimpleName();

    /**
     * Pointer angle in degrees, within 0..180 after any move; it starts at 90, straight up.
     */
    private float angle;
    private Paint ringPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint indicatorPaint;
    private Bitmap handleBitmap;
    /**
     * Reused on each draw; onDraw fills in its bounds before drawing the bitmap into it.
     */
    private RectF handleRect;
    private float radius;
    private int majorTickLength;
    private int minorTickLength;
    private int bitmapSize;
    /**
     * Set equal to bitmapSize, so the handle is drawn square.
     */
    private int handleWidth;
    private ProtractorResultListener listener;

    public SemicircleSliderView(Context context) {
        this(context, null);
    }

    public SemicircleSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemicircleSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angle = 90;
        handleRect = new RectF();

        initDimensions();
    }

    /**
     * Returns how far to move the baseline so the text lands where intended: half the font's full
     * height minus its bottom, plus half the measured text height. With null bounds it returns 0.
     */
    private int textVerticalOffset(Rect textBounds) {
        int textVerticalOffset = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            //计算文字中心位置和目标矩形中心位置偏移量
            int offsetPosition = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            textVerticalOffset = offsetPosition + textBounds.height() / 2;
        }
        return textVerticalOffset;
    }

    private void initDimensions() {
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        handleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        bitmapSize = SizeUtils.dp2px(35);
        handleWidth = bitmapSize;

        initPaints();
    }

    // 测量文本大小
    private Rect measureText(String text) {
        // Empty or null text leaves the bounds at zero size.
        Rect textBounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
        return textBounds;
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The circle's center is the middle of the bottom edge, so only its upper half falls
        // inside the view.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, ringPaint);

        int radiusSpace = majorTickLength + SizeUtils.dp2px(4);

        // The same paint is switched to a faint color for the inner ring, then set back to white
        // before anything else uses it.
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - radiusSpace, ringPaint);

        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        // Baseline along the bottom edge, the diameter that runs from 0 to 180.
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // 刻度从 -90 度开始，0 ~ 180 覆盖上半圆
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // ---------- 刻线部分 ---------
        for (int i = 0; i < 181; i++) {
            // 每十的刻度绘制成长
            if (i % 10 == 0) {
                // Every tenth tick is a long 2dp line and the rest are short 1dp lines. Each one
                // is drawn at x = width/2 reaching down from the top edge, and the current canvas
                // rotation places it on the dial.
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                float startX = getWidth() / 2f, startY = ringPaint.getStrokeWidth(), endY = ringPaint.getStrokeWidth() + majorTickLength;
                // 画线
                canvas.drawLine(startX, startY, startX, endY, tickPaint);

                // 不画 0 与 180 上的字
                if (i != 0 && i != 180) {
                    // 每十度绘制数字
                    String text = "" + i;
                    // 测量文本的尺寸
                    Rect rect = measureText(text);
                    // 校正文本的在 y 的偏移
                    int offsetY = textVerticalOffset(rect);
                    // The label sits below the long tick, 5.8dp lower plus the metric correction,
                    // and is centered horizontally on the tick.
                    float textX = startX - rect.width() / 2f, textY = ringPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8F) + offsetY;
                    // 画字
                    canvas.drawText(text, textX, textY, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                float startX = getWidth() / 2f, startY = ringPaint.getStrokeWidth(), endY = ringPaint.getStrokeWidth() + minorTickLength;
                // 画线
                canvas.drawLine(startX, startY, startX, endY, tickPaint);
            }
            // There is no rotation after the last tick, so the loop turns the canvas by 180 in
            // total and the net rotation ends at +90.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // ---------------- 画指针部分 ---------------------
        // 抵消刻度的旋转，再转到当前角度
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // The preceding -90 brings the net rotation back to 0, so this turns the pointer from
        // straight up by angle - 90: angle 0 gives -90 (left), 90 gives 0 (up) and 180 gives +90
        // (right).
        canvas.rotate(angle + -90f, getWidth() / 2f, getHeight());
        // 画线
        canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), indicatorPaint);

        // 刷新（指针）位置
        float centerY = getHeight() / 2f, centerX = getWidth() / 2f;
        // The handle box is placed in unrotated terms, centered on the pointer with its bottom at
        // half the view's height; the current rotation carries it along the pointer.
        float indicatorTop = centerY - bitmapSize, indicatorLeft = centerX - handleWidth / 2f;
        handleRect.top = indicatorTop;
        handleRect.left = indicatorLeft;
        handleRect.right = indicatorLeft + handleWidth;
        handleRect.bottom = handleRect.top + bitmapSize;
        // 画
        canvas.drawBitmap(handleBitmap, null, handleRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        // The radius is half the width minus half the tick paint's current stroke width, so the
        // outer ring stays inside the left and right edges.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture only for a press inside the view's bounds, so the moves that
                // follow arrive here.
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Right of the middle, atan2 gives the touch's elevation above the right baseline,
                // and 180 minus that turns it into the dial angle: a touch straight right gives
                // 180, and one 45 degrees up-right gives 135.
                if (event.getX() > getWidth() / 2f) {
                    float adj = event.getX() - getWidth() / 2f;
                    float opp = getHeight() - event.getY();
                    double angelArc = Math.atan2(opp, adj);
                    String logMsg = "angel-->" + angelArc;
                    // 右半边对应 90 ~ 180 度
                    angle = 90 - (float) Math.toDegrees(angelArc) + 90;
                } else {
                    // Left of the middle, the elevation above the left baseline is the angle
                    // itself: straight left gives 0, and 45 degrees up-left gives 45.
                    float widthRadius = getWidth() / 2f - event.getX();
                    float heightRadius = getHeight() - event.getY();
                    double angelArc = Math.atan2(heightRadius, widthRadius);
                    float angelDegree = (float) Math.toDegrees(angelArc);
                    angle = angelDegree;
                }
                // Touches below the bottom edge give angles past either end; the clamp keeps them
                // in 0..180, so a touch on the right side below the edge gives over 180 and
                // becomes 180.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                String logMsg = "currentAngel--->" + angle;
                // 回调
                if (listener != null) {
                    listener.onAngleChanged(angle);
                }
                postInvalidate();
                // After the update, moves fall through to the default handling.
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProtractorResultListener listener) {
        this.listener = listener;
    }

}
