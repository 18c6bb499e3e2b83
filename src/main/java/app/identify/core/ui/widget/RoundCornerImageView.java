/*
 * Displays an image clipped to a rounded rectangle whose four corner radii can each be set in XML.
 * init reads the radii once and lets any corner left at 0 take the default radius. onLayout caches
 * the view size, and onDraw uses it to build a clip path before the superclass draws the image.
 * Clipping is skipped when the view is too small for the radii.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.identify.core.R;

public class RoundCornerImageView extends AppCompatImageView {

    /**
     * 兜底圆角
     */
    private int fallbackRadius = 0;
    /**
     * 四个圆角半径
     */
    private int defaultRadius,leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;

    /**
     * These are filled by onLayout and stay 0 until the first layout, so onDraw does not clip
     * before then.
     */
    private float viewWidth, viewHeight;


    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath, used in onDraw, is not supported under hardware acceleration before API
        // 18, so older devices draw this view through a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //关闭硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, fallbackRadius);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, fallbackRadius);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, fallbackRadius);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, fallbackRadius);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, fallbackRadius);
        // Because fallbackRadius is 0, a corner set to exactly 0 is treated like one not set, and
        // takes defaultRadius.
        if (fallbackRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (fallbackRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (fallbackRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (fallbackRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The horizontal need is the larger left radius plus the larger right radius; the vertical
        // need is the larger top radius plus the larger bottom radius. For example, left-top 10,
        // left-bottom 4, right-top 6 and right-bottom 6 need 16 across and 10+6=16 down. A 100x16
        // view is then not clipped, because its height must strictly exceed 16.
        int top = Math.max(leftTopRadius, leftBottomRadius);
        int bottom = Math.max(rightTopRadius, rightBottomRadius);
        int rightMaxRadius = top + bottom;
        int lMaxRadius = Math.max(leftTopRadius, rightTopRadius);
        int rMaxRadius = Math.max(leftBottomRadius, rightBottomRadius);
        int hMaxRadius = lMaxRadius + rMaxRadius;
        //是否缩小
        if (viewWidth >= rightMaxRadius && viewHeight > hMaxRadius) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve. Each quadTo uses the
            // view corner as its control point, so corners are parabolic rather than circular
            // arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        // The clip stays on the canvas while the superclass draws the image.
        super.onDraw(canvas);
    }
}
