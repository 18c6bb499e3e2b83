/*
 * Recolors a bitmap into a heat-style color band: each pixel's luminance, from 0 to 1, picks one
 * of eight equal bands and is blended linearly between that band's start and end colors. A new
 * ARGB_8888 bitmap of the same size is returned.
 */
package app.imagefilter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 把照片按灰度映射成热成像色带，与预览所用的 RGBA 色带着色器一致
 */
public final class ColormapFilter {

    private static final float[][] COLORS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}
    };
    // 每个灰度区间的起止颜色（与着色器的分段相同）
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {5, 6}, {6, 7}, {7, 7}};

    private ColormapFilter() {
    }

    public static Bitmap applyFilter(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float gray = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            // Gray 1.0 would give band 8, so it is clamped into the last band; gray 0.3 gives band
            // 2.
            int band = Math.min((int) (gray * 8), 7);
            // Position inside the band, from 0 to 1: gray 0.3 gives (0.3 - 0.25) * 8 = 0.4.
            float t = (gray - band * 0.125f) * 8f;
            // The last band starts and ends on the same color, so every gray from 0.875 up maps to
            // one flat color.
            float[] a = COLORS[BANDS[band][0]];
            float[] b = COLORS[BANDS[band][1]];
            pixels[i] = Color.rgb(Math.round((a[0] + (b[0] - a[0]) * t) * 255),
                    Math.round((a[1] + (b[1] - a[1]) * t) * 255), Math.round((a[2] + (b[2] - a[2]) * t) * 255));
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
