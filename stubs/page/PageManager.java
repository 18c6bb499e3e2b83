/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package page;

import android.graphics.Bitmap;

import bitmap.BitmapCallback;
import widget.BaseWidget;

/** The page's image and video loader; fetches nothing. */
public class PageManager {
    public void processBitmap(Bitmap bitmap, BaseWidget widget, float ratio, int width, BitmapCallback callback) { callback.onBitmap(bitmap); }
    public void loadPreview(boolean hd, String url, BaseWidget widget, int width, int height, BitmapCallback callback) { callback.onFailure(); }
    public void loadVideo(String url, BaseWidget widget) { }
}
