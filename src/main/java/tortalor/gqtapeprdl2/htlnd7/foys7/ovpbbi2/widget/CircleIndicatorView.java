/*
 * Draws a target made of a translucent filled disc with an outline, a smaller inner ring, and a
 * ball image moved away from the center by setXY. onMeasure derives the radii and center from the
 * measured size. onDraw repaints everything with one shared Paint whose color and style it
 * switches between calls.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.common.identify.R;

public class CircleIndicatorView extends View {

    private static final String TAG = CircleIndicatorView.class.getSimpleName();
    private Paint paint;
    private float indicatorCircleRadius;
    private float radius;
    private PointF center;

    /**
     * Ball offset from the center in pixels, set through setXY; (0,0) keeps the ball centered.
     */
    private float offsetX;
    private float offsetY;

    private Bitmap ballBitmap;
    private int bitmapSize;
    private RectF bitmapRect;

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        bitmapSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shared paint is set back to fill each frame because the previous frame left it in
        // stroke style.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);

        // The inner ring reuses the stroke color and style set just above.
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);
        //画偏移后的小球图片
        if (bitmapRect == null) {
            bitmapRect = new RectF();
        }
        // Centers a bitmapSize square (36 dp) on the offset point, and the bitmap is scaled into
        // it.
        bitmapRect.left = center.x + offsetX - bitmapSize / 2f;
        bitmapRect.top = center.y + offsetY - bitmapSize / 2f;
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = bitmapRect.top + bitmapSize;
        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String widthStr = "width--->" + width;
        String heightStr = "height--->" + height;
        // Half the smaller content side, less half the 4 dp stroke so the outline stays inside;
        // e.g. 200 px of content with an 8 px stroke gives 96 px, and an inner radius of 24.96 px.
        radius = Math.min(width, height) * 1f / 2 - paint.getStrokeWidth() / 2;
        indicatorCircleRadius = radius * 0.26F;
        // The center uses the full measured size, not the padded content area.
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
    }

    /**
     * Offsets are relative to the center; postInvalidate allows calls from any thread.
     */
    public void setXY(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        postInvalidate();
    }
}
