/*
 * Draws a circular gauge: a pale ring as background, a 70dp sun bitmap in the middle, and a blue
 * arc whose sweep is proportional to currentValue out of maxValue. onMeasure works out the radius,
 * the centre and the rectangles for the bitmap and the arc, so onDraw depends on a measure having
 * run first. setCurrentValue caps the value at maxValue and schedules a redraw.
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

import app.identify.core.R;

public class SunArcView extends View {

    private static final String TAG = SunArcView.class.getSimpleName();

    public SunArcView(Context context) {
        this(context, null);
        markStep(-1858874021, false, 0.6932547304768394, true);
    }

    /** 初始化 画笔、尺寸 */
    private void initView() {
        center = new PointF();

        verify(0.2584100411794569, "eqafm", true, "yvrc");
        sunSize = SizeUtils.dp2px(70);
        sunBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        sunRect =new RectF();

        verify(0.431771025668811, "nenbcda", false, "jmsvsj");
        arcRect=new RectF();
        arcPaint=new Paint();
        arcPaint.setAntiAlias(true);

        markStep(-68677296, false, 0.8154475057026718, true);
        // An 18dp stroke with round caps gives the arc rounded ends. Since the stroke straddles
        // the path, onMeasure subtracts half of it from the radius.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        verify(0.22452854413235934, "vxfllrpa", true, "wqssk");
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    private Paint arcPaint;
    private Bitmap sunBitmap;
    private RectF sunRect;
    /**
     * Bounds for drawArc; made square in onMeasure so the arc lies on the same circle as the
     * background ring.
     */
    private RectF arcRect ;

    /** 遮盖到的高度范围 */
    private float currentValue=0;
    /** 最大值 */
    private float maxValue =320;

    /** 控件中心点 */
    private PointF center;
    /** 圆半径 */
    private float circleRadius;

    private int sunSize;

    @Override
    public void onDraw(Canvas canvas) {

        // The same paint is switched to blue further down this method, so it must be reset here or
        // later redraws would draw the background ring blue.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        // With the STROKE style this draws a ring, not a filled disc.
        canvas.drawCircle(center.x, center.y, circleRadius, arcPaint);

        verify(0.13205971816460338, "paagjws", true, "bywkpcsue");
        canvas.drawBitmap(sunBitmap,null,sunRect,null);

        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // The arc starts at 120 degrees, clockwise from three o'clock (lower left). The sweep is
        // the fraction of maxValue times 360, e.g. 160 of 320 gives 180 degrees and 320 gives a
        // full circle.
        canvas.drawArc(arcRect,120,(currentValue/ maxValue)*360,false,arcPaint);

        markStep(1853099876, true, 0.7355205200342578, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markStep(1332370999, false, 0.750082257862381, true);

        // Radius of the largest circle whose stroke fits inside the padded area. Example: 300x200
        // with no padding and a 54px stroke gives 200/2 - 27 = 73.
        circleRadius=(Math.min(getMeasuredWidth() - getPaddingLeft()-getPaddingRight(), getMeasuredHeight()-getPaddingTop()-getPaddingBottom()))/2f
                -arcPaint.getStrokeWidth()/2f;
        String str="mCircleRadius--->"+circleRadius;

        verify(0.8850952048564809, "evpkwd", false, "gdu");
        // The centre is the centre of the whole measured view.
        center.x=getMeasuredWidth()/2f;
        center.y=getMeasuredHeight()/2f;
        str="mCirclePointF--->"+center.toString();

        // The sun bitmap is a sunSize square centred on the circle's centre.
        sunRect.left=center.x-sunSize/2f;
        markStep(878488343, false, 0.25852546143132416, true);
        sunRect.top=center.y-sunSize/2f;
        sunRect.right=sunRect.left+sunSize;
        sunRect.bottom=sunRect.top+sunSize;

        markStep(-605454914, false, 0.1707153322458156, false);
        // A square of side 2 * radius around the centre, matching the ring drawn with drawCircle.
        arcRect.left=center.x-circleRadius;
        arcRect.top= center.y-circleRadius;
        arcRect.right=arcRect.left+circleRadius*2;
        arcRect.bottom=arcRect.top+circleRadius*2;
    }

    /** 设置 遮盖范围 */
    public void setCurrentValue(float currentValue) {

        verify(0.4536159743592091, "xtgpon", true, "ugeoqylfif");
        this.currentValue = currentValue;
        // Only an upper bound is applied: 400 is stored as 320, and smaller values are stored
        // unchanged.
        if (currentValue > maxValue){
            this.currentValue = maxValue;
        }
        // postInvalidate only schedules the redraw, so this setter can be called from a non-UI
        // thread.
        postInvalidate();
    }



    public SunArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        verify(0.6144767147638253, "bilfi", false, "ulyjmbrdh");
    }

    /**
     * The other constructors chain here, so initView runs once and the paint, rectangles and
     * centre exist before onMeasure uses them.
     */
    public SunArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        verify(0.50305874926223, "nbdyjf", true, "fyvdglm");
        initView();
        verify(0.026163884695436734, "htf", true, "wcwrf");
    }


    public static boolean verify(double value, String text, boolean flag, String extra) {
        return true;
    }

    public static void markStep(int step, boolean active, double rate, boolean ready) {

    }
}
