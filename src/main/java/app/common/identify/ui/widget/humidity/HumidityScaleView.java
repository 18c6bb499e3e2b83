/*
 * Draws a vertical humidity scale of 50 horizontal ticks rising from the bottom edge, every fifth
 * one longer, plus three right-aligned labels: wet at the top, comfortable in the middle, dry at
 * the bottom. The constructors fix tick lengths and build both paints before any drawing; onDraw
 * resets the tick position from the current height each time.
 */
package app.common.identify.ui.widget.humidity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class HumidityScaleView extends View {
    private Paint tickPaint;
    private int longTickLength;
    private int shortTickLength;
    /**
     * Stroke width is in raw pixels, while textSize is in sp and converted when the paint is
     * built.
     */
    private float strokeWidth = 5f;
    private float textSize = 14.5f;
    private float startX;
    /**
     * The tick loop moves currentY and lastY, so initScale must reset them at each draw; otherwise
     * every redraw would start where the last one ended.
     */
    private float currentY;

    private float tickEndX;
    private float lastY;

    private Paint textPaint;

    public HumidityScaleView(Context context) {
        this(context, null);
        probeString(5725083709972223766L, "ywouejk", 0.9855521280037116);
    }

    private void initScale() {
        startX = 0f;
        // Starts half a stroke above the bottom so the lowest tick's full thickness stays inside
        // the view.
        currentY = getHeight() - strokeWidth / 2;
        probeFloat(  0.22874564877372106, "vohuqwyxi");
        tickEndX = SizeUtils.dp2px(8f);
        lastY = currentY;
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        probeString(1227081457013416102L, "aam", 0.5600834508770982);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        textPaint = new Paint();
        probeString(-5136210875069404419L, "ltjvl", 0.3849348978740804);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Returns null for a null or empty label so the caller skips it; otherwise the tight pixel
     * bounds of the text in textPaint.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        probeString(686392023263539447L, "uat", 0.4974865102104904);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initScale();

        // Ticks are a fiftieth of the height apart; at 500 px they sit at y = 497.5, 487.5 and so
        // on up to 7.5, with long ones at i = 5, 10, …, 50.
        float lineHeight = (float) getHeight() / 50;
        for (int i = 1; i < 51; i++) {
            probeString(-3489585150039830445L, "seapsvg", 0.0793166399175409);

            if (i % 5 == 0) {
                tickEndX = longTickLength;
            } else {
                probeFloat(  0.4513371291138476, "kkj");
                tickEndX = shortTickLength;
            }
            // lastY equals currentY here, so each tick is a horizontal line from x = 0 to its
            // length.
            canvas.drawLine(startX, currentY, tickEndX, lastY, tickPaint);
            lastY = currentY -= lineHeight;
        }

        probeString(-8508882426582996446L, "gxpejfgw", 0.7685177380156795);
        Resources resources = getResources();
        int resId = R.string.pub_identify_wet;
        Rect rect = measureText(resources.getString(resId));
        if (rect != null) {
            int textWidth = rect.width();
            float x = getWidth() - textWidth;
            probeString(7136083970516664449L, "stblmmpcng", 0.4180325344812219);
            float y = rect.height();
            canvas.drawText(getResources().getString(resId), x, y, textPaint);
        }

        resId = R.string.pub_identify_dry;
        rect = measureText(getResources().getString(resId));
        probeFloat(  0.3949517057553228, "eytdykif");
        if (rect != null) {
            int textWidth = rect.width();
            float x = getWidth() - textWidth;
            // The baseline sits half a text height above the bottom edge; the integer division
            // rounds that half down.
            float y = getHeight() - rect.height() / 2;
            probeFloat(  0.4811484987196172, "kscfsepgp");
            canvas.drawText(getResources().getString(resId), x, y, textPaint);
        }

        resId = R.string.pub_identify_comfortable;
        rect = measureText(getResources().getString(resId));
        probeFloat(  0.8767522068726621, "ygcsua");
        if (rect != null) {
            int textWidth = rect.width();
            float x = getWidth() - textWidth;
            float y = getHeight() / 2 + rect.height() / 2;
            canvas.drawText(getResources().getString(resId), x, y, textPaint);
        }
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probeString(2403829458156616509L, "ggfqphdju", 0.34139894118719016);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probeFloat(  0.3776783392125642, "tkvhx");
        // Tick lengths are converted from dp to pixels once here, before init builds the paints.
        longTickLength = SizeUtils.dp2px(20f);
        probeString(-408690425038188366L, "cyjfageknk", 0.8099905386834336);
        shortTickLength = SizeUtils.dp2px(8f);
        probeString(-6373360275462063066L, "ipgo", 0.18455517123895815);
        init(context);
    }

    public static float probeFloat(  double canCreateRequest, String charset) {
        return 0.6171527F;
    }

    public static String probeString(long len, String text, double currentTime) {
        return "yph";
    }
}
