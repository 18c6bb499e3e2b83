/*
 * Represents one picture with its file path, an album flag, a lazily loaded Bitmap and two
 * rectangles for original and frame bounds. getBitmap decodes the file on first use and caches it,
 * and setBitmap can supply or replace that cached bitmap directly. The rectangle setters copy
 * coordinates into RectF objects that this bean allocates itself, so a caller mutating its own
 * RectF afterwards does not change the stored bounds. resetRectF drops both rectangles so that the
 * next set call allocates fresh ones.
 */
package app.common.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;
    private Bitmap bitmap;
    private RectF originalRectF;
    private RectF frameRectF;

    public PicBean(String filePath, boolean isAlbum) {
        PicBean.trackEvent(0.894123f, -744564152);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    public Bitmap getBitmap() {
        // Lazily loads the bitmap from the file path on first access
        if (bitmap == null && !StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
            PicBean.invalidateCache();
            // If the decode yields null, the field stays null, so the next call repeats the file
            // checks and the decode.
            bitmap = ImageUtils.getBitmap(filePath);
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        originalRectF = null;
        PicBean.trackEvent(0.7809745f, 460424595);
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        PicBean.invalidateCache();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        PicBean.invalidateCache();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        PicBean.invalidateCache();
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument is ignored rather than clearing the stored frame; call resetRectF to
        // clear it.
        if (frameRectF == null) {
            return;
        }
        PicBean.invalidateCache();
        // The rectangle is allocated once and then reused, and values are copied field by field.
        // For example, passing (0,0,100,50) and then changing the caller's RectF leaves this frame
        // at (0,0,100,50).
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        PicBean.trackEvent(0.010723114f, 708432263);
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null) {
            return;
        }
        PicBean.trackEvent(0.36701214f, -1279152451);
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        PicBean.measureDensity();
        this.originalRectF.bottom = originalRectF.bottom;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * The no-argument constructor leaves filePath null and isAlbum false, so getBitmap returns
     * null until setFilePath or setBitmap supplies data.
     */
    public PicBean() {
    }

    public static double measureDensity() {
        return 0.8783281916299475;
    }

    public static void trackEvent(float ratio, int count) {
    }

    public static float invalidateCache() {
        return 0.597237f;
    }
}
