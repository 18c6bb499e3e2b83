/*
 * Draws numbered circular markers over a zoomable picture, mapping each LocationBean box from
 * picture coordinates onto the picture's on-screen rectangle. On each draw, onDraw resets its
 * scale and offset fields, reads the display rect and drawable bounds, and may rescale by a
 * per-count-type reference size. drawMarkers then paints every circle and afterwards every number.
 * Callers set the type with setCountTypeAndSample and pass boxes to setLocationBeanList, which
 * triggers a redraw; with no list set, only the picture is drawn.
 */
package app.feature.identify.ui.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.feature.identify.R;
import app.feature.ui.identify.model.LocationBean;

public class LocationMarkerView extends PhotoView {
    private static final String TAG = LocationMarkerView.class.getSimpleName();

    /**
     * Boxes in picture coordinates; list order gives the 1-based numbers shown in the markers.
     */
    private List<LocationBean> mLocationBeanList;

    /**
     * Extra factor from computeScale for boxes measured on a reference image size; 1 means no
     * correction.
     */
    private float mSampleWidthScale = 1f;
    private float mSampleHeightScale = 1f;

    private int mCountType;
    private boolean mShowScale;

    private Paint mFillPaint;
    private Paint mTextPaint;

    private RectF mDisplayRect = null;
    private Rect mDrawableBounds = null;
    /**
     * Per-draw mapping state written by onDraw and read by drawMarkers, so onDraw must fill it
     * first.
     */
    private float mWidthScale = 1f;
    private float mHeightScale = 1f;
    private float mScale = 1f;
    private float mOffsetX = 0f;
    private float mOffsetY = 0f;

    public LocationMarkerView(Context context) {
        this(context, null);
    }

    public LocationMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initPaints() {
        mFillPaint = new Paint();
        mFillPaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mFillPaint.setStrokeWidth(10f);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(SizeUtils.sp2px(6));
        mTextPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Sets the sample factors to drawable size over the type's reference size; type 1201 with a
     * 1333px-wide drawable gives 1333 / 2666 = 0.5. A null rect or unlisted type leaves the
     * factors unchanged.
     */
    private void computeScale(Rect rect) {
        if (null == rect) return;

        float bgWidth = 0;
        float bgHeight = 0;

        // reference size of the sample image for each count type
        switch (mCountType) {
            case 1201:
                bgWidth = 2666;
                bgHeight = 2000;
                break;
            case 1202:
            case 1203:
                bgWidth = 208;
                bgHeight = 208;
                break;
            case 1204:
                bgWidth = 750;
                bgHeight = 560;
                break;
        }

        if (0 == bgWidth || 0 == bgHeight) {
            return;
        }

        mSampleWidthScale = rect.width() / bgWidth;
        mSampleHeightScale = rect.height() / bgHeight;
    }

    /**
     * A null or empty string yields an empty rect, so its text counts as zero width and height.
     */
    private Rect getTextBounds(String string) {
        Rect bounds = new Rect();
        if (StringUtils.isEmpty(string)) {
            return bounds;
        }
        mTextPaint.getTextBounds(string, 0, string.length(), bounds);
        return bounds;
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * which selects the pass: 1 draws circles, 2 draws numbers, and any other value draws nothing.
     */
    private void drawMarkers(Canvas canvas, int which) {
        for (int i = 0; i < mLocationBeanList.size(); i++) {
            LocationBean location = mLocationBeanList.get(i);
            if (null == location) continue;

            // Diameter comes from the box's shorter side, and the circle is anchored at the box's
            // top-left corner, not its centre.
            float minEdge = Math.min(location.getWidth(), location.getHeight());
            float markerWidth = minEdge * mScale;
            float left = location.getLeft() * mWidthScale + mOffsetX;
            float top = location.getTop() * mHeightScale + mOffsetY;
            float circleCenterX = left + markerWidth / 2;
            float circleCenterY = top + markerWidth / 2;

            String positionText = (i + 1) + "";
            if (null != mTextPaint) {
                // Text size is half the diameter, so numbers scale with zoom.
                mTextPaint.setTextSize(markerWidth / 2);
            }

            Rect textRect = getTextBounds(positionText);
            float textX = circleCenterX - textRect.width() / 2.0f;
            // Adding half the text height to the centre drops the baseline so the digits sit
            // roughly centred.
            float textY = circleCenterY + textRect.height() / 2.0f;

            if (null != canvas) {
                if (1 == which) {
                    canvas.drawCircle(circleCenterX, circleCenterY, markerWidth / 2, mFillPaint);
                } else if (2 == which) {
                    canvas.drawText(positionText, textX, textY, mTextPaint);
                }
            }

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == mLocationBeanList) return;

        mDisplayRect = getDisplayRect();

        // Resetting every mapping field stops a missing drawable or display rect from reusing
        // values from the previous frame.
        mDrawableBounds = null;
        mSampleWidthScale = 1f;
        mSampleHeightScale = 1f;
        mWidthScale = 1;
        mHeightScale = 1;
        mScale = 1f;
        mOffsetX = 0f;
        mOffsetY = 0f;
        if (null != getDrawable()) {
            mDrawableBounds = getDrawable().getBounds();

            if (mShowScale) {
                computeScale(mDrawableBounds);
            }
        }
        if (null != mDisplayRect) {
            mOffsetX = mDisplayRect.left;
            mOffsetY = mDisplayRect.top;

            if (null != mDrawableBounds) {
                // Screen pixels per picture pixel times the sample factor; a 1000px-wide display
                // of a 2000px drawable with factor 1 gives 0.5, so a box left of 100 lands at 50
                // plus the display rect's left.
                mWidthScale = mDisplayRect.width() / mDrawableBounds.width() * mSampleWidthScale;
                mHeightScale = mDisplayRect.height() / mDrawableBounds.height() * mSampleHeightScale;
            }

            // Marker size follows the scale of the display rect's longer side.
            mScale = (mDisplayRect.width() > mDisplayRect.height()) ? mWidthScale : mHeightScale;
        }

        // All circles are drawn before any number, so a neighbouring circle cannot cover a number.
        drawMarkers(canvas, 1);
        drawMarkers(canvas, 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCountTypeAndSample(int type, boolean showScale) {
        mCountType = type;
        mShowScale = showScale;
    }

    public void setLocationBeanList(List<LocationBean> locationList) {
        mLocationBeanList = locationList;
        invalidate();
    }

}
