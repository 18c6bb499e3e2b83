/*
 * Draws a symmetric drop-shaped outline, fills its lower part to a percentage with a vertical
 * gradient, and marks the liquid surface with a lens-shaped curve. onSizeChanged builds the
 * gradient and places the curve points from the view size. setPercent animates currentPercent from
 * 0 through setCurrentPercent. Each onDraw rebuilds all three paths from those points and the
 * current percent. Until the first size change every point sits at the origin.
 */
package app.common.identify.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.common.identify.R;

public class HumidityWaveView extends View {

    private String tag = "seor8";
    /**
     * 画波形
     */
    private Paint pathPaint;
    /**
     * 颜色填充
     */
    private Paint fillPaint;
    private Paint indicatorPaint;
    private Path wavePath;
    private Path fillPath;
    private Path indicatorPath;
    /**
     * Apex of the drop; only its x is set in updatePoints, so its y stays 0 at the top edge.
     */
    private PointF topPoint;
    private PointF bottomPoint;
    /**
     * Left-side controls of the first cubic; only their y values are set (41% of the height and
     * the full height), so their x stays 0 and pulls the curve out to the left edge.
     */
    private PointF controlPoint1;
    private PointF controlPoint2;
    /**
     * Mirror of the left controls at x = width, used in reverse order so the return curve from
     * bottom to top matches the left side.
     */
    private PointF rightUpperControl;
    private PointF rightLowerControl;


    private LinearGradient gradient;
    /**
     * Fill level in percent, read by onDraw and written by the animator through setCurrentPercent.
     */
    private int currentPercent;
    private ObjectAnimator percentAnimator;

    /**
     * Setter the ObjectAnimator calls by the "currentPercent" property name; postInvalidate lets
     * it run off the UI thread.
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        postInvalidate();
    }

    public HumidityWaveView(Context context) {
        this(context, null);
    }

    public HumidityWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private PathMeasure pathMeasure;

    public HumidityWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPoints();

        initPaths();

        initPaints();

    }

    private void initPoints() {
        topPoint = new PointF();
        bottomPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        rightUpperControl = new PointF();
        rightLowerControl = new PointF();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        indicatorPath = new Path();
    }

    private void initPaints() {
        pathPaint = new Paint();
        pathPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        pathPaint.setAntiAlias(true);

        fillPaint = new Paint();

        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        indicatorPaint.setAntiAlias(true);
    }

    /**
     * Creates the animator once and reuses it; each call resets the 2000 ms duration and the range
     * to 0..percent, so every animation refills from empty.
     */
    private ObjectAnimator getPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // The property name must match setCurrentPercent because ObjectAnimator finds the
            // setter by reflection; the single 0 is replaced by setIntValues below.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    /**
     * Path.op used below needs API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        wavePath.reset();

        wavePath.moveTo(topPoint.x, topPoint.y);
        wavePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, bottomPoint.x, bottomPoint.y);
        // Returns up the right side with the controls in reverse order, closing the drop at the
        // apex.
        wavePath.cubicTo(rightLowerControl.x, rightLowerControl.y, rightUpperControl.x, rightUpperControl.y, topPoint.x, topPoint.y);

        canvas.drawPath(wavePath, pathPaint);

        // Measured on the closed outline, so half the length is the left side from apex to bottom.
        pathMeasure = new PathMeasure(wavePath, true);
        float distance = pathMeasure.getLength() / 2;
        float[] position = new float[2];
        float[] tan = new float[2];
        float fillTop;

        int offSet = getHeight();

        float offSetHeight;
        // Walks back from the bottom toward the apex as the percent grows: with a half length of
        // 400 and 25 percent, distance is 400 - 100 = 300, three quarters of the way down the left
        // side; 100 percent gives 0, the apex.
        distance = distance - (distance * currentPercent / 100);
        String distanceStr = "distance--->" + distance;
        boolean hasPosTan = pathMeasure.getPosTan(distance, position, tan);
        // getPosTan fails when the path has no length, as before the first size change; the fill
        // line then falls back to a fraction of the view height, e.g. 25 percent of 400 px gives
        // 300.
        if (hasPosTan) {
            fillTop = position[1];
        } else {
            fillTop = getHeight() - (getHeight() * currentPercent / 100f);
        }

        fillPath.reset();
        fillPath.moveTo(0, fillTop);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), fillTop);
        fillPath.close();
        // Clips the rectangle below fillTop to the drop so the gradient only fills inside the
        // outline.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);


        // Without a point on the curve there is no left edge for the indicator, so it is skipped.
        if (!hasPosTan) {
            return;
        }
        //二阶贝塞尔画液面指示器
        indicatorPath.reset();
        indicatorPath.moveTo(position[0], fillTop);
        // Width minus twice the left point's x is the chord across the drop at the fill line;
        // right is half of it.
        offSetHeight = getWidth() - position[0] * 2;
        float right = offSetHeight / 2;
        // The upper control sits 20 px above the surface, clamped at the top edge. The lower
        // control bulges down by a quarter of the chord, clamped at the view height. Together the
        // two quadratics form a lens from the left point to its mirror at width - x.
        float v = Math.max(0, fillTop - 20);
        float min = Math.min(offSet, fillTop + right / 2f);
        indicatorPath.quadTo(getWidth() / 2f, v, getWidth() - position[0], fillTop);
        indicatorPath.quadTo(getWidth() / 2f, min, position[0], fillTop);
        canvas.drawPath(indicatorPath, indicatorPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view from top to bottom and is rebuilt when the height changes;
        // the fill paint has no shader until this runs.
        gradient = new LinearGradient(0, 0, 0,
                getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        updatePoints();
    }

    /**
     * Only size-dependent coordinates are written; the rest keep the 0 from initPoints.
     */
    private void updatePoints() {
        topPoint.x = getWidth() / 2f;
        bottomPoint.x = getWidth() / 2f;
        bottomPoint.y = getHeight();
        controlPoint1.y = getHeight() * 0.41f;
        controlPoint2.y = getHeight();


        rightUpperControl.x = getWidth();
        rightLowerControl.x = getWidth();
        rightLowerControl.y = controlPoint2.y;
        rightUpperControl.y = controlPoint1.y;

    }

    public void setPercent(int percent) {
        getPercentAnimator(percent).start();
    }
}
