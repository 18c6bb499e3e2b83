/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package image;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onImageLoaded(String url, Bitmap bitmap);
}
