/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package bitmap;

import android.graphics.Bitmap;

public class BitmapCallback {
    public void onBitmap(Bitmap bitmap) { }
    public void onFailure() { }
}
