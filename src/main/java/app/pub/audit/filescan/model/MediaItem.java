package app.pub.audit.filescan.model;

import android.graphics.Bitmap;

/**
 * A photo, video or music file of the file manager (item type 0), a date heading (11) or the
 * empty-list notice (12).
 */
public class MediaItem extends SelectableItem {

    /**
     * TYPE_FILE must stay 0, because SelectableItem treats every other type as a heading or
     * notice.
     */
    public static final int TYPE_FILE = 0;
    public static final int TYPE_GROUP = 11;
    public static final int TYPE_NO_DATA = 12;

    public String id;
    public String title;
    public String desc;
    public String filePath;
    public String imagePath;
    public int tmpIndex;
    public boolean tmpImageLoading;
    public Bitmap imageBitmap;
    /**
     * New items are files. groupTitle and noData switch the type and return this, for chaining.
     */
    private int itemType = TYPE_FILE;

    public MediaItem groupTitle(String title) {
        this.title = title;
        itemType = TYPE_GROUP;
        return this;
    }

    public MediaItem noData(String title) {
        this.title = title;
        itemType = TYPE_NO_DATA;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
