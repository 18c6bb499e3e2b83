/*
 * Shows an image scaled to fit the view and centred, and keeps that image-to-view mapping in one
 * matrix. fit rebuilds the matrix whenever the bitmap or the view size changes. CropView reads the
 * matrix to place the crop frame, and crop maps a frame in view coordinates back to bitmap pixels
 * through its inverse. rotate replaces the bitmap with a rotated copy and refits it.
 */
package tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪页的图片控件：图片按比例居中铺满控件，{@link #getMatrix()} 返回图片到控件的变换，
 * 供 {@link CropView} 摆放裁剪框；crop 按控件坐标中的裁剪框截取原图。
 */
public class CropImageView extends View {

    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 从文件读图，长边超过 2048 时按 2 的幂缩小采样
     */
    public void setFilePath(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the dimensions, without loading pixels, so the sample size can be chosen
        // first.
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // For a 5000x3000 image the sample goes 1, 2, 4, since 5000/2 = 2500 is still above 2048
        // but 5000/4 = 1250 is not. The image loads at 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        setBitmap(BitmapFactory.decodeFile(filePath, options));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fit();
        invalidate();
    }

    /**
     * 图片到控件坐标的变换
     */
    @Override
    public Matrix getMatrix() {
        // Overrides View.getMatrix, so callers of this view's getMatrix get the image-to-view
        // mapping, not the view's own transform.
        return matrix;
    }

    /**
     * 顺时针旋转图片 degrees 度后重新居中
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // Filtering is on, which smooths the rotated pixels. setBitmap then refits the new bitmap
        // to the view.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /**
     * 截取 frame（控件坐标）覆盖的那部分原图；无图或框不在图上时返回 null
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as a zero scale, gives null.
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF area = new RectF(frame);
        // With scale 0.5 and a shift of (0, 100), the frame (0,100,200,300) maps to bitmap area
        // (0,0,400,400).
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        // The area is clamped to the bitmap first, so a frame lying wholly outside the image ends
        // up empty and returns null.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public Bitmap cropBitmap(Rect frame) {
        return crop(frame);
    }

    private void fit() {
        matrix.reset();
        int w = getWidth();
        int h = getHeight();
        // Before the first layout the size is 0, so the matrix stays identity until onSizeChanged
        // calls fit again.
        if (bitmap == null || w == 0 || h == 0) {
            return;
        }
        // For a 1080x1920 view and a 2000x1000 bitmap the scale is min(0.54, 1.92) = 0.54, giving
        // 1080x540.
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        matrix.postScale(scale, scale);
        // Continuing that example, the offset is (0, (1920-540)/2) = (0, 690), which centres the
        // image vertically.
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
