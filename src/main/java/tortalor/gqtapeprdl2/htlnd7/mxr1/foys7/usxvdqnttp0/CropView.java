/*
 * A crop-frame overlay: it darkens the whole view, erases a clear rectangle for the frame, and
 * draws L-shaped marks at its four corners. A press near a corner sets a drag mode, and later move
 * events resize the frame through updateFrame. A press inside the frame's enlarged area goes to a
 * GestureDetector, whose scroll callback shifts the whole frame. Both paths keep the frame inside
 * the padding, redraw, and pass the rectangle to an optional listener. The frame is rebuilt from
 * the view size, and from an image matrix's translation once one is set.
 */
package tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import exif.DensityUtil;

/**
 * 裁剪框
 */
@SuppressLint({"ClickableViewAccessibility", "AppCompatCustomView"})
public class CropView extends View {
    private static final String TAG = CropView.class.getSimpleName();
    //不能拖动
    private static final int DRAG_NONE = -1;
    // Corner codes stored in dragMode; moveDraggedCorner uses them to pick which two edges follow
    // the finger while the opposite corner stays fixed.
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    //图片边缘四边距离
    public int padding;
    //裁剪框四角的长度
    public int cornerLength;
    //裁剪框四角的线的宽度
    public int strokeWidth;
    private GestureDetector gestureDetector;
    //裁剪框四边阴影背景颜色
    private int overlayColor;
    private Paint framePaint, clearPaint;
    //点击在四角处的矩形
    private RectF touchRect;
    //裁剪框对应的矩形
    private RectF frameRect;
    // onScroll distances are the previous position minus the current one, so a finger moving left
    // gives a positive distanceX; offsetFrameClamped subtracts them to follow the finger.
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            offsetFrameClamped(distanceX, distanceY);
            return true;
        }
    };
    //拖动模式
    private int dragMode = DRAG_NONE;
    //裁剪框对应的图片的matrix
    private Matrix matrix;
    // Reused buffer that resetFrame fills from the matrix, so no array is allocated per reset.
    private float[] matrixValues = new float[9];
    private FrameChangeListener listener;

    public CropView(Context context) {
        super(context);
        init();

    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // padding stays in raw pixels, while cornerLength and strokeWidth here are overwritten
        // with density-scaled values by initFromResources at the end of init.
        padding = 20;// 图片边缘线距离屏幕的边距
        cornerLength = 100;// 裁剪框四角的长度
        strokeWidth = 6;// 裁剪框四角的线的宽度
        overlayColor = Color.argb(180, 0, 0, 0);// 裁剪框四边阴影背景颜色

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();

        //Draws on the graphic layer to avoid PorterDuff.Mode.CLEAR effect
        setLayerType(LAYER_TYPE_SOFTWARE, null);// 此处必须设置为软件渲染模式，使用PorterDuff.Mode.CLEAR模式需要关闭硬件加速，并设置离屏缓存

        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);//裁剪框四角的线的宽度

        // CLEAR turns every pixel under the drawn shape transparent, so drawing frameRect with
        // this paint erases the overlay inside the frame.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Must come last so the dp-based sizes replace the defaults above, and the gesture
        // detector exists before any touch arrives.
        initFromResources();
    }

    private float getMinimumFrameHeight() {
        // With an 18 dp cornerLength at 3x density (54 px), the minimum is 129.6 px.
        return cornerLength * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return cornerLength * 2.4f;
    }

    // Returns false when no corner was grabbed, which lets onTouchEvent hand the move to the
    // frame-moving path instead.
    private boolean moveDraggedCorner(MotionEvent event) {
        switch (dragMode) {
            case DRAG_TOP_LEFT: {
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            }
            case DRAG_TOP_RIGHT: {
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            }
            case DRAG_BOTTOM_RIGHT: {
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            }
            case DRAG_BOTTOM_LEFT: {
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            }
        }
        return false;
    }

    private void updateFrame(float left, float top, float right, float bottom) {
        // A too-small height restores both old edges, so that axis freezes while the other can
        // still move. Example: top 200 and bottom 400, dragging top to 300 gives 100 < 129.6, so
        // top stays at 200. Dragging past the opposite edge gives a negative size and is rejected
        // the same way.
        if ((bottom - top) < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if ((right - left) < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Pulls each edge back into the view minus padding.
        left = Math.max(padding, left);
        top = Math.max(padding, top);
        right = Math.min(getWidth() - padding, right);
        bottom = Math.min(getHeight() - padding, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    // Each corner is two strokes. The horizontal one is shifted outward by half the stroke width
    // so it covers the end of the vertical stroke centred on the edge, closing the right angle.
    // strokeWidth / 2 is integer division: a 9 px stroke shifts by 4.
    private void drawCorners(Canvas canvas) {
        framePaint.setStrokeWidth(strokeWidth);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerLength);

        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -cornerLength, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerLength);

        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -cornerLength, 0);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    // stopX and stopY are offsets from (x, y), not end coordinates.
    private void drawCornerLine(Canvas canvas, float x, float y, int stopX, int stopY) {
        canvas.drawLine(x, y, x + stopX, y + stopY, framePaint);
    }

    /**
     * @return 是否正在拖动
     */
    private boolean handleTouchAction(MotionEvent event) {
        // Returns true only when a corner is grabbed on down, or a move arrives while a corner is
        // being dragged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The square reaches cornerLength on each side of the finger, so its side is twice
                // cornerLength. When the frame is small and several corners fall inside it, the
                // order top-left, top-right, bottom-right, bottom-left decides.
                float half = cornerLength;
                //判断手指是否位于裁剪框四角处
                touchRect.set(event.getX() - half, event.getY() - half, event.getX() + half,
                        event.getY() + half);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = DRAG_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = DRAG_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_LEFT;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Clearing the mode here means the next gesture's moves are not taken as resizes
                // unless a new down grabs a corner.
                dragMode = DRAG_NONE;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                return moveDraggedCorner(event);
            }
        }
        return false;
    }

    //拖动矩形框
    private void offsetFrameClamped(float offsetX, float offsetY) {
        // Positive offsets move the frame left or up, and each offset is shortened so the edge
        // stops at padding. Example: left 50, padding 20 and offsetX 40 become 30, leaving left at
        // 20.
        if (offsetX > 0) {
            if (frameRect.left - offsetX < padding) {
                offsetX = frameRect.left - padding;
            }
        } else {
            // Example: width 1000, padding 20, right 970 and offsetX -20 become -10, so right
            // stops at 980.
            if (frameRect.right - offsetX > getWidth() - padding) {
                offsetX = frameRect.right - getWidth() + padding;
            }
        }
        if (offsetY > 0) {
            if (frameRect.top - offsetY < padding) {
                offsetY = frameRect.top - padding;
            }
        } else {
            if (frameRect.bottom - offsetY > getHeight() - padding) {
                offsetY = frameRect.bottom - getHeight() + padding;
            }
        }

        frameRect.offset(-offsetX, -offsetY);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * 通知Frame发生变化
     **/
    private void notifyFrameChanged() {
        if (listener != null) {
            listener.onFrameChanged(frameRect);
        }
    }

    private void initFromResources() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        cornerLength = DensityUtil.dpToPx(18);
        strokeWidth = DensityUtil.dpToPx(3);
    }

    /**
     * 获取裁剪框在控件的位置
     */
    public Rect getFrameRect() {
        // The casts truncate, so 129.6 becomes 129 and the returned rect can be up to a pixel
        // smaller than the frame.
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制灰色背景
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the frame from the new size, discarding the user's
        // adjustments.
        resetFrame(w, h);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handleAction = handleTouchAction(event);
        // Keeps parents such as scrolling containers from taking the gesture once a corner is
        // grabbed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handleAction) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        //设置区域，只有矩形框区域有效，外围区域拖动无效
        RectF rectF = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        if (!handleAction && rectF.contains(event.getX(), event.getY())) {
            //当手指不在裁剪框四角处时，拖动裁剪框
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handleAction;
    }

    /**
     * @param matrix 裁剪框对应的图片的matrix
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        // Before the first measure pass both sizes are zero; onSizeChanged rebuilds the frame
        // again once real sizes arrive.
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * 设置裁剪框在控件发生变化的监听器
     *
     * @param listener
     */
    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.listener = listener;
    }

    public void resetFrame(int w, int h) {
        // Default insets are 12% and 5%, e.g. 1080x1920 gives left 129 and top 96. Right and
        // bottom mirror them (951, 1824), so the frame is centred.
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        if (matrix != null) {
            matrix.getValues(matrixValues);
            // The test holds when the truncated translation is at least zero. The frame then
            // starts padding pixels inside the image edge: MTRANS_X 40 with padding 20 gives left
            // 60 and right w - 60.
            if ((int) matrixValues[Matrix.MTRANS_X] + padding >= padding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + padding;
            }
            if ((int) matrixValues[Matrix.MTRANS_Y] + padding >= padding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + padding;
            }
        }
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        String frameInfo = "frameRect--->" + frameRect.toString();
    }

    // Receives the view's own frameRect instance, which later drags and moves keep changing.
    public interface FrameChangeListener {
        void onFrameChanged(RectF rectF);
    }

}
