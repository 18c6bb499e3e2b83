package app.common.identify.ui.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.common.identify.R;

/**
 * Overlay mask shown on top of the camera preview while identifying
 * an ID card or a bank card.
 *
 * <p>The view paints a translucent background, cuts out a clear rectangular
 * hole in the middle, strokes the hole border, draws a corner locator
 * drawable and renders a hint text below the hole.</p>
 */
public class IdCardMaskView extends View {

  private static final String TAG = IdCardMaskView.class.getSimpleName();
  /** No hint text and no locator drawable. */
  public static final int MASK_NONE = 0;
  /** Draw the front-side id card mask. */
  public static final int MASK_ID_CARD_FRONT = 1;
  /** Draw the back-side id card mask. */
  public static final int MASK_ID_CARD_BACK = 2;
  /** Draw the bank card mask. */
  public static final int MASK_BANK_CARD = 11;


  private Paint clearPaint;
  private Paint strokePaint;
  private Paint textPaint;
  private Rect frameRect;
  private String hintText;
  private int maskColor;
  private Drawable locatorDrawable;
  private Path maskPath;
  private int maskType;
  private int viewWidth;
  private int viewHeight;

  public IdCardMaskView(Context context) {
    this(context, null);
  }

  public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The alpha byte 0x64 (100 of 255) leaves the preview visible through the dimmed black.
    maskColor = Color.parseColor("#64000000");
    maskPath = new Path();
    maskType = MASK_NONE;
    initLayout();
  }

  /**
   * Load the hint text and locator drawable for the current mask type.
   * Positions the drawable along the hole rectangle using normalised
   * ratios so it works on any preview size.
   */
  private void getDrawable() {
    switch (maskType) {
      case MASK_ID_CARD_FRONT:
        hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
        locatorDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.pub_identify_4_id_card_locator_front, null);
        if (locatorDrawable != null) {
          // Each corner is the hole origin plus a fixed fraction of the hole's width or height, so
          // the locator scales with the hole.
          locatorDrawable.setBounds(
              (int) (frameRect.left + (frameRect.width() * 0.5974155F)),
              (int) (frameRect.top + (frameRect.height() * 0.17405063F)),
              (int) (frameRect.left + (frameRect.width() * 0.95725644F)),
              (int) (frameRect.top + (frameRect.height() * 0.7531645F))
          );
        }
        break;
      case MASK_ID_CARD_BACK:
        hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
        locatorDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.pub_identify_4_id_card_locator_front, null);
        if (locatorDrawable != null) {
          locatorDrawable.setBounds(
              (int) (frameRect.left + (frameRect.width() * 0.050695825F)),
              (int) (frameRect.top + (frameRect.height() * 0.07594936F)),
              (int) (frameRect.left + (frameRect.width() * 0.24850895F)),
              (int) (frameRect.top + (frameRect.height() * 0.41455695F))
          );
        }
        break;
      case MASK_BANK_CARD:
        hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
        // A bank card shows a hint but no locator drawable.
        locatorDrawable = null;
        break;
      default:
        // An empty hint makes onDraw skip the text entirely.
        hintText = "";
        locatorDrawable = null;
        break;
    }
  }

  /** Build the paints that fill, stroke and write text. */
  private void initPaints() {
    // Software rendering so the CLEAR xfermode cuts through the mask.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    clearPaint = new Paint();
    clearPaint.setAntiAlias(true);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    strokePaint = new Paint();
    strokePaint.setAntiAlias(true);
    strokePaint.setColor(Color.WHITE);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
    textPaint = new Paint();
    textPaint.setColor(Color.WHITE);
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(SizeUtils.sp2px(14));
  }

  /**
   * Compute the vertical baseline offset so the hint text is centered on its
   * anchor instead of sitting on the baseline itself.
   *
   * @param textBounds measured bounding box of the hint text
   * @return offset to add to the drawing y coordinate
   */
  private int getTextBaselineOffset(Rect textBounds) {
    // Null bounds give an offset of 0.
    int distance = 0;
    if (textBounds != null) {
      Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
      // Integer division truncates here. With metrics top=-15 and bottom=4 and a glyph 14 px high,
      // the offset is 19/2-4 = 5, plus 7, giving 12.
      distance = ((metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom);
      distance += textBounds.height() / 2;
    }
    return distance;
  }

  /** Measure the bounding box of the given hint text. */
  private Rect measureTextBounds(String hint) {
    // An empty hint leaves an all-zero rect, so callers get zero width and height.
    Rect rect = new Rect();
    if (!StringUtils.isEmpty(hint)) {
      textPaint.getTextBounds(hint, 0, hint.length(), rect);
    }
    return rect;
  }

  private void initLayout() {
    frameRect = new Rect();
    initPaints();
  }

  /**
   * Build a rounded rectangle path for the hole outline.
   *
   * @param rect   hole bounds
   * @param radiusX horizontal corner radius
   * @param radiusY vertical corner radius
   */
  private void buildMaskPath(Rect rect, float radiusX, float radiusY) {
    if (rect == null) {
      return;
    }

    maskPath.reset();
    float rx = Math.max(radiusX, 0);
    float ry = Math.max(radiusY, 0);
    int w = rect.width();
    int h = rect.height();
    String width = "width:" + w;
    String height = "height:" + h;
    // Each radius is capped at half the side length so the straight segments wr and hr never
    // become negative.
    rx = (rx > w / 2f) ? w / 2f : rx;
    ry = (ry > h / 2f) ? h / 2f : ry;
    float wr = w - 2 * rx;
    float hr = h - 2 * ry;

    // The path starts below the top-right corner and runs counter-clockwise. Each corner is a
    // quadratic curve whose control point is the rectangle's own corner.
    maskPath.moveTo(rect.right, rect.top + ry);
    maskPath.rQuadTo(0, -ry, -rx, -ry);
    maskPath.rLineTo(-wr, 0);
    maskPath.rQuadTo(-rx, 0, -rx, ry);
    maskPath.rLineTo(0, hr);

    maskPath.rQuadTo(0, ry, rx, ry);
    maskPath.rLineTo(wr, 0);

    maskPath.rQuadTo(rx, 0, rx, -ry);
    maskPath.rLineTo(0, -hr);
    maskPath.close();
  }

  /**
   * This returns the live field, not a copy, so changes made by a caller move the hole. It stays
   * all zero until the first onSizeChanged.
   */
  public Rect getRect() {
    return frameRect;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawColor(maskColor);
    buildMaskPath(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
    // The hole must be cleared before the stroke is drawn. The stroke straddles the path, so
    // clearing afterwards would erase its inner half.
    canvas.drawPath(maskPath, clearPaint);                // cut out the hole
    canvas.drawPath(maskPath, strokePaint);               // stroke the hole border
    // The locator bounds are fractions of frameRect, so they are recomputed on every draw. This
    // picks up both a new mask type and a resized hole.
    getDrawable();
    if (locatorDrawable != null) {
      locatorDrawable.draw(canvas);                        // corner locators
    }
    if (!StringUtils.isEmpty(hintText)) {
      Rect textBounds = measureTextBounds(hintText);
      int baseline = getTextBaselineOffset(textBounds);
      float x = viewWidth / 2f - textBounds.width() / 2f;
      // The text is anchored 10dp below the hole and centred on the view width recorded in
      // onSizeChanged.
      float y = frameRect.bottom + SizeUtils.dp2px(10) + baseline;
      canvas.drawText(hintText, x, y, textPaint);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    super.onSizeChanged(w, h, oldw, oldh);
    String size = "width:" + viewWidth + ",height:" + viewHeight;
    viewWidth = w;
    viewHeight = h;
    // A portrait view (taller than wide) gives the hole 90% of the width, and a landscape view
    // gives it 72%, so the card fits in both orientations.
    float factor = h > w ? 0.9f : 0.72f; // use a larger width factor for narrow (portrait) screens
    int width = (int) (w * factor);
    // The hole keeps a 620:400 aspect ratio. Multiplying before dividing keeps the integer
    // precision: a 1080 px wide portrait view gives width 972 and height 972*400/620 = 627.
    int height = width * 400 / 620;
    // The hole is centred. An odd leftover pixel goes to the right or bottom margin because of
    // integer division.
    int left = (w - width) / 2;
    int top = (h - height) / 2;
    frameRect.left = left;
    frameRect.top = top;
    frameRect.right = left + width;
    frameRect.bottom = top + height;
    String rect = "rect--->" + frameRect.toString();
    String rectWidth = "rectWidth:" + frameRect.width();
    String rectHeight = "rectHeight:" + frameRect.height();
  }

  /**
   * Change the mask type; the display is refreshed asynchronously.
   *
   * @param type one of {@link #MASK_NONE}, {@link #MASK_ID_CARD_FRONT},
   *             {@link #MASK_ID_CARD_BACK}, {@link #MASK_BANK_CARD}
   */
  public void setMaskType(@MaskType int type) {
    this.maskType = type;
    // postInvalidate may be called from any thread. The next draw rebuilds the hint and locator
    // from maskType.
    postInvalidate();
  }

  @IntDef({
      MASK_NONE,
      MASK_ID_CARD_FRONT,
      MASK_ID_CARD_BACK,
      MASK_BANK_CARD
  })
  public @interface MaskType {
  }
}
