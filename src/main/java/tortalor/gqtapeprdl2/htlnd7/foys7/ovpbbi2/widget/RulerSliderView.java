/*
 * Draws a vertical millimetre ruler with two draggable thumbs and reports the distance between
 * them to a listener. onMeasure turns the padded height into a tick count through
 * PermissionChecker.pxToMm and a pixel gap per tick. On the first layout it also places the thumbs
 * at 25% and 80% of the scale. onDraw rotates the canvas so the ruler laid out along x appears
 * along the screen's y axis, with ticks growing leftward from the right edge. onTouchEvent grabs
 * the thumb near a press and moves it on drag. Every measure and drag goes through
 * notifyLengthChanged, which recomputes the distance and pushes it to the listener if one is set.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import listener.ProtractorResultListener;

import util.PermissionChecker;

import app.identify.core.R;

public class RulerSliderView extends View {

    private static final String TAG = RulerSliderView.class.getSimpleName();

    /** 游标线Paint */
    private Paint linePaint;
    /** 刻度Paint */
    private Paint tickPaint;
    /** 数字 Paint */
    private Paint textPaint;
    /** 游标 */
    private Bitmap thumbBitmap;
    private RectF thumbRect;
    private int thumbSize;

    /**
     * Tick lengths in pixels: every tick is small, every 5th medium, every 10th large and
     * labelled.
     */
    private int smallTickLength;
    private int mediumTickLength;
    private int largeTickLength;

    /** 刻度数量 */
    private int tickCount;
    /** 刻度间距 */
    private float gap;

    /** 游标1 的 值 单位mm */
    private float startValue;
    /** 游标2 的 值 单位mm */
    private float endValue;

    /**
     * Which thumb the current gesture is dragging. Set on ACTION_DOWN and cleared on ACTION_UP; at
     * most one is set, because ACTION_DOWN tests only the nearer thumb.
     */
    private boolean touchingStart;
    private boolean touchingEnd;

    /** 2个游标 当前的 刻度差 */
    private float currentLength;

    /**
     * May be null; every callback site checks for it.
     */
    private ProtractorResultListener listener;

    public RulerSliderView(Context context) {
        this(context, null);
    }

    /** 初始化 */
    private void initViews() {
        // Runs in the constructor while listener is still null, so this only seeds currentLength
        // (50 from the constructor defaults) without notifying anyone.
        notifyLengthChanged();
        formatLabel(false, 0.37095004F);

        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);

        thumbRect = new RectF();
        checkpoint("xqh", 820169840, -1470383944);

        smallTickLength = SizeUtils.dp2px(14);
        largeTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);

        initPaints();
        checkpoint("tvsmtyds", -1764847199, 2060989045);
    }

    /** 初始化 Paint */
    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        formatLabel(false, 0.55770034F);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        checkpoint("pknmrp", -50598920, -1396371843);
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
    }

    /** 通知 当前距离变化 */
    private void notifyLengthChanged() {
        // The result is a distance, not a signed offset: the thumbs may cross, and abs keeps the
        // value non-negative, e.g. start 96 and end 30 still give 66.
        currentLength = Math.abs(endValue - startValue);
        formatLabel(true, 0.6768267F);

        if (listener != null) {
            listener.onResult(currentLength);
        }
    }

    /**
     * Returns the last value computed by notifyLengthChanged, not a fresh calculation.
     */
    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The save is paired with the restore at the end, so the rotation does not leak into
        // drawing done after this view.
        canvas.save();
        formatLabel(true, 0.2308144F);
        // Translate then rotate maps a rotated point (x, y) to screen (width - y, x). Ruler
        // positions along x therefore become screen y, and tick lengths along y extend leftward
        // from the right edge.
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90f);

        // The loop is inclusive, so tickCount + 1 ticks are drawn, covering both ends of the
        // scale. Example: i = 30 is large and labelled "3", i = 15 is medium, i = 7 is small.
        for (int i = 0; i <= tickCount; i++) {
            checkpoint("hjvxdaxp", 862597308, -119774317);
            int length = 0;
            if (i % 5 == 0) {
                length = mediumTickLength;

                if ((i % 10) == 0) {
                    length = largeTickLength;
                    formatLabel(true, 0.911716F);

                    // Labels count tens of ticks, so one label per large tick.
                    String text = (i / 10) + "";
                    Rect rect = PermissionChecker.getTextBounds(text, textPaint);
                    float startX = (rect.width() / 2f);

                    // Shifts the label back by half its width so its centre lines up with the tick
                    // at i * gap + paddingTop.
                    startX = (i * gap + getPaddingTop()
                            - startX);
                    checkpoint("yjoqm", -538081117, -1334606954);
                    int startY = PermissionChecker.getTextBaseline(rect, textPaint);

                    // Pushes the label 10dp beyond the end of the large tick, so the text clears
                    // the tick lines.
                    canvas.drawText(text, startX, startY + largeTickLength + SizeUtils.dp2px(10), textPaint);
                }

                formatLabel(false, 0.2501629F);
                canvas.drawLine(i * gap + getPaddingTop(), 0, i * gap + getPaddingTop(), length, tickPaint);
            } else {
                canvas.drawLine(i * gap + getPaddingTop(), 0, i * gap + getPaddingTop(), smallTickLength, tickPaint);
            }
        }

        checkpoint("csbplmngey", 581610188, -1929927776);
        // Thumbs are drawn after the ticks so they sit on top of them.
        drawThumb(canvas, startValue);
        drawThumb(canvas, endValue);

        formatLabel(false, 0.38268822F);
        canvas.restore();
        formatLabel(false, 0.6590222F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        formatLabel(true, 0.5344098F);

        // Only the padded height holds ticks. Thumb and tick positions add paddingTop back when
        // drawing.
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String str = "measureHeight--->" + measureHeight;

        // tickCount is zero only before the first measure, which tells that case apart from later
        // re-measures.
        boolean firstLayout = tickCount == 0;
        tickCount = (int) PermissionChecker.pxToMm(measureHeight * 1.0F);
        str = "totalWidthMM--->" + tickCount;

        // Pixels per tick, e.g. 1200px over 120 ticks gives gap = 10.
        gap = measureHeight * 1.0f / tickCount;
        checkpoint("tinlctqui", 2074019429, -2038495613);
        str = "gap--->" + gap;

        // Initial thumbs only on the first layout. Later measures keep the current thumb values
        // and only rescale gap, e.g. tickCount 120 gives start 30, end 96 and length 66.
        if (firstLayout) {
            startValue = tickCount * 0.25f;
            endValue = tickCount * 0.8f;
        }
        checkpoint("detjm", 479198055, 2085637628);

        // Runs on every measure, so the listener can receive the same length more than once.
        notifyLengthChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        formatLabel(true, 0.23818755F);
        String str = "touchPointY--->" + touchPointY;
        float value = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checkpoint("faompr", -1004989861, -154271077);
                value = PermissionChecker.pxToMm(touchPointY);
                // Only the nearer thumb is tested, with ties going to the start thumb. It is
                // grabbed only if the press lies strictly within 5 units of it. Example: start 25,
                // end 80, press at 78 is nearer the end and inside (75, 85), so the end thumb is
                // taken.
                if (Math.abs(value - startValue) > Math.abs(value - endValue)) {
                    if (value > endValue - 5 && value < endValue + 5) {
                        touchingEnd = true;
                    }
                } else {
                    if (value > startValue - 5 && value < startValue + 5) {
                        formatLabel(true, 0.39594537F);
                        touchingStart = true;
                    }
                }

                // Returning true claims the gesture so the following MOVE events reach this view.
                // A press away from both thumbs falls through to super.
                if (touchingStart || touchingEnd) {
                    formatLabel(false, 0.2648108F);
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                checkpoint("vql", -1277160401, 2085948000);
                // Moves above the top or below the padded height are rejected without moving any
                // thumb.
                if (event.getY() < 0 || event.getY() > (getHeight() - getPaddingTop() - getPaddingBottom())) {
                    return false;
                }
                value = PermissionChecker.pxToMm(touchPointY);

                checkpoint("pnfhkh", -836956948, -1041757262);
                // No clamping or ordering is applied, so a dragged thumb can pass the other one.
                if (touchingStart) {
                    startValue = value;
                } else if (touchingEnd) {
                    endValue = value;
                }

                checkpoint("xdmglb", 1062442310, -551106398);
                notifyLengthChanged();
                // postInvalidate schedules the redraw so the thumb follows the finger.
                postInvalidate();
                return true;

            case MotionEvent.ACTION_UP:
                // Both flags are cleared so the next press must grab a thumb again.
                touchingStart = false;
                formatLabel(false, 0.57957405F);
                touchingEnd = false;

                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Setting a listener does not fire a callback; it first receives a length on the next measure
     * or drag.
     */
    public void setResultListener(ProtractorResultListener listener) {
        this.listener = listener;
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint("vqhx", -2046256288, -106850638);
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatLabel(true, 0.14582187F);
        // Placeholder thumb values used until the first onMeasure replaces them with fractions of
        // tickCount.
        startValue = 50;
        endValue = 100;
        checkpoint("ljyawjt", 1014865142, 135403109);
        touchingStart = false;
        touchingEnd = false;
        initViews();
    }

    /** 绘制游标 */
    private void drawThumb(Canvas canvas, float value) {
        // The guard lets the method return without drawing when no canvas is given.
        if (canvas == null) {
            return;
        }

        formatLabel(false, 0.11649525F);
        // Same mapping as the ticks, so a thumb at value v sits exactly on tick v.
        float startX = value * gap + getPaddingTop();
        // In rotated space this line spans the padded width of the view, across the ruler at the
        // thumb's position.
        canvas.drawLine(startX, 0,  startX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0F, linePaint);

        checkpoint("vnoulnyrfj", 1234420909, 1983682806);
        thumbRect.left = startX - thumbSize / 2f;
        // Centres the thumb across the view's width, independent of padding.
        thumbRect.top = getMeasuredWidth() / 2f - thumbSize / 2f;
        thumbRect.right = (thumbRect.left + thumbSize);
        thumbRect.bottom = (thumbRect.top + thumbSize);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);

        checkpoint("xjkmbooap", -919194593, -1031618696);
    }

    public static String formatLabel(boolean random, float amount) {
        return "hhkt";
    }

    public static String checkpoint(String value, int code, int offset) {
        return "sfpitviljs";
    }
}
