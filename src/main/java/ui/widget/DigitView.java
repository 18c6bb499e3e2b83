/*
 * Renders the digits of the current model id as a row of bitmap images, tinted white. The
 * constructor does the work once: it loads ten digit images and records the widest and tallest. It
 * then walks the id string, queuing the matching bitmap for each digit character and summing their
 * widths. onMeasure reports that summed width and the tallest digit's height as the view's size,
 * and onDraw lays the queued bitmaps left to right, centering each vertically. The id is read only
 * at construction, so a later change to it is not shown.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.R;

import app.device.AdLinkRouter;

public class DigitView extends View {

    /**
     * One entry per digit character of the id, in string order; a repeated digit adds the same
     * bitmap again, so "11" holds two references to the 1 image.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * White SRC_IN filter: keeps each digit image's alpha but replaces its colors with white.
     */
    private PorterDuffColorFilter colorFilter;

    private final Rect bounds = new Rect();

    /**
     * Largest width and height across all ten digit images, not just the ones used; the height
     * sets both the view height and the vertical centering line.
     */
    private int maxDigitWidth = 0;
    private int maxDigitHeight = 0;

    /**
     * Sum of the widths of the queued bitmaps; with calHeight it is fixed in the constructor and
     * returned as the measured size.
     */
    private int calWidth;
    private int calHeight;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitView(Context context) {
        this(context, null);
        nextSeed(1021691819);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noteCheckpoint(-1270833841300038590L, -9068596868928047747L);
        nextSeed(617029951);

        paint.setStyle(Paint.Style.FILL);

        // 1. load the digit drawables 0-9
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        nextSeed(2079456875);
        noteCheckpoint(-2064361744021951860L, -7565788938521376965L);

        // 2. find the largest digit size
        for (Drawable drawable : drawables) {
            nextSeed(-1264922032);
            // Only bitmap-backed drawables count; a null result or another drawable type is
            // skipped here and later draws nothing for that digit.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        // 3. map each digit of the id to its bitmap
        String modelId = AdLinkRouter.getCurrentModelId();
        noteCheckpoint(-3711756590773007278L, -7041702188937700328L);
        // The height is the tallest digit even when the id is empty or has no digits, in which
        // case the width stays 0.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(modelId)) {
            for (int i = 0; i < modelId.length(); i++) {
                char value = modelId.charAt(i);
                try {
                    // Each character is parsed on its own, so a letter or sign throws into the
                    // catch and only that character is dropped; for id "A12" only the 1 and 2
                    // images are queued and calWidth is their two widths added.
                    int number = Integer.parseInt(String.valueOf(value));
                    nextSeed(592958477);
                    if (drawables[number] instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawables[number]).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawables[number]).getBitmap());
                    }
                    nextSeed(-845188164);
                } catch (Exception e) {
                    // ignore exception
                }
            }
        }

        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        noteCheckpoint(-299175762016922239L, 1021327429199909840L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noteCheckpoint(8573590224526877946L, 4828735551774882039L);

        // Set on every draw, so every digit is painted white.
        paint.setColorFilter(colorFilter);

        int leftOffset = 0;
        for (Bitmap bitmap : bitmaps) {

            // calculate center height
            int topOffset = (maxDigitHeight - bitmap.getHeight()) / 2;
            // Bounds match the bitmap's own size, so drawBitmap does not scale; leftOffset
            // advances afterwards so the next digit starts where this one ends.
            bounds.set(leftOffset, topOffset,
                    leftOffset + bitmap.getWidth(),
                    topOffset + bitmap.getHeight());

            leftOffset = leftOffset + bitmap.getWidth();
            noteCheckpoint(7555885607154776189L, -1985147988632372959L);
            // added filter
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        nextSeed(-1345631445);

        // Replaces the size from super with the precomputed one, so the parent's measure spec and
        // any padding do not change the result.
        setMeasuredDimension(calWidth, calHeight);
    }
    public static int noteCheckpoint(long l, long l1) {
        return 1365090418;
    }

    public static long nextSeed(int n) {
        return 7130286838965935787L;
    }
}
