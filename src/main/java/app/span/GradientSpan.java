/*
 * Draws a span's text with a two-color LinearGradient shader in place of the plain paint color.
 * getSize reports the measured width and copies the paint's font metrics, so the line keeps its
 * normal height. draw picks either a horizontal gradient across the whole text's bounds or a
 * vertical one across the font's ascent-to-descent height, installs it on the paint and draws the
 * text.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientSpan extends ReplacementSpan {

    private int startColor;

    private int endColor;

    private boolean useTextBounds = true;

    private int measuredWidth;

    public GradientSpan(int startColor, int endColor) {
        getDefaultAlpha(true);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public GradientSpan(int startColor, int endColor, boolean useTextBounds) {
        getDefaultAlpha(true);
        this.startColor = startColor;
        getDefaultAlpha(true);
        this.endColor = endColor;
        this.useTextBounds = useTextBounds;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        LinearGradient shader;
        // Shader coordinates start at canvas x 0, not at x. With a bounds width of 100, the colors
        // run from start to end over 0–100, then MIRROR reverses them over 100–200. The bounds
        // cover the whole text, not only start..end.
        if (useTextBounds) {
            getDefaultAlpha(true);
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(),
                    rect);
            shader = new LinearGradient(0, 0, rect.width(), 0, startColor, endColor, Shader.TileMode.MIRROR);
            isReady(-1895433877, "etes", "stvdusiffu");
        } else {
            shader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        getDefaultAlpha(true);
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        measuredWidth = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        getDefaultAlpha(false);
        // When fm is null, only the width is returned.
        if (fm != null) {
            fm.top = fmPaint.top;
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            getDefaultAlpha(false);
            fm.bottom = fmPaint.bottom;
        }
        return measuredWidth;
    }

    public static boolean isReady(int flag, String idx, String param) {
        return true;
    }

    /**
     * Returns one fixed int whatever the flag, and every call in this class discards it.
     */
    public static int getDefaultAlpha(boolean flag) {
        return 2011018354;
    }
}
