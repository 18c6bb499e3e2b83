/*
 * Draws a millimeter ruler scaled to the screen's horizontal DPI, with a draggable indicator line
 * and icon whose position is reported in millimeters. onSizeChanged sizes the padded content area
 * and derives pixels per millimeter. onDraw paints the ticks, centimeter labels and indicator,
 * then refreshes the touch area from the icon. onTouchEvent moves the indicator during a drag and
 * passes each new millimeter value to the listener.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import listener.ProtractorResultListener;

import app.common.identify.R;

public class RulerView extends View {

    private static final String TAG = RulerView.class.getSimpleName();

    private int realWidth, realHeight;

    /**
     * Content width in millimeters, which is also the upper bound of the tick loop.
     */
    private float totalWidthMM;
    /**
     * Pixels per millimeter, which works out to the screen x DPI divided by 25.4.
     */
    private float gap;

    private Paint linePaint;
    private Paint textPaint;
    private int minorTickLength;
    private int majorTickLength;
    private int midTickLength;
    private Paint indicatorPaint;

    /**
     * Indicator position in millimeters from the left padding.
     */
    private float currentValue;

    private int indicatorWidth, indicatorHeight;
    private Bitmap indicatorBitmap;
    private RectF indicatorRect;
    /**
     * Vertical strip under the indicator icon that accepts the start of a drag; its top stays 0,
     * and it is only filled in once onDraw has run.
     */
    private RectF touchArea;

    private ProtractorResultListener resultListener;

    public void setResultListener( ProtractorResultListener resultListener ) {
        this.resultListener = resultListener;
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorRect = new RectF();
        touchArea = new RectF();
        initDimensions(context);
    }

    /**
     * Edges count as inside, and a null rect never matches.
     */
    private boolean isInsideRect(float x, float y, RectF rect) {
        if (null != rect && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * Returns how far below the label's top the baseline should sit. With font top -11, bottom 3
     * and a bounds height of 9: dy = 14/2 - 3 = 4, so the result is 4 + 4 = 8.
     */
    private int getTextCenterOffset(Rect bounds) {
        int offsetY = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            int dy = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            // 基线中间点的y轴计算公式
            offsetY = dy + bounds.height() / 2;
        }
        return offsetY;
    }


    /**
     * 通过宽度和屏幕DPI计算出毫米宽度和每毫米间距
     */
    private void updateScale() {
        String xDpiStr = "screenXDPI--->" + ScreenUtils.getScreenXDpi();
        String yDpiStr = "screenYDpi--->" + ScreenUtils.getScreenYDpi();
        // Pixels over dots per inch gives inches, and times 25.4 gives millimeters: 1000 px at 254
        // dpi is 100 mm.
        totalWidthMM = (realWidth * 1.0F) / ScreenUtils.getScreenXDpi() * 25.4F;
        String totalWidthStr = "totalWidthMM--->" + totalWidthMM;

        String heightStr = "heightMM--->" + (realHeight * 1.0F) / ScreenUtils.getScreenYDpi() * 25.4F;
        // This simplifies to DPI / 25.4, so 10 px per mm in the example above, whatever the width.
        gap = (realWidth * 1.0F) / totalWidthMM;
        String gapStr = "gap:" + gap;
    }


    private void initDimensions(Context context) {
        minorTickLength = SizeUtils.dp2px(14);
        majorTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        indicatorWidth = indicatorHeight = SizeUtils.dp2px(35);

        indicatorBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * 获取文本的显示边界
     */
    private Rect measureText(String text) {
        // An empty or null label yields a zero-size Rect rather than null, so callers can always
        // read its width and height.
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws one tick per whole millimeter up to the truncated width, e.g. 0..100 for 100.3 mm.
        // i % 5 picks mid ticks, and i % 10 picks major ticks labelled in centimeters.
        for (int i = 0; i <= totalWidthMM; i++) {
            int currentTickLength;
            if (i % 5 == 0) {
                currentTickLength = midTickLength;
                if (i % 10 == 0) {
                    currentTickLength = majorTickLength;

                    int value = i / 10;
                    Rect bounds = measureText(value + "");
                    // Centers the label horizontally on its tick.
                    float textX = (i * gap) + getPaddingLeft() - (bounds.width() / 2F);
                    //文字画在长刻度下方，按文字高度修正基线位置
                    int offsetY = getTextCenterOffset(bounds);
                    canvas.drawText(value + "", textX, majorTickLength + SizeUtils.dp2px(10) + offsetY, textPaint);
                }
                canvas.drawLine((i * gap) + getPaddingLeft(), 0, (i * gap) + getPaddingLeft(), currentTickLength, linePaint);
            } else {
                canvas.drawLine((i * gap) + getPaddingLeft(), 0, (i * gap) + getPaddingLeft(), minorTickLength, linePaint);
            }

        }
        //画指示器
        float indicatorLineX = (currentValue * gap) + getPaddingLeft();
        // The indicator line runs down from the top for the padded content height.
        canvas.drawLine(indicatorLineX, 0, indicatorLineX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);

        //画指示器图标
        Bitmap bitmap = indicatorBitmap;
        float bitmapX = indicatorLineX - indicatorWidth / 2F;
        // The icon is centered on the line and placed halfway down the content height.
        float bitmapY = ((getHeight() - getPaddingTop() - getPaddingBottom()) / 2f) - (indicatorHeight / 2f);

        if (indicatorRect == null) {
            indicatorRect = new RectF();
        }
        indicatorRect.left = bitmapX;
        indicatorRect.top = bitmapY;
        indicatorRect.right = bitmapX + indicatorWidth;
        indicatorRect.bottom = bitmapY + indicatorHeight;
        canvas.drawBitmap(bitmap, null, indicatorRect, null);
        // The touch area follows the icon as drawn, so a drag can only begin where the indicator
        // was last painted.
        updateTouchArea();
    }

    private void updateTouchArea() {
        touchArea.left = indicatorRect.left;
        touchArea.right = indicatorRect.right;
        // The bottom reaches the full view height.
        touchArea.bottom = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeStr = "width：" + w + ",height：" + h;
        String paddingLeftStr = "paddingLeft-->" + getPaddingLeft();
        String paddingRightStr = "paddingRight-->" + getPaddingRight();
        // Content size excludes padding, and ticks start at the left padding.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        String realSizeStr = "realWidth:" + realWidth + ",realHeight:" + realHeight;
        updateScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下位置在指示器区域内时消费事件，以便接收后续的移动事件
                if (isInsideRect(event.getX(), event.getY(), touchArea)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                String eventXStr = "eventX--->" + event.getX();
                // Moves outside the padded content are ignored, keeping the indicator within the
                // ruler.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    // Converts pixels to millimeters: 250 px past the padding at 10 px/mm puts the
                    // indicator at 25 mm.
                    currentValue = (event.getX() - getPaddingLeft() )/ gap;
                    String currentValueStr = "currentValue--->" + currentValue;
                    // Reports a millimeter value computed straight from the DPI rather than from
                    // gap; it matches currentValue because gap is DPI / 25.4.
                    dispatchValueMm(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the millimeter value; the listener is optional and is skipped when unset.
     */
    private float dispatchValueMm( float moveX )
    {
        float xmm = moveX / ScreenUtils.getScreenXDpi() * 25.4F;
        if ( resultListener != null )
        {
            resultListener.onResult( xmm );
        }
        return xmm;
    }
}
