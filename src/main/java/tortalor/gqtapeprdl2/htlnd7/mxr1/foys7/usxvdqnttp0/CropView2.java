/*
 * A crop-frame view that dims an image area and cuts a movable, resizable rectangle out of the
 * dimming, with bitmap handles on its corners and edge midpoints. layoutFrame or setData(RectF,
 * RectF) sets two rectangles: originalRect, the outer limit, and frameRect, the crop. In
 * onTouchEvent, handleTouchDown picks a handle on press and resizes through handleMove and
 * resizeFrame while the finger moves. A touch that grabs no handle but lands near the frame goes
 * to a GestureDetector, whose scroll calls moveFrame. Each move or resize clamps to originalRect
 * inset by boundsPadding, then notifies the listener and redraws.
 */
package tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.core.R;
import exif.DensityUtil;

public class CropView2 extends View {
    private static final String TAG = CropView2.class.getSimpleName();
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    private static final int MODE_LEFT = 5;
    private static final int MODE_TOP = 6;
    private static final int MODE_RIGHT = 7;
    private static final int MODE_BOTTOM = 8;
    /**
     * Inset from originalRect that moveFrame, resizeFrame and layoutFrame apply; at zero the frame
     * may reach the outer edges exactly.
     */
    public int boundsPadding = 0;
    /**
     * initView replaces this with 18dp. It is the half-size of the square hit area around each
     * handle, and times 2.4 it is the smallest frame side; at 3 px per dp that is 54 px and 129.6
     * px.
     */
    public int minFrameSize = 100;
    public int touchSlop = 6;
    private Paint linePaint = new Paint(1);
    private Paint clearPaint = new Paint(1);
    private Paint shadowPaint = new Paint(1);
    /**
     * Black at alpha 180 of 255, so the image stays partly visible outside the frame.
     */
    private int shadowColor = Color.argb(180, 0, 0, 0);
    private RectF frameRect = new RectF();
    /**
     * Outer limit for the frame, set equal to the frame by layoutFrame so the crop starts at its
     * largest size.
     */
    private RectF originalRect = new RectF();
    private RectF touchRect = new RectF();
    private Matrix imageMatrix;
    /**
     * Reused buffer for Matrix.getValues; layoutFrame reads indices 2 and 5, the x and y
     * translation of the image matrix.
     */
    private float[] matrixValues = new float[9];
    private Bitmap cornerBitmap;
    private int cornerWidth = SizeUtils.dp2px(10.0F);
    private int cornerHeight = SizeUtils.dp2px(10.0F);
    private RectF cornerDstRect = new RectF();
    private RectF edgeRect = new RectF();
    private int edgeLength = SizeUtils.dp2px(19.0F);
    private int edgeThickness = SizeUtils.dp2px(7.0F);
    private Bitmap middleBitmap;
    private Bitmap middleRotatedBitmap;
    private OnFrameChangeListener frameChangeListener;
    private GestureDetector gestureDetector;
    /**
     * -1 means no handle is held; 1 to 8 follow the order of the MODE constants: four corners
     * clockwise from top-left, then left, top, right and bottom edges.
     */
    private int touchMode = -1;
    /**
     * GestureDetector reports scroll distance as previous minus current position, so a finger
     * moving right gives a negative distanceX; moveFrame offsets by the negated value to follow
     * the finger.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            CropView2.this.moveFrame(distanceX, distanceY);
            return true;
        }
    };
    public CropView2(Context context) {
        super(context);
        this.initView();
    }
    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }
    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }
    private float getMinimumFrameWidth() {
        return (float)this.minFrameSize * 2.4F;
    }
    private float getMinimumFrameHeight() {
        return (float)this.minFrameSize * 2.4F;
    }
    /**
     * The listener gets the live frameRect, not a copy, so changes made to it act on the view's
     * own frame.
     */
    private void notifyFrameChanged() {
        if (this.frameChangeListener != null) {
            this.frameChangeListener.onFrameChanged(this.frameRect);
        }
    }
    /**
     * cornerDstRect is reused on each draw to avoid allocation; the null source rect scales the
     * whole bitmap into the 10dp square.
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (this.cornerBitmap != null) {
            this.cornerDstRect.left = left;
            this.cornerDstRect.top = top;
            this.cornerDstRect.right = left + (float)this.cornerWidth;
            this.cornerDstRect.bottom = top + (float)this.cornerHeight;
            canvas.drawBitmap(this.cornerBitmap, (Rect)null, this.cornerDstRect, (Paint)null);
        }
    }
    private void drawGuideLine(Canvas canvas, float startX, float startY, int offsetX, int offsetY) {
        canvas.drawLine(startX, startY, startX + (float)offsetX, startY + (float)offsetY, this.linePaint);
    }
    /**
     * Each corner bitmap is centred on its corner by subtracting half its size. Edge handles are
     * centred on the edge midpoints: for a frame with left 100, width 400 and edgeLength 57 px,
     * the top handle starts at x = 100 + 200 - 28.5 = 271.5. Top and bottom use the horizontal
     * bitmap, left and right the rotated one.
     */
    private void drawHandles(Canvas canvas) {
        if (this.cornerBitmap != null) {
            this.drawCorner(canvas, this.frameRect.left - (float)this.cornerWidth / 2.0F, this.frameRect.top - (float)this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.right - (float)this.cornerWidth / 2.0F, this.frameRect.top - (float)this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.right - (float)this.cornerWidth / 2.0F, this.frameRect.bottom - (float)this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.left - (float)this.cornerWidth / 2.0F, this.frameRect.bottom - (float)this.cornerHeight / 2.0F);
        }
        if (this.middleBitmap != null) {
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float)this.edgeLength / 2.0F, this.frameRect.top - (float)this.edgeThickness / 2.0F, true);
            this.drawEdgeHandle(canvas, this.frameRect.left - (float)this.edgeThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float)this.edgeLength / 2.0F, false);
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float)this.edgeLength / 2.0F, this.frameRect.bottom - (float)this.edgeThickness / 2.0F, true);
            this.drawEdgeHandle(canvas, this.frameRect.right - (float)this.edgeThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float)this.edgeLength / 2.0F, false);
        }
    }
    /**
     * The handle is edgeLength along the edge and edgeThickness across it, so the vertical case
     * swaps the two sizes and uses the bitmap rotated by 90 degrees.
     */
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean horizontal) {
        this.edgeRect.left = left;
        this.edgeRect.top = top;
        if (horizontal) {
            this.edgeRect.right = left + (float)this.edgeLength;
            this.edgeRect.bottom = top + (float)this.edgeThickness;
        } else {
            this.edgeRect.right = left + (float)this.edgeThickness;
            this.edgeRect.bottom = top + (float)this.edgeLength;
        }
        canvas.drawBitmap(horizontal ? this.middleBitmap : this.middleRotatedBitmap, (Rect)null, this.edgeRect, (Paint)null);
    }
    /**
     * x and y are scroll distances, so a positive value moves the frame left or up. Example: left
     * 110, original left 100, padding 0, x = 30 gives 110 - 30 = 80 < 100, so x becomes 10 and
     * left lands on 100. A negative value is clamped the same way against the right or bottom
     * limit.
     */
    private void moveFrame(float x, float y) {
        String xMsg = "x--->" + x;
        String yMsg = "y--->" + y;
        // Clamp the offset so the frame stays inside the original bounds
        if (x > 0.0F) {
            if (this.frameRect.left - x < this.originalRect.left + (float)this.boundsPadding) {
                x = this.frameRect.left - (this.originalRect.left + (float)this.boundsPadding);
            }
        } else if (this.frameRect.right - x > this.originalRect.right - (float)this.boundsPadding) {
            x = this.frameRect.right - (this.originalRect.right - (float)this.boundsPadding);
        }
        if (y > 0.0F) {
            if (this.frameRect.top - y < this.originalRect.top + (float)this.boundsPadding) {
                y = this.frameRect.top - (this.originalRect.top + (float)this.boundsPadding);
            }
        } else if (this.frameRect.bottom - y > this.originalRect.bottom - (float)this.boundsPadding) {
            y = this.frameRect.bottom - (this.originalRect.bottom - (float)this.boundsPadding);
        }
        this.frameRect.offset(-x, -y);
        this.notifyFrameChanged();
        this.invalidate();
    }
    /**
     * The size check runs before clamping and works per axis. If the new height is below the
     * minimum, top and bottom both keep their current values, while a corner drag can still change
     * the width. Then each side is clamped inside originalRect less boundsPadding; width plus left
     * is simply the original right edge.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        if (bottom - top < this.getMinimumFrameHeight()) {
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }
        if (right - left < this.getMinimumFrameWidth()) {
            left = this.frameRect.left;
            right = this.frameRect.right;
        }
        left = Math.max(this.originalRect.left + (float)this.boundsPadding, left);
        top = Math.max(this.originalRect.top + (float)this.boundsPadding, top);
        right = Math.min(this.originalRect.width() + this.originalRect.left - (float)this.boundsPadding, right);
        bottom = Math.min(this.originalRect.height() + this.originalRect.top - (float)this.boundsPadding, bottom);
        this.frameRect.set(left, top, right, bottom);
        this.notifyFrameChanged();
        this.invalidate();
    }
    /**
     * For each mode the dragged edges take the touch coordinate and the fixed edges keep the
     * current frame values. With touchMode -1 it returns false, which lets onTouchEvent treat the
     * motion as a frame drag.
     */
    private boolean handleMove(MotionEvent event) {
        boolean result = false;
        switch(this.touchMode) {
            case 1:
                this.resizeFrame(event.getX(), event.getY(), this.frameRect.right, this.frameRect.bottom);
                result = true;
                break;
            case 2:
                this.resizeFrame(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                result = true;
                break;
            case 3:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                result = true;
                break;
            case 4:
                this.resizeFrame(event.getX(), this.frameRect.top, this.frameRect.right, event.getY());
                result = true;
                break;
            case 5:
                this.resizeFrame(event.getX(), this.frameRect.top, this.frameRect.right, this.frameRect.bottom);
                result = true;
                break;
            case 6:
                this.resizeFrame(this.frameRect.left, event.getY(), this.frameRect.right, this.frameRect.bottom);
                result = true;
                break;
            case 7:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), this.frameRect.bottom);
                result = true;
                break;
            case 8:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, this.frameRect.right, event.getY());
                result = true;
        }
        return result;
    }
    /**
     * Layer type 1 is the software layer, so the CLEAR paint in onDraw erases the shadow drawn
     * just before it instead of drawing through to the window. Colour -1 is opaque white.
     */
    private void initView() {
        this.shadowPaint.setColor(this.shadowColor);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.linePaint.setColor(-1);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(6.0F);
        this.setLayerType(1, (Paint)null);
        this.cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        this.middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Rotating the edge bitmap about its centre gives the upright handle for the left and
        // right edges; it reads middleBitmap's size, so that bitmap must already be loaded here.
        this.middleRotatedBitmap = ImageUtils.rotate(this.middleBitmap, 90, (float)this.middleBitmap.getWidth() / 2.0F, (float)this.middleBitmap.getHeight() / 2.0F);
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.minFrameSize = DensityUtil.dpToPx(18);
        this.touchSlop = DensityUtil.dpToPx(3);
    }
    /**
     * Action codes are 0 down, 1 up, 2 move and 3 cancel. On press, a square of side 2 ×
     * minFrameSize around the finger is tested against the corners first and then the edge
     * midpoints, so a corner wins where the two overlap on a small frame. Up and cancel release
     * the handle, and move resizes through handleMove.
     */
    private boolean handleTouchDown(MotionEvent event) {
        boolean result = false;
        switch(event.getAction()) {
            case 0:
                int radius = this.minFrameSize;
                this.touchRect.set(event.getX() - (float)radius, event.getY() - (float)radius, event.getX() + (float)radius, event.getY() + (float)radius);
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.touchMode = 1;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    this.touchMode = 2;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                    this.touchMode = 3;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                    this.touchMode = 4;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.left, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                    this.touchMode = 5;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.top)) {
                    this.touchMode = 6;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                    this.touchMode = 7;
                    result = true;
                } else if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.bottom)) {
                    this.touchMode = 8;
                    result = true;
                }
                break;
            case 1:
            case 3:
                this.touchMode = -1;
                break;
            case 2:
                result = this.handleMove(event);
        }
        return result;
    }


    /**
     * Returns a copy, so a caller changing it does not move the frame.
     */
    public RectF getFrameRect() {
        RectF newRectF = new RectF();
        newRectF.left         = this.frameRect.left;
        newRectF.top          = this.frameRect.top;
        newRectF.right        = this.frameRect.right;
        newRectF.bottom       = this.frameRect.bottom;
        return  newRectF;
    }
    public RectF getOriginalRectF() {
        return  this.originalRect;
    }
    /**
     * Order matters: shadow over the whole outer rect, then the clear paint makes the frame area
     * transparent, then the handles are drawn on top.
     */
    public void onDraw(Canvas canvas) {
        canvas.drawRect(this.originalRect, this.shadowPaint);
        canvas.drawRect(this.frameRect, this.clearPaint);
        this.drawHandles(canvas);
    }
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Each size change lays the frame out again from the defaults, so earlier user changes to the
     * frame are dropped.
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.layoutFrame(w, h);
    }
    /**
     * Stopping the parent from intercepting keeps scrolling containers from taking the gesture
     * once a handle or the frame is grabbed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = this.handleTouchDown(event);
        if (event.getAction() == 0 && result) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Touches near the frame but off the handles drag the whole frame
        RectF touch = new RectF(this.frameRect.left - 60f, this.frameRect.top - 60f, this.frameRect.right + 60f, this.frameRect.bottom + 60f);
        if (!result && touch.contains(event.getX(), event.getY())) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
            this.gestureDetector.onTouchEvent(event);
            result = true;
        }
        return result;
    }
    /**
     * Uses the measured size, which is zero before the first measure; because the matrix is kept,
     * the next onSizeChanged lays the frame out again with real dimensions.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        this.layoutFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }
    public void setOnFrameChangeListener(CropView2.OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }
    /**
     * The frame is inset by 12% of the width and 5% of the height, then mirrored on the far sides:
     * w 1000, h 2000 gives 120, 100, 880, 1900. An image x translation of 50 with padding 0
     * replaces the left inset, giving left 50 and right 950. A negative translation keeps the
     * default inset.
     */
    public void layoutFrame(int w, int h) {
        this.frameRect.left     = (int)(w * (0.12));
        this.frameRect.top      = (int)(h * (0.05));

        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int imgLeft = (int) matrixValues[2] + boundsPadding;
            int imgTop = (int) matrixValues[5] + boundsPadding;
            if (imgLeft >= boundsPadding) {
                this.frameRect.left = (int) matrixValues[2] + boundsPadding;
            }
            if (imgTop >= boundsPadding) {
                this.frameRect.top = (int) matrixValues[5] + boundsPadding;
            }
        }
        this.frameRect.right  = w - frameRect.left;
        this.frameRect.bottom = h - frameRect.top;
        this.originalRect.left      = this.frameRect.left;
        this.originalRect.top       = this.frameRect.top;
        this.originalRect.right     = this.frameRect.right;
        this.originalRect.bottom    = this.frameRect.bottom;

        String originalMsg = "originalRectF--->" + this.originalRect.toString();
        String frameMsg = "frameRect--->" + this.frameRect.toString();
    }

    /**
     * Copies each given rectangle by value and leaves the other unchanged when one is null; it
     * neither clamps nor notifies the listener, only redraws.
     */
    public void setData(RectF srcOriginalRectF, RectF srcFrameRect) {
        if (srcOriginalRectF != null) {
            this.originalRect.left       = srcOriginalRectF.left;
            this.originalRect.top        = srcOriginalRectF.top;
            this.originalRect.right      = srcOriginalRectF.right;
            this.originalRect.bottom     = srcOriginalRectF.bottom;
        }

        if (srcFrameRect != null) {
            this.frameRect.left         = srcFrameRect.left;
            this.frameRect.top          = srcFrameRect.top;
            this.frameRect.right        = srcFrameRect.right;
            this.frameRect.bottom       = srcFrameRect.bottom;
        }
        this.invalidate();
    }
    /**
     * Called after every move or resize, with the view's live frame rectangle.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }
}
