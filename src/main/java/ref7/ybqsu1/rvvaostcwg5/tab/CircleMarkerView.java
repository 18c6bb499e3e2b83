/*
 * A white panel whose rectangular body has a circular bump centred on its top edge. A thin stroke
 * traces the visible arc of the circle and the top edge on both sides of it. The constructor turns
 * the dp sizes into pixels, onMeasure caches the view size, and onDraw uses both.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DisplayUtils;

import codec.StringDecoder;

public class CircleMarkerView extends ConstraintLayout {
    // 圆形半径
    private final int radius;
    // 矩形顶部偏移
    private final int topOffset;
    // 主体画笔
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 描边画笔
    private final Paint strokePaint;
    // 控件宽度
    private int measuredWidth;
    // 控件高度
    private int measuredHeight;
    // 描边宽度
    private final int strokeWidth;

    /**
     * onDraw relies on these cached sizes, so nothing is drawn correctly before the first measure
     * pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The circle is filled and stroked first. The rectangle fill then covers the part of the
        // circle's stroke below topOffset, so only the arc above the body stays visible.
        float CX = measuredWidth / 2F;
        // 绘制圆形
        canvas.drawCircle(CX, radius, radius, fillPaint);
        canvas.drawCircle(CX, radius, radius, strokePaint);

        // 矩形
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);

        // 防止溢出
        float cx = topOffset + strokeWidth / 2F;

        // 左边 右边 描边
        canvas.drawLine(0, cx, CX - radius, cx, strokePaint);
        canvas.drawLine(CX + radius, cx, measuredWidth, cx, strokePaint);
    }


    public CircleMarkerView(Context context) {
        this(context, null);
    }

    public CircleMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleMarkerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this call nothing would be painted.
        setWillNotDraw(false);
        // 初始化主体画笔
        fillPaint.setColor(0xffffffff);
        fillPaint.setStyle(Paint.Style.FILL);
        // 初始化描边画笔
        strokePaint =new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 线宽
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        // 描边颜色
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 圆半径
        int CY = DisplayUtils.dpToPx(context, 5f);
        // The radius is half of 42 dp plus 5 dp, which is 26 dp. At density 2 that is 84/2+10 = 52
        // px. The circle's centre sits at y=radius, so its top touches y=0.
        radius = DisplayUtils.dpToPx(context, 42f) / 2 + CY;
        // 矩形偏移
        topOffset = DisplayUtils.dpToPx(context, 23f);
    }
}
