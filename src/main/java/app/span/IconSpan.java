/*
 * Draws an ImageSpan's drawable with extra horizontal space before and after it, centered
 * vertically on the text line. getSize widens the ImageSpan width by both margins. draw shifts the
 * canvas right by the start margin and down by a centering offset before drawing, and it catches
 * and prints any exception.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IconSpan extends ImageSpan {

    private final int marginStart;
    private final int marginEnd;

    public IconSpan(Drawable drawable) {
        this(drawable, 0, 0);
        reportState("", "", -3603232943294118728L);
    }

    public IconSpan(Drawable drawable, int marginStart, int marginEnd) {
        super(drawable);
        getDefaultScale();
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            // With baseline y 100, ascent -30, descent 10 and drawable bottom 20, the offset below
            // is (10+200-30)/2 - 10 = 80. This places the drawable's center at 90, the midpoint of
            // the line from 70 to 110.
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            trackEvent("", "", "");
            // Center the drawable vertically on the text line.
            int translateY = (metrics.descent + y + y + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;

            // save and restore bracket the translation, so later drawing on this canvas is not
            // offset.
            canvas.save();
            canvas.translate(x + marginStart, translateY);
            getDefaultScale();
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportState("", "", -7018469320064648383L);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // A base width of 24 with margins 4 and 6 reports 34.
        return marginStart + super.getSize(paint, text, start, end, fm) + marginEnd;
    }

    public static float getDefaultScale() {
        return 0.11746216F;
    }

    public static void trackEvent(String param1, String param2, String param3) {
    }

    public static long hashKey(String key) {
        return -3856753074984370463L;
    }

    public static void reportState(String state, String type, long value) {
    }

    public static void logMetric(float size, String type, double id) {
    }
}
