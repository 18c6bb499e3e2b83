package cache;

import java.util.ArrayList;

import app.pub.audit.filescan.model.MediaItem;

/**
 * Hands the items of a scan tab, with their selection count and size, to the preview screens and
 * back: the screens change the same items, and report each selection change here. The list is a
 * copy, so the screens' removals leave the tab's own list as it is.
 */
public class ScanCache {

    private static final ScanCache INSTANCE = new ScanCache();

    private ArrayList<MediaItem> list = new ArrayList<>();
    private long selectedSize;
    private int selectedCount;

    public static ScanCache getInstance() {
        return INSTANCE;
    }

    public void save(ArrayList<MediaItem> list, long selectedSize, int selectedCount) {
        // Only the list is copied. The MediaItem objects are shared, so a selected flag changed on
        // a preview screen also shows in the tab.
        this.list = new ArrayList<>(list);
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
    }

    /**
     * Both getters return the same list.
     */
    public ArrayList<MediaItem> getImageList() {
        return list;
    }

    public ArrayList<MediaItem> getMediaList() {
        return list;
    }

    /** Counts an item whose selected flag has just been changed. */
    public void updateItem(MediaItem item) {
        // Call this once after each flip of item.selected. Selecting a 5 MB item adds 1 and 5 MB,
        // and deselecting takes them back. Two calls for one flip count it twice.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
    }

    /**
     * Same as updateItem. The item's flag must already hold its new value.
     */
    public void select(MediaItem item) {
        updateItem(item);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSelectedSize() {
        return selectedSize;
    }
}
