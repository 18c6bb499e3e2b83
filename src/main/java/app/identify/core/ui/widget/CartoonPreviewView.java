/*
 * Draws a before-and-after comparison in which a cartoon sample fills the view and the matching
 * photo sample covers it only to the right of a vertical split line that the user can drag. The
 * constructor decodes the default image pair and the slider icon and sets up the paints,
 * onSizeChanged puts the split in the middle, and onLayout records the size used for rounded
 * clipping. Each onDraw clips to a rounded rectangle, scales both images to cover the view, and
 * draws them, the line, the slider and, until the first drag, a tip bubble. A touch that starts on
 * the slider strip claims the gesture, and each move updates the split and redraws.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

/**
 * 卡通化试用效果预览
 */
public class CartoonPreviewView extends View {

    private static final String PREVIEW_LABEL = "Preview";
    private Paint linePaint;
    private Paint bitmapPaint;
    private Paint textPaint;
    private Paint tipBackgroundPaint;
    /**
     * Drawn only to the right of splitX; replaced by the scaled copy on each draw and by
     * setSampleType.
     */
    private Bitmap photoBitmap;
    /**
     * Drawn across the whole view underneath the photo.
     */
    private Bitmap cartoonBitmap;
    private Bitmap sliderBitmap;
    /**
     * Set in onLayout and read only by setRound.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 滑块位置
     */
    private int splitX;
    /**
     * 滑块资源图宽、高
     */
    private int sliderWidth, sliderHeight;
    /**
     * touchRect is a full-height strip as wide as the slider, centred on splitX and rebuilt on
     * each draw; sliderRect is where the slider icon is drawn.
     */
    private Rect touchRect, sliderRect;
    /**
     * True until the first accepted drag move, which hides the tip for good.
     */
    private boolean showTip;

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showTip = true;
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        // The slider icon is always drawn as a 25dp square, whatever the size of its bitmap.
        sliderWidth = SizeUtils.dp2px(25);
        sliderHeight = sliderWidth;
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置圆角矩形区域
     *
     * @param canvas
     */
    private void setRound(Canvas canvas) {
        // 设置圆角半径（例如，10dp）
        int radius = SizeUtils.dp2px(10);

        // 创建一个圆角矩形路径
        Path path = new Path();
        // Both minimums work out to twice the radius, so a 30px radius needs more than 60px;
        // smaller views are left unclipped.
        int minWidth = Math.max(radius, radius) + Math.max(radius, radius);
        int minHeight = Math.max(radius, radius) + Math.max(radius, radius);
        if (viewWidth >= minWidth && viewHeight > minHeight) {
            // Straight edges are inset by the radius, and each corner is a quadratic curve whose
            // control point is the true corner.
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);

            // 裁剪画布以应用圆角矩形路径
            canvas.clipPath(path);
        }
    }

    private Bitmap scaleToFill(Bitmap source) {
        // Compares aspect ratios to pick the larger of the two scales so the image covers the
        // view. For example, a 400x300 bitmap in an 800x400 view has ratio 1.33 < 2, so it is
        // scaled by 2 to 800x600.
        float bitmapAspectRatio = (float) source.getWidth() / source.getHeight();
        float viewAspectRatio = (float) getWidth() / getHeight();
        float scaleX = (float) getWidth() / source.getWidth();
        float scaleY = (float) getHeight() / source.getHeight();
        Matrix matrix = new Matrix();
        if (bitmapAspectRatio < viewAspectRatio) {
            matrix.postScale(scaleX, scaleX);
        } else
            matrix.postScale(scaleY, scaleY);
        // Because onDraw stores the result back in the field, later draws scale an image that
        // already fits, with a factor near 1.
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        updateTouchRect();
        cartoonBitmap = scaleToFill(cartoonBitmap);
        // A negative offset centres an oversized image, cropping it equally on both sides; the
        // 800x600 example gets top -100.
        int left = 0 + (getWidth() - cartoonBitmap.getWidth()) / 2;
        int top = 0 + (getHeight() - cartoonBitmap.getHeight()) / 2;
        canvas.drawBitmap(cartoonBitmap, left, top, bitmapPaint);
        // 保存当前canvas状态
        canvas.save();
        photoBitmap = scaleToFill(photoBitmap);
        left = 0 + (getWidth() - photoBitmap.getWidth()) / 2;
        top = 0 + (getHeight() - photoBitmap.getHeight()) / 2;
        canvas.clipRect(splitX, 0, getWidth(),
                getHeight());

        // 绘制原始背景图的一部分
        canvas.drawBitmap(photoBitmap, left, top, bitmapPaint);

        // 恢复canvas状态到之前的状态
        canvas.restore();

        // 绘制分割线
        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);

        // 绘制滑块
        if (null == sliderRect)
            sliderRect = new Rect();
        sliderRect.left = splitX - sliderWidth / 2;
        // Centres the slider vertically, then moves it down a quarter of the height; with h=400
        // and a 75px slider the top is 100+162=262.
        sliderRect.top = getHeight() / 4 + (getHeight() - sliderHeight) / 2;
        sliderRect.right = sliderRect.left + sliderWidth;
        sliderRect.bottom = sliderRect.top + sliderHeight;
        // A null source rect draws the whole icon stretched into sliderRect.
        canvas.drawBitmap(sliderBitmap, null, sliderRect, bitmapPaint);
        if (showTip) {
            Rect bounds = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();
            Rect rRectRect = new Rect();
            // The bubble starts 6dp right of the line, ends 12dp above the slider, and pads the
            // text by 12dp on each side and 8dp above and below.
            rRectRect.left = splitX + SizeUtils.dp2px(6);
            rRectRect.bottom = sliderRect.top - SizeUtils.dp2px(12);
            rRectRect.right = rRectRect.left + textWidth + SizeUtils.dp2px(24);
            rRectRect.top = rRectRect.bottom - textHeight - SizeUtils.dp2px(16);
            canvas.drawRoundRect(new RectF(rRectRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);
            // 计算文字的基准线位置，使其在圆角背景中居中
            int offset = (textPaint.getFontMetricsInt().bottom - textPaint.getFontMetricsInt().top) / 2 -
                    textPaint.getFontMetricsInt().bottom;
            int baselineY = rRectRect.top + rRectRect.height() / 2 + offset;

            // 在圆角背景中绘制文字
            canvas.drawText(text, rRectRect.left + SizeUtils.dp2px(12), baselineY, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resets the split to the middle on every size change, including the first layout.
        splitX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down inside the slider strip is claimed; returning true keeps the rest of
                // the gesture here, and disallowing intercept stops scrolling parents from taking
                // the drag.
                if (isPointInRect(event.getX(), event.getY(), touchRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within sliderWidth of either edge are ignored and splitX keeps its last
                // value; with width 1080 and a 75px slider, only x from 76 to 1004 is taken.
                if (event.getX() <= sliderWidth || event.getX() >= getWidth() - sliderWidth) {
                    break;
                }
                splitX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isPointInRect(float x, float y, Rect rect) {
        // The edges count as inside, and a null rect, as before the first draw, matches nothing.
        return rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * 更新移动滑块区域
     */
    private void updateTouchRect() {
        // Centres the strip on the split so it lines up with the drawn slider.
        int start = splitX - sliderWidth / 2;
        touchRect = new Rect(start, 0, start + sliderWidth, getHeight());
    }

    /**
     * Sample 2 or 3 loads its own pair, and 1 or any other value falls back to pair 1; the new
     * bitmaps are scaled on the next draw.
     */
    public void setSampleType(int sample) {
        switch (sample) {
            case 2:
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            case 1:
            default:
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }
}
