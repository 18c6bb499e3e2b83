/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package cache;

import image.ImageCallback;

/** The engine's image cache; fetches nothing, so every load answers without a bitmap. */
public class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() { return INSTANCE; }
    public int calcSampleSize(String url, int width, int height) { return 1; }
    public void loadImage(String url, int sampleSize, ImageCallback callback) { callback.onImageLoaded(url, null); }
}
