package app.pub.audit.filescan.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app of the software tab; fileSize is the size of its APK.
 */
public class AppItem extends SelectableItem {

    public String packageName;
    public String title;
    public Drawable icon;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Always the file type 0, so every app row can be selected and is counted.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
