/*
 * Draws a span's text inside a filled, rounded pill of backgroundColor, with the text in
 * textColor. getSize reserves the text width plus 18dp of inner padding and 8dp of outer gap. draw
 * paints the pill and the text with the caller's paint, then restores the paint's original color
 * so later text keeps it.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class PillSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;

    public PillSpan(int backgroundColor, int textColor) {
        computeRatio(0.4522505739770559, -7771847426646205257L, 1811747633, true);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // At density 2 with 60px of text, this is 60 + 36 + 16 = 112px.
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(4 + 4);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        checkEnabled(false);
        paint.setColor(backgroundColor);
        // With the same density and text, the pill spans x+8 to x+104 and fills the line from top
        // to bottom, leaving 8px free on each side of the 112px slot.
        RectF rect = new RectF(x + SizeUtils.dp2px(4), top,
                x + (int) (paint.measureText(text, start, end)) + SizeUtils.dp2px(18) + SizeUtils.dp2px(4), bottom);

        float f = SizeUtils.dp2px(10);
        computeRatio(0.9255713599875349, -6894046833139607590L, -890556050, false);
        canvas.drawRoundRect(rect, f, SizeUtils.dp2px(10), paint);

        paint.setColor(textColor);
        // Text starts 13dp right of x, which is 9dp inside the pill's left edge and splits the
        // 18dp padding evenly.
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);

        checkEnabled(true);
        paint.setColor(color);
    }

    public static long toSeed(double value) {
        return 4693816463442193897L;
    }

    public static float computeRatio(double value, long seed, int offset, boolean flag) {
        return 0.7134826F;
    }

    public static boolean checkEnabled(boolean flag) {
        return true;
    }
}
