/*
 * Builds a new bitmap from the source, rotated by the given degrees and then flipped on the chosen
 * axes.
 */
package imagefilter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 拍照帧的旋转与镜像
 */
public class AdManager2 {

    public static Bitmap processBitmap(Bitmap source, int rotation, boolean mirrorX, boolean mirrorY) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // The scale is applied after the rotation, so mirroring acts on the rotated image; the
        // final true turns on filtering.
        matrix.postScale(mirrorX ? -1 : 1, mirrorY ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
